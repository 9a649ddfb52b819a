/*
 * Turns a transaction awaiting confirmation into a TransactionInfoModel. The amount gets a
 * currency symbol and two decimals. The title depends on the operation type and on deep-link
 * confirmation, and the subtitle names the transfer channel. The image comes from a URL logo, or
 * from an icon name with a default fallback. The isPartner and isDeepLinkConfirmed flags decide
 * whether the item is acceptable and whether its bottom section shows.
 */
package app.operations2

import app.brinenor.DispatchHolder
import app.ui.resources.CyteLixResourceIds2
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.vienna.ViennaIconName
import ru.telvoro.businessmodel.vienna.infrastructure.getDrawableRes
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.cytelix.domain.entity.LogoEntity
import ru.telvoro.cytelix.domain.entity.OperationType
import ru.telvoro.cytelix.domain.entity.TransactionConfirmationEntity
import ru.telvoro.cytelix.presentation.model.TransactionInfoModel
import ru.telvoro.uiext.NumberFormats

class TransactionInfoMapper(
    private val resourceManager: ResourceManager,
    private val operationExpireTimeMapper: DispatchHolder
) {

    fun toTransactionInfo(
        transaction: TransactionConfirmationEntity,
        isPartner: Boolean,
        isDeepLinkConfirmed: Boolean
    ): TransactionInfoModel {
        // The symbol is looked up by currencyId and the value is formatted with two fraction
        // digits.
        val amount = NumberFormats.formatAmountDefault(
            Currency.Name.getCurrencySymbolById(transaction.amount.currencyId),
            transaction.amount.value,
            2,
            false
        )
        val title = when (transaction.operationType) {
            OperationType.CASH_WITHDRAWAL_REQUEST -> {
                // A deep-link-confirmed cash withdrawal also shows the expire time. requireNotNull
                // throws IllegalArgumentException when expireTime is null, so such a transaction
                // must carry one.
                if (isDeepLinkConfirmed) {
                    resourceManager.getFormattedString(
                        CyteLixResourceIds2.trust_hand_client_detail_transaction_confirmed_title_atm_withdrawal,
                        amount,
                        operationExpireTimeMapper.formatExpireTime(requireNotNull(transaction.expireTime))
                    )
                } else {
                    resourceManager.getFormattedString(
                        CyteLixResourceIds2.trust_hand_client_detail_transaction_title_atm_withdrawal,
                        amount
                    )
                }
            }
            OperationType.UNKNOWN -> {
                resourceManager.getFormattedString(
                    CyteLixResourceIds2.trust_hand_client_detail_transaction_unknown_title,
                    amount
                )
            }
            else -> {
                resourceManager.getFormattedString(
                    CyteLixResourceIds2.trust_hand_client_detail_transaction_title,
                    amount
                )
            }
        }
        // UNKNOWN has no subtitle resource, so the model's subtitle ends up null.
        val subtitleTextId = when (transaction.operationType) {
            OperationType.PHONE_TRANSFER -> CyteLixResourceIds2.trust_hand_client_detail_transaction_by_phone
            OperationType.TRANSFER_C2C -> CyteLixResourceIds2.trust_hand_client_detail_transaction_by_card
            OperationType.TRANSFER_BY_REQUISITES -> CyteLixResourceIds2.trust_hand_client_detail_transaction_by_requisites
            OperationType.CASH_WITHDRAWAL_REQUEST -> CyteLixResourceIds2.trust_hand_client_detail_transaction_atm_withdrawal
            OperationType.UNKNOWN -> null
        }

        // The logo value is used as a URL only when its type is URL; otherwise, or with no logo,
        // it is null.
        val logoUrl = transaction.logo?.let {
            if (it.type == LogoEntity.LogoType.URL) {
                it.value
            } else {
                null
            }
        }

        // For type DS, slashes in the value become dots to form an icon name, so "a/b" becomes
        // "a.b". Every other case yields an empty name.
        val logoFallbackName = transaction.logo?.let {
            if (it.type == LogoEntity.LogoType.DS) {
                it.value?.replace("/", ".")
            } else {
                null
            }
        } ?: ""

        // The left-right arrows icon is passed as the fallback argument to getDrawableRes.
        val fallbackRes = ViennaIconName(logoFallbackName).getDrawableRes(
            ViennaIconIds.vienna_icon_arrows_left_right
        )
        // Partners can never accept. Partners see the bottom section only after deep-link
        // confirmation, so isPartner true with isDeepLinkConfirmed false hides it.
        return TransactionInfoModel(
            id = transaction.operationGuid,
            title = title,
            subtitle = subtitleTextId?.let { resourceManager.getString(it) },
            logoUrl = logoUrl,
            fallbackImageRes = fallbackRes,
            isAcceptable = !isPartner,
            isBottomSectionVisible = !isPartner || isDeepLinkConfirmed
        )
    }
}
