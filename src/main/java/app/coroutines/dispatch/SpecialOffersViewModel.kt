/*
 * Runs a special offers screen. On resume or refresh it loads product offers, sends a load
 * analytics event, maps each entity to a card state or a loan request widget, looks up a signing
 * widget and publishes Content. Any failure in that coroutine switches the state to Error through
 * reloadAction. Offer clicks go through onOfferClick, which logs an event and then handles a
 * deeplink directly, opens the proposition screen or opens a loan request. The mutable
 * pendingPropositionId is consumed on the first load, so a preselected proposition is clicked at
 * most once per instance.
 */
package app.coroutines.dispatch

import analytics.AnalyticAction
import app.notifications.core.showErrorTop
import ru.telvoro.businessmodel.loan.loansApplicationList.MiroVanUiStateTypeEntity
import ru.telvoro.businessmodel.proposition.OpenPropositionParams
import ru.telvoro.core.exception.RaifIllegalDeeplinkException
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.specialoffers.ConfigActions
import ru.telvoro.specialoffers.MiroVanActions
import ru.telvoro.specialoffers.domain.entity.ActiveProposition
import ru.telvoro.specialoffers.domain.entity.MiroVanEntity
import ru.telvoro.specialoffers.domain.entity.SpecialOfferEntity
import ru.telvoro.specialoffers.domain.entity.proposition.AssetManagementActivePropositionEntity
import ru.telvoro.specialoffers.domain.entity.proposition.PropositionState
import ru.telvoro.specialoffers.domain.interactor.SpecialOffersInteractor
import ru.telvoro.specialoffers.presentation.model.OfferType
import ru.telvoro.specialoffers.presentation.model.SpecialOffersEvent
import ru.telvoro.specialoffers.presentation.model.SpecialOffersState
import ru.telvoro.specialoffers.presentation.model.UiSpecialOfferCardState
import ru.telvoro.specialoffers.presentation.navigation.Router
import app.resources8.ViennaIconIds
import specialoffers4.SpecialOffersStringResources
import specialoffers6.SpecialOffersDeeplinkHandler
import specialoffers.mapper.MiroVanMapperHolder
import specialoffers.mapper.MiroVanUiMapper

