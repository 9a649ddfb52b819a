/*
 * Text view that turns off extra font padding once inflated from XML.
 */
package ru.telvoro.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView с настройками (старый дизайн)
 */
@Deprecated(message = "Используем дизайн-систему")
open class UiTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyle) {

    /**
     * Marked final so subclasses cannot skip this; instances built in code never reach it.
     */
    final override fun onFinishInflate() {
        super.onFinishInflate()
        includeFontPadding = false
    }
}
