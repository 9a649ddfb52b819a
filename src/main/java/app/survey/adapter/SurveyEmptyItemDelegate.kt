/*
 * Adapter delegate for empty survey list items: it claims items of type SurveyEmptyListItem,
 * inflates their row through SurveyEmptyItemInflater and binds no data.
 */
package app.survey.adapter

import app.binding9.RootViewBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.ixtario.presentation.model.survey.SurveyEmptyListItem
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter

internal class SurveyEmptyItemDelegate : ViewBindingDelegateAdapter() {

    override val inflater: Function3<LayoutInflater, ViewGroup?, Boolean, RootViewBinding>
        get() = SurveyEmptyItemInflater

    override fun isForViewType(item: DelegateAdapter.ItemType) = item is SurveyEmptyListItem

    // Пустой элемент не требует привязки данных
    override fun bindItem(holder: BindingViewHolder<*>, entity: DelegateAdapter.ItemType) {
        // The cast only asserts the item type, throwing ClassCastException for any other item;
        // nothing is bound.
        entity as SurveyEmptyListItem
    }
}
