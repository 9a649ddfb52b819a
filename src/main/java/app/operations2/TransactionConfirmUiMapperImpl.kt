/*
 * Maps a payment awaiting the user's verification into the confirmation screen model and, after
 * the decision, into a result model. map takes the container title from the operation type. It
 * takes the top texts, FAQ footer, cancel label and container rows from the group type: cash
 * withdrawal has its own strings, and every other group shares the transfer ones. The contact name
 * comes from the device contact when one is present, otherwise from the protected client's pam.
 * toSuccessModel picks the title and subtitle from the success flag and from whether the group is
 * cash withdrawal.
 */
package app.operations2

import app.brinenor.DispatchHolder
import app.ui.resources.CyteLixResourceIds2
import app.resources8.ViennaIconIds
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.cytelix.domain.entity.GroupType
import ru.telvoro.cytelix.domain.entity.OperationType
import ru.telvoro.cytelix.domain.entity.PaymentOnVerificationContactEntity
import ru.telvoro.cytelix.presentation.mapper.TransactionConfirmUiMapper
import ru.telvoro.cytelix.presentation.model.transactionconfirm.TransactionConfirmModel
import ru.telvoro.cytelix.presentation.model.transactionconfirm.TransactionConfirmSuccessModel

class TransactionConfirmUiMapperImpl(
    private val resourceManager: ResourceManager,
    private val operationExpireTimeMapper: DispatchHolder
) : TransactionConfirmUiMapper {

    override fun map(from: Any): TransactionConfirmModel {
        // Unchecked cast: map accepts Any but throws ClassCastException for anything other than
        // PaymentOnVerificationContactEntity.
        val source = from as PaymentOnVerificationContactEntity
        val model = source.paymentOnVerificationEntity
        // Falls back to pam when there is no contact or its name is null. The result feeds the top
        // title and the withdrawal point text.
        val contactName = source.contact?.contactName ?: model.protectedClientInfo.pam
        // The expire time is formatted once and used only in the top subtitle.
        val expireTimeText = operationExpireTimeMapper.formatExpireTime(model.expireTime)
        // The when is exhaustive over OperationType with no else, so a new enum entry fails
        // compilation here until it gets a title. UNKNOWN maps to the default transfer title.
        val containerTitleRes = when (model.operationType) {
            OperationType.PHONE_TRANSFER -> CyteLixResourceIds2.trust_hand_transaction_confirm_container_transfer_by_phone_title
            OperationType.TRANSFER_C2C -> CyteLixResourceIds2.trust_hand_transaction_confirm_container_c2c_title
            OperationType.TRANSFER_BY_REQUISITES -> CyteLixResourceIds2.trust_hand_transaction_confirm_container_transfer_by_requisites_title
            OperationType.CASH_WITHDRAWAL_REQUEST -> CyteLixResourceIds2.trust_hand_transaction_confirm_container_cash_withdrawal_title
            OperationType.UNKNOWN -> CyteLixResourceIds2.trust_hand_transaction_confirm_container_transfer_default_title
        }

        // Only the container title follows operationType, and everything from here on follows
        // groupType. A cash-withdrawal group therefore gets withdrawal texts even if its operation
        // type is a transfer.
        val (topTitle, topSubtitle) = when (model.groupType) {
            GroupType.CASH_WITHDRAWAL -> {
                val title = resourceManager.getFormattedString(CyteLixResourceIds2.trust_hand_transaction_confirm_top_container_title_cash_withdrawal, contactName)
                val subtitle = resourceManager.getFormattedString(CyteLixResourceIds2.trust_hand_transaction_confirm_top_container_time_limit_cash_withdrawal, expireTimeText)
                title to subtitle
            }
            else -> {
                val title = resourceManager.getFormattedString(CyteLixResourceIds2.trust_hand_transaction_confirm_top_container_title_transfers, contactName)
                val subtitle = resourceManager.getFormattedString(CyteLixResourceIds2.trust_hand_transaction_confirm_top_container_time_limit_transfer, expireTimeText)
                title to subtitle
            }
        }

        val faq = when (model.groupType) {
            GroupType.CASH_WITHDRAWAL -> resourceManager.getString(CyteLixResourceIds2.trust_hand_transaction_confirm_faq_cash_withdrawal)
            else -> resourceManager.getString(CyteLixResourceIds2.trust_hand_transaction_confirm_faq_transfers)
        }

        val cancel = when (model.groupType) {
            GroupType.CASH_WITHDRAWAL -> resourceManager.getString(CyteLixResourceIds2.trust_hand_transaction_confirm_button_cancel_cash_withdrawal)
            else -> resourceManager.getString(CyteLixResourceIds2.trust_hand_transaction_confirm_button_cancel_transfer)
        }

        // Cash withdrawal shows a single squircle cell with the logo icon and the point text
        // naming the contact. Other groups show one simple cell per display detail, with the value
        // as text and the title as header, in the order of displayDetails. An empty list gives no
        // rows.
        val containerInfo: TransactionConfirmModel.ContainerInfo = when (model.groupType) {
            GroupType.CASH_WITHDRAWAL -> {
                val point = resourceManager.getFormattedString(CyteLixResourceIds2.trust_hand_transaction_confirm_container_cash_withdrawal_point, contactName)
                TransactionConfirmModel.ContainerInfo(
                    title = resourceManager.getString(containerTitleRes),
                    items = listOf(
                        TransactionConfirmModel.ContainerInfo.ContainerInfoItem.SquircleCell(
                            text = point,
                            iconName = ViennaIconIds.vienna_icon_logo
                        )
                    )
                )
            }
            else -> TransactionConfirmModel.ContainerInfo(
                title = resourceManager.getString(containerTitleRes),
                items = model.displayDetails.map {
                    TransactionConfirmModel.ContainerInfo.ContainerInfoItem.SimpleCell(
                        text = it.value,
                        header = it.title
                    )
                }
            )
        }

        // The amount is shown as formatted by the entity's own amount, with no currency handling
        // in this mapper.
        return TransactionConfirmModel(
            topInfo = TransactionConfirmModel.TopContainerInfo(
                title = topTitle,
                amount = model.amount.getFormatted(),
                subtitle = topSubtitle
            ),
            footer = faq,
            containerInfo = containerInfo,
            cancel = cancel
        )
    }

    /**
     * isSuccess is checked before the group type, which gives four cases. For example, a denied
     * cash withdrawal gets the denied-withdrawal title and a subtitle naming the contact, while
     * transfer results use fixed strings with no name or amount.
     */
    override fun toSuccessModel(from: PaymentOnVerificationContactEntity, isSuccess: Boolean): TransactionConfirmSuccessModel {
        val contactName = from.contact?.contactName ?: from.paymentOnVerificationEntity.protectedClientInfo.pam
        // Only CASH_WITHDRAWAL counts as a withdrawal here; every other group type gets the
        // transfer texts, the same split as in map.
        val isCashWithdrawal = from.paymentOnVerificationEntity.groupType == GroupType.CASH_WITHDRAWAL

        val (title, subtitle) = when {
            // Only the successful withdrawal subtitle includes both the contact name and the
            // formatted amount.
            isSuccess && isCashWithdrawal -> resourceManager.getString(
                CyteLixResourceIds2.trust_hand_transaction_confirm_cash_withdrawal_success_title
            ) to resourceManager.getFormattedString(
                CyteLixResourceIds2.trust_hand_transaction_confirm_cash_withdrawal_success_subtitle,
                contactName,
                from.paymentOnVerificationEntity.amount.getFormatted()
            )
            isSuccess -> resourceManager.getString(
                CyteLixResourceIds2.trust_hand_transaction_confirm_transfer_success_title
            ) to resourceManager.getString(
                CyteLixResourceIds2.trust_hand_transaction_confirm_transfer_success_subtitle
            )
            isCashWithdrawal -> resourceManager.getString(
                CyteLixResourceIds2.trust_hand_transaction_confirm_success_denied_cash_withdrawal_title
            ) to resourceManager.getFormattedString(
                CyteLixResourceIds2.trust_hand_transaction_confirm_success_denied_cash_withdrawal_subtitle,
                contactName
            )
            else -> resourceManager.getString(
                CyteLixResourceIds2.trust_hand_transaction_confirm_success_denied_transfer_title
            ) to resourceManager.getString(
                CyteLixResourceIds2.trust_hand_transaction_confirm_success_denied_transfer_subtitle
            )
        }

        return TransactionConfirmSuccessModel(title, subtitle)
    }
}
