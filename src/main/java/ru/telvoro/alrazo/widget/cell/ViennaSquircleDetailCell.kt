/*
 * A list cell built in code. It shows a ViennaSquircle on the left, a title row (title and
 * right-aligned detail title), a description row (description and right-aligned detail
 * description) and an error line under everything. The init blocks create the children and place
 * them with ConstraintLayout parameters and two bottom barriers. They then read the
 * ViennaSquircleDetailCell style attributes through applyStyleAttributes, which setStyle reuses
 * later. Each text property setter passes its value to its child view and hides that view when the
 * text is null or blank, so the barriers close up around missing rows. Press and release animators
 * are built lazily on first use.
 */
package ru.telvoro.alrazo.widget.cell

import android.animation.Animator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import app.carddesign.StrokedGradientDrawable
import app.squircle.CardBrand
import app.squircle.CornerBadgeSize
import kotlin.jvm.JvmOverloads
import app.resources8.StyleAttributes
import app.resources8.ViennaDimenIds
import app.resources8.ViennaIconIds
import app.resources8.ViennaStyles
import ru.telvoro.alrazo.widget.ViennaSquircle
import ru.telvoro.alrazo.widget.ViennaSquircleBehaviour
import ru.telvoro.alrazo.widget.ViennaTextView

/**
 * The first init block must stay above the property declarations, because their initializers read
 * text, colour and maxLines from child views created there.
 */
@Deprecated("Use compose implementation ru.telvoro.alrazo.compose.widget.cell.squircle.ViennaSquircleCell instead")
class ViennaSquircleDetailCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), GarroVoBehaviour, ViennaSquircleBehaviour {

    /**
     * View показываемый слева ([ViennaSquircle])
     */
    val squircleView: ViennaSquircle

    /**
     *  Заголовок [ViennaTextView]
     */
    private val titleView: ViennaTextView

    /**
     *  Детальный заголовок [ViennaTextView]
     */
    private val detailTitleView: ViennaTextView

    /**
     *  Описание [ViennaTextView]
     */
    private val descriptionView: ViennaTextView

    /**
     *  Детальное описание [ViennaTextView]
     */
    private val detailDescriptionView: ViennaTextView

    /**
     * Gone until the error property gets non-blank text; it sits below bottomBarrier across the
     * full width.
     */
    private val errorView: ViennaTextView

    /**
     * фон ячейки для нормального состояния
     */
    override var cellBackgroundColor: Int = 0

    /**
     * фон ячейки для состояния pressed
     */
    override var cellPressedBackgroundColor: Int = 0

    /**
     * Sits below whichever row is on top (title pair by default) with a vienna_layout_size_s1
     * margin, and the second row hangs from it.
     */
    private val titleBarrier: Barrier

    /**
     * Sits below the squircle and both text rows, and the error view hangs from it; its margin
     * comes from the squircleCellErrorSpacing attribute.
     */
    private val bottomBarrier: Barrier

    /**
     * Used as the left and right padding of the cell on every pass of applyStyleAttributes.
     */
    private val screenEdgeOffset: Int

    /**
     * Each animator is built on first access to pressedAnimator or unPressedAnimator and then
     * reused.
     */
    private val pressAnimatorLazy: Lazy<Animator>
    private val unPressAnimatorLazy: Lazy<Animator>

    /**
     * False while the superclass constructor runs (it can call setBackground), true from the
     * second init block on; setBackground passes it to setBackgroundIfNeeded.
     */
    private val initialized: Boolean

