/*
 * Shows text with one drawable attached, either as a leading-margin span over the whole text or as
 * a span on two appended trailing spaces. Every text change passes through the setText override,
 * which rebuilds the span from the current icon and alignment. Changing the icon or the alignment
 * calls setText again. Attributes are read once in init, where the tint and alignment are applied
 * before the initial text is rebuilt.
 */
package ru.telvoro.alrazo.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.DrawableMarginSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.res.getColorOrThrow
import app.animation.values.TrailingIconSpan
import androidx.appcompat.content.res.AppCompatResources
import ru.telvoro.alrazo.R

/**
 * Текст с иконкой в начале или в конце.
 */
@Deprecated("Use compose implementation of text ViennaText with androidx.compose.ui.text.Placeholder instead")
class ViennaIconedText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViennaTextView(context, attrs, defStyleAttr) {

    enum class IconAlignment {
        START, END
    }

    private var icon: Drawable? = null

    /**
     * Changing the alignment rebuilds the text only when an icon is set.
     */
    var iconAlignment = IconAlignment.START
        set(value) {
            field = value
            icon?.also { drawable ->
                setText(buildTextWithIcon(text, drawable))
            }
        }

    var iconTintColor: Int? = null
        set(value) {
            // A null value is ignored and the previous tint is kept. The colour is applied only to
            // the drawable held at that moment.
            if (value == null) return
            icon?.setTint(value)
            field = value
        }

    val iconSize: Int

    private val iconPadding = resources.getDimensionPixelSize(R.dimen.vienna_layout_size_s1)

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ViennaIconedText,
            defStyleAttr,
            R.style.ViennaIconedTextPrimary
        )
        setTextAppearance(typedArray.getResourceId(R.styleable.ViennaIconedText_iconedTextTextStyle, -1))
        icon = typedArray.getDrawable(R.styleable.ViennaIconedText_iconedTextIcon)
        iconSize = typedArray.getDimensionPixelSize(R.styleable.ViennaIconedText_iconedTextIconSize, 0)
        // getColorOrThrow throws when the attribute is absent, which leaves the value null so the
        // setter does nothing.
        iconTintColor = try {
            typedArray.getColorOrThrow(R.styleable.ViennaIconedText_iconedTextIconTint)
        } catch (e: IllegalArgumentException) {
            null
        }
        // The attribute holds the ordinal, 0 for START and 1 for END; any other value throws from
        // the array index.
        iconAlignment = IconAlignment.values()[
            typedArray.getInt(R.styleable.ViennaIconedText_iconedTextIconAlignment, iconAlignment.ordinal)
        ]
        icon?.also { drawable -> text = buildTextWithIcon(text, drawable) }
        typedArray.recycle()
    }

    /**
     * Добавляет к тексту иконку в зависимости от [iconAlignment].
     */
    private fun buildTextWithIcon(
        text: CharSequence?,
        drawable: Drawable
    ): SpannableStringBuilder = SpannableStringBuilder(text.toString().trimEnd())
        .let { spannable ->
            when (iconAlignment) {
                // The span covers the whole text and draws the drawable in the leading margin,
                // followed by iconPadding.
                IconAlignment.START -> spannable.apply {
                    setSpan(
                        DrawableMarginSpan(drawable, iconPadding),
                        0,
                        spannable.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                IconAlignment.END -> spannable.apply {
                    // The span covers only the last of the two spaces. The input is trimmed and
                    // turned into a plain string first, so a rebuild drops earlier spans and adds
                    // no extra spaces. Example: "Hi  " trims to "Hi" and becomes "Hi  " again,
                    // with the span on index 3.
                    append("  ")
                    setSpan(
                        TrailingIconSpan(drawable, this@ViennaIconedText),
                        spannable.lastIndex,
                        spannable.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

    fun setIcon(@DrawableRes drawableResId: Int) = setIcon(AppCompatResources.getDrawable(context, drawableResId))

    fun setIcon(drawable: Drawable?) {
        icon = drawable
        // Clearing the icon returns before setText, so the current text keeps its existing span
        // until the next setText.
        if (drawable == null) return
        setText(buildTextWithIcon(text, drawable))
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // With no icon, the text is passed on unchanged, including its spans and trailing spaces.
        val result = icon?.let { drawable -> buildTextWithIcon(text, drawable) } ?: text

        super.setText(result, type)
    }
}
