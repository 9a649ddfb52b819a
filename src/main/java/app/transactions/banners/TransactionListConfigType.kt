package app.transactions.banners

import ru.telvoro.dorlevan.domain.model.TransactionListConfig

/**
 * True when both configs are the same kind of list (the same config class), whatever product or
 * colour they carry: two Account configs match, an Account and a Card.Debit do not.
 */
internal fun TransactionListConfig.isSameTypeAs(other: TransactionListConfig): Boolean =
    this::class == other::class
