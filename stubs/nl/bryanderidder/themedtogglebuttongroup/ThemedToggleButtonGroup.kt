// Stand-in for nl.bryanderidder.themedtogglebuttongroup.ThemedToggleButtonGroup: a row of ThemedButtons, exactly one selected.
package nl.bryanderidder.themedtogglebuttongroup

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

class ThemedToggleButtonGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var listener: ((ThemedButton) -> Unit)? = null

    fun setOnSelectListener(listener: (ThemedButton) -> Unit) {
        this.listener = listener
    }

    fun selectButton(button: ThemedButton) {
        if (button.isSelected) return
        buttons().forEach { it.isSelected = it === button }
        listener?.invoke(button)
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        if (child is ThemedButton) {
            child.setOnClickListener { selectButton(child) }
            child.isSelected = buttons().none { it !== child && it.isSelected }
        }
    }

    private fun buttons() = (0 until childCount).map { getChildAt(it) }.filterIsInstance<ThemedButton>()
}
