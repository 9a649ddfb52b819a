/*
 * Lays out a vertical group of SelectorView rows built from SelectorItem values and keeps their
 * checked state in step with a listener. Styled attributes are read into this group's colour and
 * style fields in the constructor and again by setStyle, and each row is created with the group
 * passed to it. In single-select mode a click first unchecks the other enabled rows whose groupKey
 * differs. The clicked row is then toggled and the checked indexes are reported. Indexes are child
 * positions, and children are cast to SelectorView or Checkable by position. The checked indexes
 * are saved to a Bundle and restored from it across state saves.
 */
package ru.telvoro.alrazo.widget

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.LinearLayout
import androidx.annotation.StyleRes
import androidx.core.view.children
import app.animation8.ColorStates
import app.animation.values.SelectorItem
import app.animation.values.SelectorView
import app.carddesign.StrokedGradientDrawable
import ru.telvoro.alrazo.R

/**
 * Помогает скомпоновать [SelectorView] в рамках одной группы
 */
@Deprecated(
    "Use compose implementation ru.telvoro.alrazo.compose.widget.selectable" +
        ".selector.group.ViennaGroupCellSelector instead"
)
/**
 * defStyleRes reaches only obtainStyledAttributes in init, so attributes missing from both the XML
 * and the theme fall back to ViennaGroupCellSelectorPrimary; LinearLayout itself receives only
 * defStyleAttr.
 */
