/*
 * Shows a row of chips, each with a title and a description, inside a horizontally scrolling
 * spring view, and tracks which chips are checked. The constructor reads style attributes into the
 * item* fields, then adds one horizontal LinearLayout as the only child. setChips rebuilds that
 * container with one ChipView per Chip and sizes each chip by the current StretchMode. Clicks and
 * setActiveChip go through uncheckOthers when multiSelect is off, and the listener receives the
 * indexes of enabled, checked chips. The chip list and those indexes are saved to and restored
 * from a Bundle.
 */
package ru.telvoro.alrazo.widget

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.LinearLayout
import androidx.annotation.StyleRes
import androidx.annotation.VisibleForTesting
import androidx.core.view.children
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import chipview.ChipView
import kotlin.math.ceil
import app.squircle.StretchMode
import ru.telvoro.alrazo.R
import app.animation8.ColorStates

/**
 * Кастомный компонент набора чипов, расположенных в одну строку с горизонтальной прокруткой,
 * чип состоит из заголовка и описания
 */
@Deprecated(message = "Use compose implementation ru.telvoro.alrazo.compose.widget.ViennaChips instead")
class ViennaChips @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.ViennaChipsPrimary
) : ViennaSpringHorizontalScrollView(context, attrs, defStyleAttr) {

    /**
     * Включает анимацию появления набора чипов с начальной позиции.
     *
     * @default true
     */
    var initialAnimationEnabled: Boolean = true

    /**
     * Набор чипов
     */
    private var chips: Array<out Chip>? = null

    /**
     * Holds every ChipView; its child index is the chip index used by checkChipsAt,
     * getActiveChipIndexes and the listener. Clipping is off so content in the padding, such as
     * spring overshoot, is still drawn.
     */
    internal val chipsContainer = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        clipToPadding = false
        clipChildren = false

        // Runs after layout, when the width is known, and moves the container right by its own
        // width so the spring to 0 can slide it back in.
        this@ViennaChips.post {
            translationX = width.toFloat()
        }

        // Starts transparent when the intro animation is on, so the fade in the posted block below
        // begins from alpha 0.
        alpha = if (initialAnimationEnabled) 0f else 1f

        if (initialAnimationEnabled) {
            // Posted so that width holds the laid-out size; the fade waits 150 ms and runs for 300
            // ms while the spring moves translationX back to 0.
            post {
                translationX = width.toFloat()

                animate()
                    .alpha(1f)
                    .setStartDelay(InitialAnimationSettings.ANIMATION_DELAY)
                    .setDuration(InitialAnimationSettings.ANIMATION_DURATION)
                    .start()

                chipsContainerSpringAnimation.start()
            }
        }
    }

    /**
     * Горизонтальный отступ контейнера чипов от краёв экрана
     */
    private val screenEdgeOffset = resources.getDimensionPixelSize(R.dimen.vienna_screen_edge_offset)

    /**
     * Animates the container's translationX to 0 with low stiffness and low-bouncy damping. It is
     * created on first access, which happens in posted code or in checkChipsAt.
     */
    private val chipsContainerSpringAnimation: SpringAnimation by lazy {
        SpringAnimation(chipsContainer, DynamicAnimation.TRANSLATION_X, 0f).apply {
            spring.stiffness = SpringForce.STIFFNESS_LOW
            spring.dampingRatio = SpringForce.DAMPING_RATIO_LOW_BOUNCY
        }
    }

    /**
     * Задаёт/возвращает цвет границы невыбранного чипа
     * R.styleable.ViennaChips_chipsItemBorderColor
     */
    var itemBorderColor: Int = 0

    /**
     * Задаёт/возвращает цвет границы выбранного чипа
     * R.styleable.ViennaChips_chipsItemCheckedBorderColor
     */
    var checkedItemBorderColor: Int = 0

    /**
     * Задаёт/возвращает расстояние между чипами
     * R.styleable.ViennaChips_chipsItemOffset
     */
    var itemOffset: Int = 0

    /**
     * Задаёт/возвращает цвет фона невыбранного чипа
     * R.styleable.ViennaChips_chipsItemBackgroundColor
     */
    var itemBackgroundColor: Int = 0

    /**
     * Задаёт/возвращает цвет фона выбранного чипа
     * R.styleable.ViennaChips_chipsItemCheckedBackgroundColor
     */
    var checkedItemBackgroundColor: Int = 0

    /**
     * Задаёт/возвращает цвет фона недоступного чипа
     * R.styleable.ViennaChips_chipsItemDisableBackgroundColor
     */
    var disabledItemBackgroundColor: Int = 0

    /**
     * Задаёт/возвращает цвет границы недоступного чипа
     * R.styleable.ViennaChips_chipsItemDisableBorderColor
     */
    var disabledItemBorderColor: Int = 0

    /**
     * Задаёт/возвращает стиль текста чипа
     * R.styleable.ViennaChips_chipsItemTextStyle
     */
    var itemTextStyle: Int = 0

    /**
     * Задаёт/возвращает цвет текста невыбранного чипа
     * R.styleable.ViennaChips_chipsItemTextColor
     */
    var itemTextColor: Int = 0

    /**
     * Задаёт/возвращает цвет текста выбранного чипа
     * R.styleable.ViennaChips_chipsItemCheckedTextColor
     */
    var checkedItemTextColor: Int = 0

    /**
     * Задаёт/возвращает цвет текста недоступного чипа
     * R.styleable.ViennaChips_chipsItemDisableTextColor
     */
    var disabledItemTextColor: Int = 0

    /**
     * Задаёт/возвращает стиль текста описания чипа
     * R.styleable.ViennaChips_chipsItemDescriptionStyle
     */
    var itemDescriptionStyle: Int = 0

    /**
     * Задаёт/возвращает цвет описания невыбранного чипа
     * R.styleable.ViennaChips_chipsItemDescriptionColor
     */
    var itemDescriptionColor: Int = 0

    /**
     * Задаёт/возвращает цвет описания выбранного чипа
     * R.styleable.ViennaChips_chipsItemCheckedDescriptionColor
     */
    var checkedItemDescriptionColor: Int = 0

    /**
     * Задаёт/возвращает цвет описания недоступного чипа
     * R.styleable.ViennaChips_chipsItemDisabledDescriptionColor
     */
    var disabledItemDescriptionColor: Int = 0

    /**
     * Слушатель изменения набора выбранных чипов, получает индексы выбранных чипов
     */
    internal var onCheckListener: ((List<Int>) -> Unit)? = null

    /**
     * Режим растяжения чипов
     * R.styleable.ViennaChips_stretchMode
     */
    private var stretchMode: StretchMode? = null

    /**
     * Задаёт/возвращает режим нескольких выбранных чипов
     * R.styleable.ViennaChips_isChipsMultiSelect
     */
    var multiSelect: Boolean = false

    /**
     * Возможность снять выбор с чипа в режиме одиночного выбора
     * R.styleable.ViennaChips_isUncheckableInSingleSelectMode
     */
    internal var isUncheckableInSingleSelectMode = false

    /**
     * @attr R.styleable.ViennaChips_chipsItemVerticalPadding
     */
    internal var itemVerticalPadding: Int = 0

    /**
     * @attr R.styleable.ViennaChips_chipsItemPaddingStartEnd
     */
    internal var itemPaddingStartEnd: Int = 0

    /**
     * @attr R.styleable.ViennaChips_chipsItemBorderRadius
     */
    internal var itemBorderRadius: Int = 0

    /**
     * @attr R.styleable.ViennaChips_chipsItemBorderWidth
     */
    internal var itemBorderWidth: Int = 0

    /**
     * @attr R.styleable.ViennaChips_chipsItemMinWidth
     */
    private var itemMinWidth: Int = 0

    init {
        clipChildren = false
        clipToPadding = false
        // Clipping is turned off and overscroll glow is disabled, so the spring movement of
        // chipsContainer is not cut off or covered.
        overScrollMode = OVER_SCROLL_NEVER

        // Values come from the XML attributes first, then defStyleAttr, then defStyleRes, which
        // defaults to ViennaChipsPrimary. The array is recycled right after use, so
        // applyAttributes must not keep it.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ViennaChips, defStyleAttr, defStyleRes)
        applyAttributes(array)
        array.recycle()

        // Added only after applyAttributes has set the container padding. It stays the only direct
        // child of this scroll view.
        addView(chipsContainer)
    }

    /**
     * Считывает атрибуты компонента из набора стилей
     */
    private fun applyAttributes(array: TypedArray) = with(array) {
        // An attribute that the array lacks falls back to the default given in each call. Because
        // setStyle calls this method as well, a partial style resets every attribute it leaves out
        // to 0, false or -1, with two exceptions noted below.
        val verticalPadding = getDimensionPixelSize(
            R.styleable.ViennaChips_chipsPaddingTopBottom,
            0,
        )

        // Horizontal padding always equals screenEdgeOffset, which is why chipsFitWidth subtracts
        // it twice.
        chipsContainer.setPadding(
            screenEdgeOffset, verticalPadding, screenEdgeOffset, verticalPadding
        )
        multiSelect = getBoolean(R.styleable.ViennaChips_isChipsMultiSelect, false)
        initialAnimationEnabled = getBoolean(R.styleable.ViennaChips_isChipsInitialAnimationEnabled, true)

        itemVerticalPadding = getDimensionPixelSize(R.styleable.ViennaChips_chipsItemVerticalPadding, 0)
        // Read before setStretchMode below, so MIN_WIDTH mode applies the new minimum width.
        itemMinWidth = getDimensionPixelSize(R.styleable.ViennaChips_chipsItemMinWidth, 0)
        itemPaddingStartEnd = getDimensionPixelSize(R.styleable.ViennaChips_chipsItemPaddingStartEnd, 0)
        itemBorderRadius = getDimensionPixelSize(R.styleable.ViennaChips_chipsItemBorderRadius, 0)
        itemBorderWidth = getDimensionPixelSize(R.styleable.ViennaChips_chipsItemBorderWidth, 0)
        itemBorderColor = getColor(R.styleable.ViennaChips_chipsItemBorderColor, 0)
        checkedItemBorderColor = getColor(R.styleable.ViennaChips_chipsItemCheckedBorderColor, 0)
        itemOffset = getDimensionPixelSize(R.styleable.ViennaChips_chipsItemOffset, 0)
        itemBackgroundColor = getColor(R.styleable.ViennaChips_chipsItemBackgroundColor, 0)
        checkedItemBackgroundColor = getColor(R.styleable.ViennaChips_chipsItemCheckedBackgroundColor, 0)
        disabledItemBackgroundColor = getColor(R.styleable.ViennaChips_chipsItemDisableBackgroundColor, 0)
        disabledItemBorderColor = getColor(R.styleable.ViennaChips_chipsItemDisableBorderColor, 0)

        // The integer attribute is used as an ordinal into StretchMode.values(). With the default
        // -1, or any out-of-range value, getOrNull gives null and the current mode is kept.
        StretchMode.values().getOrNull(getInt(R.styleable.ViennaChips_stretchMode, -1))?.let { setStretchMode(it) }

        // Unlike the other attributes, its default is the current value, so a style without this
        // attribute keeps the setting.
        isUncheckableInSingleSelectMode =
            getBoolean(R.styleable.ViennaChips_isUncheckableInSingleSelectMode, isUncheckableInSingleSelectMode)

        // Text and description styles default to -1 rather than 0. getWidthOfWidestChip passes
        // itemTextStyle to ViennaTextView as defStyleRes.
        itemTextStyle = getResourceId(R.styleable.ViennaChips_chipsItemTextStyle, -1)
        itemTextColor = getColor(R.styleable.ViennaChips_chipsItemTextColor, 0)
        checkedItemTextColor = getColor(R.styleable.ViennaChips_chipsItemCheckedTextColor, 0)
        disabledItemTextColor = getColor(R.styleable.ViennaChips_chipsItemDisableTextColor, 0)

        itemDescriptionStyle = getResourceId(R.styleable.ViennaChips_chipsItemDescriptionStyle, -1)
        itemDescriptionColor = getColor(R.styleable.ViennaChips_chipsItemDescriptionColor, 0)
        checkedItemDescriptionColor = getColor(R.styleable.ViennaChips_chipsItemCheckedDescriptionColor, 0)
        disabledItemDescriptionColor = getColor(R.styleable.ViennaChips_chipsItemDisabledDescriptionColor, 0)
    }

    /**
     * Posted to the container so it runs after any setChips call made in the same frame.
     * checkChipsAt looks chips up by index among the views that exist at that moment.
     */
    fun setActiveChip(vararg chipIndexes: Int) {
        chipsContainer.post {
            checkChipsAt(*chipIndexes)
        }
    }

    fun setIsUncheckableInSingleSelectMode(isUncheckable: Boolean) {
        isUncheckableInSingleSelectMode = isUncheckable
    }

    fun setOnCheckListener(callback: (List<Int>) -> Unit) {
        onCheckListener = callback
    }

    /**
     * Задаёт режим растяжения чипов и обновляет параметры уже добавленных чипов
     */
    fun setStretchMode(stretchMode: StretchMode) {
        // An unchanged mode is ignored. Otherwise the mode is stored first, so chips added later
        // by setChips use it even when nothing exists yet to update.
        if (this.stretchMode == stretchMode) return
        this.stretchMode = stretchMode

        if (chipsContainer.childCount == 0) return

        when (stretchMode) {
            StretchMode.FILL_PARENT_WIDTH -> {
                // Chips are switched to equal weights with width 0 only when chipsFitWidth is
                // true. Otherwise their current layout params are left unchanged.
                if (chipsFitWidth()) {
                    chipsContainer.children.forEach { chip ->
                        (chip as ChipView).updateChipLayoutParams {
                            weight = 1f
                            width = 0
                        }
                    }
                }
            }

            StretchMode.MIN_WIDTH -> chipsContainer.children.forEach { chip ->
                (chip as ChipView).apply {
                    updateChipLayoutParams {
                        weight = 0f
                        // The value -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so each chip wraps
                        // its content but is at least itemMinWidth wide.
                        width = -2
                    }
                    minimumWidth = itemMinWidth
                }
            }

            // Every chip gets the same fixed width, the one getWidthOfWidestChip calculates from
            // the titles. That function is called again for each chip.
            StretchMode.WIDEST_CHILD_WIDTH -> chipsContainer.children.forEach { chip ->
                (chip as ChipView).updateChipLayoutParams {
                    width = getWidthOfWidestChip()
                    weight = 0f
                }
            }
        }
    }

    /**
     * Сохраняет выбранные чипы и набор чипов
     */
    override fun onSaveInstanceState(): Parcelable {
        return Bundle().also {
            // The parent state is stored under the view id as a string, next to the checked
            // indexes and the Chip list. The list entry is null when setChips was never called.
            it.putParcelable(id.toString(), super.onSaveInstanceState())
            it.putIntArray(ON_SAVE_ACTIVE_CHIPS_INDEXES, getActiveChipIndexes())
            it.putParcelableArrayList(
                ON_SAVE_CHIPS, chips?.toCollection(ArrayList())
            )
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Inside the Bundle branch, setActiveChip only posts its work, while setChips runs at
        // once. So the saved indexes are checked on the rebuilt chips, not on the old ones.
        super.onRestoreInstanceState(
            if (state is Bundle) {
                state.getIntArray(ON_SAVE_ACTIVE_CHIPS_INDEXES)?.let {
                    setActiveChip(*it)
                }

                state.getParcelableArrayList<Chip>(ON_SAVE_CHIPS)
                    ?.toTypedArray()
                    ?.let { setChips(*it) }

                // Only the parent state taken out of the Bundle goes to super. Any other
                // Parcelable is passed through unchanged.
                state.getParcelable<Parcelable>(id.toString())
            } else {
                state
            }
        )
    }

    /**
     * Отмечает чипы с переданными индексами; в режиме одиночного выбора снимает отметку
     * с остальных чипов и прокручивает к отмеченному чипу
     *
     * @param indexes порядковые номера чипов
     */
    private fun checkChipsAt(vararg indexes: Int) {
        // Each index is looked up in the current children list. A negative or too-large index
        // throws IndexOutOfBoundsException. Indexes are handled in order, so in single-select mode
        // the last index given ends up checked.
        indexes.map { chipsContainer.children.toList()[it] as ChipView }
            .forEach { chip ->
                if (!multiSelect) {
                    uncheckOthers(chip)

                    // While the intro spring is still running, the scroll is added as an end
                    // listener instead. Scrolling at once would use positions that the container's
                    // translation is still changing.
                    if (chipsContainerSpringAnimation.isRunning) {
                        // прокрутка к чипу откладывается до окончания анимации контейнера
                        chipsContainerSpringAnimation.addEndListener { _, _, _, _ ->
                            scrollToChild(chip.index)
                        }
                    } else {
                        scrollToChild(chip.index)
                    }
                }

                // The chip is checked even if it is disabled. getActiveChipIndexes, however,
                // reports only enabled chips.
                chip.isChecked = true
            }
    }

    /**
     * Пересоздаёт чипы по переданному набору
     *
     * @param chips набор чипов
     */
    fun setChips(vararg chips: Chip) {
        // Every old ChipView is dropped, so checked states are lost. setActiveChip must be called
        // again after this call.
        chipsContainer.removeAllViews()

        this.chips = chips

        val fillParentWidthMode = stretchMode == StretchMode.FILL_PARENT_WIDTH
        // Fill mode uses equal weights only when the widest chip times the count fits the
        // available width. Otherwise the chips wrap their content and the row scrolls.
        val fillParentWidth = fillParentWidthMode && chipsFitWidth()

        // Calculated once, before the loop, so every chip in WIDEST_CHILD_WIDTH mode gets the same
        // width.
        val widestTextWidth = when {
            stretchMode == StretchMode.WIDEST_CHILD_WIDTH -> getWidthOfWidestChip()
            else -> 0
        }

        chips.forEachIndexed { index, chip ->
            val chipView = ChipView(this, context, chip.title, chip.description, chip.isEnabled, index)

            if (stretchMode == StretchMode.MIN_WIDTH) {
                chipView.minimumWidth = itemMinWidth
            }

            // The listener does not change the clicked chip's own checked state. It clears the
            // other enabled chips when single-select is on, then reports the current checked
            // indexes.
            chipView.setOnClickListener {
                if (!multiSelect) {
                    uncheckOthers(chipView)
                }
                notifyCheckListener()
            }

            // Example for fill mode that fits: the params are width 0, wrap height, weight 1, so
            // three chips each take a third of the container's inner width.
            val params = when (this.stretchMode) {
                StretchMode.FILL_PARENT_WIDTH -> {
                    when (fillParentWidth) {
                        true -> LinearLayout.LayoutParams(
                            0,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            1f
                        )

                        else -> LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        )
                    }
                }

                StretchMode.WIDEST_CHILD_WIDTH -> LinearLayout.LayoutParams(
                    widestTextWidth,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )

                else -> LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
            }
            // The first chip gets no start margin, which gives n - 1 gaps for n chips, as
            // chipsFitWidth assumes.
            if (index != 0) {
                params.marginStart = itemOffset
            }

            chipsContainer.addView(chipView, params)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        // The state is applied only to the chips, in a posted runnable, so chips added by a
        // setChips call earlier in the same frame are covered too.
        chipsContainer.post {
            chipsContainer.children.forEach { view ->
                view.isEnabled = enabled
            }
        }
    }

    /**
     * Задаёт стиль чипсам
     * @param styleRes стиль с атрибутами для установки стиля чипсам
     */
    fun setStyle(@StyleRes styleRes: Int) {
        // Only this style resource is read, with no XML attributes, so attributes it lacks go back
        // to the defaults in applyAttributes.
        val array = context.obtainStyledAttributes(styleRes, R.styleable.ViennaChips)
        applyAttributes(array)
        array.recycle()

        // Text styles, colors and padding are applied again to the existing chips. Their widths
        // and the margins between them are not recalculated here.
        chipsContainer.children.forEach { chip ->
            val title = (chip as ChipView).title
            val description = chip.description
            val clips = chip.owner

            title.setStyle(clips.itemTextStyle)

            // The four colors match ColorStates.checkableStates by position. The disabled color
            // fills the first two places, followed by the unchecked and the checked color.
            title.setTextColor(
                ColorStateList(
                    ColorStates.checkableStates,
                    intArrayOf(
                        clips.disabledItemTextColor,
                        clips.disabledItemTextColor,
                        clips.itemTextColor,
                        clips.checkedItemTextColor
                    )
                )
            )

            description.setStyle(clips.itemDescriptionStyle)

            description.setTextColor(
                ColorStateList(
                    ColorStates.checkableStates,
                    intArrayOf(
                        clips.disabledItemDescriptionColor,
                        clips.disabledItemDescriptionColor,
                        clips.itemDescriptionColor,
                        clips.checkedItemDescriptionColor,
                    )
                )
            )

            chip.setPadding(
                clips.itemPaddingStartEnd,
                clips.itemVerticalPadding,
                clips.itemPaddingStartEnd,
                clips.itemVerticalPadding,
            )

            // Called after the text and padding changes so the chip can redraw with the border and
            // background values just read.
            chip.updateAppearance()
        }
    }

    /**
     * Снимает выделение со всех остальных чипов
     */
    internal fun uncheckOthers(ignore: ChipView) {
        // Disabled chips are skipped, so a disabled chip stays checked. Chips are compared by
        // their stored index, not by identity.
        chipsContainer.children.toList()
            .map { chip -> chip as ChipView }
            .filter { chip -> chip.isEnabled }.filter { chip ->
                chip.index != ignore.index
            }.forEach { chip ->
                chip.isChecked = false
            }
    }

    /**
     * Передаёт слушателю индексы выбранных чипов
     */
    private fun notifyCheckListener() {
        onCheckListener?.invoke(getActiveChipIndexes().toList())
    }

    /**
     * Возвращает индексы выбранных доступных чипов
     *
     * @return индексы выбранных чипов
     */
    private fun getActiveChipIndexes(): IntArray {
        // The position in the container is the reported index. A chip counts only when it is both
        // enabled and checked, so a checked disabled chip is never saved or reported.
        return chipsContainer.children.toList()
            .mapIndexedNotNull { index, chip ->
                index.takeIf {
                    chip.isEnabled && (chip as Checkable).isChecked
                }
            }
            .toIntArray()
    }

    /**
     * Проверяет, помещаются ли все чипы шириной самого широкого чипа
     * вместе с отступами между ними в ширину компонента без отступов от краёв экрана
     *
     * @return true, если чипы помещаются
     */
    fun chipsFitWidth(): Boolean {
        // This returns false until setChips has been called. Before layout, width is 0, so the
        // check usually fails at that point.
        val chips = chips ?: return false

        // Example: three chips with a widest width of 100 and itemOffset 8 give 3·100 + 2·8 = 316.
        // With width 360 and screenEdgeOffset 16, the limit is 360 − 32 = 328, so the chips fit.
        val contentWidth = (chips.size * getWidthOfWidestChip()) + ((chips.size - 1) * itemOffset)
        return contentWidth <= width - (screenEdgeOffset * 2)
    }

    /**
     * Возвращает ширину самого широкого элемента списка
     */
    private fun getWidthOfWidestChip(): Int {
        // Only titles are measured, using the paint of a ViennaTextView styled with itemTextStyle.
        // Descriptions do not affect the result.
        return chips?.map { it.title }?.let { titles ->
            val textPaint = ViennaTextView(
                context,
                defStyleRes = itemTextStyle,
            ).paint

            // Each title's width is the sum of its per-character advance widths. An empty title
            // gives 0.
            val widestChipWidth = titles.map { title ->
                val sizes = FloatArray(title.length)
                textPaint.getTextWidths(title, 0, title.length, sizes)
                sizes.sum()
            }.maxOrNull()

            // With no titles, maxOrNull is null and WRAP_CONTENT is returned. The same happens
            // when chips is null.
            if (widestChipWidth == null) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                // Padding on both sides is added before rounding up. Example: a widest title of
                // 87.3 px with itemPaddingStartEnd 12 gives ceil(111.3) = 112.
                ceil(widestChipWidth + (itemPaddingStartEnd * 2)).toInt()
            }
        } ?: ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * Value type for one chip. It is Parcelable so that onSaveInstanceState can store the chip
     * list in a Bundle.
     */
    data class Chip @JvmOverloads constructor(
        val title: String,
        val description: String = "",
        val isEnabled: Boolean = true
    ) : Parcelable {

        /**
         * Fields are written in a fixed order: title, description, then isEnabled as a byte.
         * createFromParcel must read them back in the same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(description)
            parcel.writeByte(if (isEnabled) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Chip> {
                // A null string read from the parcel becomes "". Any nonzero byte is read as
                // enabled.
                override fun createFromParcel(parcel: Parcel): Chip {
                    return Chip(
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                        parcel.readByte() != 0.toByte(),
                    )
                }

                override fun newArray(size: Int): Array<Chip?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        /**
         * Timing for the intro fade that the container setup starts: a 150 ms delay, then 300 ms
         * to reach full opacity.
         */
        private object InitialAnimationSettings {
            /**
             * Время анимации появления
             */
            const val ANIMATION_DURATION: Long = 300L

            /**
             * Время задержки начала анимации появления
             */
            const val ANIMATION_DELAY: Long = 150L
        }

        /**
         * Сохраняет набор выбранных чипов в момент изменения конфигурации, сохранения состояния
         * @see ViennaChips.setActiveChip
         */
        @VisibleForTesting
        internal const val ON_SAVE_ACTIVE_CHIPS_INDEXES: String = "BUNDLE_ACTIVE_CHIPS_INDEXES"

        /**
         * Сохраняет набор чипов в момент изменения конфигурации, сохранения состояния
         * @see ViennaChips.setChips
         */
        @VisibleForTesting
        internal const val ON_SAVE_CHIPS: String = "BUNDLE_CHIPS"

        private const val INITIAL_INDEX: Int = 0
    }
}
