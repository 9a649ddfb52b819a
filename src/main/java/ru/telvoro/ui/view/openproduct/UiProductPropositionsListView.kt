/*
 * Inflates a layout with a progress bar, a recycler view and a status view, and fails fast if any
 * of them is missing. It then reads optional empty-state texts and an error-image resource from
 * XML attributes. A PropositionAdapter is built over the private propositions list and is attached
 * to the recycler once XML inflation finishes. The adapter gets the placeholder value as it stood
 * at the end of init, so assigning imageErrorPlaceholder later does not change what was passed to
 * it.
 */
package ru.telvoro.ui.view.openproduct

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ProductOpenBinding
import app.coroutines12.DispatcherHolder
import app.flow.FlowUtils
import app.flow.MutableEventFlow
import app.coroutines7.PropositionAdapter
import app.resource.ids.LayoutIds
import app.resource.ids.StyleableIds
import app.resource.ids.ViewIds
import ru.telvoro.alrazo.widget.ViennaStatus
import app.coroutine.context.ContextScope
import app.coroutine.context.CoroutineDispatchers
import app.util.ext.GeneralUtils
import app.ui.binding7.UiUtils

/**
 * @deprecated Используем дизайн-систему
 *
 * Компонент просмотра списка объектов Proposition
 */
@Deprecated("Используем дизайн-систему")
class UiProductPropositionsListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The adapter is given this same list instance at the end of init.
     */
    private val propositions = ArrayList<Any>()
    internal val scope: ContextScope
    val events: MutableEventFlow
    private val binding: ProductOpenBinding

    var emptyViewTitle: String? = null

    var emptyViewSubtitle: String? = null

    @DrawableRes
    var imageErrorPlaceholder: Int? = null

    private val adapter: PropositionAdapter

    init {
        // Reads the shared dispatcher before the scope is created
        val dispatcher = DispatcherHolder.dispatcher
        scope = GeneralUtils.createScope(CoroutineDispatchers.instance)
        events = FlowUtils.mutableEventFlow(0, 0, null, 7)

        // Passing this as the root attaches the inflated children to this frame, which the child
        // lookups below depend on.
        LayoutInflater.from(context).inflate(LayoutIds.ui_view_product_propositions_list, this)

        // Returning Nothing lets each elvis below yield a non-null view, and the exception names
        // the missing resource.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        // A missing ID reaches missingView, while a view of the wrong type throws
        // ClassCastException from the nullable cast.
        val progressBar = UiUtils.findChildView(ViewIds.progressBar, this) as ProgressBar?
            ?: missingView(ViewIds.progressBar)
        val recyclerView = UiUtils.findChildView(ViewIds.propositionsRecyclerView, this) as RecyclerView?
            ?: missingView(ViewIds.propositionsRecyclerView)
        val statusView = UiUtils.findChildView(ViewIds.statusView, this) as ViennaStatus?
            ?: missingView(ViewIds.statusView)
        binding = ProductOpenBinding(this, progressBar, recyclerView, statusView, 10)

        // When the view is created from code, attrs is null and the title, subtitle and
        // placeholder all stay null.
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, StyleableIds.UiProductPropositionsListView)
            emptyViewTitle =
                typedArray.getString(StyleableIds.UiProductPropositionsListView_pplv_empty_view_title)
            emptyViewSubtitle =
                typedArray.getString(StyleableIds.UiProductPropositionsListView_pplv_empty_view_subtitle)

            // The hasValue check keeps the placeholder null when the attribute is absent; -1 comes
            // back only if the attribute is present but is not a resource reference.
            if (typedArray.hasValue(StyleableIds.UiProductPropositionsListView_pplv_image_error_placeholder)) {
                imageErrorPlaceholder = typedArray.getResourceId(
                    StyleableIds.UiProductPropositionsListView_pplv_image_error_placeholder,
                    -1
                )
            }

            // The TypedArray goes back to its pool here, so every read must come before this call.
            typedArray.recycle()
        }

        // The adapter is built after the attribute block so that it receives the placeholder read
        // from XML.
        adapter = PropositionAdapter(propositions, imageErrorPlaceholder)
    }

    /**
     * Android calls this only when the view itself is inflated from XML, so the layout manager and
     * adapter are attached in that case only.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        (binding.contentView as RecyclerView).layoutManager = LinearLayoutManager(context)
        (binding.contentView as RecyclerView).adapter = adapter
    }
}
