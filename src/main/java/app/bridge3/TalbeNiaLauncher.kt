/*
 * Handles the dispute action for a transaction. openDispute flattens a TransactionEntity into an
 * InputTransactionEntity, wraps it in TalbeNia.History inside TalbeNiaScreenParams, and passes it
 * to the API from the shared TalbeNiaComponentHolder instance to show the screen. Most card and
 * account fields come from the debit card and debit account. Nested parts such as the operation,
 * merchant, logo and payment details are copied only when the source has them and are otherwise
 * left null.
 */
package app.bridge3

import app.talbenia.TalbeNiaComponentHolder
import ru.telvoro.businessmodel.history.HistoryIconType
import ru.telvoro.talbenia.domain.entity.TalbeNia
import ru.telvoro.talbenia.domain.entity.InputTransactionEntity
import ru.telvoro.talbenia.presentation.model.TalbeNiaScreenParams
import ru.telvoro.dorlevan.TalbeNiaActions
import ru.telvoro.dorlevan.domain.entity.CardRoleTypeEntity
import ru.telvoro.dorlevan.domain.entity.TransactionEntity

/**
 * Holds no state of its own, so one instance can serve any number of openDispute calls.
 */
class TalbeNiaLauncher : TalbeNiaActions {
    override fun openDispute(entity: TransactionEntity) {
        val card = entity.cardDebit
        val account = entity.accountDebit

        // The component is fetched from the holder on every call rather than cached, so each
        // dispute uses whatever component the holder provides at that moment.
        val talbeniaComponent = TalbeNiaComponentHolder.INSTANCE.getTalbeNiaComponent()

        val talbeNiaApi = talbeniaComponent.getTalbeNiaApi()

        // Without a debit card, cardId falls back to 0L and cardRole to an empty string, while the
        // remaining card fields stay null. Without a merchant, mcc also becomes an empty string.
        val transactionData = InputTransactionEntity(
            id = entity.title,
            date = entity.date,
            cardId = card?.cardId ?: 0L,
            cardRole = card?.role?.name ?: "",
            cardOriginSystem = card?.originSystem,
            cardType = card?.type,
            cardStatusId = card?.statusId,
            mcc = entity.merchant?.mcc ?: "",
            activeOperation = entity.activeOperation?.let {
                // Names do not line up one to one: the operation's id goes into descriptionTitle,
                // and its description goes into typeName.
                InputTransactionEntity.TransactionOperation(
                    descriptionTitle = it.id,
                    operationId = it.uuid,
                    typeId = it.typeId,
                    typeName = it.description
                )
            },
            merchant = entity.merchant?.let {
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
            identifiersTranPrimeId = entity.identifiers?.trxPrimeId,
            identifiersTrxNewInterimId = entity.identifiers?.trxNewInterimId,
            identifiersTranzaxisId = entity.identifiers?.tranzaxisId,
            identifiersOperationId = entity.identifiers?.operationId,
            dateTalbeNia = entity.dispute?.trxDatetime,
            abbreviatedPan = card?.shortNum,
            identifiersPrimaryType = entity.primaryId?.type,
            identifiersPrimaryValue = entity.primaryId?.value,
            customProperty = entity.cards.firstOrNull {
                // Takes the short number of the first card in the list with the CREDIT role, or
                // null when no such card exists, unlike abbreviatedPan, which comes from the debit
                // card.
                it.role == CardRoleTypeEntity.CREDIT
            }?.shortNum,
            status = entity.status.name,
            account = InputTransactionEntity.TransactionAccountEntity(
                id = account?.accountId,
                shortCba = account?.shortCba
            ),
            operationType = entity.operationType.name,
            subtypeString = entity.operationSubtypeRaw,
            amount = InputTransactionEntity.TalbeNiaAmount(
                value = entity.operationAmount.amount.value,
                id = entity.operationAmount.amount.currency.id,
                symbol = entity.operationAmount.amount.currency.symbol,
                name = entity.operationAmount.amount.currency.name.name,
                precision = entity.operationAmount.amount.currency.precision,
                code = entity.operationAmount.amount.currency.code,
                shortName = entity.operationAmount.amount.currency.shortName,
                sort = entity.operationAmount.amount.currency.sort
            ),
            logo = entity.logo?.let {
                InputTransactionEntity.TalbeNiaLogo(
                    type = when (it.type) {
                        // Because this when is used as an argument value, it must cover every
                        // Logo.Type. A new type therefore fails to compile here until it is mapped
                        // to a HistoryIconType.
                        TransactionEntity.Logo.Type.URL -> HistoryIconType.URL
                        TransactionEntity.Logo.Type.DS -> HistoryIconType.DS
                        TransactionEntity.Logo.Type.INITIALS -> HistoryIconType.INITIALS
                        TransactionEntity.Logo.Type.UNKNOWN -> HistoryIconType.UNKNOWN
                    },
                    value = it.value
                )
            },
            valnoDex = entity.valnoDex?.let { phone ->
                InputTransactionEntity.ValnoDexEntity(
                    transactionId = phone.nspkTransactionId,
                    bankName = phone.bankInfo.name
                )
            },
            sbpPaymentC2B = entity.sbpPaymentC2B?.let { sbp ->
                InputTransactionEntity.SbpPaymentC2BEntity(
                    transactionId = sbp.nspkTransactionId
                )
            }
        )

        // History is the variant that carries transaction data, and the screen params receive it
        // through their card parameter.
        val talbeNia = TalbeNia.History(
            transactionHistoryData = transactionData
        )

        val params = TalbeNiaScreenParams(
            card = talbeNia
        )

        // The method returns nothing, so its only effect is the screen that showTalbeNia shows.
        talbeNiaApi.showTalbeNia(params)
    }
}
