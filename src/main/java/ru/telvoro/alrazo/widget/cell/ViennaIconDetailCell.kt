/*
 * A deprecated cell that stacks a text cell on the left, an icon-with-text component on the right
 * and an error line underneath, all laid out with ConstraintLayout constraints. Title, description
 * and their flags are copied into local fields and forwarded to the inner cell. The inner cell is
 * private, so only these setters change it. Styling flows from a TypedArray through
 * applyStyleAttributes, which is called from init and again from setStyle. It sets padding, texts,
 * colors, background, press animation, icon and tint in one pass. setOnIconClickListener decides
 * whether the whole cell or only the icon reacts to presses.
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
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.appcompat.content.res.AppCompatResources
import app.resources8.StyleAttributes
import app.resources8.ViennaDimenIds
import app.resources8.ViennaIconIds
import app.resources8.ViennaStyles
import ru.telvoro.alrazo.widget.ViennaTextView
import ru.telvoro.alrazo.widget.cell.components.GarroVoComponentTextIcon
import app.carddesign.StrokedGradientDrawable
import app.animation8.ColorStates

/**
 * Ячейка с возможностью указать иконку и ее цвет
 */
@Deprecated("Use compose implementation ru.telvoro.alrazo.compose.widget.cell.simple.ViennaSimpleCell instead")
class ViennaIconDetailCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = ViennaStyles.ViennaIconDetailCellPrimaryMedium
) : ConstraintLayout(context, attrs, defStyleAttr), GarroVoBehaviour {

    /**
     * Ids come from generateViewId so the other children's constraints can refer to this view.
     */
    private val cell: GarroVo = GarroVo(context).apply {
        reset()
        id = generateViewId()
    }

    /**
     * The cell's end is constrained to this id, so the id must exist before the cell is added.
     */
    private val icon: GarroVoComponentTextIcon = GarroVoComponentTextIcon(context).apply {
        id = generateViewId()
    }

    /**
     * Starts hidden, and the error setter shows it only for non-blank text.
     */
    private val errorView = ViennaTextView(context).apply {
        id = generateViewId()
        visibility = View.GONE
    }

    /**
     * Горизонтальный отступ. Используется как отступ и для [icon], и для [cell]
     */
    private val edgeOffset = resources.getDimensionPixelOffset(ViennaDimenIds.vienna_screen_edge_offset)
    /**
     * Applied as the cell's right margin, which is the gap between the text cell and the icon.
     */
    private val iconRightMargin = resources.getDimensionPixelOffset(ViennaDimenIds.vienna_layout_size_s2)

    /**
     * Kept as a field because applyStyleAttributes runs in init before errorView is added. The
     * init layout block then reads it as the error's top margin.
     */
    private var errorSpacing = 0

    /**
     * Цвет тинта иконки справа
     */
    private var iconTintColor: Int = 0

    /**
     * Цвет тинта иконки справа при нажатии
     */
    private var iconPressedTintColor: Int = 0

    /**
     * The stored value is only read when applyStyleAttributes builds the background drawable.
     */
    override var cellBackgroundColor: Int = 0
        set(@ColorInt value) {
            field = value
        }

    override var cellPressedBackgroundColor: Int = 0

    /**
     * Built on first access, so the animator is created only once something asks for it.
     */
    override val pressedAnimator: Animator by lazy {
        createPressAnimator(this)
    }

    override val unPressedAnimator: Animator by lazy {
        createUnpressAnimator(this)
    }

    /**
     * The initial value is read from cell, which works because cell is declared, and so
     * initialized, above these properties. The setter forwards to the cell first and then keeps a
     * copy that the getter returns.
     */
    var isSubHeadlineMode: Boolean = cell.isSubHeadlineMode
        set(isSubHeadline) {
            cell.isSubHeadlineMode = isSubHeadline
            field = isSubHeadline
        }

    var isTitleSingleLine: Boolean = cell.isTitleSingleLine
        set(isSingleLine) {
            cell.isTitleSingleLine = isSingleLine
            field = isSingleLine
        }

    var isDescriptionSingleLine: Boolean = cell.isDescriptionSingleLine
        set(isSingleLine) {
            cell.isDescriptionSingleLine = isSingleLine
            field = isSingleLine
        }

    var descriptionMaxLines: Int = cell.descriptionMaxLines
        set(maxLines) {
            cell.descriptionMaxLines = maxLines
            field = maxLines
        }

    var title: String? = cell.title
        set(newTitle) {
            cell.title = newTitle
            field = newTitle
        }

    @ColorInt
    var titleColor: Int = cell.titleColor
        set(newTitleColor) {
            cell.titleColor = newTitleColor
            field = newTitleColor
        }

    var description: String? = cell.description
        set(newDescription) {
            cell.description = newDescription
            field = newDescription
        }

    @ColorInt
    var descriptionColor: Int = cell.descriptionColor
        set(newDescriptionColor) {
            cell.descriptionColor = newDescriptionColor
            field = newDescriptionColor
        }

    var isTitleSelectable: Boolean = cell.isTitleSelectable
        set(newIsTitleSelectable) {
            cell.isTitleSelectable = newIsTitleSelectable
            field = newIsTitleSelectable
        }

    var isDescriptionSelectable: Boolean = cell.isDescriptionSelectable
        set(newIsDescriptionSelectable) {
            cell.isDescriptionSelectable = newIsDescriptionSelectable
            field = newIsDescriptionSelectable
        }

    /**
     * Задает текст, выводимый в виде ошибки под ячейкой
     */
    var error: CharSequence? = null
        set(value) {
            // Null, empty or whitespace-only text hides the view, though the text is still
            // assigned.
            errorView.text = value
            errorView.visibility = if (value.isNullOrBlank()) GONE else VISIBLE
            field = value
        }

    /**
     * Passed to setBackgroundIfNeeded each time a background is set.
     */
    private val rippleEnabled = true

    /**
     * Style attributes are applied before any child is added. Because of that, errorView has no
     * layout params yet and the error spacing is taken from the field below.
     */
    init {
        isClickable = true

        // Values are resolved from the XML attrs first, then the theme attribute, then
        // defStyleRes, which defaults to the primary medium style. The array is recycled right
        // after use.
        context.obtainStyledAttributes(
            attrs,
            StyleAttributes.ViennaIconDetailCell,
            defStyleAttr,
            defStyleRes
        ).run {
            applyStyleAttributes()

            recycle()
        }

        /**
         * Устанавливаем [cell]
         */
        LayoutParams(0, WRAP_CONTENT).apply {
            // Width 0 makes the cell stretch between the parent's start and the icon's start. Its
            // bottom sits on top of errorView.
            startToStart = PARENT_ID
            topToTop = PARENT_ID
            bottomToTop = errorView.id
            endToStart = icon.id
            rightMargin = iconRightMargin
            addView(cell, this)
        }

        /**
         * Устанавливаем текст с ошибкой
         */
        LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            // Uses the errorSpacing that applyStyleAttributes read just above.
            topToBottom = cell.id
            topMargin = errorSpacing
            addView(errorView, this)
        }

        /**
         * Устанавливаем стрелочку - иконку справа
         */
        LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            // Pins the icon to the parent's end and centers it vertically on the cell, whatever
            // the cell's height.
            endToEnd = PARENT_ID
            topToTop = cell.id
            bottomToBottom = cell.id
            addView(icon, this)
        }

        // Only the layout editor preview gets the default arrow icon.
        if (isInEditMode) {
            setIcon(ViennaIconIds.vienna_icon_go_right)
        }
    }

    /**
     * Применяет текущий цвет для иконки в зависимости от
     * состояния нажатия и отключения
     */
    private fun applyIconTint() {
        // Builds three colors that are matched by position to ColorStates.states, so that array
        // must hold exactly three states in the same order. A pressed tint of 0 falls back to the
        // normal tint. For example, iconTintColor 0xFF000000 with pressed 0 gives all three
        // entries black.
        val activityIndicatorTintDisabled = iconTintColor
        val activityIndicatorTintPressed = iconPressedTintColor
            .let { if (it == 0) activityIndicatorTintDisabled else it }
        val activityIndicatorTintNormal = iconTintColor
            .let { if (it == 0) activityIndicatorTintDisabled else it }
        val disabledAndPressed = intArrayOf(
            activityIndicatorTintNormal,
            activityIndicatorTintDisabled,
            activityIndicatorTintPressed
        )
        val colorStateList = ColorStateList(ColorStates.states, disabledAndPressed)
        icon.iconTintList = colorStateList
    }

    /**
     * Устанавливаем фон
     *
     * @param drawable фон
     */
    override fun setBackground(drawable: Drawable?) {
        // Routes every background change, including the one from applyStyleAttributes, through
        // setBackgroundIfNeeded. The real super call is passed in as a lambda.
        setBackgroundIfNeeded(this, drawable, rippleEnabled) {
            super.setBackground(drawable)
        }
    }

    /**
     * Устанавливаем текст под ячейкой
     *
     * @param description текст-описание под ячейкой
     */
    fun setDescription(@StringRes description: Int) {
        // Goes through the property so the resolved string also reaches the inner cell.
        this.description = resources.getString(description)
    }

    /**
     * Задает текст, выводимый в виде ошибки под ячейкой
     * @param error текст, выводимый в виде ошибки под ячейкой
     */
    fun setError(@StringRes error: Int) {
        this.error = resources.getString(error)
    }

    /**
     * Меняет иконку в правой части ячейки на необходимую
     *
     * @param iconId идентификатор drawable ресурса иконки
     */
    fun setIcon(@DrawableRes iconId: Int) {
        // AppCompatResources is used so vector drawables load on every supported API level. The
        // local name shadows the field, hence this.icon.
        val icon = AppCompatResources.getDrawable(context, iconId)
        this.icon.setIcon(icon)
    }

    /**
     * Меняет метку иконки в правой части на необходимую
     *
     * @param icon иконка (drawable) для правой части ячейки
     */
    fun setIcon(icon: Drawable?) {
        this.icon.setIcon(icon)
    }

    /**
     * Задает внутренний текст иконки
     *
     * @param iconText текст иконки
     */
    fun setIconText(iconText: String?) {
        // A String argument picks this overload and sets the component's text property.
        icon.text = iconText
    }

    /**
     * Задает внутренний текст иконки
     *
     * @param iconText текст иконки
     */
    fun setIconText(iconText: CharSequence?) {
        // Other CharSequence values, such as spanned text, go to the separate charSequence
        // property of the component.
        icon.charSequence = iconText
    }

    /**
     * Добавляет или удаляет (при вызове с null-аргументом) реакцию на клик по иконке
     */
    fun setOnIconClickListener(action: (() -> Unit)? = null) {
        // With an action, the cell's own click and touch listeners are cleared, the state-based
        // tint is restored and only the icon reacts. With null, the icon stops being clickable,
        // its tint becomes iconTintColor in every state and the press animation is attached to the
        // whole cell again.
        icon.isClickable = action != null
        if (action != null) {
            setOnClickListener(null)
            setOnTouchListener(null)
            applyIconTint()
            icon.setOnClickListener { action() }
        } else {
            val tints = iconTintColor
            val colorStateList = ColorStateList(ColorStates.states, intArrayOf(tints, tints, tints))
            icon.iconTintList = colorStateList
            setPressAnimator(this)
        }
    }

    /**
     * The override exists only to carry the lint suppression and delegates unchanged.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun setPressAnimator(view: View) {
        super.setPressAnimator(view)
    }

    override fun setEnabled(enabled: Boolean) {
        // The background is refreshed after the new enabled state has been applied.
        super.setEnabled(enabled)
        updateDisabledBackground(this)
    }

    /**
     * Устанавливаем стиль ячейки
     *
     * @param style **GarroVoStyleResId** стиля ячейки
     */
    fun setStyle(@StyleRes style: Int) {
        // Only the given style is read here, not XML attrs. Text, text colors, line flags and icon
        // keep their current values when the style lacks them. Icon tints and background colors
        // fall back to -1.
        context.obtainStyledAttributes(style, StyleAttributes.ViennaIconDetailCell).run {

            applyStyleAttributes()

            recycle()
        }
    }

    /**
     * Устанавливаем заголовок в левой части ячейки
     *
     * @param title заголовок
     */
    fun setTitle(@StringRes title: Int) {
        this.title = resources.getString(title)
    }

    private fun TypedArray.applyStyleAttributes() {
        // The value is -1 when the attribute is absent and is passed to the cell unchanged.
        val cellStyle = getResourceId(StyleAttributes.ViennaIconDetailCell_iconDetailCellCellStyle, -1)
        cell.setStyle(cellStyle)

        val iconTextStyle = getResourceId(StyleAttributes.ViennaIconDetailCell_iconDetailCellIconTextStyle, -1)
        icon.setTextStyle(iconTextStyle)

        // Horizontal padding is always edgeOffset, overwriting any padding set earlier. Only the
        // vertical padding is styleable, with 0 when absent.
        val iconDetailCellPadding =
            getDimensionPixelSize(StyleAttributes.ViennaIconDetailCell_iconDetailCellVerticalPadding, 0)

        setPadding(
            edgeOffset,
            iconDetailCellPadding,
            edgeOffset,
            iconDetailCellPadding
        )

        // The elvis fallback keeps the current text when the style defines none.
        title = getString(StyleAttributes.ViennaIconDetailCell_cellTitle) ?: title
        description = getString(StyleAttributes.ViennaIconDetailCell_cellDescription) ?: description

        titleColor = getColor(StyleAttributes.ViennaIconDetailCell_cellTitleColor, titleColor)
        descriptionColor = getColor(StyleAttributes.ViennaIconDetailCell_cellDescriptionColor, descriptionColor)

        // -1 is used when the attribute is absent. Because applyIconTint only treats 0 as missing,
        // a missing pressed tint stays -1 instead of falling back.
        iconTintColor = getColor(StyleAttributes.ViennaIconDetailCell_iconDetailCellIconTint, -1)
        iconPressedTintColor = getColor(StyleAttributes.ViennaIconDetailCell_iconDetailCellPressedIconTint, -1)

        isTitleSingleLine = getBoolean(StyleAttributes.ViennaIconDetailCell_cellIsTitleSingleLine, isTitleSingleLine)
        isDescriptionSingleLine =
            getBoolean(StyleAttributes.ViennaIconDetailCell_cellIsDescriptionSingleLine, isDescriptionSingleLine)

        descriptionMaxLines =
            getInteger(StyleAttributes.ViennaIconDetailCell_cellDescriptionMaxLines, descriptionMaxLines)

        cellBackgroundColor = getColor(StyleAttributes.ViennaIconDetailCell_iconDetailCellBackgroundColor, -1)
        cellPressedBackgroundColor =
            getColor(StyleAttributes.ViennaIconDetailCell_iconDetailCellPressedBackgroundColor, -1)

        // A new drawable is built on every call, filled with the background color read just above.
        val background = StrokedGradientDrawable().apply {
            setColor(cellBackgroundColor)
        }

        setBackground(background)

        isSubHeadlineMode = getBoolean(StyleAttributes.ViennaIconDetailCell_cellIsSubHeadlineMode, isSubHeadlineMode)

        // The press animator is attached again on every style application, which turns whole-cell
        // pressing back on.
        setPressAnimator(this@ViennaIconDetailCell)

        // Each value falls back to the current one, so a style without an icon text or drawable
        // keeps the existing ones.
        setIconText(getString(StyleAttributes.ViennaIconDetailCell_iconDetailCellIconText) ?: icon.text)
        setIcon(getDrawable(StyleAttributes.ViennaIconDetailCell_iconDetailCellIconSrc) ?: icon.iconView.drawable)
        // Must run after the tint fields above are read.
        applyIconTint()

        isTitleSelectable = getBoolean(
            StyleAttributes.ViennaIconDetailCell_cellIsTitleSelectable,
            isTitleSelectable
        )

        isDescriptionSelectable = getBoolean(
            StyleAttributes.ViennaIconDetailCell_cellIsTitleSelectable,
            isDescriptionSelectable
        )

        // Assigning through the setter also updates the error view's visibility.
        error = getString(StyleAttributes.ViennaIconDetailCell_iconDetailCellError) ?: error
        // Transparent when no error color is given.
        val errColor = getColor(StyleAttributes.ViennaIconDetailCell_iconDetailCellErrorColor, Color.TRANSPARENT)
        errorView.setTextColor(errColor)

        val errStyle = getResourceId(StyleAttributes.ViennaIconDetailCell_iconDetailCellErrorStyle, 0)
        errorView.setStyle(errStyle)

        // During init the layout params are still null, so only the field is updated here. On
        // later setStyle calls the params exist, their margins are replaced by (0, spacing, 0, 0)
        // and they are assigned back so the new margin takes effect.
        errorSpacing = getDimensionPixelSize(StyleAttributes.ViennaIconDetailCell_iconDetailCellErrorSpacing, 0)
        val lp = errorView.layoutParams

        if (lp != null) {
            (lp as LayoutParams).apply {
                setMargins(0, errorSpacing, 0, 0)
                errorView.layoutParams = lp
            }
        }
    }
}
