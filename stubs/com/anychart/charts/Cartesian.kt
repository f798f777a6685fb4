// Stand-in for AnyChart's com.anychart.charts.Cartesian: a line chart that keeps its data series.
package com.anychart.charts

import com.anychart.chart.common.dataentry.DataEntry

class Cartesian {
    var data: List<DataEntry> = emptyList()
        private set

    fun data(entries: List<DataEntry>) {
        data = entries.toList()
    }
}
