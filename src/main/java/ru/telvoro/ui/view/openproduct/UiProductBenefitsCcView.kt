/*
 * Builds a collapsible block whose body is a two-column table of benefit cells. The constructor
 * inflates the layout and looks up each child view by id, throwing a NullPointerException that
 * names the missing resource. It then packs the views into a ProductOpenBinding, which later calls
 * read. A click on the title row goes to a DispatchingClickListener, which receives this view and
 * the binding. setBenefits rebuilds the table rows from scratch on each call, and
 * animateDropDownArrow starts a rotation of the arrow icon; both reach their views only through
 * the binding.
 */
package ru.telvoro.ui.view.openproduct

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.binding2.ProductOpenBinding
import app.resources8.ViennaColorIds
import app.coroutine.context.ContextScope
import app.coroutine.context.CoroutineDispatchers
import app.coroutines12.DispatcherHolder
import app.resource.ids.LayoutIds
import app.resource.ids.StyleIds
import app.resource.ids.ViewIds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.sylefen.bindings.DispatchingClickListener
import net.cachapa.expandablelayout.ExpandableLayout
import ru.telvoro.uiext.dpToPx
import scope.Scopes
import app.window.ViewCompatHelper

@Deprecated("Используем дизайн-систему")
internal class UiProductBenefitsCcView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val scope: ContextScope = run {
        // Обращение к держателю диспетчера до создания скоупа
        DispatcherHolder.instance
        Scopes.createScope(CoroutineDispatchers.context)
    }

    /**
     * Uses the default MutableSharedFlow settings, so there is no replay: a collector receives
     * only events emitted after it starts collecting.
     */
    private val clickEvents = MutableSharedFlow<Any>()
    /**
     * Read-only view of clickEvents for outside collectors, who can observe events but not emit
     * them.
     */
    val clickFlow: Flow<Any> = clickEvents.asSharedFlow()

    internal val binding: ProductOpenBinding

    init {
        LayoutInflater.from(context).inflate(LayoutIds.ui_view_product_benefits_cc, this)
        val dropDownImageView = ViewBindings.findChildViewById(this, ViewIds.dropDownImageView) as ImageView?
            ?: throw missingViewError(ViewIds.dropDownImageView)
        val expandableLayout = ViewBindings.findChildViewById(this, ViewIds.expandableLayout) as ExpandableLayout?
            ?: throw missingViewError(ViewIds.expandableLayout)
        val tableView = ViewBindings.findChildViewById(this, ViewIds.tableView) as UiProductTableCcView?
            ?: throw missingViewError(ViewIds.tableView)
        val titleBenefitsLayout = ViewBindings.findChildViewById(this, ViewIds.titleBenefitsLayout) as ConstraintLayout?
            ?: throw missingViewError(ViewIds.titleBenefitsLayout)
        // Checked only for presence; the title text view is not passed to the binding.
        ViewBindings.findChildViewById(this, ViewIds.titleTextView) as TextView?
            ?: throw missingViewError(ViewIds.titleTextView)
        binding = ProductOpenBinding(this, dropDownImageView, expandableLayout, tableView, titleBenefitsLayout, 9)

        orientation = LinearLayout.VERTICAL

        // Прячем таблицу по умолчанию
        if (!expandableLayout.isExpanded) {
            // Reached only when the layout reports that it is not expanded; the two calls run
            // without animation and end in the collapsed state.
            expandableLayout.setExpanded(true, false)
            expandableLayout.setExpanded(false, false)
        }

        titleBenefitsLayout.setOnClickListener(DispatchingClickListener(21, this, binding))
    }

    /**
     * Each item must be a ProductTableItemModel, or the cast below throws ClassCastException. For
     * example, 5 items give rows holding items 0–1, 2–3 and 4, and the third row gets a filler
     * cell. 12 items are cut to 10 and make 5 full rows with no filler. An empty list leaves the
     * table empty.
     */
    fun setBenefits(benefits: List<Any>) {
        (binding.tableView as UiProductTableCcView).removeAllViews()
        val tableView = binding.tableView as UiProductTableCcView
        // subList returns a view backed by the caller's list; it is only read during this call and
        // not kept.
        val limitedBenefits = if (benefits.size > 10) benefits.subList(0, 10) else benefits

        val defaultColor = ContextCompat.getColor(tableView.context, ViennaColorIds.vienna_background_alt_primary)
        val topColor = ContextCompat.getColor(tableView.context, ViennaColorIds.vienna_background_brand)
        // Holds the row being filled; it is replaced on every even index starting at 0, so it is
        // already set when the first cell is added.
        var rowLayout: LinearLayout? = null
        limitedBenefits.forEachIndexed { index, data ->
            val model = data as ProductTableItemModel
            // Две ячейки в строке
            val isFirstInRow = index % 2 == 0
            if (isFirstInRow) {
                val row = LinearLayout(tableView.context)
                row.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                row.weightSum = 2F
                row.orientation = LinearLayout.HORIZONTAL
                rowLayout = row
                tableView.addView(row)
            }
            // Top items get the brand background and the others the alternate primary background;
            // isFirstInRow tells createCell whether the cell opens a new row.
            val cell = tableView.createCell(if (model.isTop) topColor else defaultColor, isFirstInRow)
            val textView = TextView(tableView.context)
            textView.gravity = Gravity.CENTER_VERTICAL
            textView.text = model.text
            textView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // 16 dp converted to pixels for the current display density and applied to all four
            // sides.
            val padding = tableView.resources.dpToPx(16F).toInt()
            textView.setPadding(padding, padding, padding, padding)
            if (model.isTop) {
                // The text color is set after the text appearance, so it overrides any color the
                // style carries.
                textView.setTextAppearance(tableView.context, StyleIds.UiSmallTitleText)
                textView.setTextColor(
                    ContextCompat.getColor(tableView.context, ViennaColorIds.vienna_text_and_icons_constant_black)
                )
            } else {
                textView.setTextColor(
                    ContextCompat.getColor(tableView.context, ViennaColorIds.vienna_text_and_icons_primary)
                )
            }
            cell.addView(textView)
            rowLayout?.addView(cell)
        }
        // Дополняем неполную последнюю строку пустой ячейкой
        val lastRow = rowLayout
        // A single child means the item count was odd; the filler cell uses the default background
        // so the last row also holds two cells.
        if (lastRow != null && lastRow.childCount == 1) {
            lastRow.addView(tableView.createCell(defaultColor, false))
        }
    }

    fun animateDropDownArrow() {
        // Sets up a rotation of the arrow, first targeting 0 degrees and then by -180 degrees,
        // over 200 ms at a constant rate, and starts it at once. It only animates the icon and
        // does not expand or collapse the layout.
        ViewCompatHelper.animate(binding.dropDownImageView as ImageView).apply {
            rotation(0F)
            rotationBy(-180F)
            setDuration(200L)
            setInterpolator(LinearInterpolator())
        }.start()
    }

    /**
     * getResourceName turns the numeric id into its full resource name for the message.
     */
    private fun missingViewError(id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}
