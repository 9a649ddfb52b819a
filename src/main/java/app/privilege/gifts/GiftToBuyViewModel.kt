/*
 * Drives a screen that loads one purchasable gift by the id in params, shows its buttons, and
 * handles the purchase, link, copy and retry events that perform receives. Loading writes either a
 * content state holding the gift and its mapped button models, or an error state. The purchase,
 * analytics and button-toggle code then reads that content state back from stateData, so it
 * expects loading to have succeeded. A purchase first disables the pressed button. On success it
 * fetches the gift list again, finds the gift by the same id, shows a success screen, and opens
 * gift details when the success screen reports an event.
 */
package app.privilege.gifts

import analytics.analyticsPair
import app.logging.DomainMapper
import app.notifications.core.showSuccessTop
import collections.StableList
import events.eventParams
import premiumcommon.PremiumCommonStringIds
import qualelix.di.QualeLixStringIds
import torravio.QualeLixEventHandlerImpl
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.qualelix.SuccessScreenActions
import ru.telvoro.qualelix.domain.entity.GiftEntity
import ru.telvoro.qualelix.domain.entity.GiftToBuyButtonType
import ru.telvoro.qualelix.domain.interactor.QualeLixInteractor
import ru.telvoro.qualelix.presentation.model.GiftToBuyButtonModel
import ru.telvoro.qualelix.presentation.model.GiftToBuyEvent
import ru.telvoro.qualelix.presentation.model.GiftToBuyParams
import ru.telvoro.qualelix.presentation.model.GiftToBuyState
import ru.telvoro.qualelix.presentation.navigation.Router

