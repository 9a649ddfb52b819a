/*
 * Shows a TariffItemType as a row with an optional insured-money line and an optional tariffs cell
 * that forwards taps to the constructor's callback. The views come from ConditionsButtonInflater,
 * and bindItem decides for each item which parts stay visible.
 */
package app.infotypes

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.view.LayoutInflater
import android.view.ViewGroup
import app.resources.TelraTecString
import layoutbinding.ConditionsButtonBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.setOnClickHandler

/**
 * tariffsClickAction receives the item's tariffsUrl each time the tariffs cell is tapped.
 */
class ConditionsDelegate(
        internal val tariffsClickAction: (String?) -> Unit,
) : DelegateAdapter2<TariffItemType, ConditionsButtonBinding>() {

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> ConditionsButtonBinding =
            ConditionsButtonInflater.instance

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is TariffItemType

    override fun checkItemsSame(oldItem: TariffItemType, newItem: TariffItemType) =
            oldItem == newItem

    /**
     * Compares the tariffsUrl of the two items.
     */
    override fun checkContentsSame(oldItem: TariffItemType, newItem: TariffItemType) =
            oldItem.tariffsUrl == newItem.tariffsUrl

    override fun bindItem(holder: BindingViewHolder<ConditionsButtonBinding>, item: TariffItemType): Unit = with(holder) {
        // A null insuredTitle hides both the text and its image. Any non-null value, even an empty
        // one, is set as the text.
        if (item.insuredTitle != null) {
            binding.moneyInsuredTextView.text = item.insuredTitle
        } else {
            binding.moneyInsuredTextView.hide()
            binding.moneyInsuredImageView.hide()
        }
        // A URL that is null, empty or only spaces, such as "  ", hides the tariffs cell and sets
        // no click handler.
        if (!item.tariffsUrl.isNullOrBlank()) {
            binding.tariffsCellIcon.setTitle(TelraTecString.telratec_tariffs)
            binding.tariffsCellIcon.setOnClickHandler {
                tariffsClickAction.invoke(item.tariffsUrl)
            }
        } else {
            binding.tariffsCellIcon.hide()
        }
    }
}
