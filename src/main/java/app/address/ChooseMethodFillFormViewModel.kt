/*
 * Builds the list of ways to fill the personal-data form, logs the screen view and shows a VPN
 * info notification when offline mode is off. A chosen method is routed to its screen and then
 * logged with a short button name. HideIxberixFillType swaps the list for one without the Ixberix
 * option.
 */
package app.address

import collections.StableList
import app.interactor.AnalyticsInteractorImpl
import app.notifications.core.showTopNotification
import app.productorder.ProductOrderStrings
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.talsara.ConfigsActions
import ru.telvoro.talsara.domain.interactor.AnalyticsInteractor
import ru.telvoro.talsara.infrastructure.analytics.AnalyticsEvent
import ru.telvoro.talsara.presentation.model.PersonalDataFillType
import ru.telvoro.talsara.presentation.model.event.ChooseMethodFillFormEvent
import ru.telvoro.talsara.presentation.model.state.ChooseMethodFillFormState
import ru.telvoro.talsara.presentation.navigation.Router

class ChooseMethodFillFormViewModel(
    private val applicationId: String?,
    private val router: Router,
    analyticsInteractor: AnalyticsInteractorImpl,
    private val configActions: ConfigsActions,
    private val notificationInteractor: NotificationInteractor,
    private val resourceManager: ResourceManager
) : BaseViewModel<ChooseMethodFillFormState, CoreViewEvent>() {

    /**
     * Stored as the AnalyticsInteractor interface; handleEvent logs clicks through this field,
     * while init's call uses the constructor parameter, which shadows the property there.
     */
    private val analyticsInteractor: AnalyticsInteractor = analyticsInteractor

    init {
        // The Ixberix option gets accentuation text only when SSO is enabled, otherwise null.
        val accentuationTextRes = when {
            configActions.isSsoEnabled() -> ProductOrderStrings.talsara_method_fill_form_ixberix_accentuation_text
            else -> null
        }

        // Fixed order: Ixberix, scan, manual, office; the hide event keeps the remaining three in
        // this order.
        val variants = listOf(
            PersonalDataFillType.Ixberix(
                accentuationTextRes = accentuationTextRes
            ),
            PersonalDataFillType.ScanPassport(),
            PersonalDataFillType.InputManually(),
            PersonalDataFillType.VisitOffice()
        )
        updateState(ChooseMethodFillFormState(options = StableList(variants)))

        analyticsInteractor.trackEvent(AnalyticsEvent.NativeFormEvent.VIEW_HOW_ENTER)

        // The VPN hint appears only when offline mode is disabled.
        if (!configActions.isOfflineModeEnabled()) {
            notificationInteractor.showTopNotification(
                resourceManager.getString(ProductOrderStrings.talsara_vpn_info_message)
            )
        }
    }

    override fun perform(event: CoreViewEvent) {
        handleEvent(event as ChooseMethodFillFormEvent)
    }

    fun handleEvent(event: ChooseMethodFillFormEvent) {
        when (event) {
            ChooseMethodFillFormEvent.BackPressed -> router.openDefault()
            is ChooseMethodFillFormEvent.MethodFillFormPressed -> {
                // Each method opens its own route with applicationId passed on unchanged, even
                // when null; navigation runs before the click is logged.
                when (event.type) {
                    is PersonalDataFillType.Ixberix -> router.openChooseAddressByKey(applicationId)
                    is PersonalDataFillType.InputManually -> router.openByKey(applicationId)
                    is PersonalDataFillType.ScanPassport -> router.openUrl(applicationId)
                    is PersonalDataFillType.VisitOffice -> router.openError()
                }
                // Analytics label per method, for example ScanPassport gives "scan"; this when is
                // an expression, so every subtype needs a branch here.
                val buttonNameValue = when (event.type) {
                    is PersonalDataFillType.Ixberix -> "ixberix"
                    is PersonalDataFillType.InputManually -> "manual"
                    is PersonalDataFillType.ScanPassport -> "scan"
                    is PersonalDataFillType.VisitOffice -> "office"
                }
                analyticsInteractor.trackEvent(
                    AnalyticsEvent.NativeFormEvent.VIEW_HOW_ENTER_CLICK,
                    mapOf("buttonName" to buttonNameValue)
                )
            }
            // Rebuilds the list without Ixberix, keeping the remaining order from init. Fresh
            // instances replace the old ones.
            ChooseMethodFillFormEvent.HideIxberixFillType -> {
                val variants = buildList<PersonalDataFillType> {
                    add(PersonalDataFillType.ScanPassport())
                    add(PersonalDataFillType.InputManually())
                    add(PersonalDataFillType.VisitOffice())
                }
                // Replaces the whole state rather than copying it, so only options is set
                // explicitly.
                updateState(ChooseMethodFillFormState(options = StableList(variants)))
            }
        }
    }
}