    init {
        titleView = ViennaTextView(context)
        titleView.id = View.generateViewId()
        titleView.ellipsize = TextUtils.TruncateAt.END
        detailTitleView = ViennaTextView(context)
        detailTitleView.id = View.generateViewId()
        detailTitleView.ellipsize = TextUtils.TruncateAt.END
        detailTitleView.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        descriptionView = ViennaTextView(context)
        descriptionView.id = View.generateViewId()
        descriptionView.ellipsize = TextUtils.TruncateAt.END
        detailDescriptionView = ViennaTextView(context)
        detailDescriptionView.id = View.generateViewId()
        detailDescriptionView.ellipsize = TextUtils.TruncateAt.END
        detailDescriptionView.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        errorView = ViennaTextView(context)
        errorView.id = View.generateViewId()
        errorView.isGone = true
        squircleView = ViennaSquircle(context)
        squircleView.id = View.generateViewId()
        squircleView.doWrapContentThatIsOverTheBounds = false
        titleBarrier = Barrier(context)
        titleBarrier.id = View.generateViewId()
        titleBarrier.type = Barrier.BOTTOM
        // Gap between the top row and the row hanging from this barrier.
        titleBarrier.margin = titleBarrier.resources.getDimensionPixelOffset(ViennaDimenIds.vienna_layout_size_s1)
        // Starting references only; the isSubHeadlineMode setter reassigns them at the end of
        // applyStyleAttributes.
        titleBarrier.referencedIds = intArrayOf(this.titleView.id, this.detailTitleView.id)
        bottomBarrier = Barrier(context)
        bottomBarrier.id = View.generateViewId()
        bottomBarrier.type = Barrier.BOTTOM
        // Hidden referenced views are ignored, so an empty description row does not hold the error
        // line down.
        bottomBarrier.allowsGoneWidget = false
        bottomBarrier.referencedIds = intArrayOf(squircleView.id, descriptionView.id, detailDescriptionView.id)
        screenEdgeOffset = resources.getDimensionPixelOffset(ViennaDimenIds.vienna_screen_edge_offset)

        // Function references defer the animator setup until after construction.
        pressAnimatorLazy = lazy(::configureAndGetAnimatorSet)
        unPressAnimatorLazy = lazy(::configureAndGetAnimatorBack)
    }

    override val pressedAnimator: Animator get() = pressAnimatorLazy.value

    override val unPressedAnimator: Animator get() = unPressAnimatorLazy.value

    /**
     * Every background change, including the one made in applyStyleAttributes, goes through
     * setBackgroundIfNeeded, which decides whether to call super.
     */
    override fun setBackground(background: Drawable?) {
        setBackgroundIfNeeded(
            cell = this,
            cellBackground = background,
            cellIsInitialized = initialized,
            superSetBackground = { super.setBackground(background) }
        )
    }

    /**
     * Passes the state on to the squircle, then lets updateDisabledBackground restyle the cell.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        squircleView.isEnabled = enabled
        updateDisabledBackground(this)
    }

    /**
     * Устанавливает текстовый заголовок
     */
    override var title: String? = titleView.text?.toString()
        set(newTitle) {
            // The raw value is stored even when the view hides it, so "  " is kept as the title
            // but the view is gone.
            titleView.setTextOrHide(newTitle)
            field = newTitle
        }

    /**
     * Устанавливает описание
     */
    override var description: String? = descriptionView.text?.toString()
        set(newDescription) {
            descriptionView.setTextOrHide(newDescription)
            field = newDescription
        }

    /**
     * Устанавливает детальный заголовок
     */
    var detailTitle: String? = detailTitleView.text?.toString()
        set(newDetailTitle) {
            detailTitleView.setTextOrHide(newDetailTitle)
            field = newDetailTitle
        }

    /**
     * Устанавливает детальное описание
     */
    var detailDescription: String? = detailDescriptionView.text?.toString()
        set(newDetailDescription) {
            detailDescriptionView.setTextOrHide(newDetailDescription)
            field = newDetailDescription
        }

    /**
     * Устанавливает текст сообщения об ошибке
     */
    override var error: CharSequence? = null
        set(value) {
            errorView.setTextOrHide(value)
            field = value
        }

    /**
     * Устанавливает цвет Title текста
     */
    override var titleColor: Int = titleView.currentTextColor
        set(newTitleColor) {
            titleView.setTextColor(newTitleColor)
            field = newTitleColor
        }

    /**
     * Устанавливает цвет Description текста
     */
    override var descriptionColor: Int = 0
        set(newDescriptionColor) {
            // One colour drives both description views.
            descriptionView.setTextColor(newDescriptionColor)
            detailDescriptionView.setTextColor(newDescriptionColor)
            field = newDescriptionColor
        }

