/*
 * Sends instalment screen analytics events to Amplitude, with one event name for each tracked
 * action. Most payloads share four fields: three come from the benefits bundle stored by
 * trackEvent, and the prefill amount is read from config once at construction. trackEvent sends
 * nothing itself, so it has to run before the calls whose events should carry benefits data. Until
 * then those three fields hold null. trackClose sends an empty payload, and trackCardSelected
 * sends card codes without any benefits fields.
 */
package qualetra.analytics2

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.qualetra.AmplitudeActions
import ru.telvoro.qualetra.ConfigActions
import ru.telvoro.qualetra.infrastructure.AmplitudeAnalyticsEventHandler

internal class QualeTraAnalytics(
    private val amplitude: AmplitudeActions,
    configActions: ConfigActions,
) : AmplitudeAnalyticsEventHandler {

    /**
     * Null until trackEvent is called, and replaced on each later call, so events report the
     * bundle stored most recently.
     */
    private var benefits: BenefitsAnalyticsBundle? = null
    /**
     * The second value of presetRange is read once when the object is built and is reused for
     * every event after that.
     */
    private val prefillAmount = configActions.presetRange.second

    override fun trackScreenOpened() {
        // mapOf keeps entries whose value is null, so every key is in the payload even before a
        // bundle is stored. With no bundle, the three benefits keys map to null.
        val event = mapOf(
            "ft_option_details_version" to benefits?.optionsDetailsVersion,
            "ab_benefits_param" to benefits?.let { abBenefitsParam(it) },
            "benefit_group_id" to benefits?.benefitsGroupId,
            "ab_cc_inst_prefill_amount" to prefillAmount,
        )
        amplitude.sendEvent(
            eventName = screenView,
            payload = event
        )
    }

    override fun trackClose() {
        amplitude.sendEvent(
            eventName = backClick,
            payload = mapOf()
        )
    }

    /**
     * ccCardId is reported under the debit_card_id key, and creditCardTransferStatus is reported
     * under source.
     */
    override fun trackInstallmentSelected(ccCardId: Long?, creditCardTransferStatus: String?) {
        val event = mapOf(
            "debit_card_id" to ccCardId,
            "source" to creditCardTransferStatus,
            "ft_option_details_version" to benefits?.optionsDetailsVersion,
            "ab_benefits_param" to benefits?.let { abBenefitsParam(it) },
            "benefit_group_id" to benefits?.benefitsGroupId,
            "ab_cc_inst_prefill_amount" to prefillAmount,
        )

        amplitude.sendEvent(eventName = instralmentTransferScreenOpen, payload = event)
    }

    override fun trackConfirm() {
        val event = mapOf(
            "ft_option_details_version" to benefits?.optionsDetailsVersion,
            "ab_benefits_param" to benefits?.let { abBenefitsParam(it) },
            "benefit_group_id" to benefits?.benefitsGroupId,
            "ab_cc_inst_prefill_amount" to prefillAmount,
        )
        amplitude.sendEvent(eventName = calculateClick, payload = event)
    }

    /**
     * transferAmount is reported as the string it arrives as, without being parsed.
     */
    override fun trackError(
        creditCardId: Long?,
        transferAmount: String,
        creditCardTransferStatus: String?
    ) {
        val event = mapOf(
            "cc_instalment_transfer_amount" to transferAmount,
            "debit_card_id" to creditCardId,
            "source" to creditCardTransferStatus,
            "ft_option_details_version" to benefits?.optionsDetailsVersion,
            "ab_benefits_param" to benefits?.let { abBenefitsParam(it) },
            "benefit_group_id" to benefits?.benefitsGroupId,
            "ab_cc_inst_prefill_amount" to prefillAmount,
        )
        amplitude.sendEvent(eventName = errorTapClick, payload = event)
    }

    override fun trackTap(ccCardId: Long?, creditCardTransferStatus: String?) {
        val event = mapOf(
            "debit_card_id" to ccCardId,
            "source" to creditCardTransferStatus,
            "ft_option_details_version" to benefits?.optionsDetailsVersion,
            "ab_benefits_param" to benefits?.let { abBenefitsParam(it) },
            "benefit_group_id" to benefits?.benefitsGroupId,
            "ab_cc_inst_prefill_amount" to prefillAmount,
        )
        amplitude.sendEvent(eventName = acceptTapClick, payload = event)
    }

    override fun trackSwitch(ccCardId: Long?, creditCardTransferStatus: String?) {
        val event = mapOf(
            "debit_card_id" to ccCardId,
            "source" to creditCardTransferStatus,
            "ft_option_details_version" to benefits?.optionsDetailsVersion,
            "ab_benefits_param" to benefits?.let { abBenefitsParam(it) },
            "benefit_group_id" to benefits?.benefitsGroupId,
            "ab_cc_inst_prefill_amount" to prefillAmount,
        )
        amplitude.sendEvent(eventName = switchCards, payload = event)
    }

    /**
     * Only stores the bundle for later events; nothing is sent to Amplitude here.
     */
    override fun trackEvent(benefitsBundle: BenefitsAnalyticsBundle) {
        benefits = benefitsBundle
    }

    override fun trackOption(ccCardId: Long?, creditCardTransferStatus: String?) {
        val event = mapOf(
            "debit_card_id" to ccCardId,
            "source" to creditCardTransferStatus,
            "ft_option_details_version" to benefits?.optionsDetailsVersion,
            "ab_benefits_param" to benefits?.let { abBenefitsParam(it) },
            "benefit_group_id" to benefits?.benefitsGroupId,
            "ab_cc_inst_prefill_amount" to prefillAmount,
        )

        // Reported under the success screen view event name, not under a name of its own.
        amplitude.sendEvent(eventName = successScreen, payload = event)
    }

    override fun trackCardSelected(
        card: Card,
        ccCardId: Long?,
        creditCardTransferStatus: String?,
    ) {
        // Unlike the other payloads, this one carries the card's gpc and lpc codes and has no
        // benefits fields.
        val event = mapOf(
            "gpc" to card.gpc,
            "lpc" to card.lpc,
            "source" to creditCardTransferStatus,
            "debit_card_id" to ccCardId,
            "ab_cc_inst_prefill_amount" to prefillAmount,
        )

        amplitude.sendEvent(
            eventName = instralmentCardScreenOpen,
            payload = event
        )
    }

    // Maps the benefits A/B flag to the experiment group reported to analytics
    private fun abBenefitsParam(bundle: BenefitsAnalyticsBundle): String? =
        when (bundle.benefitsParam) {
            "shown" -> "test"
            "hidden" -> "control"
            else -> null
        }

    /**
     * Event names for the tracking methods. Each method that sends an event uses exactly one of
     * these names, and trackEvent uses none.
     */
    private companion object {
        const val backClick = "Click_CC_Main_Instalment"

        const val screenView = "click_benefits"
        const val calculateClick = "Click_CC_Instalment_Calculate"
        const val errorTapClick = "Click_CC_Instalment_Transfer_\u041e\u041a"
        const val switchCards = "Click_CC_Instalment_Transfer_From"

        const val instralmentTransferScreenOpen = "View_CC_Instalment_Transfer"
        const val instralmentCardScreenOpen = "View_CC_Instalment_Description"
        const val acceptTapClick = "View_CC_Instalment_Accept"

        const val successScreen = "View_CC_Instalment_Success"
    }
}
