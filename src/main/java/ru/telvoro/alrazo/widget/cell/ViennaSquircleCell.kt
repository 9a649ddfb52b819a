/*
 * Builds a list cell with a squircle badge on the left, a GarroVo title and description block to
 * its right, and an optional error text under both. Most public properties store a value and
 * forward it to the child view that draws it, and init first copies the child's defaults into
 * these properties, so the wrapper and the child start equal. applyAttributes reads one TypedArray
 * into every child, the background and the padding, and both the constructor and setStyle go
 * through it. Press feedback comes from two lazily built color animators that repaint a
 * StrokedGradientDrawable background between the normal and pressed colors.
 */
package ru.telvoro.alrazo.widget.cell

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.resources8.StyleAttributes
import app.resources8.ViennaDimenIds
import app.resources8.ViennaIconIds
import app.resources8.ViennaStyles
import app.squircle.CardBrand
import app.squircle.CornerBadgeSize
import app.carddesign.StrokedGradientDrawable
import ru.telvoro.alrazo.widget.ViennaSquircle
import ru.telvoro.alrazo.widget.ViennaSquircleBehaviour
import ru.telvoro.alrazo.widget.ViennaTextView

/**
 * Deprecated view for XML layouts that implements GarroVoBehaviour and ViennaSquircleBehaviour by
 * overriding their background colors and animators. defStyleRes defaults to
 * ViennaStyles.ViennaSquircleCellPrimaryMedium.
 */
