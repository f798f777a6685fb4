// Stand-in for nl.bryanderidder.themedtogglebuttongroup.ThemedButton (themed-toggle-button-group): one toggle button.
package nl.bryanderidder.themedtogglebuttongroup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * A plain text view with fixed colors, unlike the library's ThemedButton, a layout styled through
 * attributes.
 */
class ThemedButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
        val pad = (8 * resources.displayMetrics.density).toInt()
        setPadding(pad * 2, pad, pad * 2, pad)
        isClickable = true
        paint(false)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        paint(selected)
    }

    private fun paint(selected: Boolean) {
        background = GradientDrawable().apply {
            cornerRadius = 16 * resources.displayMetrics.density
            setColor(if (selected) SELECTED_BG else UNSELECTED_BG)
        }
        setTextColor(if (selected) Color.WHITE else UNSELECTED_TEXT)
    }

    companion object {
        val SELECTED_BG = Color.rgb(0x15, 0x65, 0xC0)
        val UNSELECTED_BG = Color.rgb(0xE3, 0xE8, 0xEF)
        val UNSELECTED_TEXT = Color.rgb(0x21, 0x21, 0x21)
    }
}
