/*
 * Builds a clickable list row in a ConstraintLayout with a squircle icon on the left, a
 * title-and-description block in the middle, a text icon on the right and a hidden error line
 * below. Most public properties pass their value to the inner cell, squircle or text icon and also
 * keep a copy in their own backing field. Styling goes through applyStyleAttributes, which the
 * constructor runs with the XML attributes and setStyle runs again with a style resource. That
 * method needs edgeOffset, descriptionSpacing, wrapBackground and errorView to be assigned first.
 * A bottom barrier over the squircle and the text block anchors both the text icon and the error
 * line, so the error sits under the taller of the two. setOnIconClickListener moves click handling
 * between the whole row and the text icon.
 */
package ru.telvoro.alrazo.widget.cell

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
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
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import ru.telvoro.alrazo.widget.ViennaSquircle
import ru.telvoro.alrazo.widget.ViennaSquircleBehaviour
import ru.telvoro.alrazo.widget.ViennaTextView
import ru.telvoro.alrazo.widget.cell.components.GarroVoComponentTextIcon
import app.animation8.ColorStates
import app.carddesign.StrokedGradientDrawable
import viennaresources.R
import app.squircle.CardBrand
import app.squircle.CornerBadgeSize

/**
 * @property squircleText Текст внутри сквиркла.
 */
