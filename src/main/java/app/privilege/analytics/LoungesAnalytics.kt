/*
 * Sends analytics events for a lounges-and-restaurants privilege screen through AmplitudeActions,
 * as the implementation of LoungesAnalyticsEventHandler. Two setters, trackLoungeViewed and
 * trackFenveRo, store the lounge and the privilege params without sending anything. Every other
 * event except trackDialogDismissed starts from buildCommonParams, which derives keys from that
 * stored state, and then adds its own keys on top. Events sent before the setters run carry fewer
 * keys, because null common values are filtered out.
 */
package app.privilege.analytics

import premium.benefit.PremiumUtils
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.premiumcommon.domain.entity.FenveRoParams
import ru.telvoro.telbetec.AmplitudeActions
import ru.telvoro.telbetec.domain.entity.LoungeEntity
import ru.telvoro.telbetec.infrastructure.analytics.LoungesAnalyticsEventHandler
import utils.filterNonNullValues

/**
 * Both nullable fields are overwritten on every setter call, so each later event reflects only the
 * most recent lounge and params, not earlier ones.
 */
class LoungesAnalytics(
    private val amplitudeActions: AmplitudeActions,
    private val clientManager: ClientManager
) : LoungesAnalyticsEventHandler {
    /**
     * Set only by trackLoungeViewed. While null, every lounge-derived key drops out of the common
     * params, and the lounge lookups written directly in event maps yield null.
     */
    private var loungeEntity: LoungeEntity? = null
    /**
     * Null until trackFenveRo is called. isRestaurantMissingButtonAvailable also reads
     * it.
     */
    private var privilegeParams: FenveRoParams? = null

    /**
     * The map on the right of + wins on duplicate keys, so its
     * is_restaurant_missing_button_available replaces the common one with the same value.
     * is_limit_button_available is a plain comparison, so it is false rather than absent when no
     * lounge is stored.
     */
    override fun trackScreenOpened() {
        with(amplitudeActions) {
            sendEvent(
                name = "Privilege_Lounges_and_Restaurants_Opened",
                params = buildCommonParams() +
                    mapOf(
                        "is_limit_button_available" to (loungeEntity?.limitsButtonText != null),
                        "is_restaurant_missing_button_available" to loungeEntity?.isRestaurantMissingButtonAvailable()
                    ).filterNonNullValues()
            )
        }
    }

    /**
     * Only stores the lounge for later events and sends nothing; a second call replaces the first
     * lounge.
     */
    override fun trackLoungeViewed(lounge: LoungeEntity) {
        loungeEntity = lounge
    }

    /**
     * Sends the history-clicked event; both extra values are non-null Strings, so the filter here
     * removes nothing.
     */
    override fun trackLoungeOpened(buttonName: String, serviceType: String) {
        with(amplitudeActions) {
            sendEvent(
                name = "Privilege_Lounges_and_Restaurants_History_Clicked",
                params =
                buildCommonParams() +
                    mapOf(
                        "service_type" to serviceType,
                        "button_name" to buttonName,
                    ).filterNonNullValues()
            )
        }
    }

    /**
     * Unlike trackScreenOpened, the extra map is not filtered, so with no lounge stored
     * is_restaurant_missing_button_available is sent with a null value instead of being left out.
     */
    override fun trackLinkClick(buttonName: String) {
        with(amplitudeActions) {
            sendEvent(
                name = "Privilege_Lounges_and_Restaurants_Clicked",
                params = buildCommonParams() + mapOf(
                    "is_limit_button_available" to (loungeEntity?.limitsButtonText != null),
                    "is_restaurant_missing_button_available" to loungeEntity?.isRestaurantMissingButtonAvailable(),
                    "button_name" to buttonName
                )
            )
        }
    }


    /**
     * Sends the boarding pass upload succeeded event; a null isSingleAttachment is passed through
     * as a null value because this map is not filtered.
     */
    override fun trackNotificationToggle(isSingleAttachment: Boolean?) {
        with(amplitudeActions) {
            sendEvent(
                name = "Privilege_Restaurants_Boarding_Pass_Upload_Succeeded",
                params =
                buildCommonParams() +
                    mapOf(
                        "is_single_attachment" to isSingleAttachment,
                    )
            )
        }
    }

    /**
     * Sends the boarding pass upload failed event, with the same unfiltered is_single_attachment
     * handling as the succeeded event.
     */
    override fun trackSwitchToggled(isSingleAttachment: Boolean?) {
        with(amplitudeActions) {
            sendEvent(
                name = "Privilege_Restaurants_Boarding_Pass_Upload_Failed",
                params =
                buildCommonParams() +
                    mapOf(
                        "is_single_attachment" to isSingleAttachment,
                    )
            )
        }
    }

    /**
     * Sends the boarding pass upload started event, with the same unfiltered is_single_attachment
     * handling.
     */
    override fun trackLoadingState(isSingleAttachment: Boolean?) {
        with(amplitudeActions) {
            sendEvent(
                name = "Privilege_Restaurants_Boarding_Pass_Upload_Started",
                params =
                buildCommonParams() +
                    mapOf(
                        "is_single_attachment" to isSingleAttachment,
                    )
            )
        }
    }

    /**
     * Sends the lounges screen clicked event. The status is the stored lounge's status enum name
     * in lowercase, so it is null when no lounge is stored.
     */
    override fun trackFaqOpened(
        buttonName: String,
    ) {
        with(amplitudeActions) {
            sendEvent(
                name = "Privilege_Lounges_Screen_Clicked",
                params = buildCommonParams() +
                    mapOf(
                        "status" to loungeEntity?.status?.name?.lowercase(),
                        "button_name" to buttonName,
                    )
            )
        }
    }

    /**
     * Sends the FAQ opened event with the status and service type exactly as the caller gives
     * them.
     */
    override fun trackSearchQuery(status: String, serviceType: String) {
        with(amplitudeActions) {
            sendEvent(
                name = "Privilege_Lounges_and_Restaurants_FAQ_Opened",
                params = buildCommonParams() +
                        mapOf(
                            "status" to status,
                            "service_type" to serviceType
                        )
            )
        }
    }

    /**
     * Sends the FAQ clicked event; the caller supplies status, service type and button name
     * unchanged.
     */
    override fun trackErrorShown(status: String, serviceType: String, buttonName: String) {
        with(amplitudeActions) {
            sendEvent(
                name = "Privilege_Lounges_and_Restaurants_FAQ_Clicked",
                params = buildCommonParams() +
                        mapOf(
                            "status" to status,
                            "service_type" to serviceType,
                            "button_name" to buttonName
                        )
            )
        }
    }

    /**
     * Sends the refund opened event. The amount is forwarded as the caller's String, with no
     * parsing or formatting.
     */
    override fun trackTabSelected(serviceType: String, amount: String, isNeedVerification: Boolean) {
        with(amplitudeActions) {
            sendEvent(
                name = "Privilege_Lounges_and_Restaurants_Refund_Opened",
                params = buildCommonParams() +
                        mapOf(
                            "service_type" to serviceType,
                            "is_need_verification" to isNeedVerification,
                            "amount" to amount
                        )
            )
        }
    }

    /**
     * Sends the history opened event with only the common params.
     */
    override fun trackPullToRefresh() {
        with(amplitudeActions) {
            sendEvent(
                name = "Privilege_Lounges_and_Restaurants_History_Opened",
                params = buildCommonParams()
            )
        }
    }

    /**
     * Sends the lounges screen opened event, with status taken from the stored lounge in the same
     * way as trackFaqOpened.
     */
    override fun trackBackClick() {
        with(amplitudeActions) {
            sendEvent(
                name = "Privilege_Lounges_Screen_Opened",
                params = buildCommonParams() +
                    mapOf(
                        "status" to loungeEntity?.status?.name?.lowercase()
                    )
            )
        }
    }

    /**
     * Sends the boarding pass attachment screen opened event with only the common params.
     */
    override fun trackRetryClick() {
        with(amplitudeActions) {
            sendEvent(
                name = "Privilege_Restaurants_Boarding_Pass_Attachment_Screen_Opened",
                params = buildCommonParams()
            )
        }
    }

    /**
     * Sends the refund clicked event with the same three extra keys as the refund opened event.
     */
    override fun trackCardClick(serviceType: String, amount: String, isNeedVerification: Boolean) {
        with(amplitudeActions) {
            sendEvent(
                name = "Privilege_Lounges_and_Restaurants_Refund_Clicked",
                params = buildCommonParams() +
                        mapOf(
                            "service_type" to serviceType,
                            "is_need_verification" to isNeedVerification,
                            "amount" to amount
                        )
            )
        }
    }

    /**
     * Sends the refund success event with the same three extra keys as the refund opened event.
     */
    override fun trackBannerClick(serviceType: String, amount: String, isNeedVerification: Boolean) {
        with(amplitudeActions) {
            sendEvent(
                name = "Privilege_Lounges_and_Restaurants_Refund_Success",
                params = buildCommonParams() +
                        mapOf(
                            "service_type" to serviceType,
                            "is_need_verification" to isNeedVerification,
                            "amount" to amount
                        )
            )
        }
    }

    /**
     * Sends the attachment screen clicked event; is_single_attachment may be sent as null.
     */
    override fun trackFilterChanged(isSingleAttachment: Boolean?, buttonName: String) {
        with(amplitudeActions) {
            sendEvent(
                name = "Privilege_Restaurants_Boarding_Pass_Attachment_Screen_Clicked",
                params = buildCommonParams() +
                        mapOf(
                            "is_single_attachment" to isSingleAttachment,
                            "button_name" to buttonName
                        )
            )
        }
    }

    /**
     * Sends the restaurants missing screen opened event with the caller's status.
     */
    override fun trackFileUpload(status: String) {
        with(amplitudeActions) {
            sendEvent(
                name = "Privilege_Restaurants_Missing_Screen_Opened",
                params = buildCommonParams() +
                        mapOf(
                            "status" to status
                        )
            )
        }
    }

    /**
     * Sends the restaurants missing screen clicked event with the caller's status and button name.
     */
    override fun trackShareClick(status: String, buttonName: String) {
        with(amplitudeActions) {
            sendEvent(
                name = "Privilege_Restaurants_Missing_Screen_Clicked",
                params = buildCommonParams() +
                        mapOf(
                            "status" to status,
                            "button_name" to buttonName
                        )
            )
        }
    }

    /**
     * Only stores the params and sends nothing. The common params and
     * isRestaurantMissingButtonAvailable read them on every later event.
     */
    override fun trackFenveRo(params: FenveRoParams) {
        privilegeParams = params
    }

    /**
     * Skips buildCommonParams and sends only three entries. The map is not filtered, so
     * entry_point and privilege_name go out as null when trackFenveRo has not run.
     */
    override fun trackDialogDismissed() {
        with(amplitudeActions) {
            sendEvent(
                name = "Privilege_Lounges_and_Restaurants_Failed",
                params = mapOf(
                    "entry_point" to privilegeParams?.entryPoint,
                    PremiumUtils.segmentPair(clientManager, "segment"),
                    "privilege_name" to privilegeParams?.privilegeEvent
                )
            )
        }
    }

    /**
     * Shared by most events. Null values are dropped, so keys taken from the lounge or the
     * privilege params are left out entirely until trackLoungeViewed and trackFenveRo
     * have stored them.
     */
    fun buildCommonParams(): Map<String, Any?> {
        // Each value is computed from the fields at call time, so the result changes as soon as
        // either setter runs again.
        return mapOf(
            "entry_point" to privilegeParams?.entryPoint,
            PremiumUtils.segmentPair(clientManager, "segment"),
            "privilege_name" to privilegeParams?.privilegeEvent,
            "privilege_position" to privilegeParams?.privilegePosition,
            "tariff" to loungeEntity?.tariff,
            "tariff_lounge" to loungeEntity?.tariffLounge,
            "tariff_restaurant" to loungeEntity?.tariffRestaurant,
            "left_lounge" to loungeEntity?.leftLounge,
            "left_restaurant" to loungeEntity?.leftRestaurant,
            "screen_state" to loungeEntity?.let {
                // Fraud blocking is checked first and wins over the limit checks. Because && binds
                // tighter than ||, the next test reads as (BASE and no lounges left) or (ULTRA and
                // no restaurants left). For example, ULTRA with tariffLounge 0 and
                // tariffRestaurant 3 gives all_benefits_available.
                when {
                    it.isBlockedForFraud -> "blocked"
                    it.tariff == LoungeEntity.Tariff.BASE && it.tariffLounge <= 0 ||
                        (it.tariff == LoungeEntity.Tariff.ULTRA && it.tariffRestaurant <= 0) -> "limited_benefits_used"

                    else -> "all_benefits_available"
                }
            },
            "history_state" to loungeEntity?.let {
                // The error status is checked before emptiness, so a failed load with an empty
                // visit list reports failed, not no_history.
                when {
                    it.history.status == LoungeEntity.HistoryEntity.HistoryStatus.ERROR -> "failed"
                    it.history.visitHistory.isEmpty() -> "no_history"
                    else -> "success"
                }
            },
            "is_compensation_available" to loungeEntity?.let {
                // True when at least one visit is NOT_PAID; an empty history gives false.
                it.history.visitHistory.any { visit ->
                    visit.status == LoungeEntity.HistoryEntity.VisitEntity.VisitStatus.NOT_PAID
                }
            },
            "compensation_available_amount" to loungeEntity?.let {
                // Counts the unpaid visits instead of summing money. For example, three visits
                // with two NOT_PAID give 2.
                it.history.visitHistory.count { visit ->
                    visit.status == LoungeEntity.HistoryEntity.VisitEntity.VisitStatus.NOT_PAID
                }
            },
            "compensation_available_type" to loungeEntity?.let {
                // Only NOT_PAID visits count here. When there are none, all() on the empty list is
                // true, so the type is el.
                val unpaidVisits = it.history.visitHistory.filter { visit ->
                    visit.status == LoungeEntity.HistoryEntity.VisitEntity.VisitStatus.NOT_PAID
                }
                when {
                    // For example, unpaid [EL, EL] gives el.
                    unpaidVisits.all { visit -> visit.serviceType == LoungeEntity.HistoryEntity.VisitEntity.ServiceType.EL } -> "el"
                    // Reached only when some unpaid visit is not EL. Any non-RESTAURANT visit then
                    // gives both, as with [EL, RESTAURANT]. Only all-RESTAURANT lists such as
                    // [RESTAURANT, RESTAURANT] reach restaurant.
                    unpaidVisits.any { visit -> visit.serviceType != LoungeEntity.HistoryEntity.VisitEntity.ServiceType.RESTAURANT } -> "both"
                    else -> "restaurant"
                }
            },
            "is_restaurant_missing_button_available" to loungeEntity?.isRestaurantMissingButtonAvailable()
        ).filterNonNullValues()
    }

    /**
     * Stays false until trackFenveRo has stored params whose privilegeEvent is
     * "LoungeAndRestaurant", and it also needs at least one restaurant left.
     */
    fun LoungeEntity.isRestaurantMissingButtonAvailable(): Boolean {
        // Declared inside the class so it can read privilegeParams. The match is an exact,
        // case-sensitive string comparison, and leftRestaurant 0 or below gives false even when
        // the event name matches.
        return privilegeParams?.privilegeEvent == "LoungeAndRestaurant" && leftRestaurant > 0
    }
}
