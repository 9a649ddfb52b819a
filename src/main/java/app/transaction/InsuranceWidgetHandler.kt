/*
 * Turns taps on insurance widgets into navigation, screen-opening calls and analytics.
 * handleAction maps an action's route to a route type and then does one of these: opens details
 * from the route map, hands a URL or phone number to the router, or re-emits the action on events.
 * Afterwards it records extra analytics keyed on the route name. The handler keeps mutable state:
 * details, the insurance type, and the last opened conditions. setDetails must be called before
 * route-map actions can resolve, and showWidgetDetails acts only after such an action has stored
 * conditions.
 */
package app.transaction

import app.logging2.LogBroadcaster
import app.util.isValidPhoneNumber
import insurance.analytics.PolicyConstants
import insurance.analytics.PrivilegeAnalyticsHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.telvoro.businessmodel.alrelio.entity.AllDetailsEntity
import ru.telvoro.businessmodel.alrelio.entity.ConditionsEntity
import ru.telvoro.businessmodel.alrelio.entity.WidgetIdEntity
import ru.telvoro.businessmodel.alrelio.entity.widget.WidgetEntity
import ru.telvoro.businessmodel.alrelio.ext.allWidgets
import ru.telvoro.businessmodel.alrelio.model.DetailsParams
import ru.telvoro.insurancepolicy.InsuranceActions
import ru.telvoro.insurancepolicy.NetworkActions
import ru.telvoro.insurancepolicy.presentation.model.InsuranceRetailRouteType
import ru.telvoro.insurancepolicy.presentation.navigation.Router

class InsuranceWidgetHandler(
    private val router: Router,
    private val analyticsEventHandler: PrivilegeAnalyticsHandler,
    private val insuranceActions: InsuranceActions,
    private val networkActions: NetworkActions
) {
    /**
     * Buffers one action beyond what subscribers have taken. tryEmit drops an action when that
     * slot is full, and an emission is lost when no subscriber is collecting.
     */
    internal val events = MutableSharedFlow<WidgetEntity.Action>(extraBufferCapacity = 1)
    private var details: AllDetailsEntity? = null
    /**
     * Attached to every analytics event. It stays at the unknown type until setInsuranceType is
     * called.
     */
    private var insuranceType: String = PolicyConstants.unknownType
    private var conditions: ConditionsEntity? = null

    fun setDetails(details: AllDetailsEntity?) {
        this.details = details
    }

    fun setInsuranceType(type: String) {
        insuranceType = type
    }

    fun getEvents() = events

    /**
     * Reopens the conditions stored by the route-map branch, with their header, subheader and
     * widgets. When useId is true, widgetId is passed along, otherwise null. Does nothing while
     * conditions is null.
     */
    fun showWidgetDetails(widgetId: String, useId: Boolean) {
        conditions?.let { goals ->
            insuranceActions.openPayment(DetailsParams(
                goals.header,
                goals.subheader,
                goals.allWidgets().orEmpty(),
                if (useId) WidgetIdEntity(widgetId) else null))
        }
    }

    fun handleAction(action: WidgetEntity.Action) {
        // Actions without a route, or whose route value yields no route type, are ignored and
        // produce no analytics.
        val it = action.route ?: return
        InsuranceRetailRouteType(it.value)?.let { type ->
            with(analyticsEventHandler.amplitudeActions) {
                when (type) {
                    is InsuranceRetailRouteType.FromRouteMap -> {
                        val route = action.route ?: return
                        // A missing details, route-map entry or conditions returns from
                        // handleAction entirely, so the route-name analytics below are skipped
                        // too.
                        val routeConditions = details?.routeMap?.getOrDefault(route, null)?.conditions ?: return
                        action.amplitudeName?.let {
                            analyticsEventHandler.trackInsuranceAction(it, insuranceType)
                        }
                        // Stored before opening so that a later showWidgetDetails call shows these
                        // same conditions.
                        conditions = routeConditions
                        insuranceActions.openDetails(
                            DetailsParams(
                                routeConditions.header,
                                routeConditions.subheader,
                                routeConditions.allWidgets().orEmpty(),
                                null
                            )
                        )
                    }

                    // The address is the network base URL joined to policyUri when policyUri is
                    // present, else action.url. With neither, nothing opens. The file name is the
                    // title plus ".pdf", so a null title gives "null.pdf".
                    InsuranceRetailRouteType.App.OpenPdf -> {
                        (action.policyUri?.let { "${networkActions.getBaseUrl()}$it" } ?: action.url)
                            ?.let { url ->
                                val fileName = "${action.title}.pdf"
                                router.navigateToPayment(url, fileName, action.title.orEmpty())
                                action.amplitudeName?.let {
                                    analyticsEventHandler.trackInsuranceAction(it, insuranceType)
                                }
                            }
                    }

                    InsuranceRetailRouteType.App.OpenLink -> {
                        action.url?.let {
                            router.navigateToDetails(it)
                            action.amplitudeName?.let {
                                analyticsEventHandler.trackInsuranceAction(it, insuranceType)
                            }
                        }
                    }

                    InsuranceRetailRouteType.App.OpenDeeplink -> {
                        action.url?.let {
                            router.navigateToReissue("ronline://" + it)
                            action.amplitudeName?.let {
                                analyticsEventHandler.trackInsuranceAction(it, insuranceType)
                            }
                        }
                    }

                    InsuranceRetailRouteType.App.MakeCall -> {
                        // Spaces are stripped before validation, so a subtitle of "+7 900 123"
                        // becomes "+7900123".
                        val callNumber = action.subtitle?.replace(" ", "")
                        if (callNumber.isValidPhoneNumber()) {
                            router.navigateToWebPage(requireNotNull(callNumber))
                            trackEvent(
                                "MNT_Current_Insurance_Occasion_Contact",
                                "type" to insuranceType,
                                "contact_type" to if (callNumber.startsWith("+7")) "russian_phone" else "other_countries_phone"
                            )
                            action.amplitudeName?.let {
                                analyticsEventHandler.trackInsuranceAction(it, insuranceType)
                            }
                        } else {
                            // An invalid or missing number logs only an error event, and no
                            // navigation happens.
                            trackEvent(
                                "MNT_Current_Insurance_Error",
                                "type" to insuranceType,
                                "error_type" to "contacts_insurance_company_error")
                        }
                    }

                    InsuranceRetailRouteType.App.ActionWithSuccess -> {
                        // Handled elsewhere: the action is passed on unchanged to whoever collects
                        // events.
                        events.tryEmit(action)
                    }

                    else -> {
                        action.route?.toString()
                        LogBroadcaster.logDebug()
                    }
                }
                // Runs after any branch above that did not return, adding events on top of
                // amplitudeName tracking. Other route names add nothing here.
                when (type.routeName) {
                    "insured-event" -> with(analyticsEventHandler.amplitudeActions) {
                        trackEvent("MNT_Current_Insurance_Occasion", "type" to insuranceType)
                    }
                    "insurance-coverage" -> analyticsEventHandler
                        .trackInsuranceAction(
                            "insurance_cover",
                            insuranceType)
                    "about-insurance" -> analyticsEventHandler
                        .trackInsuranceAction(
                            "about_insurance",
                            insuranceType)
                }
            }
        }
    }
}
