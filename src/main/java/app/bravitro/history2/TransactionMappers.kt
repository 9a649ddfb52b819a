package app.bravitro.history2

/**
 * Мапперы транзакций операций ЦР
 *
 */
internal class TransactionMappers(
    val transactionTitleMapper: TransactionTitleMapper,
    val transactionAdditionalInfoMapper: BraviTroAdditionalInfoMapper
)
