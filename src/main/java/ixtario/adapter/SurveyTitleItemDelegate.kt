/*
 * Adapter delegate for section title rows. It accepts SurveyListTitleItem entries, builds rows
 * with SurveyTitleItemInflater and shows the item's title in the row's text view.
 */
package ixtario.adapter

import ru.telvoro.ixtario.databinding.IxtarioSurveyTitleAdapterItemBinding
import ru.telvoro.ixtario.presentation.model.survey.SurveyListTitleItem
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter

class SurveyTitleItemDelegate : ViewBindingDelegateAdapter() {

    override val inflater = SurveyTitleItemInflater

    override fun isForViewType(item: DelegateAdapter.ItemType) = item is SurveyListTitleItem

    /**
     * Both casts assume that isForViewType matched and that the holder was built by this
     * delegate's inflater; any other combination throws ClassCastException.
     */
    override fun bindItem(holder: BindingViewHolder<*>, entity: DelegateAdapter.ItemType): Unit = with(holder) {
        entity as SurveyListTitleItem
        with(binding as IxtarioSurveyTitleAdapterItemBinding) {
            secondText.setText(entity.title)
        }
    }
}
