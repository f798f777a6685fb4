// Stand-in for AnyChart's com.anychart.AnyChartView: holds the chart it is given and draws its values as a plain line.
package com.anychart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.anychart.charts.Cartesian

class AnyChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    var chart: Cartesian? = null
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.rgb(0x15, 0x65, 0xC0)
        strokeWidth = 3 * resources.displayMetrics.density
    }

    fun setChart(chart: Cartesian) {
        this.chart = chart
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Unlike AnyChart's WebView rendering, this stub only draws the entries' "value" numbers
        // as one unlabelled line.
        val values = chart?.data?.mapNotNull { (it.getValue("value") as? Number)?.toFloat() } ?: return
        if (values.size < 2) return
        val min = values.min()
        val span = (values.max() - min).takeIf { it > 0f } ?: 1f
        val stepX = width.toFloat() / (values.size - 1)
        fun y(v: Float) = height - (v - min) / span * height
        for (i in 1 until values.size) {
            canvas.drawLine((i - 1) * stepX, y(values[i - 1]), i * stepX, y(values[i]), paint)
        }
    }
}
