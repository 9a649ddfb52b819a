/*
 * Turns a domain account entity into the presentation AccountModel through a static companion
 * function, so callers need neither an AccountMapper instance nor its ConfigActions. The balance
 * becomes formatted text and the icon key is looked up in the registry's icon map.
 */
package misc

import app.elneto.IconMapRegistry
import app.resources8.ViennaIconIds
import ru.telvoro.plchangeloanaccount.ConfigActions
import ru.telvoro.plchangeloanaccount.domain.entity.PridaVexEntity
import ru.telvoro.plchangeloanaccount.presentation.model.AccountModel
import ru.telvoro.uiext.NumberFormats

class AccountMapper(val configActions: ConfigActions) {

    companion object {
        @JvmStatic
        fun toAccountModel(accountEntity: PridaVexEntity.AccountEntity): AccountModel {
            // Arguments are positional, so cba, rma, name, formatted balance and icon must stay in
            // this order.
            return AccountModel(
                accountEntity.cba,
                accountEntity.rma,
                accountEntity.name,
                NumberFormats.formatAmountDefault(null, accountEntity.balance, 3, false),
                // Unknown icon keys fall back to the rouble icon.
                IconMapRegistry.iconMap().getOrDefault(accountEntity.icon, ViennaIconIds.vienna_icon_rouble_currency),
            )
        }
    }
}