class ViennaGroupCellSelector @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.ViennaGroupCellSelectorPrimary
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Устанавливает или возвращает состояние свойства мульти-выбора.
     *
     * @param isMultiSelect true - включен (множественный выбор). false - выключен (одиночный выбор)
     * @see isMultiSelect
     * @see setMultiSelect
     */
    internal var isMultiSelect: Boolean = false

    /**
     * Возвращает список индексов выделенных селекторов.
     *
     * @see getCheckedSelectorIndexes
     * @see setCheckedSelector
     */
    private val checkedSelectorIndexes: IntArray
        get() = children.toList().mapIndexedNotNull { index, view ->
            if ((view as Checkable).isChecked) index else null
        }.toIntArray()

    /**
     * This and the colour fields below are overwritten on every applyAttributes call. An attribute
     * missing from the style falls back to 0 or Color.TRANSPARENT, which are the same fully
     * transparent value, and not to the previous setting.
     */
    internal var backgroundColor: Int = Color.TRANSPARENT

    var pressedBackgroundColor: Int = 0

    /**
     * Although lateinit, it is always assigned by applyAttributes in the constructor, so it is set
     * before any row is created.
     */
    lateinit var titleColors: ColorStateList

    var titleStyle: Int = 0

    lateinit var descriptionColors: ColorStateList

    var descriptionStyle: Int = 0

    var iconColors: ColorStateList? = null

    var iconContainerBorderColor: Int = 0

    /**
     * Read once from a dimension resource at construction; setStyle changes the colours but not
     * this or the other pixel sizes below.
     */
    val iconContainerBorderWidth = resources
        .getDimensionPixelSize(R.dimen.viennaGroupCellSelector_iconContainerBorderWidth)

    var checkedIconContainerBorderColor: Int = 0

    var checkedIconContainerBackgroundColor: Int = 0

    var disableIconContainerBorderColor: Int = 0
    var disableIconContainerBackgroundColor: Int = 0

    /**
     * Holds the items last passed to setSelectors so setStyle can rebuild the rows. It stays
     * uninitialized until setSelectors is first called, which setStyle checks with isInitialized.
     */
    private lateinit var itemViews: Array<out SelectorItem>

    /**
     * Устанавливает слушатель на изменение чекнутых элементов.
     *
     * @see setOnCheckListener
     */
    private var onCheckListener: ((List<Int>) -> Unit)? = null

    internal val iconSize = resources.getDimensionPixelSize(R.dimen.viennaGroupCellSelector_iconSize)

    internal val itemPaddingTopBottom =
        resources.getDimensionPixelSize(R.dimen.viennaGroupCellSelector_itemPaddingTopBottom)

    internal val descriptionPaddingTop =
        resources.getDimensionPixelSize(R.dimen.viennaGroupCellSelector_descriptionPaddingTop)

    internal val screenEdgeOffset =
        resources.getDimensionPixelSize(R.dimen.vienna_screen_edge_offset)

    internal val neutralColor: Int = Color.TRANSPARENT

    init {
        // Drawing that extends past a row's bounds or into this layout's padding is not cut off.
        clipChildren = false
        clipToPadding = false
        orientation = VERTICAL
        context.obtainStyledAttributes(
            attrs,
            R.styleable.ViennaGroupCellSelector,
            defStyleAttr,
            defStyleRes
        ).apply {
            // recycle must follow applyAttributes, because the TypedArray cannot be read once it
            // is recycled.
            applyAttributes(this)
            recycle()
        }
    }

    private fun applyAttributes(typedArray: TypedArray) {
        isMultiSelect = typedArray.getBoolean(
            R.styleable.ViennaGroupCellSelector_isGroupCellSelectorMultiSelect, false
        )

        // A fresh StrokedGradientDrawable replaces the background on every call, including each
        // setStyle.
        background = StrokedGradientDrawable()

        backgroundColor = typedArray.getColor(
            R.styleable.ViennaGroupCellSelector_cellGroupSelectorBackgroundColor,
            Color.TRANSPARENT
        )

        pressedBackgroundColor = typedArray.getColor(
            R.styleable.ViennaGroupCellSelector_cellGroupSelectorPressedBackgroundColor,
            Color.TRANSPARENT
        )

        // When the attribute is missing this becomes -1, replacing the 0
        // default.
        titleStyle = typedArray.getResourceId(
            R.styleable.ViennaGroupCellSelector_cellGroupSelectorTitleStyle,
            -1
        )

        descriptionStyle = typedArray.getResourceId(
            R.styleable.ViennaGroupCellSelector_cellGroupSelectorDescriptionStyle,
            -1
        )

        val titleColor = typedArray.getColor(
            R.styleable.ViennaGroupCellSelector_cellGroupSelectorTitleColor,
            0
        )
        val disabledTitleColor = typedArray.getColor(
            R.styleable.ViennaGroupCellSelector_cellGroupSelectorDisableTitleColor,
            0
        )
        // ColorStateList takes the first entry of ColorStates.states that matches the view's state
        // and uses the colour at the same position. These four values therefore line up with that
        // array: the disabled title colour sits in the first two positions and the normal one in
        // the last two.
        titleColors = ColorStateList(
            ColorStates.states,
            intArrayOf(
                disabledTitleColor, disabledTitleColor, titleColor, titleColor
            )
        )

        val descriptionColor = typedArray.getColor(
            R.styleable.ViennaGroupCellSelector_cellGroupSelectorDescriptionColor,
            0
        )
        val disabledDescriptionColor = typedArray.getColor(
            R.styleable.ViennaGroupCellSelector_cellGroupSelectorDisableDescriptionColor,
            0
        )
        descriptionColors = ColorStateList(
            ColorStates.states,
            intArrayOf(
                disabledDescriptionColor, disabledDescriptionColor, descriptionColor,
                descriptionColor
            )
        )

        iconContainerBorderColor =
            typedArray.getColor(
                R.styleable.ViennaGroupCellSelector_cellGroupSelectorIconContainerBorderColor,
                0
            )

        checkedIconContainerBackgroundColor = typedArray.getColor(
            R.styleable.ViennaGroupCellSelector_cellGroupSelectorCheckedIconContainerBackgroundColor,
            Color.TRANSPARENT
        )

        checkedIconContainerBorderColor = typedArray.getColor(
            R.styleable.ViennaGroupCellSelector_cellGroupSelectorCheckedIconContainerBorderColor,
            0
        )

        disableIconContainerBackgroundColor = typedArray.getColor(
            R.styleable.ViennaGroupCellSelector_cellGroupSelectorDisableIconContainerBackgroundColor,
            Color.TRANSPARENT
        )

        disableIconContainerBorderColor = typedArray.getColor(
            R.styleable.ViennaGroupCellSelector_cellGroupSelectorDisableIconContainerBorderColor,
            0
        )

        // This uses the same positional pairing as the title colours. Positions 0 and 2 are
        // transparent, position 1 takes the disabled icon colour and position 3 the checked icon
        // colour, each 0 when its attribute is missing.
        iconColors = ColorStateList(
            ColorStates.states, intArrayOf(
                Color.TRANSPARENT,
                typedArray.getColor(
                    R.styleable.ViennaGroupCellSelector_cellGroupSelectorDisableIconColor,
                    0
                ),
                Color.TRANSPARENT,
                typedArray.getColor(
                    R.styleable.ViennaGroupCellSelector_cellGroupSelectorCheckedIconColor,
                    0
                )
            )
        )
    }

    /**
     * Сообщает слушателю индексы выделенных селекторов.
     */
    private fun notifyCheckListener() {
        // Indexes are recomputed from the children at call time, in child order; for example, rows
        // 0 and 2 checked gives [0, 2].
        onCheckListener?.invoke(checkedSelectorIndexes.toList())
    }

    /**
     * Снимает выделение со всех селекторов, кроме [selected].
     *
     * @param selected элемент, с которого останется выделение, если это одиночный выбор.
     */
    internal fun uncheckOthers(selected: SelectorView) {
        // Disabled rows are skipped, so a disabled row stays checked. Rows sharing selected's
        // groupKey, including selected itself, are left alone, and the click handler's toggle then
        // decides selected's state. Example: with keys A, B, C and the B row passed, the A and C
        // rows are cleared if they are enabled.
        children
            .toList()
            .map { cellView -> cellView as SelectorView }
            .filter { viennaGroupCellView -> viennaGroupCellView.isEnabled }
            .filter { viennaGroupCellView -> viennaGroupCellView.groupKey != selected.groupKey }
            .forEach { viennaGroupCellView ->
                viennaGroupCellView.isChecked = false
            }
    }

    /**
     * Снимает выделение с определённых селекторов.
     *
     * @param selectorIndexes индексы элементов, у которых необходимо снять выделение.
     */
    fun uncheckSelectors(vararg selectorIndexes: Int) {
        // Indexes are child positions, and one outside 0 until childCount throws
        // IndexOutOfBoundsException. Unlike setCheckedSelector, this does not notify the listener.
        selectorIndexes.map { index ->
            children.toList()[index] as SelectorView
        }.forEach { viennaGroupCellView ->
            viennaGroupCellView.isChecked = false
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        // The super state is keyed by this view's id converted to text, and onRestoreInstanceState
        // reads it back under the same key.
        bundle.putParcelable(id.toString(), super.onSaveInstanceState())
        bundle.putIntArray(BUNDLE_CHECKED_SELECTOR_INDEXES, checkedSelectorIndexes)
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            state.getIntArray(BUNDLE_CHECKED_SELECTOR_INDEXES)?.apply {
                // setCheckedSelector posts its work, so the rows become checked only after this
                // method returns. It only adds checks and never clears others.
                setCheckedSelector(*this)
            }
            super.onRestoreInstanceState(state.getParcelable(id.toString()))
            return
        }
        // A state that is not a Bundle goes to LinearLayout unchanged.
        super.onRestoreInstanceState(state)
    }

    /**
     * Выделяет определённые селекторы.
     *
     * @see checkedSelectorIndexes
     * @see uncheckSelectors
     */
    fun setCheckedSelector(vararg selectorIndexes: Int) {
        // post delays the work to a later turn of the message queue, so rows added earlier in the
        // same turn, as in setStyle, already exist when the indexes are resolved. Each listed row
        // is checked without clearing others, even in single-select mode, and the listener is then
        // called once.
        post {
            selectorIndexes.map { index -> children.toList()[index] as SelectorView }
                .forEach {
                    it.isChecked = true
                }
            notifyCheckListener()
        }
    }

    /**
     * Включает или выключает определённые селекторы.
     *
     * @param isEnabled true - селекторы доступны, false - недоступны
     * @param selectorIndexes индексы селекторов
     */
    fun setEnabledSelector(isEnabled: Boolean = true, vararg selectorIndexes: Int) {
        // Only isEnabled changes and the checked state is kept; uncheckOthers then skips the
        // disabled rows.
        selectorIndexes.map { index ->
            children.toList()[index] as SelectorView
        }.forEach { viennaGroupCellView ->
            viennaGroupCellView.isEnabled = isEnabled
        }
    }

    fun setMultiSelect(isMultiSelect: Boolean) {
        this.isMultiSelect = isMultiSelect
    }

    fun setOnCheckListener(callback: (List<Int>) -> Unit) {
        onCheckListener = callback
    }

    /**
     * Устанавливает селекторы.
     *
     * @see setSelectors
     */
    fun setSelectors(vararg selector: SelectorItem) {
        // Old rows are dropped first, so the first item is always at index 0.
        removeAllViews()
        itemViews = selector
        selector.forEach { selectorItem ->
            val viennaGroupCellView = SelectorView(
                this,
                context,
                selectorItem.title,
                selectorItem.description,
                selectorItem.isIconVisible
            )
            // The initial checked state comes from the item and is not reported to the listener.
            viennaGroupCellView.isChecked = selectorItem.isChecked
            viennaGroupCellView.setOnClickListener {
                // The others are unchecked before the toggle. Clicking an already checked row in
                // single-select mode therefore clears the other rows and then toggles this one
                // off, which can leave nothing checked.
                if (!isMultiSelect) {
                    uncheckOthers(viennaGroupCellView)
                }
                viennaGroupCellView.toggle()
                notifyCheckListener()
            }
            addView(viennaGroupCellView)
        }
    }

    /**
     * Устанавливает стиль ViennaGroupSelector
     *
     * @param styleRes идентификатор стиля с аттрибутами [R.styleable.ViennaGroupCellSelector]
     */
    fun setStyle(@StyleRes styleRes: Int) {
        // Captured before the rows are rebuilt, because setSelectors recreates them with each
        // item's initial isChecked.
        val checkedIndexes = checkedSelectorIndexes
        // Reads only from styleRes and not from the layout XML, so any attribute missing from that
        // style drops to its default.
        context
            .obtainStyledAttributes(
                styleRes,
                R.styleable.ViennaGroupCellSelector
            ).apply {
                applyAttributes(this)
                recycle()
            }
        if (::itemViews.isInitialized) {
            setSelectors(*itemViews)
        }
        // Re-applies the captured checks; being posted, this runs after the rebuilt rows exist and
        // then notifies the listener.
        setCheckedSelector(*checkedIndexes)
    }

    companion object {

        private const val BUNDLE_CHECKED_SELECTOR_INDEXES = "BUNDLE_CHECKED_SELECTOR_INDEXES"
    }
}
