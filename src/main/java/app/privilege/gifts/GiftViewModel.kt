/*
 * Drives a screen for a single received gift, which it takes from params when it is there and
 * fetches by id otherwise. Both paths end in showGiftContent, which builds the content state,
 * picks the bottom buttons and sends an opened event to analytics. A failed fetch leaves an error
 * state. View events arrive through perform and lead to back navigation, a web page, a copy
 * notification or a repeat of the load.
 */
package app.privilege.gifts

import analytics.analyticsPair
import app.notifications.core.showSuccessTop
import events.eventParams
import premiumcommon.PremiumCommonStringIds
import torravio.QualeLixEventHandlerImpl
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.premiumcommon.domain.entity.ComponentEntity
import ru.telvoro.qualelix.domain.entity.GiftEntity
import ru.telvoro.qualelix.domain.interactor.QualeLixInteractor
import ru.telvoro.qualelix.presentation.model.GiftEvent
import ru.telvoro.qualelix.presentation.model.GiftParams
import ru.telvoro.qualelix.presentation.model.GiftState
import ru.telvoro.qualelix.presentation.navigation.Router

class GiftViewModel(
    private val router: Router,
    internal val interactor: QualeLixInteractor,
    private val params: GiftParams,
    private val resources: ResourceManager,
    internal val analytics: QualeLixEventHandlerImpl,
    private val notificationInteractor: NotificationInteractor,
) : BaseViewModel(initialState = GiftState.LoadingState) {

    init {
        loadGift()
    }

    private fun loadGift() {
        val gift = params.gift
        // A gift passed in params is shown at once with no loading state and no request, so a
        // refresh shows the same params gift again instead of fetching.
        if (gift != null) {
            showGiftContent(gift)
            return
        }

        // Only the fetch path sets a loading state, so a refresh after an error shows loading
        // before the new result.
        updateState(GiftState.LoadingState)

        // An exception and a failed Result both end in ErrorState.
        launchCoroutine(onError = { updateState(GiftState.ErrorState) }) {
            val result = interactor.getGiftById(params.giftId)
            result.fold(
                onSuccess = { showGiftContent(it) },
                onFailure = { updateState(GiftState.ErrorState) }
            )
        }
    }

    private fun onBackClick() {
        router.navigateBack()
    }

    private fun onCopyClick(text: String) {
        router.openLink(text)
        val message = resources.getString(PremiumCommonStringIds.premiumcommon_copied)
        notificationInteractor.showSuccessTop(message)
    }

    private fun onLinkClick(link: String) {
        router.openWebPage(url = link)
    }

    private fun onRefreshClick() {
        loadGift()
    }

    /**
     * The last primary and the last secondary button components become the bottom components,
     * primary first. For components [primary A, text, primary B, secondary C] the bottom list is
     * [B, C], and with no button components it is empty. The full list, buttons included, still
     * goes into components.
     */
    private fun showGiftContent(gift: GiftEntity) {
        val buttonComponents = mutableListOf<ComponentEntity>().apply {
            gift.components.findLast { it is ComponentEntity.PrimaryButtonComponentEntity }
                ?.let(::add)

            gift.components.findLast { it is ComponentEntity.SecondaryButtonComponentEntity }
                ?.let(::add)
        }

        updateState {
            GiftState.ContentState(
                title = gift.title,
                status = gift.status,
                description = gift.description,
                activeUntil = gift.activeUntil,
                shortInfo = gift.shortInfo,
                imageUrl = gift.preview,
                type = gift.type,
                components = gift.components,
                bottomComponents = buttonComponents,
            )
        }

        val giftId = params.giftId
        val giftName = params.giftName
        // Sent on every call, including each refresh that shows content; the id and name come from
        // params, while the title comes from the gift.
        analytics.amplitudeActions.sendEvent(
            "Premium_Selectable_Privileges_Gift_Opened",
            eventParams(
                mapOf(
                    "entry_point" to analytics.entryPoint,
                    analyticsPair(analytics.segment, "segment"),
                    "item_type" to "gift_received",
                    "item_id" to giftId,
                    "item_title" to gift.title,
                    "item_name" to giftName,
                )
            )
        )
    }

    override fun perform(event: CoreViewEvent) {
        // Only GiftEvent instances may be passed, since the cast throws for any other
        // CoreViewEvent.
        when (val viewEvent = event as GiftEvent) {
            GiftEvent.BackClick -> onBackClick()
            is GiftEvent.CopyClick -> onCopyClick(viewEvent.text)
            is GiftEvent.LinkClick -> onLinkClick(viewEvent.link)
            GiftEvent.RefreshClick -> onRefreshClick()
        }
    }
}
