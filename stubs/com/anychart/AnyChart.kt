// Stand-in for AnyChart's com.anychart.AnyChart chart factory (only line()).
package com.anychart

import com.anychart.charts.Cartesian

object AnyChart {
    @JvmStatic
    fun line(): Cartesian = Cartesian()
}
