/*
 * Converts withdrawal account entities into business Accounts, and turns an Account into a
 * selector item showing its formatted balance.
 */
package app.brasavo.ui

import app.holder.FormatConfig
import app.holder.MoneyFormatter
import ru.telvoro.jalraria.domain.entity.BrasaVoWithdrawalEntity
import ru.telvoro.businessmodel.PaymentType
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import account.selector.AccountSelectorItem

class WithdrawalAccountMapper(
	val resources: ResourceManager,
	val priceFormatter: MoneyFormatter
) {
	companion object {
		/**
		 * Balance becomes a Double, a null type becomes an empty string, and the currency is
		 * rebuilt from its id alone.
		 */
		fun fromWithdrawalEntity(account: BrasaVoWithdrawalEntity.Account): Account = Account(
			id = account.id,
			cba = account.cba,
			name = account.name,
			balance = account.balance.toDouble(),
			type = account.type.orEmpty(),
			currency = Currency.create(account.currency.id)
		)
	}

	/**
	 * A null account still yields an item: the title is empty, and a null balance, symbol and
	 * currency id are passed on.
	 */
	fun toAccountItem(account: Account?) = AccountSelectorItem(
		title = account?.name.orEmpty(),
		description = priceFormatter.format(
			decimal = account?.balance?.toBigDecimal(),
			config = FormatConfig(
				currency = account?.currency?.symbol
			)
		),
		icon = PaymentType.getDrawable(account?.currency?.id)
	)

}
