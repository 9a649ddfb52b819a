/*
 * Binds an account list item to its picker view. It sets whether the picker responds to taps,
 * formats the balance with its currency symbol, and writes the title and amount into the picker's
 * inner text views. The binding comes from AccountItemBindingFactory, and items are matched by
 * class.
 */
package app.amountinput

import android.view.LayoutInflater
import android.view.ViewGroup
import app.broker.bindings.BrokerAccountPickerBinding
import app.brinenor.ui2.OrderCreateAdapterProvider
import app.holder.ComposeHelpers
import app.holder.FormatConfig
import app.holder.MoneyFormatter
import app.items.BrokerAccountItem
import balance.ui.Model
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.alrazo.widget.ViennaTextView
import ru.telvoro.uiext.getThemeDrawable
import ui.actions.ClickActionListener
import ru.telvoro.businessmodel.PaymentType

class BrokerAccountDelegate(val onClick: OrderCreateAdapterProvider) : ViewBindingDelegateAdapter() {

    /**
     * One formatter per delegate, reused for every row it binds.
     */
    private val amountFormatter = MoneyFormatter(ComposeHelpers())
    private val accountItemFactory = AccountItemBindingFactory

    override fun isForViewType(p0: DelegateAdapter.ItemType): Boolean {
        return p0 is BrokerAccountItem
    }

    override fun checkContentsSame(oldItem: DelegateAdapter.ItemType, newItem: DelegateAdapter.ItemType): Boolean {
        return true
    }

    override fun bindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> BrokerAccountPickerBinding {
        return accountItemFactory
    }

    override fun bindItem(holder: BindingViewHolder<*>, item: DelegateAdapter.ItemType) {
        val item = item as BrokerAccountItem
        val v = holder.binding as BrokerAccountPickerBinding

        // The listener is attached only when showPopup is true, while setSelectable below follows
        // the same flag on every bind.
        if (item.showPopup) {
            v.accountPicker.setOnClickListener(ClickActionListener(this, 20))
        }

        v.accountPicker.setSelectable(item.showPopup)

        val account = item.account
        val balance = account.balance
        // Model gathers the title, the formatted amount and a theme drawable chosen by currency
        // id; only the title and amount are written to the views below.
        val model = Model(
            item.title,
            amountFormatter.format(
                balance.amount,
                FormatConfig(currency = balance.currency.symbol)
            ),
            holder.getContext2().getThemeDrawable(PaymentType.getDrawable(balance.currency.id))
        )

        // The picker exposes its own inner binding, and its text views are set directly.
        val pickerViews = v.accountPicker.binding
        (pickerViews.titleText as ViennaTextView).text = model.title
        (pickerViews.amountText as ViennaTextView).text = model.amount
    }
}
