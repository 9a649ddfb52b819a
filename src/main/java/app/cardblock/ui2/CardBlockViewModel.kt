/*
 * Drives the card-block screen. InitEvent stores the card and flags, picks a product type string
 * and loads block reasons for it. Reason and phone events recompute whether the block button is
 * enabled and the phone field is shown. The block click picks a dialog whose action sends the
 * block request, which ends on the verification screen or the success screen. State passes between
 * events through mutable fields, so InitEvent must come first, reasons must have loaded before a
 * reason is picked, and a reason must be picked before the block click, since both lateinit fields
 * throw if read unset.
 */
package app.cardblock.ui2

import app.cardblock3.CardBlockStrings
import cyravex.viewmodel.ConsumerErrorHandler
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardMainType
import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.cardblockV2.ProductActions
import ru.telvoro.cardblockV2.domain.entity.BlockReasonEntity
import ru.telvoro.cardblockV2.domain.entity.StatementEntity
import ru.telvoro.cardblockV2.domain.interactor.CardBlockInteractor
import ru.telvoro.cardblockV2.infrastructure.analytics.CardBlockAmplitudeAnalytics
import ru.telvoro.cardblockV2.presentation.model.CardBlockCommands
import ru.telvoro.cardblockV2.presentation.model.CardBlockEvent
import ru.telvoro.cardblockV2.presentation.navigation.Router
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.mvvm.typed.BaseViewModel

