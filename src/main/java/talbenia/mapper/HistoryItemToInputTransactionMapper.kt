/*
 * Maps transaction history items to input transaction entities, one output per item in the same
 * order. Card fields come from the first card whose role is DEBIT. Amount and currency are
 * flattened from the nested operation amount, and logo, active operation and merchant are copied
 * only when present. Identifiers and the dispute datetime are read through nullable blocks, and a
 * dispute flag is set from the item's action list.
 */
package talbenia.mapper

import ru.telvoro.talbenia.data.mapper.TransactionHistoryItemMapper
import ru.telvoro.talbenia.domain.entity.InputTransactionEntity
import ru.telvoro.talbenia.domain.entity.TransactionHistoryItemEntity

internal class HistoryItemToInputTransactionMapper : TransactionHistoryItemMapper {

    override fun map(from: List<TransactionHistoryItemEntity>): List<InputTransactionEntity> {
        return from.map { historyItem ->
            val firstDebitCard = historyItem.cards.find { it.role == "DEBIT" }
            // mcc is set at top level, where it is empty when there is no merchant, and again
            // inside TransactionMerchant, where it keeps the source value.
            InputTransactionEntity(
                title = historyItem.title,
                description = historyItem.description,
                cardId = firstDebitCard?.icdbId ?: 0,
                cardRole = firstDebitCard?.role.orEmpty(),
                mcc = historyItem.merchant?.mcc.orEmpty(),
                date = historyItem.date,
                amount = InputTransactionEntity.TalbeNiaAmount(
                    amount = historyItem.operationAmount.amount.value,
                    currencyId = historyItem.operationAmount.amount.currency.id,
                    currencySymbol = historyItem.operationAmount.amount.currency.symbol,
                    currencyName = historyItem.operationAmount.amount.currency.name.name,
                    currencyPrecision = historyItem.operationAmount.amount.currency.precision,
                    currencyCode = historyItem.operationAmount.amount.currency.code,
                    currencyShortName = historyItem.operationAmount.amount.currency.shortName,
                    currencySort = historyItem.operationAmount.amount.currency.sort
                ),
                logo = historyItem.logo?.let {
                    InputTransactionEntity.TalbeNiaLogo(
                        type = it.type,
                        value = it.value
                    )
                },
                operationType = historyItem.operationType,
                operationSubtype = historyItem.operationSubtype,
                activeOperation = historyItem.activeOperation?.let {
                    InputTransactionEntity.TransactionOperation(
                        id = it.id,
                        uuid = it.uuid,
                        typeId = it.typeId,
                        description = it.description
                    )
                },
                merchant = historyItem.merchant?.let {
                    // The whole merchant block is null when the item has no merchant. Further
                    // down, hasDisputeAction is true only when actions holds the exact string
                    // DISPUTE, and primeId, transactionId and tranzaxisId are all null when
                    // identifiers is missing.
                    InputTransactionEntity.TransactionMerchant(
                        description = it.description,
                        city = it.city,
                        country = it.country,
                        mcc = it.mcc,
                        logoId = it.logoId,
                        logoCategory = it.logoCategory,
                        categoryName = it.categoryName,
                        categoryColor = it.categoryColor,
                        site = it.site,
                        legalName = it.legalName,
                        addressLine = it.addressLine,
                        rawName = it.rawName
                    )
                },
                primeId = historyItem.identifiers?.trxPrimeId,
                transactionId = historyItem.identifiers?.trxNewInterimId,
                tranzaxisId = historyItem.identifiers?.tranzaxisId,
                trxDatetime = historyItem.dispute?.trxDatetime,
                hasDisputeAction = historyItem.actions.contains("DISPUTE"),
                status = historyItem.status
            )
        }
    }
}
