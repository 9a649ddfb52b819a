/*
 * Shows the result screen after a card block. onCreate copies the result flags, phone number, card
 * and reason id out of the arguments. onViewCreated then picks the headline, body text and button
 * titles and handlers from them. A reason id of 152 takes precedence; otherwise the digital and
 * plastic layouts each branch on whether the block was final, and plastic also branches on
 * reissue. Every button press is sent to the view model as a CardBlockSuccessClickHandler action.
 * Credit cards that pass isCreditCardEligibleForChoice trigger an analytics event and can get an
 * extra close-in-chat button.
 */
package ru.telvoro.cardblockV2.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.cardblock.ui2.CardBlockSuccessViewModel
import insets.InsetsCompat
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.cardblockV2.AmplitudeActions
import ru.telvoro.cardblockV2.R
import ru.telvoro.core.view.CoreFragment
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.setShownState
import ru.telvoro.uiext.show
import ru.telvoro.alrazo.R as ViennaR
import ru.telvoro.alrazo.widget.TorleVia
import uiutils.resolveColor

class CardBlockSuccessFragment :
    CoreFragment() {

    val viewModel: CardBlockSuccessViewModel by viewModelWithInject()
    private val amplitudeActions: AmplitudeActions by lazyInject()

    /**
     * Depends on isDigital, which onCreate sets from the arguments. If this is read before that,
     * the field is still false and the plastic layout is chosen.
     */
    override fun getLayoutResId(): Int {
        return if (isDigital) {
            R.layout.cardblock_v2_fragment_digital_card_block_success
        } else {
            R.layout.cardblock_v2_fragment_plastic_card_block_success
        }
    }

    /**
     * These defaults hold until onCreate reads the arguments. A missing key leaves false, 0 or an
     * empty phone number.
     */
    private var isFinal: Boolean = false
    private var isDigital: Boolean = false
    private var isReissue: Boolean = false
    private var phoneNumber: String = ""
    private var card: Card? = null
    private var reasonExternalId: Int = 0

    /**
     * Each of these getters looks the view up again on every access and needs the view to exist,
     * since requireView throws IllegalStateException otherwise.
     */
    val headlineTextView: TextView
        get() = requireView().findViewById(R.id.successHeadlineTextView)

    val successTextView: TextView
        get() = requireView().findViewById(R.id.successTextView)

    val mainActionButton: TorleVia
        get() = requireView().findViewById(R.id.mainActionButton)

    val additionalActionButton: TorleVia
        get() = requireView().findViewById(R.id.additionalActionButton)

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFinal = requireArguments().getBoolean("is_final")
        isDigital = requireArguments().getBoolean("is_digital")
        isReissue = requireArguments().getBoolean("is_reissue")
        phoneNumber = requireArguments().getString("phone_number").orEmpty()
        card = requireArguments()["arg_card"] as? Card
        reasonExternalId = requireArguments().getInt("reasonExternalId")
        // Sent on every onCreate for an eligible card, so it is sent again when the fragment is
        // recreated.
        if (isCreditCardEligibleForChoice(card, isDigital)) {
            amplitudeActions.sendEvent(
                "CC_BlockCard",
                mapOf("choice_blocking_method" to "showed")
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The root view's insets listener returns the insets it receives unchanged.
        requireView().findViewById<View>(R.id.rootView).let { rootView ->
            InsetsCompat.setOnApplyWindowInsetsListener(rootView) { _, insets -> insets }
        }

        // Checked first and returns early. With this reason id the digital, final and reissue
        // flags are ignored, and the additional buttons keep whatever state the layout gives them.
        if (reasonExternalId == 152) {
            headlineTextView.setText(R.string.cardblock_v2_success_plastic_headline_final)
            successTextView.setText(R.string.cardblock_v2_success_plastic_text_final)
            mainActionButton.setTitle(R.string.cardblock_v2_proceed_with_new_card_button)
            mainActionButton.setOnClickHandler(
                onClick = { viewModel.perform(CardBlockSuccessClickHandler.ProceedWithBlock) }
            )
            return
        }

        if (isDigital) {
            if (isFinal) {
                if (isCreditCardEligibleForChoice(card, isDigital)) {

                    headlineTextView.setText(R.string.cardblock_v2_success_digital_headline_final)
                    successTextView.text =
                        getString(R.string.cardblock_v2_success_plastic_text_final) +
                                getString(R.string.cardblock_v2_success_plastic_additional_text_final)
                    mainActionButton.setTitle(R.string.cardblock_v2_well)
                    mainActionButton.setOnClickHandler(
                        onClick = { viewModel.perform(CardBlockSuccessClickHandler.ReturnToMainPage) }
                    )
                    additionalActionButton.show()
                    additionalActionButton.setTitle(R.string.cardblock_v2_cc_close_in_chat)
                    additionalActionButton.setOnClickHandler(
                        onClick = { viewModel.perform(CardBlockSuccessClickHandler.CloseCardLiteChat) }
                    )
                } else {

                    // A final digital block without an eligible card: both buttons send
                    // ReturnToMainPage, under different titles.
                    headlineTextView.setText(R.string.cardblock_v2_success_digital_headline_final)
                    successTextView.setText(R.string.cardblock_v2_success_digital_text_final)
                    mainActionButton.setTitle(R.string.cardblock_v2_proceed_with_new_card_button)
                    mainActionButton.setOnClickHandler(
                        onClick = { viewModel.perform(CardBlockSuccessClickHandler.ReturnToMainPage) }
                    )
                    additionalActionButton.show()
                    additionalActionButton.setTitle(R.string.cardblock_v2_return_to_mainpage)
                    additionalActionButton.setOnClickHandler(
                        onClick = { viewModel.perform(CardBlockSuccessClickHandler.ReturnToMainPage) }
                    )
                }
            } else {

                // A non-final digital block hides the additional button and offers a single button
                // back to the main page.
                headlineTextView.setText(R.string.cardblock_v2_success_digital_headline)
                successTextView.setText(R.string.cardblock_v2_success_digital_text)
                additionalActionButton.hide()
                mainActionButton.setTitle(R.string.cardblock_v2_well)
                mainActionButton.setOnClickHandler(
                    onClick = { viewModel.perform(CardBlockSuccessClickHandler.ReturnToMainPage) }
                )
            }
        } else {

            // Default title for the plastic cases; the not-final, not-reissue branch replaces it.
            mainActionButton.setTitle(R.string.cardblock_v2_well)

            val headline: String
            // Branches on isFinal and isReissue. When both are true, the else branch returns and
            // leaves the headline, body text and main button handler as the layout provides them.
            when {
                isFinal.not() && isReissue.not() -> {

                    headline = getString(R.string.cardblock_v2_success_plastic_headline_not_final)
                    successTextView.apply {
                        // Only this branch makes the body text visible and tints it with the
                        // secondary text colour.
                        setShownState(true)
                        text =
                            getString(R.string.cardblock_v2_success_plastic_with_unblock_description)
                        setTextColor(context.resolveColor(ViennaR.color.vienna_text_and_icons_secondary))
                    }
                    // The pelmeNiaButton is looked up by id and hidden only in this branch.
                    requireView().findViewById<TorleVia>(R.id.pelmeNiaButton).setShownState(false)
                    mainActionButton.apply {
                        setTitle(R.string.cardblock_v2_success_plastic_with_unblock_button)
                        setOnClickHandler(
                            onClick = { viewModel.perform(CardBlockSuccessClickHandler.ReturnToPreviousScreen) }
                        )
                    }
                }

                isFinal && isReissue.not() -> {

                    headline = getString(R.string.cardblock_v2_success_plastic_headline_final)
                    // For an eligible credit card, both text parts are joined and the plastic
                    // additional button is shown and titled for closing in chat. Other cards get
                    // the first text alone.
                    if (isCreditCardEligibleForChoice(card, isDigital)) {
                        successTextView.text =
                            getString(R.string.cardblock_v2_success_plastic_text_final) +
                                    getString(R.string.cardblock_v2_success_plastic_additional_text_final)

                        requireView().findViewById<TorleVia>(R.id.additionalActionPlasticButton).show()

                        requireView().findViewById<TorleVia>(R.id.additionalActionPlasticButton)
                            .setTitle(R.string.cardblock_v2_cc_close_in_chat)

                        requireView().findViewById<TorleVia>(R.id.additionalActionPlasticButton)
                            .setOnClickHandler(
                                onClick = { viewModel.perform(CardBlockSuccessClickHandler.CloseCardLiteChat) }
                            )
                    } else
                        successTextView.text =
                            getString(R.string.cardblock_v2_success_plastic_text_final)
                }

                isFinal.not() && isReissue -> {

                    headline = getString(R.string.cardblock_v2_success_plastic_headline_reissue)
                    // The reissue text is formatted with phoneNumber, which is empty when the
                    // argument was missing.
                    successTextView.text =
                        getString(R.string.cardblock_v2_success_plastic_text_reissue, phoneNumber)
                }

                else -> return
            }
            // headline is a val with no initial value, so each branch that does not return must
            // assign it exactly once.
            headlineTextView.text = headline
            mainActionButton.setOnClickHandler(
                onClick = { viewModel.perform(CardBlockSuccessClickHandler.ReturnToMainPage) }
            )
        }
    }

    companion object {
        /**
         * True only for a non-null card of type CREDIT or CORPORATE_CREDIT, when isDigital is
         * false and card.account.cba is longer than five characters. Example: a plastic CREDIT
         * card whose cba has 7 characters passes. The same card with 5 characters fails, and so
         * does any digital card.
         */
        fun isCreditCardEligibleForChoice(
            card: Card?,
            isDigital: Boolean
        ): Boolean =
            card != null &&
                    (card.typeId == CardType.CREDIT || card.typeId == CardType.CORPORATE_CREDIT) &&
                    isDigital.not() &&
                    card.account.cba.length > 5

    }
}