@Deprecated("Use compose implementation ru.telvoro.alrazo.compose.widget.cell.squircle.ViennaSquircleCell instead")
public class ViennaSquircleIconDetailCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.ViennaSquircleIconDetailCellPrimaryMedium
) : ConstraintLayout(context, attrs, defStyleAttr), GarroVoBehaviour, ViennaSquircleBehaviour {

    /**
     * Ячейка с заголовком и описанием.
     */
    private val cell: GarroVo = GarroVo(context).apply {
        reset()
        // Each child gets a generated id because the layout params, the barrier's referencedIds
        // and the ConstraintSet in the description setter all refer to children by id.
        id = View.generateViewId()
    }

    /**
     * Сквиркл ячейки.
     */
    public val squircleView: ViennaSquircle = ViennaSquircle(context).apply {
        id = View.generateViewId()
        setDoWrapContentThatIsOverTheBounds(false)
    }

    /**
     * Текстовая иконка справа.
     */
    internal val textIcon: GarroVoComponentTextIcon = GarroVoComponentTextIcon(context).apply {
        id = View.generateViewId()
    }

    /**
     * Horizontal screen-edge offset in pixels, used as the row's left and right padding and as the
     * gap between the squircle and the text block.
     */
    private val edgeOffset: Int

    /**
     * Флаг, передаваемый при установке подложки.
     */
    private val wrapBackground: Boolean

    /**
     * Текст внутри сквиркла.
     */
    public var squircleText: String? = null
        set(newSquircleText) {
            squircleView.squircleText = newSquircleText
            field = newSquircleText
        }

    /**
     * Текст ошибки ячейки.
     */
    public var error: CharSequence? = null
        set(value) {
            errorView.text = value
            // Null or blank text hides the line, so an empty string or spaces collapse the error
            // area instead of leaving an empty gap.
            errorView.isVisible = !value.isNullOrBlank()
            field = value
        }

    /**
     * Статус вторичного заголовка.
     */
    public var subHeadlineMode: Boolean = cell.isSubHeadlineMode
        set(isSubHeadline) {
            // Like the other forwarding properties, the initial value is read from the inner cell
            // once at construction, and later changes made directly on the cell are not seen by
            // this getter.
            cell.isSubHeadlineMode = isSubHeadline
            field = isSubHeadline
        }

    /**
     * Статус однострочности заголовка.
     */
    public var titleSingleLine: Boolean = cell.isTitleSingleLine
        set(isSingleLine) {
            cell.isTitleSingleLine = isSingleLine
            field = isSingleLine
        }

    /**
     * Статус однострочности описания.
     */
    public var descriptionSingleLine: Boolean = cell.isDescriptionSingleLine
        set(isSingleLine) {
            cell.isDescriptionSingleLine = isSingleLine
            field = isSingleLine
        }

    /**
     * Статус максимального количества строк отображаемого описания.
     */
    public var descriptionMaxLines: Int = cell.descriptionMaxLines
        set(maxLines) {
            cell.descriptionMaxLines = maxLines
            field = maxLines
        }

    /**
     * Заголовок ячейки.
     */
    public var title: String? = cell.title
        set(newTitle) {
            cell.title = newTitle
            field = newTitle
        }

    /**
     * Заголовок ячейки.
     */
    public fun setTitle(titleCharSequence: CharSequence?): Unit {
        // Writes to the cell directly and leaves the title backing field untouched, so the title
        // getter still returns the last String assigned through the property.
        cell.setTitle(titleCharSequence)
    }

    /**
     * Заголовок ячейки.
     */
    public fun setTitle(@StringRes titleResId: Int): Unit =
        run { title = resources.getString(titleResId) }

    /**
     * Описание ячейки.
     */
    public var description: String? = cell.description
        set(newDescription) {
            cell.description = newDescription
            // With a description the text icon gets a bottom margin of descriptionSpacing and a
            // vertical bias of 0, which pins it to the top of its span. With a null or blank one
            // the margin is NO_VALUE (0) and the bias is 0.5, which centres it between the parent
            // top and the barrier.
            val iconMarginBottom = if (newDescription.isNullOrBlank()) {
                NO_VALUE
            } else {
                descriptionSpacing
            }
            val descriptionTextIconCenterY = if (newDescription.isNullOrBlank()) {
                0.5f
            } else {
                0f
            }
            // The constraints are copied from the live layout, edited and applied back, so the
            // other children keep their constraints and only textIcon's bottom margin and vertical
            // bias change.
            ConstraintSet().apply {
                clone(this@ViennaSquircleIconDetailCell)
                setMargin(textIcon.id, ConstraintSet.BOTTOM, iconMarginBottom)
                setVerticalBias(textIcon.id, descriptionTextIconCenterY)
                applyTo(this@ViennaSquircleIconDetailCell)
            }
            field = newDescription
        }

    /**
     * Описание ячейки.
     */
    public fun setDescription(@StringRes descriptionResId: Int): Unit =
        run { description = resources.getString(descriptionResId) }

    /**
     * Описание ячейки.
     */
    public fun setDescription(descriptionCharSequence: CharSequence?): Unit =
        cell.setDescription(descriptionCharSequence)

    /**
     * Цвет основного текста.
     */
    public var titleColor: Int = cell.titleColor
        set(newTitleColor) {
            cell.titleColor = newTitleColor
            field = newTitleColor
        }

    /**
     * Цвет дополнительного текста.
     */
    public var descriptionColor: Int = cell.descriptionColor
        set(newDescriptionColor) {
            cell.descriptionColor = newDescriptionColor
            field = newDescriptionColor
        }

    /**
     * Статус возможности выделения текста заголовка.
     */
    public var titleSelectable: Boolean = cell.isTitleSelectable
        set(newIsTitleSelectable) {
            cell.isTitleSelectable = newIsTitleSelectable
            field = newIsTitleSelectable
        }

    /**
     * Статус возможности выделения текста описания.
     */
    public var descriptionSelectable: Boolean = cell.isDescriptionSelectable
        set(newIsDescriptionSelectable) {
            cell.isTitleSelectable = newIsDescriptionSelectable
            field = newIsDescriptionSelectable
        }

    /**
     * Цвет фона ячейки.
     */
    override var cellBackgroundColor: Int = 0

    /**
     * Цвет фона ячейки в момент нажатия.
     */
    override var cellPressedBackgroundColor: Int = 0

    /**
     * Цвет иконки в текстовой иконке.
     */
    @ColorInt
    public var iconTintColor: Int = 0

    /**
     * Цвет иконки в текстовой иконке при нажатии.
     */
    @ColorInt
    public var pressedIconTintColor: Int = 0

    /**
     * Поле с текстом ошибки ячейки.
     */
    private val errorView: ViennaTextView

    /**
     * Отступ сверху до текста ошибки.
     */
    private var errorSpacing: Int = 0

    /**
     * Отступ между описанием и текстовой иконкой,
     * если описание есть.
     */
    private val descriptionSpacing: Int

    /**
     * Аниматор нажатия.
     */
    override val pressedAnimator: Animator by lazy { createPressAnimator(this) }

    /**
     * Аниматор отпускания.
     */
    override val unPressedAnimator: Animator by lazy { createUnpressAnimator(this) }

    /**
     * Runs after the property initializers above, so cell, squircleView and textIcon already
     * exist. errorView, edgeOffset, descriptionSpacing and wrapBackground are assigned only here
     * and must be set before applyStyleAttributes, because the setters and steps it triggers read
     * them.
     */
    init {
        clipChildren = false

        // Makes the whole row clickable by default.
        isClickable = true

        // The barrier follows the lower bottom edge of the squircle and the text block, and the
        // text icon and the error line are constrained to it rather than to the parent bottom.
        val barrier = Barrier(context).apply {
            id = View.generateViewId()
            type = Barrier.BOTTOM
            referencedIds = intArrayOf(squircleView.id, cell.id)
        }

        errorView = ViennaTextView(context).apply {
            id = View.generateViewId()
            isVisible = false
        }

        edgeOffset = resources.getDimensionPixelOffset(R.dimen.vienna_screen_edge_offset)

        // Gap between the text block and the text icon, applied as the text block's right margin.
        val squircleIconRightOffset = resources
            .getDimensionPixelOffset(R.dimen.vienna_layout_size_s2)

        descriptionSpacing = resources
            .getDimensionPixelOffset(R.dimen.vienna_layout_size_s4)

        // Must be set before the styles are applied, because applyStyleAttributes assigns a new
        // background and the overridden setBackground reads this flag.
        wrapBackground = true

        // Attributes resolve from XML, then defStyleAttr, then defStyleRes (the primary medium
        // style by default), and the TypedArray is recycled right after use.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.ViennaSquircleIconDetailCell,
            defStyleAttr,
            defStyleRes
        ).apply {
            applyStyleAttributes(this)
        }.recycle()

        // MATCH_CONSTRAINT width between the squircle and the text icon makes the text block take
        // the remaining width, with edgeOffset on its left and squircleIconRightOffset on its
        // right.
        addView(
            cell,
            LayoutParams(
                LayoutParams.MATCH_CONSTRAINT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                leftToRight = squircleView.id
                topToTop = ConstraintSet.PARENT_ID
                bottomToBottom = barrier.id
                rightToLeft = textIcon.id

                rightMargin = squircleIconRightOffset
                leftMargin = edgeOffset
            }
        )

        addView(
            squircleView,
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                leftToLeft = ConstraintSet.PARENT_ID
                topToTop = ConstraintSet.PARENT_ID
                bottomToBottom = ConstraintSet.PARENT_ID
                // A bias of 0 keeps the squircle at the top when the row is taller than the
                // squircle.
                verticalBias = 0f
            }
        )

        // The barrier has to be a child of this layout for its referenced ids to take effect.
        addView(barrier)

        addView(
            textIcon,
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                topToTop = ConstraintSet.PARENT_ID
                bottomToBottom = barrier.id
                rightToRight = ConstraintSet.PARENT_ID
                // Centred by default, and the description setter overrides this bias and the
                // bottom margin.
                verticalBias = 0.5f
            }
        )

        addView(
            errorView,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                topToBottom = barrier.id
                // errorSpacing already holds the styled value here, because applyStyleAttributes
                // ran above while errorView had no layout params and so skipped its own margin
                // update.
                topMargin = errorSpacing
            }
        )

        // Gives the layout preview a placeholder squircle icon when no style or attribute provided
        // one.
        if (isInEditMode && squircleView.icon == null) {
            setIcon(R.drawable.vienna_icon_rocket)
        }
    }

    /**
     * Применяет установленный цвет иконки текстовой иконки.
     */
    private fun applyIconTint(): Unit = textIcon.run {
        // Builds a three-entry list against ColorStates.states. The first two entries use
        // iconTintColor, and the third uses pressedIconTintColor or falls back to iconTintColor
        // when the pressed colour is NO_VALUE. Because NO_VALUE is 0, a fully transparent pressed
        // colour counts as unset.
        iconTintList = ColorStateList(
            ColorStates.states,
            intArrayOf(
                iconTintColor,
                iconTintColor,
                pressedIconTintColor.takeUnless { it == NO_VALUE } ?: iconTintColor,
            )
        )
    }

    /**
     * Установка подложки ячейки.
     */
    override fun setBackground(
        drawable: Drawable?
    ) {
        // The drawable goes through setBackgroundIfNeeded with wrapBackground, and the platform
        // setter is reached only through its callback.
        setBackgroundIfNeeded(this, drawable, wrapBackground) {
            super.setBackground(drawable)
        }
    }

    /**
     * Переключает доступность ячейки и её дочерних элементов.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The squircle and the text icon follow the row's enabled state before the disabled
        // background is refreshed.
        squircleView.isEnabled = enabled
        textIcon.isEnabled = enabled
        updateDisabledBackground(this)
    }

    /**
     * Устанавливает аниматор нажатия на view.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun setPressAnimator(view: View) {
        super.setPressAnimator(view)
    }

    /**
     * Установка ошибки по строковому идентификатору.
     */
    public fun setError(@StringRes errorResId: Int) {
        // Goes through the error property so the blank-hides-the-line rule applies.
        error = resources.getString(errorResId)
    }

    /**
     * Установка иконки сквиркла.
     */
    public fun setIcon(
        @DrawableRes
        drawableResId: Int
    ): Unit = squircleView.run { setIcon(drawableResId) }

    /**
     * Установка иконки сквиркла.
     */
    public fun setIcon(
        drawable: Drawable?
    ): Unit = drawable.let {
        // A null drawable is ignored and the current squircle icon stays.
        if (drawable != null)
            squircleView.setIcon(drawable)
    }

    /**
     * Установка иконки в нижний правый угол сквиркла.
     */
    public fun setSquircleBottomRightCornerIcon(
        drawable: Drawable?
    ): Unit = squircleView.run { this.setSquircleBottomRightCornerIcon(drawable) }

    /**
     * Установка иконки в нижний правый угол сквиркла.
     */
    public fun setSquircleBottomRightCornerIcon(
        @DrawableRes
        drawableRes: Int
    ): Unit = squircleView.run { this.setSquircleBottomRightCornerIcon(drawableRes) }

    /**
     * Устанавливает цвет фона правого нижнего угла сквиркла.
     *
     * @param color Цвет фона.
     */
    public fun setSquircleBottomRightCornerBackgroundColor(
        @ColorInt
        color: Int
    ): Unit = squircleView.run { this.setSquircleBottomRightCornerBackgroundColor(color) }

    /**
     * Установка логотипа платежной системы в сквиркл ячейки.
     */
    public fun setSquircleEllaRix(
        logoType: CardBrand?
    ): Unit = squircleView.run { this.setSquircleEllaRix(logoType) }

    /**
     * Установка стиля сквиркл-иконки ячейки.
     */
    public fun setSquircleStyle(
        @StyleRes
        styleRes: Int
    ): Unit = squircleView.run { style = styleRes }

    /**
     * Установка иконки текстовой иконки.
     */
    public fun setTextIcon(
        @DrawableRes
        drawableResId: Int
    ) {
        textIcon.run { setIcon(drawableResId) }
    }

    /**
     * Установка иконки текстовой иконки.
     */
    public fun setTextIcon(
        drawable: Drawable?
    ) {
        textIcon.run { setIcon(drawable) }
    }

    /**
     * Установка текста на текстовую иконку.
     */
    public fun setIconText(text: String?) {
        textIcon.text = text
    }

    /**
     * Установка цвета текста на текстовую иконку.
     */
    public fun setIconTextColor(@ColorInt iconTextColor: Int) {
        textIcon.iconTextColor = iconTextColor
    }

    /**
     * Установка текста на текстовую иконку.
     */
    public fun setIconText(charSequence: CharSequence?) {
        // The String overload sets textIcon.text, while this one sets textIcon.charSequence, which
        // is a separate property.
        textIcon.charSequence = charSequence
    }

    /**
     * Устанавливает слушатель кликов на текстовую иконку.
     */
    public fun setOnIconClickListener(callback: (() -> Unit)? = null) {
        // The text icon is clickable only while a callback is set.
        val callbackNotNull = callback != null
        textIcon.isClickable = callbackNotNull
        if (callback != null) {
            // With a callback the row drops its own click and touch listeners, and the text icon
            // gets the tint with the pressed colour plus the click handler.
            this.setOnClickListener(null)
            this.setOnTouchListener(null)
            applyIconTint()
            textIcon.setOnClickListener { callback() }
        } else {
            // Without a callback all three tint entries are iconTintColor, so the icon keeps one
            // colour on press, and the row's press animator is applied again.
            textIcon.iconTintList = ColorStateList(
                ColorStates.states,
                IntArray(3) { iconTintColor },
            )
            setPressAnimator(this)
        }
    }

    /**
     * Установка шаблона стиля ячейки для применения
     */
    public fun setStyle(
        @StyleRes
        styleRes: Int
    ) {
        // Reads only the given style resource, with no XML attributes or theme default, and
        // attributes the style omits fall back as applyStyleAttributes decides.
        context.obtainStyledAttributes(
            styleRes,
            R.styleable.ViennaSquircleIconDetailCell
        ).apply {
            applyStyleAttributes(this)
        }.recycle()
    }

    /**
     * Most reads fall back to the current value, so a style that omits an attribute keeps it. Icon
     * tints, vertical padding, icon text style, squircle size, both background colours, error
     * spacing and error text colour fall back to fixed defaults (0, B1 regular, the default size
     * type, white) and are reset on every call.
     */
    internal fun applyStyleAttributes(attrs: TypedArray) {
        setSquircleStyle(
            attrs.getResourceId(
                R.styleable.ViennaSquircleIconDetailCell_squircleIconDetailCellSquircleSquircleStyle,
                squircleView.style
            )
        )

        // The integer attribute indexes CornerBadgeSize.values(), so it must be a valid ordinal,
        // and a value outside the enum's range throws.
        squircleView.setSizeType(CornerBadgeSize.values()[
                attrs.getInteger(
                    R.styleable.ViennaSquircleIconDetailCell_squircleIconDetailCellSquircleSquircleSize,
                    ViennaSquircle.DEFAULT_SIZE_TYPE.ordinal
                )
        ])

        attrs.getDimensionPixelSize(
            R.styleable.ViennaSquircleIconDetailCell_squircleIconDetailCellVerticalPadding,
            NO_VALUE
        ).let {
            // Vertical padding comes from the attribute (0 when absent), and left and right
            // padding are set to edgeOffset, replacing any padding set earlier.
            setPadding(edgeOffset, it, edgeOffset, it)
        }

        iconTintColor = attrs.getColor(
            R.styleable.ViennaSquircleIconDetailCell_squircleIconDetailCellIconTint,
            NO_VALUE
        )

        pressedIconTintColor = attrs.getColor(
            R.styleable.ViennaSquircleIconDetailCell_squircleIconDetailCellPressedIconTint,
            NO_VALUE
        )

        attrs.getResourceId(
            R.styleable.ViennaSquircleIconDetailCell_squircleIconDetailCellIconTextStyle,
            R.style.ViennaTextViewB1_regular
        ).let { textIcon.setTextStyle(it) }

        // A missing text attribute reads null and the elvis keeps the current text, so re-styling
        // never clears squircle text, title or description.
        squircleText = attrs.getString(
            R.styleable.ViennaSquircleIconDetailCell_squircleText
        ) ?: squircleText

        title = attrs.getString(
            R.styleable.ViennaSquircleIconDetailCell_cellTitle
        ) ?: title

        description = attrs.getString(
            R.styleable.ViennaSquircleIconDetailCell_cellDescription
        ) ?: description

        descriptionColor = attrs.getColor(
            R.styleable.ViennaSquircleIconDetailCell_cellDescriptionColor,
            descriptionColor
        )

        cell.setStyle(
            attrs.getResourceId(
                R.styleable.ViennaSquircleIconDetailCell_squircleIconDetailCellSquircleSimpleCellStyle,
                -1
            )
        )

        titleSingleLine = attrs
            .getBoolean(
                R.styleable.ViennaSquircleIconDetailCell_cellIsTitleSingleLine,
                titleSingleLine
            )

        descriptionSingleLine = attrs
            .getBoolean(
                R.styleable.ViennaSquircleIconDetailCell_cellIsDescriptionSingleLine,
                descriptionSingleLine
            )

        descriptionMaxLines = attrs
            .getInteger(
                R.styleable.ViennaSquircleIconDetailCell_cellDescriptionMaxLines,
                descriptionMaxLines
            )

        cellBackgroundColor = attrs.getColor(
            R.styleable.ViennaSquircleIconDetailCell_squircleIconDetailCellSquircleBackgroundColor,
            Color.WHITE
        )

        cellPressedBackgroundColor = attrs.getColor(
            R.styleable.ViennaSquircleIconDetailCell_squircleIconDetailCellSquirclePressedBackgroundColor,
            Color.WHITE
        )

        // Each call replaces the background with a new drawable filled with cellBackgroundColor,
        // and the assignment goes through the overridden setBackground.
        background = StrokedGradientDrawable().apply {
            setColor(cellBackgroundColor)
        }

        subHeadlineMode = attrs
            .getBoolean(
                R.styleable.ViennaSquircleIconDetailCell_cellIsSubHeadlineMode,
                subHeadlineMode
            )

        // When the attribute is absent the current squircle icon is passed back in, and since
        // setIcon ignores null, the icon stays untouched when neither exists.
        attrs.getDrawable(
            R.styleable.ViennaSquircleIconDetailCell_squircleIconDetailCellSquircleIconSrc
        ).let { setIcon(it ?: squircleView.squircleIcon) }

        attrs.getDrawable(
            R.styleable.ViennaSquircleIconDetailCell_squircleIconDetailCellTextIconSrc
        ).let { setTextIcon(it ?: textIcon.iconView.drawable) }

        setIconText(
            attrs.getString(
                R.styleable.ViennaSquircleIconDetailCell_squircleIconDetailCellIconText
            ) ?: textIcon.text
        )

        // Tint and press animator come after the colours above are read, so they use this style's
        // values. Calling setStyle after setOnIconClickListener with a callback therefore puts the
        // row's press animator back.
        applyIconTint()
        setPressAnimator(this)

        // An absent attribute reads -1, getOrNull turns it into null and the current logo type is
        // kept. For example, 2 selects CardBrand.values()[2] when the enum has at least three
        // entries, and any out-of-range number behaves like absent.
        setSquircleEllaRix(
            CardBrand.values().getOrNull(
                attrs.getInt(R.styleable.ViennaSquircleIconDetailCell_ellaRixType, -1)
            ) ?: squircleView.ellaRixDrawable?.logoType
        )
        squircleView.setEllaRixStyle(
            attrs.getResourceId(
                R.styleable.ViennaSquircleIconDetailCell_squircleEllaRixStyle,
                squircleView.ellaRixStyleResId
            )
        )
        setSquircleBottomRightCornerBackgroundColor(
            attrs.getColor(
                R.styleable.ViennaSquircleIconDetailCell_squircleBottomRightCornerDrawableBackgroundColor,
                squircleView.bottomRightCornerDrawableBackgroundColor
            )
        )
        setSquircleBottomRightCornerIcon(
            attrs.getDrawable(
                R.styleable.ViennaSquircleIconDetailCell_squircleBottomRightCornerDrawable
            ) ?: squircleView.bottomRightCornerDrawable?.centerDrawable
        )

        titleSelectable = attrs
            .getBoolean(
                R.styleable.ViennaSquircleIconDetailCell_cellIsTitleSelectable,
                titleSelectable
            )

        descriptionSelectable = attrs
            .getBoolean(
                R.styleable.ViennaSquircleIconDetailCell_cellIsDescriptionSelectable,
                descriptionSelectable
            )

        // Stored before the margin update so that init can also use it as the error line's top
        // margin when the view is added.
        errorSpacing = attrs.getDimensionPixelSize(
            R.styleable.ViennaSquircleIconDetailCell_squircleCellErrorSpacing,
            0
        )

        with(errorView) {
            // During construction errorView is not yet added and has no layout params, so this
            // block runs only on later setStyle calls. Reassigning the params makes the new top
            // margin take effect.
            layoutParams?.let { params ->
                (params as LayoutParams).setMargins(
                    0,
                    errorSpacing,
                    0,
                    0
                )
                layoutParams = params
            }
            // An absent colour reads 0, which is fully transparent.
            setTextColor(
                attrs.getColor(
                    R.styleable.ViennaSquircleIconDetailCell_squircleCellErrorTextColor,
                    0
                )
            )
            val style = attrs.getResourceId(
                R.styleable.ViennaSquircleIconDetailCell_squircleCellErrorTextStyle,
                -1
            )
            setStyle(style)
        }
    }

    private companion object {

        /**
         * Shared 0 used as "not set" for margins, dimensions and colours, and as a colour it
         * equals fully transparent.
         */
        private const val NO_VALUE: Int = 0

    }

}