class GiftToBuyViewModel(
    internal val router: Router,
    internal val interactor: QualeLixInteractor,
    private val resourceManager: ResourceManager,
    internal val params: GiftToBuyParams,
    private val buttonMapper: DomainMapper,
    internal val analytics: QualeLixEventHandlerImpl,
    private val notificationInteractor: NotificationInteractor,
    private val successScreenActions: SuccessScreenActions,
) : BaseViewModel() {

    /**
     * Animation settings reused for every success screen this model shows; the numeric arguments
     * are passed as given.
     */
    private val successAnimation = SuccessScreenParams.VisualContent.Animation.CustomAnimation(
        app.resources.vienna.R.drawable.vienna_success_premium,
        4279176719L,
        4279176719L,
        600L,
    )

    init {
        // Loading starts at construction, with no event from the view needed.
        loadGift()
    }

    private fun loadGift() {
        // An exception in the coroutine and a failed Result both end in the same error state, so
        // the view has one retry path for either case.
        launchCoroutine(onError = { updateState(GiftToBuyState.ErrorState) }) {
            val result = interactor.getGiftToBuy(params.giftId)
            // Each domain button is mapped through the injected mapper and wrapped in StableList,
            // keeping the order of gift.buttons.
            result.fold(
                onSuccess = { gift ->
                    updateState(
                        GiftToBuyState.ContentState(
                            gift,
                            StableList(gift.buttons.map { buttonMapper.mapToGiftToBuyButtonModel(it) }),
                        )
                    )
                },
                onFailure = { updateState(GiftToBuyState.ErrorState) }
            )
        }
    }

    private fun buyGift(button: GiftToBuyButtonModel) {
        // Analytics is sent before the coroutine starts, so the tap is logged even when the
        // purchase later fails.
        sendButtonAnalytics(model = button)

        // If anything in the block throws, only the pressed button is re-enabled; the other
        // buttons keep whatever state they had.
        launchCoroutine(onError = { updateButtonState(button.type, true) }) {
            // buttonEnable is set false for the pressed type before the request, and the code here
            // sets it back to true only on failure or an exception.
            updateButtonState(button.type, false)
            // On success, the full gift list is fetched again and searched for params.giftId. A
            // failed fetch counts as an empty list, and if no gift matches, no success screen is
            // shown and the button keeps its disabled state.
            interactor.purchaseGift(button.type).fold(
                onSuccess = {
                    val gifts = interactor.getGifts().getOrNull().orEmpty()
                    gifts.firstOrNull { gift -> gift.id == params.giftId }?.let {
                        showSuccessScreen(it)
                    }
                },
                onFailure = {
                    updateButtonState(button.type, true)
                }
            )
        }
    }

    /**
     * Shows the success screen, then suspends collecting its events for as long as the calling
     * coroutine lives. The first event of any kind opens gift details, and the local flag makes
     * later events do nothing.
     */
    private suspend fun showSuccessScreen(gift: GiftEntity) {
        val params = SuccessScreenParams(
            content = SuccessScreenParams.Content(
                title = resourceManager.getString(QualeLixStringIds.qualelix_success_screen_title),
                firstParagraph = resourceManager.getString(QualeLixStringIds.qualelix_success_screen_description),
                firstButton = SuccessScreenParams.MainButton.FirstButton.CloseFlowFirstButton(
                    buttonTextKey = QualeLixStringIds.qualelix_success_screen_first_button_text,
                ),
                secondButton = SuccessScreenParams.MainButton.SecondButton(
                    buttonTextKey = QualeLixStringIds.qualelix_success_screen_second_button_text,
                    buttonFinishStrategy = SuccessScreenParams.ButtonFinishStrategy.FINISH_AFFINITY,
                )
            ),
            animation = successAnimation,
            showCloseButton = true,
        )

        successScreenActions.showSuccessScreen(params)

        // Declared inside the call, so each purchase that reaches this point gets its own
        // once-only guard.
        var isTasksScreenOpened = false
        successScreenActions.observeSuccessEvents().collect {
            if (!isTasksScreenOpened) {
                isTasksScreenOpened = true
                openTasksScreen(gift)
            }
        }
    }

    private fun openTasksScreen(gift: GiftEntity) {
        router.openActivedHasGiftDetails()
    }

    private fun onRetryClick() {
        // Retry runs the same load again, which replaces the current state with content or error.
        loadGift()
    }

    /**
     * Sends the item-click event shared by the buy and show-tasks taps, and the cast requires a
     * ContentState. button_available joins the non-UNKNOWN button types with ", ": two known
     * buttons plus one UNKNOWN give the two known types, and an empty button list gives null.
     */
    private fun sendButtonAnalytics(model: GiftToBuyButtonModel) {
        val state = stateData as GiftToBuyState.ContentState
        // The item name comes from the screen params, not from the loaded gift.
        val giftName = params.giftName

        analytics.amplitudeActions.sendEvent(
            "Premium_Selectable_Privileges_Item_Clicked",
            eventParams(
                mapOf(
                    "entry_point" to analytics.entryPoint,
                    analyticsPair(analytics.segment, "segment"),
                    "item_type" to "gift",
                    "item_name" to giftName,
                    "button_available" to state.buttons.toButtonTypes(),
                    "button_name" to model.type,
                )
            )
        )
    }

    fun onLinkClick(link: String) {
        // Back navigation runs before the web page opens, so following a link leaves this screen.
        router.navigateBack()
        router.openWebPage(link)
    }

    private fun onCopyClick(text: String) {
        // The tapped text goes to router.openLink, and then a success notification shows the
        // shared premium string.
        router.openLink(text)
        val message = resourceManager.getString(PremiumCommonStringIds.premiumcommon_copied)
        notificationInteractor.showSuccessTop(message)
    }

    private fun showTasks(model: GiftToBuyButtonModel) {
        sendButtonAnalytics(model = model)

        // Opens main info details from params without touching state or buttons; analytics is the
        // only step shared with buyGift.
        router.openMainInfoDetails(params.mainInfo)
    }

    /**
     * Rebuilds the content state with buttonEnable changed on every button of the given type, so
     * buttons sharing a type switch together and buttons of other types are kept as they are. The
     * cast requires the current state to be ContentState.
     */
    private fun updateButtonState(type: GiftToBuyButtonType, isEnabled: Boolean) {
        val contentState = stateData as GiftToBuyState.ContentState
        updateState(
            contentState.copy(
                buttons = StableList(
                    contentState.buttons.map {
                        if (it.type == type) it.copy(buttonEnable = isEnabled)
                        else it
                    }
                )
            )
        )
    }

    /** Known button types joined into one string, or null when there are no buttons. */
    private fun List<GiftToBuyButtonModel>.toButtonTypes(): String? = this
        .takeIf { it.isNotEmpty() }
        ?.map { giftToBuyButtonModel ->
            giftToBuyButtonModel.type.takeIf { it != GiftToBuyButtonType.UNKNOWN }
        }
        ?.filterNotNull()
        ?.joinToString()

    override fun perform(event: CoreViewEvent) {
        // Only GiftToBuyEvent instances may be passed here, since the cast throws for any other
        // CoreViewEvent; each of the five handled kinds goes to its own handler.
        when (val viewEvent = event as GiftToBuyEvent) {
            GiftToBuyEvent.RetryClick -> onRetryClick()
            is GiftToBuyEvent.LinkClick -> onLinkClick(viewEvent.link)
            is GiftToBuyEvent.CopyClick -> onCopyClick(viewEvent.text)
            is GiftToBuyEvent.BuyGiftClick -> buyGift(viewEvent.button)
            is GiftToBuyEvent.ShowTasksClick -> showTasks(viewEvent.button)
        }
    }
}
