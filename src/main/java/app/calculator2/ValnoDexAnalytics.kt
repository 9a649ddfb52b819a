/*
 * Builds analytics events for a by-phone transfer flow and sends each one through
 * amplitudeActions.sendEvent as an event name plus a parameter map. Some calls send nothing and
 * only update the private fields: the entry point, the phone digits, the camera flags and the
 * calculator flags. Later events read those fields. So trackPhoneEntered must run before any event
 * that carries entry_point, and trackSearchQuery must run before trackContactSelected compares
 * against its digits. The state lasts as long as the instance, and nothing here resets entryPoint
 * or calculatorState.
 */
package app.calculator2

import java.math.BigDecimal

import app.timing.EventTimer
import dispute.survey.FieldOrderComparator
import app.connection.StringUtils
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.phone.digits
import ru.telvoro.valnodexV2.AmplitudeActions
import ru.telvoro.valnodexV2.domain.entity.Pam.PamEntity.ChannelEntity
import ru.telvoro.valnodexV2.domain.entity.Pam.PamEntity.ChannelEntity.ChannelId
import ru.telvoro.valnodexV2.infrastructure.analytics.ValnoDexAmplitudeAnalytics

internal class ValnoDexAnalytics(
    private val amplitudeActions: AmplitudeActions,
    private val durationTimer: EventTimer
) : ValnoDexAmplitudeAnalytics {
    /**
     * Digits of the number passed to trackSearchQuery; trackContactSelected compares a normalized
     * contact against this value.
     */
    private var phoneDigits: String? = null
    private var cameraUsed = false
    /**
     * Set true only by trackContactSelected and reset to false only by trackSearchQuery, so it
     * stays true across later contacts until the next search.
     */
    private var scannedNumberChanged = false
    /**
     * Sent as entry_point in several events; it stays "other" until trackPhoneEntered replaces it.
     */
    private var entryPoint = "other"
    /**
     * Calculator flags sent with Transfer_Executed; each update builds a new instance that keeps
     * the other flag unchanged.
     */
    private var calculatorState = CalculatorAnalyticsParams(false, false)

    override fun trackPhoneEntered(entryPoint: String) {
        this.entryPoint = entryPoint
    }

    /**
     * Sends Transfer_Error with the given error text and records nothing else.
     */
    override fun trackBankSelected(error: String) {
        amplitudeActions.sendEvent(
            "Transfer_Error",
            mapOf(
                "type" to "by_phone",
                "error" to error
            )
        )
    }

    override fun trackContinueClicked() {
        calculatorState =
            CalculatorAnalyticsParams(
                true,
                calculatorState.sumChanged
            )
    }

    /**
     * Sends the popup click with button do_not_transfer, while trackLimitReached sends the same
     * event with button transfer; the sum goes in as a BigDecimal, not as a string.
     */
    override fun trackFeeCalculated(sum: BigDecimal) {
        amplitudeActions.sendEvent(
            "Fincert_Popup_Click",
            mapOf(
                "button" to "do_not_transfer",
                "sum" to sum
            )
        )
    }

    /**
     * camera_used is always sent, but scanned_number_changed is added only when cameraUsed is
     * true, so that key is absent before any trackSearchQuery call.
     */
    override fun trackBackClicked() {
        amplitudeActions.sendEvent(
            "Transfer_Bank_Proceeding",
            buildMap {
                put("camera_used", cameraUsed.toString())
                put("type", "by_phone")
                put("entry_point", entryPoint)
                if (cameraUsed) {
                    put("scanned_number_changed", scannedNumberChanged.toString())
                }
            }
        )
    }

    override fun trackTransferSuccess(
        transferFee: Boolean,
        bank: String,
        channelId: ChannelId?,
        accountFromChanged: Boolean,
        selectedAccount: Account,
        sumTap: Boolean,
    ) {
        // With a product code of, say, card, product_bundle becomes
        // card_account_TO_UNKNOWN_account.
        val amplitudeProductCode = selectedAccount.typeId.amplitudeProductCode
        amplitudeActions.sendEvent(
            "Transfer_Executed",
            buildMap {
                put("type", "by_phone")
                put("entry_point", entryPoint)
                put("transfer_fee", transferFee.toString())
                put("bank", bank)
                // operation_type is null when channelId is null or has an unmapped value;
                // transfer_fee is sent as a string, but acc_from_changed and the calculator flags
                // are sent as booleans.
                put("operation_type", channelId.toBankCode())
                put("acc_from_changed", accountFromChanged)
                put("product_bundle", "${amplitudeProductCode}_account_TO_UNKNOWN_account")
                putAll(
                    listOf(
                        "calculator_used" to calculatorState.calculatorUsed,
                        "sum_changed" to calculatorState.sumChanged,
                        "sum_tap" to sumTap,
                    )
                )
            }
        )
    }

    override fun trackSearchQuery(phoneNumber: String) {
        // Stores the digits as the new baseline, marks the camera as used and clears
        // scannedNumberChanged, so each search starts a fresh comparison.
        phoneDigits = phoneNumber.digits()
        cameraUsed = true
        scannedNumberChanged = false
    }

    override fun trackCommissionShown() {
        amplitudeActions.sendEvent(
            "Transfer_Calculator",
            mapOf("type" to "by_phone")
        )
    }

    /**
     * Stores isFastpayAvailable in the sumChanged slot and keeps calculatorUsed as it was.
     */
    override fun trackFastpayToggled(isFastpayAvailable: Boolean) {
        calculatorState =
            CalculatorAnalyticsParams(
                calculatorUsed = calculatorState.calculatorUsed,
                sumChanged = isFastpayAvailable
            )
    }

    override fun trackContactSelected(contact: String?) {
        val scannedPhone = contact?.let { StringUtils.normalizePhone(it) }
        val scannedDigits = scannedPhone?.let { StringUtils.normalizePhone(it) }
        // Only a different number that also passes isValidPhone sets the flag; a matching number
        // leaves the flag as it was rather than setting it back to false.
        if (scannedDigits != phoneDigits && StringUtils.isValidPhone(scannedPhone)) {
            scannedNumberChanged = true
        }
    }

    override fun trackChannelChosen(
        transferFee: Boolean,
        channelId: ChannelId?,
        bank: String
    ) {
        amplitudeActions.sendEvent(
            "Transfer_Success",
            mapOf(
                "type" to "by_phone",
                "entry_point" to entryPoint,
                "transfer_fee" to transferFee.toString(),
                "bank" to bank,
                "operation_type" to channelId.toBankCode()
            )
        )
    }

    override fun trackConfirmClicked() {
        amplitudeActions.sendEvent(
            "Transfer_Started",
            mapOf(
                "type" to "by_phone",
                "entry_point" to entryPoint
            )
        )
    }

    override fun trackAmountEntered(sum: BigDecimal) {
        amplitudeActions.sendEvent(
            "Fincert_Popup_Open",
            mapOf("sum" to sum)
        )
    }

    override fun trackError(bank: String, channels: List<ChannelEntity>) {
        // Channels are ordered by FieldOrderComparator(10), then mapped to codes, dropping any
        // without a code; ids with values 2 then 1 would join as sbp_raif.
        val channelsCodes = channels
            .sortedWith(FieldOrderComparator(10))
            .mapNotNull { it.id.toBankCode() }

        // bank_check_time is read from durationTimer under the same Transfer_Proceeding key as the
        // event name.
        amplitudeActions.sendEvent(
            "Transfer_Proceeding",
            mapOf(
                "type" to "by_phone",
                "bank" to bank,
                "entry_point" to entryPoint,
                "transfer_channel" to channelsCodes.joinToString("_"),
                "bank_check_time" to durationTimer.getDurationSeconds("Transfer_Proceeding")
            )
        )
    }

    override fun trackLimitReached(sum: BigDecimal) {
        amplitudeActions.sendEvent(
            "Fincert_Popup_Click",
            mapOf(
                "button" to "transfer",
                "sum" to sum
            )
        )
    }

    companion object {

        /**
         * Values 1, 2 and 3 map to raif, sbp and sber; a null receiver or any other value gives
         * null. It is declared in the companion so the instance methods can call it on a
         * ChannelId.
         */
        fun ChannelId?.toBankCode(): String? =
            when (this?.value) {
                1 -> "raif"
                2 -> "sbp"
                3 -> "sber"
                else -> null
            }
    }
}
