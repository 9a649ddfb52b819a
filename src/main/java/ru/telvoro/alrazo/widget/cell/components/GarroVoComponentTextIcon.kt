/*
 * Builds a horizontal row in code: a single-line text view anchored to the left and a square icon
 * view fixed to the right, both centered vertically. The text's right edge is constrained to the
 * icon's left edge with a small gap. The public properties and methods forward to these two child
 * views, so callers never touch the children's layout directly. Setting the icon tint also
 * recolors the text, and setIcon hides the icon when it is given no drawable. In layout preview, a
 * sample icon and caption are shown.
 */
package ru.telvoro.alrazo.widget.cell.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.appcompat.content.res.AppCompatResources
import app.resources8.ViennaDimenIds
import app.resources8.ViennaIconIds
import app.resources8.ViennaStyles
import ru.telvoro.alrazo.widget.ViennaTextView

class GarroVoComponentTextIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Текст, отображающийся в компоненте
     */
    var text: String?
        get() = textView.text.toString()
        set(value) {
            textView.text = value
        }

    /**
     * Отображаемый CharSequence.
     */
    var charSequence: CharSequence?
        get() = textView.text
        set(charSequence) {
            textView.text = charSequence
        }

    /**
     * Устанавливает/возвращает цвет Tint иконки
     */
    var iconTintList: ColorStateList?
        get() = iconView.imageTintList
        set(value) {
            iconView.imageTintList = value
            // The same color state list is applied to the text, so the icon and the caption change
            // color together.
            textView.setTextColor(value)
        }

    /**
     * Текст, icon
     * Text, icon
     */
    private val textView: ViennaTextView = ViennaTextView(
        context,
        defStyleRes = ViennaStyles.ViennaTextViewB1_medium
    ).apply {
        id = generateViewId()
        isSingleLine = true
    }

    internal val iconView: ImageView = ImageView(context).apply {
        id = generateViewId()
    }

    /**
     * Цвет текста компонента
     */
    var iconTextColor: Int = textView.currentTextColor
        set(value) {
            textView.setTextColor(value)
            field = value
        }

    init {
        val iconSize = resources.getDimensionPixelOffset(ViennaDimenIds.vienna_layout_size_s6)

        val iconsTextOffset =
            resources.getDimensionPixelOffset(ViennaDimenIds.vienna_layout_size_s1)

        isClickable = false

        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            leftToLeft = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            // iconView is initialized before init runs, so its generated id is already set when
            // this constraint refers to it.
            rightToLeft = iconView.id
            rightMargin = iconsTextOffset
            horizontalWeight = 1f
        })

        addView(iconView, LayoutParams(iconSize, iconSize).apply {
            rightToRight = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
        })

        if (isInEditMode) {
            setIcon(ViennaIconIds.vienna_icon_go_right)
            text = "click me"
        }
    }

    /**
     * Задает стиль отображаемого текста
     */
    fun setTextStyle(@StyleRes style: Int) {
        textView.setStyle(style)
    }

    fun setIcon(@DrawableRes drawableRes: Int) {
        setIcon(AppCompatResources.getDrawable(context, drawableRes))
    }

    fun setIcon(drawable: Drawable?) {
        // A null drawable collapses the icon with GONE, and any non-null drawable makes it visible
        // again.
        iconView.visibility = drawable?.let { View.VISIBLE } ?: View.GONE
        iconView.setImageDrawable(drawable)
    }
}