    /**
     * Максимальное количество строк Description
     */
    override var descriptionMaxLines: Int = descriptionView.maxLines
        set(maxLines) {
            descriptionView.maxLines = maxLines
            detailDescriptionView.maxLines = maxLines
            field = maxLines
        }

    /**
     * Возможность выделения текста Title
     */
    override var isTitleSelectable: Boolean = false
        set(newIsTitleSelectable) {
            titleView.setTextIsSelectable(newIsTitleSelectable)
            field = newIsTitleSelectable
        }

    /**
     * Title всегда на 1 строке
     */
    override var isTitleSingleLine: Boolean = false
        set(isSingleLine) {
            // The detail title follows the title's single-line setting.
            titleView.isSingleLine = isSingleLine
            detailTitleView.isSingleLine = isSingleLine
            field = isSingleLine
        }

    /**
     * Возможность выделения текста Description
     */
    override var isDescriptionSelectable: Boolean = false
        set(newIsDescriptionSelectable) {
            descriptionView.setTextIsSelectable(newIsDescriptionSelectable)
            field = newIsDescriptionSelectable
        }

    /**
     * Description всегда на 1 строке
     */
    override var isDescriptionSingleLine: Boolean = false
        set(isSingleLine) {
            // The detail description follows the description's single-line setting.
            descriptionView.isSingleLine = isSingleLine
            detailDescriptionView.isSingleLine = isSingleLine
            field = isSingleLine
        }

    /**
     * Режим, при котором описание отображается над заголовком
     */
    override var isSubHeadlineMode: Boolean = false
        set(isSubHeadline) {
            // Copies the current constraints into a ConstraintSet, pins the top pair to the parent
            // top and hangs the other pair from titleBarrier. For true, descriptionView and
            // detailDescriptionView go on top and the title pair moves below them; for false, the
            // order is reversed.
            val constraintSet = ConstraintSet()
            constraintSet.e(this)
            val magicSet = intArrayOf(titleView.id, detailTitleView.id)
            val correctSet = intArrayOf(descriptionView.id, detailDescriptionView.id)
            val (topIds, bottomIds) = when {
                isSubHeadline -> correctSet to magicSet
                else -> magicSet to correctSet
            }
            topIds.forEach { id ->
                constraintSet.connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            }
            bottomIds.forEach { id ->
                constraintSet.connect(id, ConstraintSet.TOP, titleBarrier.id, ConstraintSet.BOTTOM)
            }
            // The barrier references are updated after the set is written back, so titleBarrier
            // tracks whichever pair is now on top.
            constraintSet.b(this)
            titleBarrier.referencedIds = topIds
            // Every text view plus the squircle, so the error line stays below all of them in
            // either mode.
            bottomBarrier.referencedIds = bottomIds + topIds + squircleView.id
            field = isSubHeadline
        }

    /**
     * Возможность выделения текста detailDescriptionView
     */
    var isDetailDescriptionSelectable: Boolean = false
        set(newIsDetailDescriptionSelectable) {
            detailDescriptionView.setTextIsSelectable(newIsDetailDescriptionSelectable)
            field = newIsDetailDescriptionSelectable
        }

    /**
     * Возможность выделения текста detailTitleView
     */
    var isDetailTitleSelectable: Boolean = false
        set(newIsDetailTitleSelectable) {
            detailTitleView.setTextIsSelectable(newIsDetailTitleSelectable)
            field = newIsDetailTitleSelectable
        }

    /**
     * Текст в [squircleView]
     */
    override var squircleText: String? = null
        set(newSquircleText) {
            // Forwarded as-is; the squircle alone decides how to show it.
            squircleView.squircleText = newSquircleText
            field = newSquircleText
        }

