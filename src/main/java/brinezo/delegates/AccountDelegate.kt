/*
 * Renders an AccountItem row as an account picker, with the item's name, balance, fraction size,
 * currency symbol and icon copied into a BalanceModel. The shouldShowDropdownButton flag decides
 * three things at once: whether the dropdown arrow shows, whether taps reach
 * AccountItem.onSelectAccount, and whether the picker can be clicked or focused.
 */
package brinezo.delegates

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.accountbalance.model.BalanceModel
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.ixveren.databinding.RcfundoperationsItemAccountBinding
import ru.telvoro.ixveren.presentation.model.AccountItem
import ru.telvoro.uiext.setShownState

class AccountDelegate : DelegateAdapter2<AccountItem, RcfundoperationsItemAccountBinding>() {

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is AccountItem
    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> RcfundoperationsItemAccountBinding =
        RcfundoperationsItemAccountBinding::inflate

    override fun bindItem(holder: BindingViewHolder<RcfundoperationsItemAccountBinding>, entity: AccountItem): Unit = with(holder) {
        // Arguments are positional and follow BalanceModel's parameter order; the balance is
        // converted to Double here.
        val account = BalanceModel(
            entity.accountName,
            entity.balance.toDouble(),
            entity.maxFractionSize,
            entity.currencySymbol,
            entity.icon
        )
        val shouldShowDropdownButton = entity.shouldShowDropdownButton
        val accountPicker = binding.accountPicker
        // Выбор счета доступен только при показанной кнопке выпадающего списка
        accountPicker.binding.dropdownImageView.setShownState(shouldShowDropdownButton)
        accountPicker.bindAccount(account)
        accountPicker.setOnClickListener(
            if (shouldShowDropdownButton) View.OnClickListener { AccountItem.onSelectAccount(entity) } else null
        )
        // Set explicitly because giving an Android view a click listener makes it clickable, but
        // clearing the listener does not undo that, so a recycled picker would stay tappable with
        // the flag off.
        accountPicker.setClickable(shouldShowDropdownButton)
        accountPicker.setFocusable(shouldShowDropdownButton)
    }
}
