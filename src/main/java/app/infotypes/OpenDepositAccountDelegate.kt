/*
 * Binds an OpenDepositAccountItem to the shared account row. The cell shows the account name or
 * subtype, the balance with its currency symbol, and a currency icon. A tap dispatches an action
 * built from this delegate and the item. Rows are matched by full equality and treated as
 * unchanged content when account ids match.
 */
package app.infotypes

import androidx.annotation.DrawableRes
import app.accountdetails2.DispatchLambda
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.telratec.databinding.TelratecItemAccountBinding
import ru.telvoro.telratec.presentation.model.OpenDepositAccountItem
import ru.telvoro.uiext.formatDouble

internal class OpenDepositAccountDelegate(
    val selectAction: DispatchLambda
) : ViewBindingDelegateAdapter() {

    override val inflater = AccountItemInflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is OpenDepositAccountItem

    override fun checkItemsSame(oldItem: DelegateAdapter.ItemType, newItem: DelegateAdapter.ItemType): Boolean {
        val old = oldItem as OpenDepositAccountItem
        val new = newItem as OpenDepositAccountItem

        return old == new
    }

    override fun checkContentsSame(oldItem: DelegateAdapter.ItemType, newItem: DelegateAdapter.ItemType): Boolean {
        val old = oldItem as OpenDepositAccountItem
        val new = newItem as OpenDepositAccountItem

        return old.account.id == new.account.id
    }

    @Suppress("MagicNumber")
    override fun bindItem(holder: BindingViewHolder<*>, item: DelegateAdapter.ItemType) {
        val entity = item as OpenDepositAccountItem
        val binding = holder.binding as TelratecItemAccountBinding
        binding.secondCell.apply {
            description = if (entity.account.name.isEmpty()) entity.account.subtype else entity.account.name
            // The whole title is null when balance is null; otherwise it is the formatted balance,
            // a space, then the symbol.
            title = entity.account.balance?.formatDouble()?.plus(" ")?.plus(entity.account.currency?.symbol)

            entity.account.currency?.let { currencyEntity ->
                val currency = Currency.Name.getCurrencyByCode(currencyEntity.code)

                @DrawableRes
                val icon: Int = when (currency) {
                    Currency.Name.RUB, Currency.Name.RUB_LOWERCASE -> ViennaIconIds.vienna_icon_rouble_currency
                    Currency.Name.USD -> ViennaIconIds.vienna_icon_dollar_us
                    else -> ViennaIconIds.vienna_icon_euro
                }

                squircleView.setIcon(icon)
            }
        }

        // Set on every bind with the entity just bound, together with this delegate and the
        // constant 0.
        holder.setClickListener(
            DispatchingAction(0, this, entity)
        )
    }
}