class CardBlockViewModel(
    internal val router: Router,
    private val interactor: CardBlockInteractor,
    private val cardBlockAmplitudeAnalytics: CardBlockAmplitudeAnalytics,
    internal val errorModelMapper: CoreMapper,
    internal val productActions: ProductActions,
    private val client: ClientManager
) : BaseViewModel<Unit, CardBlockEvent>() {

    private var icdbId: Long = 0

    /**
     * Set by InitEvent; chooses between the digital and plastic branches in the later handlers, in
     * processBlockRequest and in the reasons sent to the view.
     */
    private var digital: Boolean = false

    private var card: Card? = null

    private var statement: StatementEntity? = null

    /**
     * True once the phone string is exactly 16 characters long; OnChangeReasonEvent reads it to
     * decide the plastic reissue button state.
     */
    private var phoneComplete = false

    /**
     * Filled asynchronously by loadBlockReasons; OnChangeReasonEvent indexes into it by position,
     * so a reason event before loading finishes throws.
     */
    private lateinit var blockReasons: List<BlockReasonEntity>

    /**
     * Set only by OnChangeReasonEvent, while OnBlockClick and processBlockRequest read it without
     * an initialisation check.
     */
    private lateinit var selectedBlockReason: BlockReasonEntity

    /**
     * Phone sent with the block request and to the verification screen; stays empty until an
     * OnPhoneChangeEvent arrives.
     */
    private var phoneNumber = ""

    /**
     * Holds "digital", "plasticDebit" or "plastic"; passed to the reason request, the block
     * request and the verification screen.
     */
    internal var productType = ""

    override fun perform(event: CardBlockEvent) {
        when (event) {
            is CardBlockEvent.InitEvent -> {
                card = event.card
                icdbId = event.icdbId
                statement = event.statement
                digital = event.isDigital

                // The initial button state equals the digital flag: enabled for digital products,
                // disabled for plastic ones.
                commands.enqueue(CardBlockCommands.EnableBlockButton(digital))
                if (digital) {
                    productType = "digital"
                    loadBlockReasons(productType)
                } else {
                    // Only a rouble debit card branches further: a supplementary card is
                    // plasticDebit, and a main card asks productActions whether it is in a group.
                    // Any other card, such as a credit card, is plastic, and so is a missing card.
                    card?.let {
                        if (it.typeId == CardType.DEBIT && Currency.Factory.isRub(it.currency.id)) {
                            when (it.mainId) {
                                CardMainType.SUPPLEMENTARY -> {
                                    productType = "plasticDebit"
                                    loadBlockReasons(productType)
                                }
                                CardMainType.MAIN -> {
                                    // Loading stays on through the group check; loadBlockReasons
                                    // turns it off once reasons arrive.
                                    router.setLoading(true)
                                    launchCoroutine(ConsumerErrorHandler(this)) {
                                        productActions.isProductInGroup(it.icdbId).let { isProduct ->
                                            if (isProduct) {
                                                productType = "plasticDebit"
                                                loadBlockReasons(productType)
                                            } else {
                                                productType = "plastic"
                                                loadBlockReasons(productType)
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            productType = "plastic"
                            loadBlockReasons(productType)
                        }
                    } ?: apply {
                        productType = "plastic"
                        loadBlockReasons(productType)
                    }
                }
            }

            is CardBlockEvent.OnChangeReasonEvent -> {
                // event.reason is a position in blockReasons, not a reason id.
                selectedBlockReason = blockReasons[event.reason]

                val reissue = selectedBlockReason.isReissue
                val final = selectedBlockReason.isFinal

                // The phone field shows only for a plastic product whose reason reissues the card
                // and is not final.
                val phoneVisible = !digital && !final && reissue
                // This local shadows the phoneNumber field and leaves it unchanged; the value
                // shown in the field comes from the client profile.
                val phoneNumber = client.getMobilePhone()

                // For plastic, a complete phone is needed only when the reason reissues:
                // reissue=true with phoneComplete=false disables the button, while reissue=false
                // enables it whatever the phone. Digital is always enabled here.
                val buttonEnabledConditionsPlastic = !digital && (reissue && phoneComplete || !reissue)
                val buttonEnabledConditionsDigital = digital
                val buttonEnabled = buttonEnabledConditionsPlastic || buttonEnabledConditionsDigital

                commands.enqueue(CardBlockCommands.EnableBlockButton(buttonEnabled))
                commands.enqueue(CardBlockCommands.PhoneEditTextVisible(phoneVisible, phoneNumber))
            }

            is CardBlockEvent.OnPhoneChangeEvent -> {
                // A blank entry falls back to the client's stored mobile phone, or to an empty
                // string when none exists.
                phoneNumber = event.number.ifBlank { client.getMobilePhone() ?: "" }
                // The check counts every character of the string, not only digits.
                phoneComplete = phoneNumber.length == 16

                if (!digital) {
                    // For plastic the two conditions together reduce to phoneComplete plus an
                    // initialised reason that reissues; before any reason is chosen the button
                    // stays disabled.
                    val enableButtonDefaultConditions = phoneComplete
                    val enableButtonDependOnReissueCondition =
                        phoneComplete && this::selectedBlockReason.isInitialized
                                && selectedBlockReason.isReissue

                    commands.enqueue(
                        CardBlockCommands.EnableBlockButton(
                            enableButtonDefaultConditions
                            && enableButtonDependOnReissueCondition
                        )
                    )
                } else {
                    // Digital products are enabled by phone completeness alone.
                    commands.enqueue(CardBlockCommands.EnableBlockButton(phoneComplete))
                }
            }

            CardBlockEvent.OnBlockClick -> {
                // card!! does not throw here, because a null card yields a null typeId that fails
                // the CREDIT comparison.
                if (card?.typeId == CardType.CREDIT) {
                    cardBlockAmplitudeAnalytics.trackBlockClicked(card!!, selectedBlockReason.id)
                }
                if (digital) {
                    val title: Int
                    val message: Int
                    val final = selectedBlockReason.isFinal

                    // External id 152 gets the reissue v2 texts whatever the other flags are;
                    // otherwise the final flag alone picks the texts.
                    when (selectedBlockReason.externalId) {
                        152 -> {
                            title = CardBlockStrings.cardblock_v2_plastic_reissue_title_v2
                            message = CardBlockStrings.cardblock_v2_plastic_reissue_message_v2
                        }
                        else -> {
                            if (final) {
                                title = CardBlockStrings.cardblock_v2_dialog_final_title
                                message = CardBlockStrings.cardblock_v2_dialog_final_message
                            } else {
                                title = CardBlockStrings.cardblock_v2_dialog_not_final_title
                                message = CardBlockStrings.cardblock_v2_dialog_not_final_message
                            }
                        }
                    }
                    // Nothing is sent here; processBlockRequest runs only from the lambda passed
                    // to the dialog.
                    router.showErrorDialog(title, { processBlockRequest() }, message)
                } else {
                    val title: Int
                    val message: Int
                    val reissue = selectedBlockReason.isReissue
                    val final = selectedBlockReason.isFinal

                    when (selectedBlockReason.externalId) {
                        152 -> {
                            title = CardBlockStrings.cardblock_v2_plastic_reissue_title_v2
                            message = CardBlockStrings.cardblock_v2_plastic_reissue_message_v2
                        }
                        else -> {
                            // A reason that is neither final nor reissue gets the not-final texts,
                            // and a final non-reissue reason gets the final texts. Any reissue
                            // reason, final or not, gets the reissue texts.
                            when {
                                !final && !reissue -> {
                                    title = CardBlockStrings.cardblock_v2_plastic_not_final_title
                                    message = CardBlockStrings.cardblock_v2_plastic_not_final_message
                                }
                                final && !reissue -> {
                                    title = CardBlockStrings.cardblock_v2_plastic_final_title
                                    message = CardBlockStrings.cardblock_v2_plastic_final_message
                                }
                                else -> {
                                    title = CardBlockStrings.cardblock_v2_plastic_reissue_title
                                    message = CardBlockStrings.cardblock_v2_plastic_reissue_message
                                }
                            }
                        }
                    }
                    router.showErrorDialog(title, { processBlockRequest() }, message)
                }
            }
            CardBlockEvent.OnBackClick -> router.showCardBlockConfirm()
        }
    }

    /**
     * Sends the block request for the selected reason. The exception is a final, non-reissue
     * reason on a main credit card, which opens the card block screen with the card and statement
     * and returns without calling the interactor.
     */
    private fun processBlockRequest() {
        val reissue = selectedBlockReason.isReissue
        val final = selectedBlockReason.isFinal

        if (final && !reissue && card != null && card?.typeId == CardType.CREDIT) {
            if (card?.mainId == CardMainType.MAIN) {
                router.openCardBlockScreen(requireNotNull(card), statement)
                return
            }
        }

        router.setLoading(true)
        launchCoroutine(ConsumerErrorHandler(this)) {
            interactor.blockProduct(selectedBlockReason.id, productType, phoneNumber, card?.icdbId).let {
                // Only a digital result carrying both verification ids moves to verification with
                // product, phone and reason; every plastic block and any digital result missing an
                // id opens the success screen.
                if (digital && it.verificationId.isNotBlank() && it.secondaryVerificationId.isNotBlank()) {
                    router.setLoading(false)
                    router.openVerificationScreen(
                        it.verificationId, productType, phoneNumber, selectedBlockReason.id, it.secondaryVerificationId
                    )
                    return@launchCoroutine
                }

                router.setLoading(false)
                router.openCardBlockSuccessScreen()
            }
        }
    }

    /**
     * Shows loading, fetches reasons for the product type through requestSmsCode and stores them
     * for index lookup. It then hides loading and sends the reasons to the view with the digital
     * flag. If the call throws, the following lines are skipped, so blockReasons keeps its
     * previous state and loading is not turned off here.
     */
    internal fun loadBlockReasons(cardType: String) {
        router.setLoading(true)
        launchCoroutine(ConsumerErrorHandler(this)) {
            interactor.requestSmsCode(cardType).let {
                blockReasons = it.blockReasons
                router.setLoading(false)
                this.commands.enqueue(CardBlockCommands.ShowBlockReasons(digital, this.blockReasons))
            }
        }
    }

}