    init {
        val defaultStyle = ViennaStyles.ViennaSquircleDetailCellPrimaryMedium
        // Horizontal gap between the squircle and the title column.
        val titleCellSpacing: Int = resources.getDimensionPixelOffset(ViennaDimenIds.vienna_layout_size_s4)
        // Gap between the main texts and their detail counterparts on the right.
        val titleDetailCellSpacing: Int = resources.getDimensionPixelOffset(ViennaDimenIds.vienna_layout_size_s2)
        // Also applied to the title and description views, next to their left and right margins.
        val errorCellSpacing: Int = resources.getDimensionPixelSize(ViennaDimenIds.vienna_layout_size_s18)

        // Set before styling, so the background change in applyStyleAttributes is handled as a
        // post-construction change.
        initialized = true
        // Children can draw outside their own bounds inside this cell.
        clipChildren = false
        isClickable = true

        // Values missing from the XML and the theme attribute fall back to
        // ViennaSquircleDetailCellPrimaryMedium; the array is recycled after one pass.
        context.obtainStyledAttributes(attrs, StyleAttributes.ViennaSquircleDetailCell, defStyleAttr, defaultStyle).apply {
            applyStyleAttributes(this)
        }.recycle()

        // Added first because the title and description views are constrained to its id.
        addView(
            squircleView,
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                e = LayoutParams.PARENT_ID
                i = LayoutParams.PARENT_ID
                F = 0f
            }
        )

        // Zero width under MATCH_CONSTRAINT lets constraints size it between the squircle and
        // detailTitleView, with titleCellSpacing and titleDetailCellSpacing as margins.
        addView(
            titleView,
            LayoutParams(
                LayoutParams.MATCH_CONSTRAINT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                i = LayoutParams.PARENT_ID
                f = squircleView.id
                g = detailTitleView.id
                leftMargin = titleCellSpacing
                rightMargin = titleDetailCellSpacing
                N = errorCellSpacing
            }
        )

