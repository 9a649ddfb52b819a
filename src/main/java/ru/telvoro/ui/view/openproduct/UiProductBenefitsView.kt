/*
 * Builds a collapsible benefits block that only inflates and wires its layout; no method here
 * fills the table. The constructor inflates the layout and checks that each required child exists,
 * throwing a NullPointerException with the resource name if one is missing. It keeps four of the
 * views in a CounterpartyItemBinding. Clicks on the title row go to a DispatchingClickListener,
 * which receives this view and the binding.
 */
package ru.telvoro.ui.view.openproduct

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.coroutine.context.ContextScope
import app.coroutine.context.CoroutineDispatchers
import app.coroutines12.DispatcherHolder
import app.resource.ids.LayoutIds
import app.resource.ids.ViewIds
import itembinding.CounterpartyItemBinding
import kotlinx.coroutines.flow.MutableSharedFlow
import app.sylefen.bindings.DispatchingClickListener
import net.cachapa.expandablelayout.ExpandableLayout
import scope.Scopes

@Deprecated("Используем дизайн-систему")
internal class UiProductBenefitsView @JvmOverloads constructor(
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
     * Private and not exposed through any property, so nothing outside this class can collect from
     * it.
     */
    private val clickEvents = MutableSharedFlow<Any>()

    internal val binding: CounterpartyItemBinding

    init {
        LayoutInflater.from(context).inflate(LayoutIds.ui_view_product_benefits, this)
        val dropDownImageView = ViewBindings.findChildViewById(this, ViewIds.dropDownImageView) as ImageView?
            ?: throw missingViewError(ViewIds.dropDownImageView)
        val expandableLayout = ViewBindings.findChildViewById(this, ViewIds.expandableLayout) as ExpandableLayout?
            ?: throw missingViewError(ViewIds.expandableLayout)
        // The table and title text views are checked only for presence; neither is stored in the
        // binding.
        ViewBindings.findChildViewById(this, ViewIds.tableView) as UiProductTableView?
            ?: throw missingViewError(ViewIds.tableView)
        val titleBenefitsLayout = ViewBindings.findChildViewById(this, ViewIds.titleBenefitsLayout) as ConstraintLayout?
            ?: throw missingViewError(ViewIds.titleBenefitsLayout)
        ViewBindings.findChildViewById(this, ViewIds.titleTextView) as TextView?
            ?: throw missingViewError(ViewIds.titleTextView)
        binding = CounterpartyItemBinding(this, dropDownImageView, expandableLayout, titleBenefitsLayout)

        orientation = LinearLayout.VERTICAL

        // Прячем таблицу по умолчанию
        if (!expandableLayout.isExpanded) {
            // Reached only when the layout reports that it is not expanded; both calls skip
            // animation and leave it collapsed.
            expandableLayout.setExpanded(true, false)
            expandableLayout.setExpanded(false, false)
        }

        titleBenefitsLayout.setOnClickListener(DispatchingClickListener(22, this, binding))
    }

    /**
     * getResourceName turns the numeric id into its full resource name for the message.
     */
    private fun missingViewError(id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}
