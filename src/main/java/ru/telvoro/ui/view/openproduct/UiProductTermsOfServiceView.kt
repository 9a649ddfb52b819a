/*
 * A collapsible terms section that inflates a title row, a drop-down image, an ExpandableLayout
 * and a recycler view, and fails fast if any of them is missing. The recycler is wired to an
 * adapter that starts empty. Tapping the title row is handled by a SharedClickListener that is
 * given this view and the binding. clickObservable is built from the private events flow. setTerms
 * either hides the binding's thirdView on an empty list or replaces the adapter's data and redraws
 * its rows, and setLabel writes a string resource into the binding's fourthView.
 */
package ru.telvoro.ui.view.openproduct

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.n_2
import app.ui.binding2.MultiLayoutBinding
import app.coroutines12.DispatcherHolder
import app.flow.FlowUtils
import app.flow.MutableEventFlow
import kotlinx.coroutines.flow.Flow
import listeners.SharedClickListener
import net.cachapa.expandablelayout.ExpandableLayout
import app.resource.ids.LayoutIds
import app.resource.ids.ViewIds
import app.coroutine.context.ContextScope
import app.coroutine.context.CoroutineDispatchers
import app.util.ext.GeneralUtils
import app.ui.binding7.UiUtils

/**
 * @deprecated Используем дизайн-систему
 *
 * View с условиями обслуживания
 */
@Deprecated("Используем дизайн-систему")
class UiProductTermsOfServiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    internal val scope: ContextScope
    private val events: MutableEventFlow
    internal val binding: MultiLayoutBinding
    val clickObservable: Flow<Any>

    /**
     * Although declared lateinit, the adapter is always assigned in init, so it is set before any
     * public method can run.
     */
    private lateinit var adapter: n_2

    init {
        // Reads the shared dispatcher before the scope is created
        val dispatcher = DispatcherHolder.dispatcher
        scope = GeneralUtils.createScope(CoroutineDispatchers.instance)
        events = FlowUtils.mutableEventFlow(0, 0, null, 7)

        // Inflating with this as the parent attaches the children before the lookups below search
        // this view.
        LayoutInflater.from(context).inflate(LayoutIds.ui_view_product_terms_of_service, this)

        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        // A missing ID throws a NullPointerException naming the resource, and a view of the wrong
        // type throws ClassCastException from the cast.
        val dropDownImageView = UiUtils.findChildView(ViewIds.dropDownImageView, this) as ImageView?
            ?: missingView(ViewIds.dropDownImageView)
        val expandableLayout = UiUtils.findChildView(ViewIds.expandableLayout, this) as ExpandableLayout?
            ?: missingView(ViewIds.expandableLayout)
        val termsRecyclerView = UiUtils.findChildView(ViewIds.termsOfServiceRecyclerView, this) as RecyclerView?
            ?: missingView(ViewIds.termsOfServiceRecyclerView)
        val titleLayout = UiUtils.findChildView(ViewIds.titleTermsOfServiceLayout, this) as ConstraintLayout?
            ?: missingView(ViewIds.titleTermsOfServiceLayout)
        val titleTextView = UiUtils.findChildView(ViewIds.titleTextView, this) as TextView?
            ?: missingView(ViewIds.titleTextView)
        binding = MultiLayoutBinding(
            this,
            dropDownImageView,
            expandableLayout,
            termsRecyclerView,
            titleLayout,
            titleTextView
        )
        clickObservable = FlowUtils.asEventFlow(events)

        orientation = LinearLayout.VERTICAL

        // Both calls pass false for animation, so a collapsed layout is expanded and collapsed
        // again instantly, while one already expanded is left open.
        if (!expandableLayout.isExpanded) {
            expandableLayout.setExpanded(true, false)
            expandableLayout.setExpanded(false, false)
        }

        // Starting from an empty list means no rows are shown until setTerms gets a non-empty
        // list.
        adapter = n_2().apply { b_3 = emptyList<Any>() }

        termsRecyclerView.layoutManager = LinearLayoutManager(context)
        termsRecyclerView.adapter = adapter
        // The listener receives both this view and the binding, so it can reach the title row's
        // sibling views.
        titleLayout.setOnClickListener(SharedClickListener(23, this, binding))
    }

    fun setTerms(terms: List<Any>) {
        // An empty list only hides the view and leaves the adapter's earlier data in place.
        if (terms.isEmpty()) {
            (binding.thirdView as RecyclerView).visibility = View.GONE
        } else {
            adapter.b_3 = terms
            // Every row is rebound because no per-item change is reported.
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The binding's fourthView must be a TextView, or the cast throws.
     */
    fun setLabel(@StringRes stringRes: Int) {
        (binding.fourthView as TextView).setText(stringRes)
    }
}
