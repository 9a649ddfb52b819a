/*
 * Implements the transfer use cases on top of TransferRepository; all methods except initTransfer
 * forward directly to the repository. initTransfer creates a transfer, calculates it, and, if the
 * result is a success that carries success-screen params, rewrites those params for display. The
 * rewrite names template buttons after the contact, may append an autopayment button, picks a
 * description by whether a commission applies, maps URL icons and sets a fixed animation. The
 * mapper dependencies supply the resource manager, the config check and the icon mapper used in
 * that rewrite.
 */
package app.telralio

import app.zalmelor.PrideNoStrings
import java.math.BigDecimal
import prideno.mapper2.OperatorMapperDependencies
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.phone.digits
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.businessmodel.template.TemplateCreateDataByOperationPath
import ru.telvoro.prideno.domain.entity.ContactEntity
import ru.telvoro.prideno.domain.entity.TransferInitEntity
import ru.telvoro.prideno.domain.interactor.TransferInteractor
import ru.telvoro.prideno.domain.repo.TransferRepository
import ru.telvoro.uiext.NumberFormats

internal class TransferInteractorImpl(
    private val repo: TransferRepository,
    private val successScreenParamsMapper: OperatorMapperDependencies,
) : TransferInteractor {
    override suspend fun getTransferStatus(transferId: Int) =
        repo.getTransfer(transferId)

    override suspend fun confirmTransfer(transferId: Int, status: String) =
        repo.updateTransferStatus(transferId, status)

    override suspend fun getZaldeMex() =
        repo.getTransferFee()

    override suspend fun checkTransferAmount(amount: BigDecimal) =
        repo.checkTransferLimit(amount)

    override suspend fun initTransfer(transferInit: TransferInitEntity): OtpConfirmationResult {
        return with(transferInit) {
            // The phone number is reduced to its digits, the first digit is dropped and the rest
            // is parsed as a Long. For example, "12345" becomes 2345; if no digits remain, toLong
            // throws.
            val transfer = repo.createTransfer(providerId, contact.phoneNumber.digits().drop(1).toLong(), sum, templateId)
            // The created transfer is calculated with the source account's cba, the sum and the
            // commission, and the result of that call is what gets post-processed below.
            return@with repo.calculateTransfer(transfer, srcAccount.cba, sum, commissionAmount)
        }.let { confirmationResult ->
            when (confirmationResult) {
                is OtpConfirmationResult.Success -> {
                    // If the success result carries no success-screen params, successData is null
                    // and the result is copied with null.
                    val successData = confirmationResult.successScreenParams?.let { successScreenParams ->
                        val phoneNumber = transferInit.contact.phoneNumber.value
                        val commission = transferInit.commissionAmount
                        val btns = successScreenParams.content.labelButtons.map { btn ->
                            when (btn) {
                                is SuccessScreenParams.LabelButton.TemplateLabelButton -> {
                                    // Only templates of type TemplateCreateDataByOperationPath are
                                    // renamed; other template data and other button kinds pass
                                    // through unchanged.
                                    when (btn.templateCreateData) {
                                        is TemplateCreateDataByOperationPath -> {
                                            // The template is named with the localized "to myself"
                                            // string for a MyContact, and with the contact's name
                                            // otherwise.
                                            val data = (btn.templateCreateData as TemplateCreateDataByOperationPath).copy(
                                                name = if (transferInit.contact is ContactEntity.MyContact) {
                                                    successScreenParamsMapper.resourceManager.getString(PrideNoStrings.payment_mobile_contact_to_myself)
                                                } else {
                                                    transferInit.contact.contactName.name
                                                }
                                            )
                                            btn.copy(templateCreateData = data)
                                        } else -> btn
                                    }
                                }
                                else -> btn
                            }
                        }.let { labelBtns ->
                            if (successScreenParamsMapper.configActions.isAvailable()) {
                                // The autopayment button is appended after the existing buttons
                                // only when configActions.isAvailable() returns true.
                                return@let labelBtns + SuccessScreenParams.LabelButton.CustomLabelButton(
                                    iconResId = ViennaIconIds.vienna_icon_payment_auto,
                                    textResId = PrideNoStrings.payment_mobile_autopayment,
                                    finishStrategy = SuccessScreenParams.ButtonFinishStrategy.FINISH_AFFINITY,
                                    belnoLorKey = "automatic_template_label_button",
                                )
                            } else {
                                return@let labelBtns
                            }
                        }
                        // A commission above zero selects the description that includes the
                        // amount, formatted by formatAmountDefault; a zero or negative commission
                        // selects the description with only the phone number. Only URL icons are
                        // rebuilt, with a mapped URL and a default status icon, and visualContent
                        // is always replaced with the MOBILE animation.
                        successScreenParams.copy(
                            content = successScreenParams.content.copy(
                                labelButtons = btns,
                                description = if (commission > BigDecimal.ZERO) successScreenParamsMapper.resourceManager.getFormattedString(
                                    PrideNoStrings.payment_mobile_success_screen_content_description_with_commission,
                                    phoneNumber, NumberFormats.formatAmountDefault(null, transferInit.commissionAmount, 3, false)
                                ) else successScreenParamsMapper.resourceManager.getFormattedString(
                                    PrideNoStrings.payment_mobile_success_screen_content_description_no_commission,
                                    phoneNumber
                                ),
                                icon = when (val icon = successScreenParams.content.icon) {
                                    is SuccessScreenParams.ContentIcon.IconUrlContentIcon -> SuccessScreenParams.ContentIcon.IconUrlContentIcon(
                                        successScreenParamsMapper.providerIconMapper.mapIconUrl(icon.iconUrl),
                                        statusIcon = SuccessScreenParams.ContentIcon.StatusIcon.IconResIdStatusIcon()
                                    )
                                    else -> successScreenParams.content.icon
                                }
                            ),
                            visualContent = SuccessScreenParams.VisualContent.Animation.ViennaSuccessScreenAnimation(
                                lottieAnimationType = SuccessScreenParams.ViennaSuccessAnimation.MOBILE
                            )
                        )
                    }
                    // Results other than Success are returned unchanged.
                    confirmationResult.copy(
                        successScreenParams = successData
                    )
                }
                else -> confirmationResult
            }
        }
    }
}
