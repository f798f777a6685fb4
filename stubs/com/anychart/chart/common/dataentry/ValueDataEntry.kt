// Stand-in for AnyChart's com.anychart.chart.common.dataentry.ValueDataEntry: an (x, value) point.
package com.anychart.chart.common.dataentry

class ValueDataEntry(x: String, value: Number) : DataEntry() {
    init {
        setValue("x", x)
        setValue("value", value)
    }
}
