package broker.mapping

import ru.telvoro.elrarix.data.network.dto.BankAccountDto
import ru.telvoro.elrarix.domain.entity.MoneyBalanceEntity
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.businessmodel.currency.Currency

/**
 * The id is the hash of cba widened to Long, so accounts with equal cba strings always get equal
 * ids.
 */
fun BankAccountDto.toAccount(): Account {
    return Account(
        id = cba.hashCode().toLong(),
        cba = cba,
        currency = Currency.create(currency.code),
        type = type,
        balance = balance.toDouble(),
        name = name
    )
}

fun MoneyBalanceEntity.toAccount(
    message: BrokerMessage?
): Account {
    // A non-null message template replaces the name built from agreement and market names. Amount
    // stays null when plannedAmount is null.
    return Account(
        id = this.id,
        currency = Currency.create(this.balance.currency.id),
        name = message?.template ?: "${this.agreement.name} ${this.market.name}",
        balance = this.balance.plannedAmount?.toDouble()
    )
}

/**
 * Maps bank account DTOs and broker balances to [Account]. The companion is a shared instance, so
 * callers may write AccountMapper.toAccount(dto) as well as use an injected mapper.
 */
open class AccountMapper {
    fun toAccount(dto: BankAccountDto): Account = dto.toAccount()

    fun toAccountFromBalance(balance: MoneyBalanceEntity, message: BrokerMessage?): Account =
        balance.toAccount(message)

    companion object Default : AccountMapper()
}
