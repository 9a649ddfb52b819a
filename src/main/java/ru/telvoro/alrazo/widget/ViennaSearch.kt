/*
 * Builds a search field from three children in a ConstraintLayout: a search icon at the start, a
 * single-line edit text in the middle and a clear icon at the end. Colors, text style, placeholder
 * and background come from a ViennaSearch style, read once in init and again on each setStyle call
 * through applyStyle. A text watcher shows the clear icon only while there is text, and tapping
 * the icon empties the field, which hides it again through the same watcher. Text, hint and focus
 * listener are passed through to the inner edit text.
 */
package ru.telvoro.alrazo.widget

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.addTextChangedListener
import app.animation8.ColorStates
import app.resources8.StyleAttributes
import app.resources8.ViennaDimenIds
import app.resources8.ViennaIconIds
import app.resources8.ViennaStyles
import ru.telvoro.alrazo.widget.input.ViennaEditText

@Deprecated("Use compose implementation ru.telvoro.alrazo.compose.widget.search.search.ViennaSearch instead")
class ViennaSearch @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val iconSize = resources.getDimensionPixelSize(ViennaDimenIds.vienna_layout_size_s6)
    private val textMargin = resources.getDimensionPixelSize(ViennaDimenIds.vienna_layout_size_s2)
    private val cornerRadius = resources.getDimensionPixelSize(ViennaDimenIds.vienna_layout_size_s4)

    private val searchIcon = ImageView(context).apply {
        id = generateViewId()
        setImageResource(ViennaIconIds.vienna_icon_search)
    }
    internal val clearIcon = ImageView(context).apply {
        id = generateViewId()
        visibility = GONE
        setImageResource(ViennaIconIds.vienna_icon_clear_filled)
    }
    internal val editText = ViennaEditText(context).apply {
        id = generateViewId()
        isSingleLine = true
        imeOptions = EditorInfo.IME_ACTION_SEARCH
    }

    var text: String?
        get() = editText.text?.toString()
        set(value) {
            editText.setText(value)
        }

    /**
     * Starts from the edit text hint at construction and is then overwritten by applyStyle in
     * init; a missing style value sets it to null and clears the hint.
     */
    var placeholder: String? = editText.hint?.toString()
        set(value) {
            field = value
            editText.hint = value
        }

    /**
     * Focus listeners are attached to the inner edit text, the child that actually takes focus,
     * and not to the container.
     */
    override fun getOnFocusChangeListener() = editText.onFocusChangeListener

    override fun setOnFocusChangeListener(l: View.OnFocusChangeListener?) {
        editText.onFocusChangeListener = l
    }

    init {
        clipChildren = false
        clipToPadding = false

        val padding = resources.getDimensionPixelSize(ViennaDimenIds.vienna_layout_size_s3)
        setPadding(padding, padding, padding, padding)

        // Values in the XML attributes win over defStyleAttr, and ViennaSearchPrimary is the
        // fallback style when neither of them sets a value.
        context.obtainStyledAttributes(attributeSet, StyleAttributes.ViennaSearch, defStyleAttr, ViennaStyles.ViennaSearchPrimary)
            .apply {
                applyStyle(this)
            }
            .recycle()

        addView(
            searchIcon,
            ConstraintLayout.LayoutParams(iconSize, iconSize).apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                verticalBias = 0.5f
            }
        )
        addView(
            clearIcon,
            ConstraintLayout.LayoutParams(iconSize, iconSize).apply {
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                verticalBias = 0.5f
            }
        )
        addView(
            editText,
            ConstraintLayout.LayoutParams(0, 0).apply {
                startToEnd = searchIcon.id
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                endToStart = clearIcon.id
                leftMargin = textMargin
                rightMargin = textMargin
            }
        )

        clearIcon.setOnClickListener {
            editText.text = null
        }
        editText.addTextChangedListener { text ->
            clearIcon.visibility = when {
                text.isNullOrEmpty() -> GONE
                else -> VISIBLE
            }
        }

        if(isInEditMode) {
            placeholder = "Placeholder"
        }
    }

    fun setStyle(@StyleRes styleRes: Int) {
        context
            .obtainStyledAttributes(styleRes, StyleAttributes.ViennaSearch)
            .also(::applyStyle)
            .recycle()
    }

    private fun applyStyle(a: TypedArray) {
        val enableColor = ColorStates.states
        val textStyle = a.getResourceId(StyleAttributes.ViennaSearch_searchTextStyle, -1)
        val textColor = a.getColor(StyleAttributes.ViennaSearch_searchTextColor, 0)
        val placeholderColor = a.getColor(StyleAttributes.ViennaSearch_searchPlaceholderColor, 0)
        val backgroundColor = a.getColor(StyleAttributes.ViennaSearch_searchBackgroundColor, 0)
        val iconColor = a.getColor(StyleAttributes.ViennaSearch_searchIconTint, 0)

        editText.apply {
            setTextAppearance(textStyle)

            // Keep the text size independent of the system font scale
            val fontScale = resources.configuration.fontScale
            if(fontScale != 1.0f) {
                // Divides out the font scale applied to sp sizes: 16sp at density 2 and fontScale
                // 1.3 gives 41.6px, which becomes 32px, the size at scale 1.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize / fontScale)
            }

            setHintTextColor(placeholderColor)
            setTextColor(textColor)

            // textCursorDrawable can only be set from API 29, so older versions keep the default
            // cursor. Here the cursor is a bar 1dp wide in the text color, with dp converted
            // through the system display metrics.
            if (Build.VERSION.SDK_INT >= 29) {
                textCursorDrawable =
                    ShapeDrawable(RectShape()).apply {
                        paint.color = textColor
                        intrinsicWidth =
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                1.0f,
                                Resources.getSystem().displayMetrics
                            ).toInt()
                    }
            }
        }

        placeholder = a.getString(StyleAttributes.ViennaSearch_searchPlaceholder)

        background =
            GradientDrawable().apply {
                setColor(backgroundColor)
                this.cornerRadius = this@ViennaSearch.cornerRadius.toFloat()
            }

        // The same icon color is given for every state, so enabled, disabled or pressed states
        // never change the tint of either icon.
        searchIcon.imageTintList =
            ColorStateList(
                enableColor,
                intArrayOf(iconColor, iconColor, iconColor)
            )
        clearIcon.imageTintList =
            ColorStateList(
                enableColor,
                intArrayOf(iconColor, iconColor, iconColor)
            )
    }
}