class SpecialOffersViewModel(
    private var pendingPropositionId: Long?,
    private val router: Router,
    private val interactor: SpecialOffersInteractor,
    private val mapper: MiroVanMapperHolder,
    private val openPropositionParams: OpenPropositionParams?,
    private val analyticsEventHandler: AnalyticAction,
    private val source: String?,
    private val miroVanActions: MiroVanActions,
    private val miroVanMapper: MiroVanUiMapper,
    private val configActions: ConfigActions,
    private val deeplinkInteractor: SpecialOffersDeeplinkHandler,
    internal val resourceManager: ResourceManager,
    internal val notificationInteractor: NotificationInteractor,
) : BaseViewModel<SpecialOffersState, SpecialOffersEvent>(SpecialOffersState.Loading) {

    /**
     * Shared error consumer for the resume and refresh loads; it replaces whatever state is
     * current, including a refreshing one, with Error.
     */
    private val reloadAction: (Throwable) -> Unit = {
        updateState { SpecialOffersState.Error }
    }

    /**
     * Takes the first loan request whose UI state type is SIGNING and maps it to a widget; returns
     * null when none matches.
     */
    suspend fun findSigningWidget() =
        miroVanActions.submitLoanRequest()
            .firstOrNull { it.uiState.uiStateType == MiroVanUiStateTypeEntity.SIGNING }
            ?.let(miroVanMapper::map)

    /**
     * Besides building cards, this sends the load analytics event and may fire onOfferClick for a
     * pending proposition, so calling it has side effects beyond returning the list.
     */
    private suspend fun loadRecommendations(): List<UiSpecialOfferCardState> {
        val entities = interactor.loadOffers(OfferType.PRODUCT)
        val amplitudeActions = analyticsEventHandler.amplitudeActions
        // The analytics source wins when non-null; otherwise the entry point is "deeplink" if
        // isSourceFromDeeplink is set, else "other".
        val entryPoint = analyticsEventHandler.source
            ?: if (analyticsEventHandler.isSourceFromDeeplink) {
                "deeplink"
            } else {
                "other"
            }
        // One id map per asset management proposition; every other entity kind is left out of
        // capital_offers.
        val capitalOffers = entities.filterIsInstance<AssetManagementActivePropositionEntity>()
            .map { entity ->
                mapOf(
                    "offer_id" to entity.id,
                    "gam_id" to entity.gpc,
                    "lam_id" to entity.lpc,
                )
            }
        amplitudeActions.sendEvent(
            "Recommendations_Did_Load",
            mapOf(
                "entry_point" to entryPoint,
                "propositions_list" to entities.mapNotNull { AnalyticAction.productType(it) }.toSet(),
                "proposition_id_list" to entities.mapNotNull {
                    // MiroVanEntity has no proposition id, so it yields null, which mapNotNull
                    // drops; toSet removes duplicate ids.
                    when (it) {
                        is ActiveProposition -> it.propositionId
                        is MiroVanEntity -> null
                    }
                }.toSet(),
                "capital_offers" to capitalOffers,
            )
        )

        // Clearing the id before the click keeps later resumes or refreshes from reopening the
        // same proposition. It is cleared even when no loaded entity matches.
        if (pendingPropositionId != null) {
            val pendingEntity = entities.find { entity ->
                entity is ActiveProposition && entity.propositionId == pendingPropositionId
            }
            pendingPropositionId = null
            // The click runs before the card list is returned, so its analytics and navigation
            // happen during loading.
            pendingEntity?.let(::onOfferClick)
        }

        return entities.map { entity ->
            when (entity) {
                is MiroVanEntity -> {
                    // Loan request entities reuse their own mapper and skip all the badge and
                    // feature logic below.
                    mapper.miroVanEntityMapper.map(entity.rawEntity)
                }

                is ActiveProposition -> {
                    val card = entity.card

                    // A NEW proposition always gets the "new" badge with an active background and
                    // no icon; in any other state a badge appears only if a limit text is present.
                    var badge: UiSpecialOfferCardState.Badge? = null
                    if (entity.stateId == PropositionState.NEW) {
                        badge = UiSpecialOfferCardState.Badge(
                            text = mapper.resourceManager.getString(SpecialOffersStringResources.specialoffers_card_new),
                            backgroundActive = true,
                        )
                    } else {
                        // Example: a limit of "5 days" with icon "stopwatch" gives a badge with
                        // that text and the timer icon; an unknown icon name keeps the text but
                        // shows no icon, and an empty limit gives no badge.
                        card.propositionLimit?.takeIf(String::isNotEmpty)?.let {
                            val icon = when (card.icon) {
                                "sandglass" -> ViennaIconIds.vienna_icon_in_progress
                                "stopwatch" -> ViennaIconIds.vienna_icon_timer
                                else -> null
                            }
                            // activeColor defaults to false when the card leaves it unset.
                            badge = UiSpecialOfferCardState.Badge(
                                it,
                                card.activeColor ?: false,
                                icon
                            )
                        }
                    }

                    // Features are cut to at most the first three: five features keep indices 0 to
                    // 2, while two keep both. Background dimming is tied to the same NEW state
                    // that picks the "new" badge.
                    UiSpecialOfferCardState(
                        entity = entity,
                        title = card.head,
                        illustrationUrl = card.imageLink,
                        backgroundColor = card.dsThemeBackground,
                        subtitle = card.subhead,
                        features = card.features.subList(
                            0,
                            minOf(3, card.features.size),
                        ).map {
                            UiSpecialOfferCardState.Feature(
                                name = it.value,
                                description = it.description,
                            )
                        },
                        badge = badge,
                        eridBadge = card.erid?.let {
                            // Built only when the card has an erid. The text is passed as a
                            // resource id and is not resolved to a string here.
                            UiSpecialOfferCardState.EridBadge(
                                text = SpecialOffersStringResources.specialoffers_card_erid,
                                dsBadgeBackgroundColor = it.dsBadgeBackgroundColor,
                                dsBadgeTextColor = it.dsBadgeTextColor
                            )
                        },
                        shouldDimBackground = entity.stateId == PropositionState.NEW
                    )
                }
            }
        }
    }

    /**
     * Resume and refresh run the same load; offer and erid clicks run synchronously on the caller.
     */
    override fun perform(viewEvent: SpecialOffersEvent) {
        when (viewEvent) {
            SpecialOffersEvent.OnResume -> {
                // Offers load before the signing widget, one after the other; a failure in either
                // leaves no Content update and goes to Error.
                launchCoroutine(
                    errorConsumer = reloadAction,
                    action = {
                        val offers = loadRecommendations()
                        val signingWidget = findSigningWidget()
                        updateState { SpecialOffersState.Content(offers, signingWidget) }
                    }
                )
            }

            is SpecialOffersEvent.OfferClick -> {
                onOfferClick(viewEvent.entity)
            }

            is SpecialOffersEvent.EridClick -> {
                val entity = viewEvent.entity
                val amplitudeActions = analyticsEventHandler.amplitudeActions
                // The product type is sent for every entity kind; the erid metadata is added only
                // for propositions.
                val product: Map<String, Any?> = mapOf(
                    "product" to AnalyticAction.productType(entity),
                )
                val meta: Map<String, Any?> = when (entity) {
                    is ActiveProposition -> {
                        mapOf(
                            "template_name" to entity.analytics.templateName,
                            "proposition_id" to entity.propositionId,
                            "erid" to entity.analytics.erid,
                            "client_name" to entity.analytics.clientName
                        )
                    }

                    is MiroVanEntity -> {
                        emptyMap()
                    }
                }
                // Merging with plus lets the meta keys override product keys if they ever overlap.
                amplitudeActions.sendEvent("Recommendations_Card_View_Erid", product + meta)
                when (entity) {
                    is ActiveProposition -> {
                        // Navigation needs both the displayed erid and the analytics erid; if
                        // either is null, only the event is sent.
                        val ernView = entity.card.erid?.displayedErid
                        val ernUrl = entity.analytics.erid
                        if (ernView != null && ernUrl != null) {
                            router.navigateWithParam(ernView, ernUrl)
                        }
                    }

                    is MiroVanEntity -> Unit
                }
            }

            SpecialOffersEvent.RefreshRequest -> {
                // The refreshing flag is set synchronously so the UI shows it before the coroutine
                // starts; the later Content replaces the whole state.
                updateState {
                    copy(refreshing = true)
                }
                launchCoroutine(
                    errorConsumer = reloadAction,
                    action = {
                        val offers = loadRecommendations()
                        val signingWidget = findSigningWidget()
                        updateState { SpecialOffersState.Content(offers, signingWidget) }
                    }
                )
            }
        }
    }

    /**
     * Shared by user clicks and by the pending proposition replay in loadRecommendations.
     */
    private fun onOfferClick(entity: SpecialOfferEntity) {
        val amplitudeActions = analyticsEventHandler.amplitudeActions
        val product: Map<String, Any?> = mapOf(
            "product" to AnalyticAction.productType(entity),
        )
        val meta: Map<String, Any?> = when (entity) {
            is ActiveProposition -> {
                mapOf(
                    "template_name" to entity.analytics.templateName,
                    "product_code" to entity.analytics.productCode,
                    "campaign_type" to entity.analytics.campaignType,
                    "campaign_subtype" to entity.analytics.campaignSubtype,
                    "utp_code" to entity.analytics.utpCode,
                    "proposition_id" to entity.propositionId,
                    "skip_offer_page" to entity.card.skipOfferPage,
                )
            }

            is MiroVanEntity -> {
                emptyMap()
            }
        }
        // The click event is sent before any navigation, for both entity kinds.
        amplitudeActions.sendEvent("Recommendations_Card_Click", product + meta)
        when (entity) {
            is ActiveProposition -> {
                // The direct deeplink path is taken only when the card asks to skip the offer page
                // and configActions.isAmplitudeEnabled() returns true; otherwise the proposition
                // screen opens.
                if (entity.card.skipOfferPage && configActions.isAmplitudeEnabled()) {
                    // Acceptance runs in its own coroutine with an empty error consumer, so its
                    // failures are ignored and the deeplink below is handled without waiting for
                    // it.
                    launchCoroutine(
                        errorConsumer = {},
                        action = { interactor.acceptProposition(entity) }
                    )
                    // Failed deeplink attempts are counted per proposition to pick the error message
                    val errorCounts = deeplinkInteractor.errorCounts
                    try {
                        val link = entity.link
                        // A null link does nothing and shows no error.
                        if (link != null) {
                            deeplinkInteractor.deeplinkHandler.handle(link)
                        }
                    } catch (e: RaifIllegalDeeplinkException) {
                        // Counts are keyed by entity.id and start at zero. The first three
                        // failures show the standard message, while the fourth and later show the
                        // frequent error message: a stored count of 3 becomes 4 and picks the
                        // frequent one.
                        val errorCount = (errorCounts[entity.id] ?: 0) + 1
                        val messageId = if (errorCount <= 3) {
                            SpecialOffersStringResources.specialoffers_click_error_message
                        } else {
                            SpecialOffersStringResources.specialoffers_click_frequent_error_message
                        }
                        showErrorTop(
                            deeplinkInteractor.notificationInteractor,
                            deeplinkInteractor.resourceManager.getString(messageId)
                        )
                        // The new count is stored after the message is shown; only the illegal
                        // deeplink exception reaches this handler.
                        errorCounts[entity.id] = errorCount
                    }
                } else {
                    // A missing source falls back to "recommend"; the open params are passed
                    // through unchanged and may be null.
                    router.openProposition(
                        entity = entity,
                        source = source ?: "recommend",
                        params = openPropositionParams
                    )
                }
            }

            is MiroVanEntity -> {
                // A loan request click always opens the loan request with its raw entity; no
                // config check applies.
                router.openLoanRequest(entity.rawEntity)
            }
        }
    }
}