        // Sized to its content, so a long title ellipsizes before the detail title does.
        addView(
            this.detailTitleView,
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                h = LayoutParams.PARENT_ID
                i = this@ViennaSquircleDetailCell.titleView.id
                f = this@ViennaSquircleDetailCell.titleView.id
                W = true
            }
        )

        // Barriers are added after the views they reference.
        addView(titleBarrier)
        // Zero-width, like the title, so it fills the room left by detailDescriptionView.
        addView(
            this.descriptionView,
            LayoutParams(
                LayoutParams.MATCH_CONSTRAINT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                j = titleBarrier.id
                e = this@ViennaSquircleDetailCell.titleView.id
                g = this@ViennaSquircleDetailCell.detailDescriptionView.id
                rightMargin = titleDetailCellSpacing
                N = errorCellSpacing
            }
        )

        addView(
            detailDescriptionView,
            LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
            ).apply {
                j = titleBarrier.id
                h = LayoutParams.PARENT_ID
                f = this@ViennaSquircleDetailCell.descriptionView.id
                W = true
            }
        )
        addView(bottomBarrier)
        // Spans the cell below every row.
        addView(
            errorView,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                j = bottomBarrier.id
            }
        )
        if (this@ViennaSquircleDetailCell.isInEditMode) {
            // Placeholder content for the layout editor preview
            if(squircleView.icon == null) {
                setIcon(ViennaIconIds.vienna_icon_rocket)
            }
            // Only empty values are filled, so text set in the previewed XML still shows.
            if (title.isNullOrEmpty()) {
                title = "Expensive CheeseBurger"
            }
            if (detailTitle.isNullOrEmpty()) {
                detailTitle = "1 000 000 $"
            }
            if (description.isNullOrEmpty()) {
                description = "MCdonald"
            }
            if (detailDescription.isNullOrEmpty()) {
                detailDescription = "No cash back, no refund, just eat it"
            }
        }
    }

    /**
     * Устанавливает цвет фона иконки справа снизу [squircleView]
     */
    override fun setSquircleBottomRightCornerBackgroundColor(@ColorInt color: Int) {
        squircleView.setSquircleBottomRightCornerBackgroundColor(color)
    }

    /**
     * Устанавливает иконку справа снизу [squircleView]
     */
    override fun setSquircleBottomRightCornerIcon(@DrawableRes drawableRes: Int) {
        squircleView.setSquircleBottomRightCornerIcon(drawableRes)
    }

    /**
     * Устанавливает иконку справа снизу [squircleView]
     */
    override fun setSquircleBottomRightCornerIcon(drawable: Drawable?) {
        squircleView.setSquircleBottomRightCornerIcon(drawable)
    }

    /**
     * Устанавливает иконку лого платежной системы
     */
    override fun setSquircleEllaRix(logoType: CardBrand?) {
        squircleView.setSquircleEllaRix(logoType)
    }

    /**
     * Стиль для [squircleView]
     */
    fun setSquircleStyle(@StyleRes styleRes: Int) {
        squircleView.style = styleRes
    }

    /**
     * Применяет стиль ячейки, сохраняя тексты, настройки строк и стиль [squircleView]
     */
    fun setStyle(@StyleRes styleRes: Int) {
        // applyStyleAttributes overwrites these values: single-line flags default to false and the
        // squircle style to ViennaSquircleSeattlePrimary. So they are saved before the new style
        // is read and written back afterwards.
        val currentTitle = title
        val currentDescription = description
        val currentDetailTitle = detailTitle
        val currentDetailDescription = detailDescription
        val currentIsTitleSingleLine = isTitleSingleLine
        val currentIsDescriptionSingleLine = isDescriptionSingleLine
        val currentDescriptionMaxLines = descriptionMaxLines
        val currentSquircleStyle = squircleView.style
        // Reads only from the given style resource, not from XML attributes or the theme.
        context.obtainStyledAttributes(styleRes, StyleAttributes.ViennaSquircleDetailCell).apply {
            applyStyleAttributes(this)
        }.recycle()
        // Restored through the property setters, so each view is shown or hidden again to match
        // its text.
        title = currentTitle
        description = currentDescription
        detailTitle = currentDetailTitle
        detailDescription = currentDetailDescription
        isTitleSingleLine = currentIsTitleSingleLine
        isDescriptionSingleLine = currentIsDescriptionSingleLine
        descriptionMaxLines = currentDescriptionMaxLines
        squircleView.style = currentSquircleStyle
    }

    /**
     * Текстовый заголовок [titleView]
     */
    override fun setTitle(@StringRes titleResId: Int) {
        // Goes through the title property, so the view is hidden when the resource string is
        // blank.
        title = resources.getString(titleResId)
    }

    /**
     * Устанавливает текстовое описание
     */
    override fun setDescription(@StringRes descriptionResId: Int) {
        description = resources.getString(descriptionResId)
    }

    fun setDetailTitle(@StringRes detailTitleResId: Int) {
        detailTitle = resources.getString(detailTitleResId)
    }

    fun setDetailDescription(@StringRes detailDescriptionResId: Int) {
        detailDescription = resources.getString(detailDescriptionResId)
    }

    override fun setError(@StringRes errorResId: Int) {
        error = resources.getString(errorResId)
    }

    /**
     * Устанавливает иконку слева [squircleView]
     */
    fun setIcon(@DrawableRes drawableResId: Int) {
        // Delegates to the squircle.
        squircleView.setIcon(drawableResId)
    }

    /**
     * Устанавливает иконку слева [squircleView]
     */
    fun setIcon(drawable: Drawable?) {
        // A null drawable leaves the current icon in place.
        drawable?.let { squircleView.setIcon(drawable) }
    }

    /**
     * Описание [descriptionView]
     */
    fun setDescription(description: CharSequence?) {
        // Writes to the view only, without updating the description property.
        descriptionView.setTextOrHide(description)
    }

    /**
     * Текстовый заголовок [titleView]
     */
    fun setTitle(title: CharSequence?) {
        // Writes to the view only, without updating the title property.
        titleView.setTextOrHide(title)
    }

    /**
     *  Текстовый заголовок [detailTitleView]
     */
    fun setDetailTitle(detailTitle: CharSequence?) {
        // Writes to the view only, without updating the detailTitle property.
        detailTitleView.setTextOrHide(detailTitle)
    }

    /**
     * Описание [detailDescriptionView]
     */
    fun setDetailDescription(detailDescription: CharSequence?) {
        // Writes to the view only, without updating the detailDescription property.
        detailDescriptionView.setTextOrHide(detailDescription)
    }

    /**
     * Runs at construction and from setStyle. Text and several squircle settings fall back to
     * current values when missing, while padding, colours, single-line flags and backgrounds fall
     * back to fixed defaults.
     */
    private fun applyStyleAttributes(array: TypedArray) {
        setSquircleStyle(
            array.getResourceId(
                StyleAttributes.ViennaSquircleDetailCell_squircleDetailCellSquircleStyle,
                ViennaStyles.ViennaSquircleSeattlePrimary
            )
        )

        // The attribute holds an enum ordinal, for example 0 selects the first CornerBadgeSize; an
        // ordinal outside the values array throws.
        val squircleSizeOrdinal = array.getInteger(
            StyleAttributes.ViennaSquircleDetailCell_squircleDetailCellSquircleSize,
            ViennaSquircle.DEFAULT_SIZE_TYPE.ordinal
        )
        val squircleSize = CornerBadgeSize.values()[squircleSizeOrdinal]
        squircleView.sizeType = squircleSize

        squircleText = array.getString(StyleAttributes.ViennaSquircleDetailCell_squircleText)

        // Vertical padding defaults to 0; horizontal padding is always screenEdgeOffset.
        val verticalPadding =
            array.getDimensionPixelSize(StyleAttributes.ViennaSquircleDetailCell_squircleDetailCellVerticalPadding, NONE)
        setPadding(
            screenEdgeOffset,
            verticalPadding,
            screenEdgeOffset,
            verticalPadding
        )

        // Title and detail title share one text style and colour, defaulting to white.
        val titleTextStyle = array.getResourceId(
            StyleAttributes.ViennaSquircleDetailCell_squircleDetailCellTitleStyle,
            ViennaStyles.ViennaTextViewB1_regular
        )

        titleView.style = titleTextStyle
        detailTitleView.style = titleTextStyle

        titleView.setTextColor(
            array.getColor(
                StyleAttributes.ViennaSquircleDetailCell_squircleDetailCellTitleColor,
                Color.WHITE
            )
        )
        detailTitleView.setTextColor(
            array.getColor(
                StyleAttributes.ViennaSquircleDetailCell_squircleDetailCellTitleColor,
                Color.WHITE
            )
        )

        // The description style is shared the same way by both description views.
        val descriptionStyle = array.getResourceId(
            StyleAttributes.ViennaSquircleDetailCell_squircleDetailCellDescriptionStyle,
            ViennaStyles.ViennaTextViewB2_regular
        )

        descriptionView.style = descriptionStyle
        detailDescriptionView.style = descriptionStyle

        descriptionColor = array.getColor(
            StyleAttributes.ViennaSquircleDetailCell_squircleDetailCellDescriptionColor,
            descriptionColor
        )

        // A missing attribute keeps the current value, so setStyle's restore plus these fallbacks
        // keep the texts.
        title = array.getString(StyleAttributes.ViennaSquircleDetailCell_cellTitle) ?: title
        description = array.getString(StyleAttributes.ViennaSquircleDetailCell_cellDescription) ?: description
        detailTitle = array.getString(StyleAttributes.ViennaSquircleDetailCell_cellDetailTitle) ?: detailTitle
        detailDescription = array.getString(StyleAttributes.ViennaSquircleDetailCell_cellDetailDescription) ?: detailDescription
        // A missing attribute resets the flag to false.
        isTitleSingleLine = array.getBoolean(StyleAttributes.ViennaSquircleDetailCell_cellIsTitleSingleLine, false)
        isDescriptionSingleLine = array.getBoolean(StyleAttributes.ViennaSquircleDetailCell_cellIsDescriptionSingleLine, false)
        descriptionMaxLines = array.getInteger(StyleAttributes.ViennaSquircleDetailCell_cellDescriptionMaxLines, descriptionMaxLines)
        // Both colours default to white.
        cellBackgroundColor =
            array.getColor(StyleAttributes.ViennaSquircleDetailCell_squircleDetailCellBackgroundColor, Color.WHITE)
        cellPressedBackgroundColor =
            array.getColor(StyleAttributes.ViennaSquircleDetailCell_squircleDetailCellPressedBackgroundColor, Color.WHITE)
        // A fresh StrokedGradientDrawable filled with the normal colour replaces any previous
        // background on each pass.
        background = StrokedGradientDrawable().apply {
            setColor(cellBackgroundColor)
        }
        setPressAnimator(this)

        // A missing attribute gives -1, getOrNull(-1) gives null, and the squircle's current logo
        // type is kept; an ordinal beyond the enum also gives null.
        var ellaRixType: CardBrand? =
            CardBrand.values().getOrNull(
                array.getInt(StyleAttributes.ViennaSquircleDetailCell_ellaRixType, -1)
            )
        if (ellaRixType == null) {
            ellaRixType = squircleView.ellaRixDrawable?.logoType
        }
        setSquircleEllaRix(ellaRixType)

        // A missing style keeps the squircle's current one.
        val ellaRixStyle = array.getResourceId(
            StyleAttributes.ViennaSquircleDetailCell_squircleEllaRixStyle,
            squircleView.ellaRixStyleResId
        )
        squircleView.setEllaRixStyle(ellaRixStyle)

        setSquircleBottomRightCornerBackgroundColor(
            array.getColor(
                StyleAttributes.ViennaSquircleDetailCell_squircleBottomRightCornerDrawableBackgroundColor,
                squircleView.bottomRightCornerDrawableBackgroundColor
            )
        )
        // With no drawable in the style, the current corner drawable's centre drawable is
        // reapplied.
        val bottomRightCornerDrawable =
            array.getDrawable(StyleAttributes.ViennaSquircleDetailCell_squircleBottomRightCornerDrawable)
                ?: squircleView.bottomRightCornerDrawable?.centerDrawable
        setSquircleBottomRightCornerIcon(bottomRightCornerDrawable)

        // Missing selectable attributes keep the current settings.
        isTitleSelectable = array.getBoolean(
            StyleAttributes.ViennaSquircleDetailCell_cellIsTitleSelectable,
            isTitleSelectable
        )
        isDescriptionSelectable = array.getBoolean(
            StyleAttributes.ViennaSquircleDetailCell_cellIsTitleSelectable,
            isDescriptionSelectable
        )
        isDetailTitleSelectable = array.getBoolean(
            StyleAttributes.ViennaSquircleDetailCell_cellDetailIsTitleSelectable,
            isDetailTitleSelectable
        )
        isDetailDescriptionSelectable = array.getBoolean(
            StyleAttributes.ViennaSquircleDetailCell_cellDetailIsTitleSelectable,
            isDetailDescriptionSelectable
        )

        // Becomes the gap between the lowest row and the error line; defaults to 0.
        val errorSpacing = array.getDimensionPixelSize(
            StyleAttributes.ViennaSquircleDetailCell_squircleCellErrorSpacing, NONE
        )
        bottomBarrier.margin = errorSpacing

        // Defaults to colour 0, fully transparent.
        val errorTextColor = array.getColor(StyleAttributes.ViennaSquircleDetailCell_squircleCellErrorTextColor, NONE)
        errorView.setTextColor(errorTextColor)

        val errorTextStyle = array.getResourceId(
            StyleAttributes.ViennaSquircleDetailCell_squircleCellErrorTextStyle,
            View.NO_ID
        )
        errorView.style = errorTextStyle

        // Applied last, so the constraint rebuild and barrier references reflect every view
        // configured above; the setter runs even when the value is false.
        isSubHeadlineMode = array.getBoolean(
            StyleAttributes.ViennaSquircleDetailCell_cellIsSubHeadlineMode,
            isSubHeadlineMode
        )
    }

    companion object {
        private const val NONE = 0
        /**
         * Sets the text even when the view ends up hidden; whitespace-only text counts as blank.
         */
        private fun ViennaTextView.setTextOrHide(text: CharSequence?) {
            setText(text)
            isGone = text.isNullOrBlank()
        }
    }
}
