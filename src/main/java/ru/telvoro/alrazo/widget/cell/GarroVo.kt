/*
 * Deprecated list cell that stacks a title, a description and an error line, three ViennaTextViews
 * built in code, inside a ConstraintLayout. The constructor adds the children and reads the
 * GarroVo styleable through applyAttributes, and setStyle reruns that routine later, so each
 * setter it calls must work on a live view. Text setters switch their view between GONE and
 * VISIBLE and then rebuild the vertical chain in applyConstraints, where setSubHeadlineMode
 * chooses which text sits on top. Press and disabled backgrounds come from the
 * ViennaAnimatableCell defaults. After reset(), padding, background and touch handling are gone,
 * and later attribute passes skip them.
 */
package ru.telvoro.alrazo.widget.cell

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import resources.R
import app.carddesign.StrokedGradientDrawable
import ru.telvoro.alrazo.widget.ViennaTextView

@Deprecated(message = "Use compose implementation ru.telvoro.alrazo.compose.widget.cell.simple.ViennaSimpleCell instead")
class GarroVo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE,
    @StyleRes defStyleRes: Int = R.style.GarroVoPrimaryMedium

) : ConstraintLayout(context, attrs, defStyleAttr), GarroVoBehaviour {

    /**
     * Gap in pixels between the top text and the one below it; applyConstraints uses it only while
     * the description view is visible.
     */
    private var cellVerticalSpacing: Int = 0
    /**
     * Gap in pixels above the error line, whichever text the error is chained under.
     */
    private var cellErrorSpacing: Int = 0

    /**
     * Resting and pressed fill colours, read from attributes with -1 as fallback; they feed the
     * press animators and the disabled background.
     */
    override var cellBackgroundColor: Int = 0
    override var cellPressedBackgroundColor: Int = 0

    /**
     * Set by reset() and never cleared here; while true, applyAttributes leaves padding,
     * background and the touch listener untouched.
     */
    private var isReset = false
    /**
     * Ordering that the text setters pass to applyConstraints; false keeps the title above the
     * description.
     */
    internal var isSubHeadlineMode = false

    internal var isTitleSingleLine = false
    internal var isDescriptionSingleLine = false

    internal var descriptionMaxLines = 0

    /**
     * Last values given to the String setters; the CharSequence overloads change the views but not
     * these fields.
     */
    internal var title: String? = null
    internal var titleColor: Int = 0
    internal var description: String? = null
    internal var descriptionColor: Int = 0
    internal var isTitleSelectable = false
    internal var isDescriptionSelectable = false
    private var error: CharSequence? = null

    /**
     * Text views start GONE and become visible only once non-empty text is set; generated ids let
     * ConstraintSet address them.
     */
    private val titleView: ViennaTextView = ViennaTextView(context).apply {
        id = View.generateViewId()
        visibility = GONE
        ellipsize = TextUtils.TruncateAt.END
    }
    private val descriptionView: ViennaTextView = ViennaTextView(context).apply {
        id = View.generateViewId()
        visibility = GONE
        ellipsize = TextUtils.TruncateAt.END
    }
    private val errorView: ViennaTextView = ViennaTextView(context).apply {
        id = View.generateViewId()
        visibility = GONE
    }

    /**
     * Built on first access, so they take whatever colours the two colour fields hold at that
     * moment; the colours are passed as plain ints, so later changes through setStyle do not reach
     * an animator that already exists.
     */
    override val pressedAnimator: Animator by lazy { createPressAnimator(this) }
    override val unPressedAnimator: Animator by lazy { createUnpressAnimator(this) }

    /**
     * Horizontal padding is this fixed dimension; attributes control only the vertical padding.
     */
    private val horizontalPadding = resources.getDimensionPixelOffset(R.dimen.vienna_screen_edge_offset)
    /**
     * Kotlin runs this class's initialisers after the ConstraintLayout constructor, so a
     * setBackground call made from inside that constructor sees this flag as false; it becomes
     * true only in init.
     */
    private val canSetBackground: Boolean

    init {
        /** Значение по умолчанию, чтобы установить значение в applyAttributes, если значение не указано */
        descriptionMaxLines = Int.MAX_VALUE

        // The views are freshly created here, so these copies only act as the fallbacks
        // applyAttributes uses when an attribute is absent.
        title = titleView.text?.toString()
        description = descriptionView.text?.toString()

        isTitleSelectable = titleView.isTextSelectable
        isDescriptionSelectable = descriptionView.isTextSelectable

        canSetBackground = true
        // Clickable by default; reset() turns this off.
        this.setClickable(true)

        // Children must be added before applyAttributes runs, because its setters call
        // applyConstraints, which clones the current children into a ConstraintSet.
        addView(titleView, LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT).apply {
            leftToLeft = LayoutParams.PARENT_ID
            rightToRight = LayoutParams.PARENT_ID
        })
        addView(descriptionView, LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT).apply {
            leftToLeft = LayoutParams.PARENT_ID
            rightToRight = LayoutParams.PARENT_ID
        })
        addView(errorView, LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT).apply {
            leftToLeft = LayoutParams.PARENT_ID
            rightToRight = LayoutParams.PARENT_ID
        })

        // Values resolve in the usual obtainStyledAttributes order: XML attrs, then the theme
        // attribute defStyleAttr, then defStyleRes, which is GarroVoPrimaryMedium unless the
        // caller overrides it.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.GarroVo,
            defStyleAttr,
            defStyleRes
        ).apply {
            applyAttributes(this)
        }.recycle()

        // Layout-preview placeholders, so an empty cell still shows text in the editor.
        if (isInEditMode) {
            if (getTitle().isNullOrEmpty()) {
                setTitle("title or subheadline")
            }
            if (getDescription().isNullOrEmpty()) {
                setDescription("description")
            }
        }
    }

    /**
     * Copies every GarroVo attribute into the views and fields. Absent text, line-count and
     * selectable attributes fall back to the current values, so a rerun from setStyle keeps what
     * the caller set earlier. Absent colours fall back to fixed defaults instead.
     */
    private fun applyAttributes(a: TypedArray) {

        cellVerticalSpacing = a.getDimensionPixelSize(R.styleable.GarroVo_cellVerticalSpacing, 0)
        cellErrorSpacing = a.getDimensionPixelSize(R.styleable.GarroVo_cellErrorSpacing, 0)

        val titleAppearanceRes = a.getResourceId(R.styleable.GarroVo_cellTitleStyle, -1)
        titleView.setStyle(titleAppearanceRes)
        setTitleColor(a.getColor(R.styleable.GarroVo_cellTitleColor, -1))
        val textAppearanceRes = a.getResourceId(R.styleable.GarroVo_cellDescriptionStyle, -1)
        descriptionView.setStyle(textAppearanceRes)
        setDescriptionColor(a.getColor(R.styleable.GarroVo_cellDescriptionColor, 0))

        // Vertical padding defaults to 0 when the attribute is absent.
        val verticalPadding = a.getDimensionPixelSize(R.styleable.GarroVo_cellVerticalPadding, 0)

        if (!isReset) {
            setPadding(
                horizontalPadding,
                verticalPadding,
                horizontalPadding,
                verticalPadding
            )
        }
        // Falling back to getTitle() keeps existing text: after setTitle("A"), a setStyle whose
        // style lacks cellTitle still shows A.
        setTitle(a.getString(R.styleable.GarroVo_cellTitle) ?: getTitle())
        setDescription(a.getString(R.styleable.GarroVo_cellDescription) ?: getDescription())
        setTitleSingleLine(
            a.getBoolean(R.styleable.GarroVo_cellIsTitleSingleLine, isTitleSingleLine)
        )
        setDescriptionSingleLine(
            a.getBoolean(
                R.styleable.GarroVo_cellIsDescriptionSingleLine,
                isDescriptionSingleLine
            )
        )
        // With no cellDescriptionMaxLines the current limit is kept, which is Int.MAX_VALUE on the
        // first pass.
        setDescriptionMaxLines(
            a.getInteger(
                R.styleable.GarroVo_cellDescriptionMaxLines,
                getDescriptionMaxLines()
            )
        )

        cellBackgroundColor = a.getColor(R.styleable.GarroVo_cellBackgroundColor, -1)
        cellPressedBackgroundColor = a.getColor(R.styleable.GarroVo_cellPressedBackgroundColor, -1)

        // Before reset, each pass installs a fresh StrokedGradientDrawable in the resting colour
        // and a new touch listener.
        if (!isReset) {
            val background = StrokedGradientDrawable()
            background.setColor(cellBackgroundColor)
            setBackground(background)
            setPressAnimator(this)
        }
        // Runs after the texts are set, so the chain is rebuilt with their final visibility.
        setSubHeadlineMode(
            a.getBoolean(R.styleable.GarroVo_cellIsSubHeadlineMode, isSubHeadlineMode)
        )
        setTitleSelectable(
            a.getBoolean(R.styleable.GarroVo_cellIsTitleSelectable, isTitleSelectable)
        )
        setDescriptionSelectable(
            a.getBoolean(R.styleable.GarroVo_cellIsTitleSelectable, isDescriptionSelectable)
        )
        // A missing cellError keeps the current error, and setError still re-applies its
        // visibility.
        val error = a.getString(R.styleable.GarroVo_cellError) ?: getError()
        setError(error)

        with(errorView) {
            setTextColor(a.getColor(R.styleable.GarroVo_cellErrorColor, 0))
            setStyle(a.getResourceId(R.styleable.GarroVo_cellErrorStyle, 0))
        }
    }

    /**
     * Add / remove title / description relative blocks
     *
     * @param isSubHeadline is primary top or secondary top. Primary top is default.
     */
    private fun applyConstraints(isSubHeadline: Boolean) {

        // Starting from the layout's current constraints keeps the left and right parent links set
        // in init; only the top edges are rewired before the result is applied back.
        val constraintLayout = ConstraintSet()
        constraintLayout.clone(this@GarroVo)

        val viewPrimaryTop: View = titleView
        val viewSecondaryTop: View = descriptionView

        // In subheadline mode the description takes the top slot and the title follows it;
        // otherwise the title is on top.
        val finalViewPrimaryTop: View = if (isSubHeadline) {
            viewSecondaryTop
        } else viewPrimaryTop
        val finalViewSecondaryTop: View = if (isSubHeadline) {
            viewPrimaryTop
        } else viewSecondaryTop

        constraintLayout.connect(
            finalViewPrimaryTop.id,
            ConstraintSet.TOP,
            ConstraintSet.PARENT_ID,
            ConstraintSet.TOP,
            0
        )

        // Spacing looks at the description view's visibility, whichever slot it is in. Example
        // with cellVerticalSpacing of 8px: in normal mode with the description visible,
        // description top is title bottom plus 8; with the description GONE, the gap is 0. In
        // subheadline mode with the description visible, title top is description bottom plus 8.
        val finalSpacing =
            if (viewSecondaryTop.visibility == VISIBLE) cellVerticalSpacing else 0

        constraintLayout.connect(
            finalViewSecondaryTop.id,
            ConstraintSet.TOP,
            finalViewPrimaryTop.id,
            ConstraintSet.BOTTOM,
            finalSpacing
        )
        // The error line always hangs below whichever view is second, separated by
        // cellErrorSpacing.
        constraintLayout.connect(
            errorView.id,
            ConstraintSet.TOP,
            finalViewSecondaryTop.id,
            ConstraintSet.BOTTOM,
            cellErrorSpacing
        )
        constraintLayout.applyTo(this@GarroVo)
    }

    fun getDescription(): String? {
        return description
    }

    fun getDescriptionColor() = descriptionColor

    fun getDescriptionMaxLines() = descriptionMaxLines

    fun getError(): CharSequence? {
        return error
    }

    fun getTitle(): String? {
        return title
    }

    fun getTitleColor() = titleColor

    /**
     * Every background change, including the one from applyAttributes, goes through
     * setBackgroundIfNeeded with canSetBackground; reset() calls super.setBackground directly and
     * skips this path.
     */
    override fun setBackground(background: Drawable?) {
        setBackgroundIfNeeded(this, background, canSetBackground) {
            super.setBackground(background)
        }
    }

    /**
     * Устанавливает элемент.
     *
     * @param newDescription Текст.
     */
    fun setDescription(newDescription: String?) {
        // The cast selects the CharSequence overload, which updates the view and the constraints;
        // only this overload then records the String in description.
        setDescription(newDescription as CharSequence?)
        description = newDescription
    }

    /**
     * Меняет цвет текста в описании ячейки.
     *
     * @param newDescriptionColor Новый цвет.
     */
    fun setDescriptionColor(newDescriptionColor: Int) {
        descriptionView.setTextColor(newDescriptionColor)
        descriptionColor = newDescriptionColor
    }

    /**
     * Устанавливает максимальное количество строк.
     *
     * @param maxLines Строки
     */
    fun setDescriptionMaxLines(maxLines: Int) {
        descriptionView.maxLines = maxLines
        descriptionMaxLines = maxLines
    }

    /**
     * Позволяет включить у текста возможность выделения при паку, копирование, action mode.
     *
     * @param newIsDescriptionSelectable Флаг состояния.
     */
    fun setDescriptionSelectable(newIsDescriptionSelectable: Boolean) {
        descriptionView.setTextIsSelectable(newIsDescriptionSelectable)
        isDescriptionSelectable = newIsDescriptionSelectable
    }

    /**
     * Устанавливает в одну строку, без переноса. Если текст слишком длинный, отображается с
     * покрыткой. Если установлено значение false - перенос работает обычным образом.
     *
     * @param isSingleLine Флаг состояния.
     */
    fun setDescriptionSingleLine(isSingleLine: Boolean) {
        descriptionView.isSingleLine = isSingleLine
        isDescriptionSingleLine = isSingleLine
    }

    /**
     * Once the view is disabled, the interface default repaints the background in
     * cellBackgroundColor.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        updateDisabledBackground(this)
    }

    fun setError(value: CharSequence?) {
        // A blank error such as " " hides the line, but the text is still set and stored.
        val visibility = if (value.isNullOrBlank()) GONE else VISIBLE
        errorView.run {
            setVisibility(visibility)
            setText(value)
        }

        error = value
    }

    /**
     * Delegates to the interface default, which installs a touch listener; the annotation
     * suppresses the ClickableViewAccessibility lint check.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun setPressAnimator(view: View) {
        super.setPressAnimator(view)
    }

    /**
     * Устанавливает элемент.
     *
     * @param newTitle Текст.
     */
    fun setTitle(newTitle: String?) {
        setTitle(newTitle as CharSequence?)
        title = newTitle
    }

    /**
     * Меняет цвет текста заголовка ячейки.
     *
     * @param newTitleColor Новый цвет.
     */
    fun setTitleColor(newTitleColor: Int) {
        titleView.setTextColor(newTitleColor)
        titleColor = newTitleColor
    }

    /**
     * Позволяет включить у текста возможность выделения при паку, копирование, action mode.
     *
     * @param newIsTitleSelectable Флаг состояния.
     */
    fun setTitleSelectable(newIsTitleSelectable: Boolean) {
        titleView.setTextIsSelectable(newIsTitleSelectable)
        isTitleSelectable = newIsTitleSelectable
    }

    /**
     * Устанавливает в одну строку, без переноса. Если текст слишком длинный, отображается с
     * покрыткой. Если установлено значение false - перенос работает обычным образом.
     *
     * @param isSingleLine Флаг состояния.
     */
    fun setTitleSingleLine(isSingleLine: Boolean) {
        titleView.isSingleLine = isSingleLine
        isTitleSingleLine = isSingleLine
    }

    /**
     * Resets all applied attributes
     */
    fun reset() {
        // Because isReset is set here, any later setStyle skips padding, background and the touch
        // listener.
        isReset = true
        isClickable = false
        // Calling super skips the canSetBackground path in the override.
        super.setBackground(null)
        setOnTouchListener(null)
        setPadding(0, 0, 0, 0)
    }

    /**
     * Устанавливает элемент.
     *
     * @param descriptionResId Идентификатор ресурса текста.
     */
    fun setDescription(@StringRes descriptionResId: Int) {
        setDescription(resources.getString(descriptionResId))
    }

    /**
     * Устанавливает элемент.
     *
     * @param titleResId Идентификатор ресурса текста.
     */
    fun setTitle(@StringRes titleResId: Int) {
        setTitle(resources.getString(titleResId))
    }

    /**
     * Reruns applyAttributes from this style resource alone, with no XML attrs or theme default.
     * The description colour is saved and restored because applyAttributes would otherwise replace
     * it with the style's value, or 0 if the style has none.
     */
    fun setStyle(@StyleRes styleRes: Int) {
        val descriptionColor = getDescriptionColor()

        context.obtainStyledAttributes(styleRes, R.styleable.GarroVo)
            .apply { applyAttributes(this) }
            .recycle()

        setDescriptionColor(descriptionColor)
    }

    /**
     * Constraints are rebuilt from the argument before the field is stored, because
     * applyConstraints reads its parameter, not isSubHeadlineMode.
     */
    fun setSubHeadlineMode(isSubHeadline: Boolean) {
        applyConstraints(isSubHeadline)
        isSubHeadlineMode = isSubHeadline
    }

    fun setError(@StringRes errorResId: Int) {
        setError(resources.getString(errorResId))
    }

    fun setDescription(descriptionCharSequence: CharSequence?) {
        descriptionView.run {
            // Null or empty text hides the view, and the chain is then rebuilt so the spacing
            // follows the new visibility.
            text = descriptionCharSequence
            visibility =
                if (descriptionCharSequence.isNullOrEmpty()) {
                    GONE
                } else VISIBLE
        }

        applyConstraints(isSubHeadlineMode)
    }

    fun setTitle(titleCharSequence: CharSequence?) {
        titleView.run {
            text = titleCharSequence
            visibility =
                if (titleCharSequence.isNullOrEmpty()) {
                    GONE
                } else VISIBLE
        }

        applyConstraints(isSubHeadlineMode)
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
