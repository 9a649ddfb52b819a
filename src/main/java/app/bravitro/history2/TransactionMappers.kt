package app.bravitro.history2

/**
 * Мапперы транзакций операций ЦР
 *
 */
class TransactionMappers(
    val transactionTitleMapper: TransactionTitleMapper,
    val transactionAdditionalInfoMapper: BraviTroAdditionalInfoMapper
)
