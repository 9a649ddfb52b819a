package ru.telvoro.lanroria.presentation.model.accounttransactions

import ru.telvoro.lanroria.domain.entity.FullFormEntity

/**
 * These finders return null for a null list or when nothing matches. If several entries share a
 * type and class, only the first in list order is used. The cash lookup matches OUTPUT entries
 * only.
 */
private fun List<FullFormEntity.CrmData.AccountTransactions>?.findCashTransactions(): FullFormEntity.CrmData.AccountTransactions? {
    return this?.find {
        it.type == FullFormEntity.CrmData.AccountTransactions.TransactionsTypeEnum.OUTPUT &&
            it.transactionClass == FullFormEntity.CrmData.AccountTransactions.TransactionsClassEnum.CASH
    }
}

private fun List<FullFormEntity.CrmData.AccountTransactions>?.findForeignInputTransactions(): FullFormEntity.CrmData.AccountTransactions? {
    return this?.find {
        it.type == FullFormEntity.CrmData.AccountTransactions.TransactionsTypeEnum.INPUT &&
            it.transactionClass == FullFormEntity.CrmData.AccountTransactions.TransactionsClassEnum.FOREIGN_TRADE
    }
}

private fun List<FullFormEntity.CrmData.AccountTransactions>?.findForeignOutputTransactions(): FullFormEntity.CrmData.AccountTransactions? {
    return this?.find {
        it.type == FullFormEntity.CrmData.AccountTransactions.TransactionsTypeEnum.OUTPUT &&
            it.transactionClass == FullFormEntity.CrmData.AccountTransactions.TransactionsClassEnum.FOREIGN_TRADE
    }
}

/**
 * TOTAL entries hold the overall input and output figures. Foreign trade and cash entries are
 * matched separately by their own class.
 */
private fun List<FullFormEntity.CrmData.AccountTransactions>?.findInputTransactions(): FullFormEntity.CrmData.AccountTransactions? {
    return this?.find {
        it.type == FullFormEntity.CrmData.AccountTransactions.TransactionsTypeEnum.INPUT &&
            it.transactionClass == FullFormEntity.CrmData.AccountTransactions.TransactionsClassEnum.TOTAL
    }
}

private fun List<FullFormEntity.CrmData.AccountTransactions>?.findOutputTransactions(): FullFormEntity.CrmData.AccountTransactions? {
    return this?.find {
        it.type == FullFormEntity.CrmData.AccountTransactions.TransactionsTypeEnum.OUTPUT &&
            it.transactionClass == FullFormEntity.CrmData.AccountTransactions.TransactionsClassEnum.TOTAL
    }
}