@Deprecated("Use compose implementation ru.telvoro.alrazo.compose.widget.cell.squircle.ViennaSquircleCell instead")
class ViennaSquircleCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = ViennaStyles.ViennaSquircleCellPrimaryMedium
) : ConstraintLayout(context, attrs, defStyleAttr), GarroVoBehaviour, ViennaSquircleBehaviour {

    companion object {
        /**
         * Shared zero, used as the starting value for colors, counts and spacing and as the
         * fallback for several attribute reads.
         */
        const val ZERO = 0
    }


    private val cellView: GarroVo
    val squircleView: ViennaSquircle
    private val errorView: ViennaTextView
    /**
     * Horizontal inset read once from resources and never updated. It serves as the gap between
     * the squircle and the cell and as the left and right padding.
     */
    private val screenEdgeOffset: Int = resources.getDimensionPixelOffset(ViennaDimenIds.vienna_screen_edge_offset)

    /**
     * Normal and pressed background colors. applyAttributes sets both, with white as the default,
     * and the press animators read them when they are first built.
     */
    override var cellBackgroundColor: Int = ZERO
    override var cellPressedBackgroundColor = ZERO

    /**
     * Forwards the value to the squircle before storing it, so the getter returns the last value
     * set here.
     */
    var squircleText = null as String?
        set(newSquircleText) {
            squircleView.squircleText = newSquircleText
            field = newSquircleText
        }

    /**
     * A null or blank value hides the error view. For example, "  " is stored and set as the text,
     * but the view stays gone.
     */
    var error: CharSequence? = null
        set(value) {
            field = value
            errorView.text = value
            errorView.isVisible = value.isNullOrBlank().not()
        }

    /**
     * Top margin of the error view in pixels. applyAttributes fills it, and it is applied when
     * init adds the view or, later, through the view's existing layout params.
     */
    private var errorSpacing = ZERO

    /**
     * Like the similar properties below, this pushes the value to cellView before storing it. init
     * seeds it from cellView.
     */
    var isDescriptionSingleLine: Boolean = false
        set(isSingleLine) {
            cellView.isDescriptionSingleLine = isSingleLine
            field = isSingleLine
        }

    var description = null as String?
        set(newDescription) {
            cellView.description = newDescription
            field = newDescription
        }

    var descriptionColor = ZERO
        set(newDescriptionColor) {
            cellView.descriptionColor = newDescriptionColor
            field = newDescriptionColor
        }

    var descriptionMaxLines = ZERO
        set(maxLines) {
            cellView.descriptionMaxLines = maxLines
            field = maxLines
        }

    var descriptionSelectable = false
        set(newIsDescriptionSelectable) {
            cellView.isTitleSelectable = newIsDescriptionSelectable
            field = newIsDescriptionSelectable
        }

    var titleSelectable = false
        set(newIsTitleSelectable) {
            cellView.isTitleSelectable = newIsTitleSelectable
            field = newIsTitleSelectable
        }

    var titleSingleLine: Boolean = false
        set(isSingleLine) {
            cellView.isTitleSingleLine = isSingleLine
            field = isSingleLine
        }

    var subHeadlineMode: Boolean = false
        set(isSubHeadline) {
            cellView.isSubHeadlineMode = isSubHeadline
            field = isSubHeadline
        }

    var title = null as String?
        set(newTitle) {
            cellView.title = newTitle
            field = newTitle
        }

    var titleColor = ZERO
        set(newTitleColor) {
            cellView.titleColor = newTitleColor
            field = newTitleColor
        }

    // Animates the background from the normal to the pressed color
    private val pressedAnimatorLazy: Lazy<Animator> = lazy {
        // The colors are read once, when pressedAnimator is first accessed. A later change to
        // cellBackgroundColor or cellPressedBackgroundColor does not reach an animator that is
        // already built. The safe cast skips painting when the background is not a
        // StrokedGradientDrawable.
        ValueAnimator.ofArgb(cellBackgroundColor, cellPressedBackgroundColor).apply {
            addUpdateListener { animator ->
                (background as? StrokedGradientDrawable)?.setColor(animator.animatedValue as Int)
            }
        }
    }

    // Animates the background from the pressed back to the normal color
    private val unPressedAnimatorLazy: Lazy<Animator> = lazy {
        // Built from the same two colors in reverse order, with the same one-time read of the
        // colors at first access.
        ValueAnimator.ofArgb(cellPressedBackgroundColor, cellBackgroundColor).apply {
            addUpdateListener { animator ->
                (background as? StrokedGradientDrawable)?.setColor(animator.animatedValue as Int)
            }
        }
    }

    /**
     * Each getter builds its animator on first use and returns the same instance afterwards.
     */
    override val pressedAnimator get() = pressedAnimatorLazy.value

    override val unPressedAnimator get() = unPressedAnimatorLazy.value


    init {
        // reset() runs before the properties below copy cellView's state, so the wrapper starts
        // from the child's reset values.
        cellView = GarroVo(context)
            .apply {
                reset()
                // Generated ids are needed because the constraints and the barrier refer to views
                // by id.
                id = View.generateViewId()
            }

        squircleView = ViennaSquircle(context)
            .apply {
                id = View.generateViewId()
                setDoWrapContentThatIsOverTheBounds(false)
            }

        // The barrier follows whichever of the squircle and the cell ends lower, so the error text
        // starts below the taller of the two.
        val bottomBarrier =
            Barrier(context).apply {
                id = View.generateViewId()
                type = Barrier.BOTTOM
                referencedIds = intArrayOf(squircleView.id, cellView.id)
            }

        errorView = ViennaTextView(context)
            .apply {
                id = View.generateViewId()
            }

        // Each assignment goes through a setter that also writes the value back to cellView. This
        // runs before applyAttributes, whose fallbacks read these fields.
        subHeadlineMode = cellView.isSubHeadlineMode
        titleSingleLine = cellView.isTitleSingleLine
        isDescriptionSingleLine = cellView.isDescriptionSingleLine
        descriptionMaxLines = cellView.descriptionMaxLines
        title = cellView.title
        titleColor = cellView.titleColor
        description = cellView.description
        descriptionColor = cellView.descriptionColor
        titleSelectable = cellView.isTitleSelectable
        descriptionSelectable = cellView.isDescriptionSelectable

        // With clipChildren off, children can draw outside their own bounds. isClickable makes the
        // view clickable even without a listener.
        clipChildren = false
        isClickable = true

        // Values come from the layout attributes, then the theme's defStyleAttr, then defStyleRes.
        // The array is recycled right after use.
        context.obtainStyledAttributes(attrs, StyleAttributes.ViennaSquircleCell, defStyleAttr, defStyleRes)
            .apply {
                applyAttributes(this)
                recycle()
            }

        run {
            // Children are added after applyAttributes, so errorSpacing is already known when the
            // error view's margin is set below.
            addView(
                squircleView,
                LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
                    .apply {
                        leftToLeft = LayoutParams.PARENT_ID
                        topToTop = LayoutParams.PARENT_ID
                        bottomToBottom = LayoutParams.PARENT_ID
                        // Top and bottom constraints with verticalBias 0 keep the squircle at the
                        // top when the cell text is taller than the squircle.
                        verticalBias = 0F
                    }
            )

            addView(
                cellView,
                LayoutParams(
                    LayoutParams.MATCH_CONSTRAINT,
                    LayoutParams.WRAP_CONTENT
                )
                    .apply {
                        leftToRight = squircleView.id
                        topToTop = LayoutParams.PARENT_ID
                        bottomToBottom = bottomBarrier.id
                        rightToRight = LayoutParams.PARENT_ID
                        leftMargin = screenEdgeOffset
                    }
            )

            addView(bottomBarrier)

            addView(
                errorView,
                LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
                    .apply {
                        topToBottom = bottomBarrier.id
                        topMargin = errorSpacing
                    }
            )
        }

        // Only in the layout editor preview: fills in a missing icon, title and description so the
        // preview is not empty.
        if (isInEditMode) {
            if (squircleView.icon == null) setIcon(ViennaIconIds.vienna_icon_rocket)
            if (title.isNullOrEmpty()) title = "title or subheadline"
            if (description.isNullOrEmpty()) description = "description"
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setPressAnimator(view: View) {
        super.setPressAnimator(view)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Passes the enabled state to the squircle before updateDisabledBackground runs on this
        // view.
        squircleView.isEnabled = enabled
        updateDisabledBackground(this)
    }

    fun setIcon(@DrawableRes drawableResId: Int) {
        squircleView.setIcon(drawableResId)
    }

    /**
     * A null drawable keeps the current icon, so when the style gives no icon, applyAttributes
     * leaves an icon set in code in place.
     */
    fun setIcon(drawable: Drawable?) {
        if (drawable != null) {
            squircleView.setIcon(drawable)
        }
    }

    fun setDescription(@StringRes descriptionResId: Int) {
        description = resources.getString(descriptionResId)
    }

    fun setTitle(@StringRes titleResId: Int) {
        title = resources.getString(titleResId)
    }

    fun setError(errorResId: Int) {
        error = resources.getString(errorResId)
    }

    fun setSquircleBottomRightCornerBackgroundColor(@ColorInt color: Int) {
        squircleView.setSquircleBottomRightCornerBackgroundColor(color)
    }

    fun setSquircleBottomRightCornerIcon(@DrawableRes drawableRes: Int) {
        squircleView.setSquircleBottomRightCornerIcon(drawableRes)
    }

    fun setSquircleBottomRightCornerIcon(drawable: Drawable?) {
        squircleView.setSquircleBottomRightCornerIcon(drawable)
    }

    fun setSquircleEllaRix(logoType: CardBrand?) {
        squircleView.setSquircleEllaRix(logoType)
    }

    fun setSquircleStyle(@StyleRes styleRes: Int) {
        squircleView.style = styleRes
    }

    /**
     * Saves the text and line settings, reapplies all attributes from styleRes, then writes the
     * saved values back. For example, if title is "Card" and styleRes sets cellTitle to "X", the
     * title ends up as "Card". squircleView.style is restored as well, because applyAttributes
     * replaces it with the style's value or ViennaSquircleSeattlePrimary.
     */
    fun setStyle(@StyleRes styleRes: Int) {
        val title = title
        val description = description
        val titleSingleLine = titleSingleLine
        val isDescriptionSingleLine = isDescriptionSingleLine
        val subHeadlineMode = subHeadlineMode
        val descriptionMaxLines = descriptionMaxLines
        val squircleStyleId = squircleView.style

        context.obtainStyledAttributes(styleRes, StyleAttributes.ViennaSquircleCell)
            .apply {
                applyAttributes(this)
                recycle()
            }

        this.title = title
        this.description = description
        this.titleSingleLine = titleSingleLine
        this.isDescriptionSingleLine = isDescriptionSingleLine
        this.subHeadlineMode = subHeadlineMode
        this.descriptionMaxLines = descriptionMaxLines

        squircleView.style = squircleStyleId
    }


    /**
     * Reads one TypedArray into the cell, squircle, error view, background and padding. Most
     * absent attributes fall back to the current value. The single-line flags and subHeadlineMode
     * fall back to false, and the two background colors fall back to white.
     */
    fun applyAttributes(typedArray: TypedArray) {
        // When the attribute is absent, -1 is passed to cellView.setStyle.
        val squircleCellCellStyleId =
            typedArray.getResourceId(StyleAttributes.ViennaSquircleCell_squircleCellCellStyle, -1)
        cellView.setStyle(squircleCellCellStyleId)

        val squircleCellSquircleStyleId =
            typedArray.getResourceId(
                StyleAttributes.ViennaSquircleCell_squircleCellSquircleStyle,
                ViennaStyles.ViennaSquircleSeattlePrimary
            )
        squircleView.style = squircleCellSquircleStyleId

        // The stored integer is used as an ordinal into CornerBadgeSize. When the attribute is
        // absent, the ordinal of DEFAULT_SIZE_TYPE is used.
        typedArray.getInteger(
            StyleAttributes.ViennaSquircleCell_squircleCellSquircleSize,
            ViennaSquircle.DEFAULT_SIZE_TYPE.ordinal
        ).let { squircleSize ->
            squircleView.setSizeType(CornerBadgeSize.values()[squircleSize])
        }

        // There is no fallback here, so an absent attribute sets squircleText to null.
        squircleText = typedArray.getString(StyleAttributes.ViennaSquircleCell_squircleText)

        // Cell attrs
        title = typedArray.getString(StyleAttributes.ViennaSquircleCell_cellTitle) ?: title
        description = typedArray.getString(StyleAttributes.ViennaSquircleCell_cellDescription) ?: description

        errorSpacing = typedArray.getDimensionPixelSize(StyleAttributes.ViennaSquircleCell_squircleCellErrorSpacing, ZERO)

        errorView.apply {
            // Layout params exist only after init has added the view. On the first call, made from
            // init, this step is skipped and addView applies the margin instead.
            if (layoutParams != null) {
                (layoutParams as LayoutParams).apply {
                    topMargin = errorSpacing
                }.let(::setLayoutParams)
            }

            // An absent color gives 0, which is fully transparent as an ARGB value.
            setTextColor(typedArray.getColor(StyleAttributes.ViennaSquircleCell_squircleCellErrorTextColor, ZERO))

            setStyle(typedArray.getResourceId(StyleAttributes.ViennaSquircleCell_squircleCellErrorTextStyle, -1))
        }

        error = typedArray.getString(StyleAttributes.ViennaSquircleCell_squircleCellError) ?: error

        descriptionColor = typedArray.getColor(StyleAttributes.ViennaSquircleCell_cellDescriptionColor, descriptionColor)
        titleSingleLine = typedArray.getBoolean(StyleAttributes.ViennaSquircleCell_cellIsTitleSingleLine, false)
        isDescriptionSingleLine =
            typedArray.getBoolean(StyleAttributes.ViennaSquircleCell_cellIsDescriptionSingleLine, false)
        descriptionMaxLines =
            typedArray.getInteger(
                StyleAttributes.ViennaSquircleCell_cellDescriptionMaxLines,
                descriptionMaxLines
            )

        cellBackgroundColor =
            typedArray.getColor(StyleAttributes.ViennaSquircleCell_squircleCellBackgroundColor, Color.WHITE)
        cellPressedBackgroundColor =
            typedArray.getColor(StyleAttributes.ViennaSquircleCell_squircleCellPressedBackgroundColor, Color.WHITE)
        // A new background drawable is created on every call and replaces the old one. Animators
        // built earlier still paint it, because they look up background on each update.
        StrokedGradientDrawable()
            .apply {
                setColor(cellBackgroundColor)
            }
            .let(::setBackground)

        subHeadlineMode = typedArray.getBoolean(StyleAttributes.ViennaSquircleCell_cellIsSubHeadlineMode, false)

        setIcon(typedArray.getDrawable(StyleAttributes.ViennaSquircleCell_squircleCellIconSrc))

        setPressAnimator(this)

        // With no ellaRixType, getInt returns -1 and getOrNull(-1) returns null, so the squircle's
        // current logo type is passed on; it may itself be null. A value of 0 selects the first
        // CardBrand.
        CardBrand.values().getOrNull(
            typedArray.getInt(StyleAttributes.ViennaSquircleCell_ellaRixType, -1)
        ).let {
            if (it == null) {
                squircleView.ellaRixDrawable?.logoType
            } else {
                it
            }
        }.let(::setSquircleEllaRix)

        // Both corner settings fall back to the squircle's current background color and center
        // drawable, so an absent attribute re-applies what is already shown.
        setSquircleBottomRightCornerBackgroundColor(
            typedArray.getColor(
                StyleAttributes.ViennaSquircleCell_squircleBottomRightCornerDrawableBackgroundColor,
                squircleView.bottomRightCornerDrawableBackgroundColor
            )
        )
        (typedArray.getDrawable(StyleAttributes.ViennaSquircleCell_squircleBottomRightCornerDrawable)
            ?: squircleView.bottomRightCornerDrawable?.centerDrawable)
            .let { setSquircleBottomRightCornerIcon(it) }

        // Falls back to the squircle's current ella rix style id when the attribute is absent.
        squircleView.setEllaRixStyle(
            typedArray.getResourceId(
                StyleAttributes.ViennaSquircleCell_squircleEllaRixStyle,
                squircleView.ellaRixStyleResId
            )
        )

        titleSelectable = typedArray.getBoolean(StyleAttributes.ViennaSquircleCell_cellIsTitleSelectable, titleSelectable)
        descriptionSelectable =
            typedArray.getBoolean(StyleAttributes.ViennaSquircleCell_cellIsDescriptionSelectable, descriptionSelectable)

        // Vertical padding comes from the style and is zero when absent. Horizontal padding is
        // screenEdgeOffset on both sides, and this call replaces any padding set before.
        typedArray.getDimensionPixelSize(StyleAttributes.ViennaSquircleCell_squircleCellVerticalPadding, ZERO).let {
            setPadding(screenEdgeOffset, it, screenEdgeOffset, it)
        }
    }
}
