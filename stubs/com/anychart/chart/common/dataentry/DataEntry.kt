// Stand-in for AnyChart's com.anychart.chart.common.dataentry.DataEntry: one data point as named values.
package com.anychart.chart.common.dataentry

open class DataEntry {
    private val values = LinkedHashMap<String, Any?>()

    fun setValue(key: String, value: Any?) {
        values[key] = value
    }

    fun getValue(key: String): Any? = values[key]
}
