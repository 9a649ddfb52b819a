/*
 * Checks whether a payment by the entered amount is possible, using the state held by the given
 * BraviTroC2BViewModel. The amount comes from the view model's input state, and a blank amount
 * stops the flow with a message. Otherwise, the active account state and the amount are used to
 * build an envelope. Receiver data and a payment link type are taken from the zalsaVan model, and
 * all of it is sent to the interactor. The view model's loading flag brackets the request, and the
 * view model handles the result.
 */
package app.qr.mapping

import bravitro.c2b.BraviTroStringIds
import ru.telvoro.businessmodel.zalsavan.UniQrScenario
import ru.telvoro.businessmodel.zalsavan.UniQrType
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroAccountState
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.c2bpossibilityrequest.PaymentLinkTypeEntity
import ru.telvoro.digitalrublec2b.domain.entity.BraviTroC2BPossibilityRequestEntity
import ru.telvoro.uiext.NumberFormats

class SubmitAmountCoroutine(
    private val presenter: BraviTroC2BViewModel
) {
    /**
     * Runs the steps strictly in order: validate, build the envelope, assemble the request, call
     * the interactor, then hand back the result.
     */
    suspend operator fun invoke() {
        val currentState = presenter.stateData

        val amount = currentState.amountInputState?.amount
        val amountValue = amount
            ?.let { NumberFormats.formatAmountDefault(amount = it) }

        // A null amount and an amount that formats to blank both end here, before loading is
        // switched on.
        if (amountValue == null || amountValue.isBlank()) {
            val message = presenter.resourceManager.getString(
                BraviTroStringIds.digital_ruble_c2b_empty_amount
            )
            presenter.router.showMessage(message)
            return
        }

        // Throws IllegalArgumentException when the cached account state is anything other than
        // Activated. This happens before setLoading(true), so the loading flag is untouched.
        val braviTroState = requireNotNull(
            presenter.mainProductsCacheActions.stateFlow().value.data
                as? BraviTroAccountState.Activated
        )

        presenter.setLoading(true)
        // Cannot fail here, because amountValue is only non-null when amount was non-null.
        val amountBigDecimal = requireNotNull(amount)

        val envelope: String =
            presenter.createEnvelope(amountBigDecimal, braviTroState)

        // Without a rounding mode, 150 becomes 150.00, but 12.345 would throw ArithmeticException.
        val amountBigDecScale2 = amountBigDecimal.setScale(2)

        val currentZalsaVanModel = presenter.zalsaVanModel
        val currentDigData = currentZalsaVanModel?.braviTroData

        // String fields missing from the zalsaVan data fall back to empty strings, while ogrn,
        // legalArea, legalEntityId and redirectUrl stay null.
        val receiverEntity: BraviTroC2BPossibilityRequestEntity.ReceiverEntity =
            BraviTroC2BPossibilityRequestEntity.ReceiverEntity(
                receiverAccount    = currentDigData?.receiverAccount    ?: "",
                legalName          = currentDigData?.legalName          ?: "",
                inn                = currentDigData?.inn                ?: "",
                brandName          = currentDigData?.brandName          ?: "",
                merchantId         = currentDigData?.merchantId         ?: "",
                mcc                = currentDigData?.mcc                ?: "",
                receiverBic        = currentDigData?.receiverBic        ?: "",
                address            = currentDigData?.address            ?: "",
                ogrn               = currentDigData?.ogrn,
                legalArea          = currentDigData?.merchantCountryCode,
                agentId            = currentDigData?.agentId            ?: "",
                legalEntityId      = currentZalsaVanModel?.legalEntityId,
                redirectUrl        = currentZalsaVanModel?.redirectUrl,
                merchantUrl        = currentDigData?.merchantUrl        ?: "",
                merchantInn        = currentDigData?.merchantInn        ?: "",
                merchantCountryCode = currentDigData?.merchantCountryCode ?: "",
                merchantCity       = currentDigData?.address            ?: ""
            )

        val purpose: String? = presenter.getPurposeText()

        // With no QR type, the link type is QR_CASHIER. A STATIC QR with scenario
        // C2B_CASH_REGISTER also gives QR_CASHIER, while other STATIC QRs give QR_STATIC.
        val paymentLinkType: PaymentLinkTypeEntity =
            when (currentDigData?.uniQrType) {
                null -> PaymentLinkTypeEntity.QR_CASHIER
                UniQrType.STATIC -> {
                    if (currentDigData.scenario == UniQrScenario.C2B_CASH_REGISTER)
                        PaymentLinkTypeEntity.QR_CASHIER
                    else
                        PaymentLinkTypeEntity.QR_STATIC
                }
                UniQrType.DYNAMIC -> PaymentLinkTypeEntity.QR_DYNAMIC
            }

        val infoEntity = BraviTroC2BPossibilityRequestEntity.InfoEntity(
            receiver    = receiverEntity,
            amount      = amountBigDecScale2,
            purpose     = purpose,
            uniqrId     = currentDigData?.uniQrId ?: "",
            paymentLinkType = paymentLinkType.name,
            orderId     = null,
            // paramsId is only sent for the cash register scenario
            paramsId    = if (currentDigData?.scenario == UniQrScenario.C2B_CASH_REGISTER)
                              currentDigData.paramsId
                          else
                              null
        )

        val request = BraviTroC2BPossibilityRequestEntity(
            envelope = envelope,
            info     = infoEntity
        )

        // The result goes to handleResult first, and the loading flag is cleared only after that
        // call returns.
        val result = presenter.braviTroC2BInteractor.checkPossibility(request)
        presenter.handleResult(result)
        presenter.setLoading(false)
    }
}
