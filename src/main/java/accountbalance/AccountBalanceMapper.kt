/*
 * Maps a money balance entity or an account to one selector item of name, formatted amount and
 * logo, so both can appear in the same selector; it keeps no state between calls.
 */
package accountbalance

import account.selector.AccountSelectorItem
import app.holder.FormatConfig
import app.holder.MoneyFormatter
import ru.telvoro.elrarix.domain.entity.MoneyBalanceEntity
import ru.telvoro.businessmodel.PaymentType
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.generateName
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import java.math.BigDecimal

class AccountBalanceMapper(
    private val resourceManager: ResourceManager,
    private val priceFormatter: MoneyFormatter,
) {

    fun mapMoneyBalance(
        moneyBalanceEntity: MoneyBalanceEntity,
        title: String?
    ): AccountSelectorItem {
        // Any non-null title wins, even an empty one; otherwise agreement "A" and market "B" give
        // the name "A B".
        val name = title ?: "${moneyBalanceEntity.agreement.name} ${moneyBalanceEntity.market.name}"
        // The planned amount is the one shown, formatted with the balance currency's symbol.
        val price =
            priceFormatter.format(
                moneyBalanceEntity.balance.plannedAmount,
                FormatConfig(moneyBalanceEntity.balance.currency.symbol)
            )
        val logo = PaymentType.getDrawable(moneyBalanceEntity.balance.currency.id)
        return AccountSelectorItem(name, price, logo)
    }

    fun mapAccount(account: Account): AccountSelectorItem {
        val name = "${account.generateName { resourceManager.getString(it) }} ${account.getMaskedCba()}"
        // A missing currency yields a null symbol in the format config.
        val price =
            priceFormatter.format(BigDecimal(account.balance.toString()), FormatConfig(account.currency?.symbol))
        val logo = account.drawable
        return AccountSelectorItem(name, price, logo)
    }
}
