/*
 * Turns numeric market values into display strings using US formatting, and colours a
 * percentage-change view green or red by its sign.
 */
package com.branenia.cryptomania.presentation.common

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.branenia.cryptomania.R
import java.math.BigDecimal
import java.math.MathContext
import java.util.Locale
import kotlin.math.abs

object Format {
    fun price(value: Double): String = "$" + number(value)

    /**
     * Values of magnitude 1 or more, or exactly zero, get grouping and two decimals, so 1234.5
     * gives "1,234.50". Smaller values keep four significant digits, so 0.000123456 gives
     * "0.0001235".
     */
    fun number(value: Double): String =
        if (abs(value) >= 1 || value == 0.0) String.format(Locale.US, "%,.2f", value)
        else BigDecimal(value).round(MathContext(4)).stripTrailingZeros().toPlainString()

    fun change(percent: Double): String = String.format(Locale.US, "%+.2f%%", percent)

    fun compact(value: Double): String {
        val a = abs(value)
        // For example, 2500000.0 falls in the millions branch and prints "2.50M". Values below
        // 1000 print with two decimals and no suffix.
        val (div, suffix) = when {
            a >= 1e12 -> 1e12 to "T"
            a >= 1e9 -> 1e9 to "B"
            a >= 1e6 -> 1e6 to "M"
            a >= 1e3 -> 1e3 to "K"
            else -> return String.format(Locale.US, "%.2f", value)
        }
        return String.format(Locale.US, "%.2f%s", value / div, suffix)
    }

    /**
     * The sign goes before the dollar sign, so -1500.0 gives "-$1.50K".
     */
    fun money(value: Double): String = (if (value < 0) "-$" else "$") + compact(abs(value))

    fun showChange(view: TextView, change: Double) {
        view.text = change(change)
        val colour = if (change >= 0) R.color.screen_rise else R.color.screen_fall
        view.setTextColor(ContextCompat.getColor(view.context, colour))
    }
}
