/*
 * Creates and fills picker rows for user accounts. onCreateViewHolder inflates the row binding,
 * and bindViewHolder casts it back, packs the account into a BalanceModel and hands that model to
 * the row's root view.
 */
package ru.telvoro.ixveren.presentation.ui.common.view.adapters.picker

import accountformat.formatAccountTitle
import accountmodel.BalanceModel
import android.view.LayoutInflater
import android.view.ViewGroup
import app.viewbinding.screens.AccountPickerItemBinding
import kotlinx.parcelize.Parcelize
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.ixveren.domain.entity.UserAccountEntity
import ru.telvoro.uiext.getThemeDrawable
import ru.telvoro.uiext.setShownState
import ru.telvoro.uiv2.picker.UiItemPickerAdapter
import app.resources8.ViennaIconIds

@Parcelize
class UserAccountListAdapter : UiItemPickerAdapter<UserAccountEntity, BindingViewHolder<*>> {
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> AccountPickerItemBinding =
        AccountPickerItemBinding::inflate

    override fun bindViewHolder(
        holder: BindingViewHolder<*>,
        item: UserAccountEntity,
        position: Int
    ) {
        with(holder.binding as AccountPickerItemBinding) {
            // The icon is always the rouble drawable from the current theme, whatever
            // item.currency holds. The currency symbol is passed separately, and the third field
            // is left null.
            val model = BalanceModel(
                formatAccountTitle(item),
                item.balance.toDouble(),
                null,
                item.currency.symbol,
                root
                    .context
                    .getThemeDrawable(ViennaIconIds.vienna_icon_rouble_currency)
            )
            // The dropdown image is hidden on every bind, before the model is set.
            root.binding.dropdownImageView.setShownState(false)
            root.setAccount(model)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): BindingViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = bindingInflater(inflater, parent, false)
        return BindingViewHolder(binding)
    }

}
