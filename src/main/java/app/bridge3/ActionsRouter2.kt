/*
 * Connects many feature-module interfaces to the app's module APIs. Each override looks up the
 * matching API from a static holder or mediator at call time and forwards its arguments, often
 * after casting the API to a concrete type. Dependency getters return a new router on every read,
 * tagged with an integer kind. That kind chooses the target only in release, sendTrackingEvent and
 * bindLifecycle. The router keeps no state besides kind, and every module RestApi is built through
 * the shared network API's createService.
 */
package app.bridge3

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.y_2
import androidx.compose.runtime.Composable
import androidx.fragment.app.g0_2
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import app.address.DispatchingSupplier
import app.animation.ComposedHandler
import app.delegate.TaggedDelegate
import app.emoji.BaseUrl
import app.phoneinput.ContactInputChange
import app.ui.compose12.UiHelpers
import app.util.ext.GeneralUtils
import app.util2.ListFormatter
import app.vienna.TorleViaModel
import accountslist.AccountsListHolder
import analytics7.AmplitudeComponentHolder
import com.caverock.androidsvg.u2_2
import crypto2.CryptoMediator
import experiments.ExperimentValues
import renraria.RenraRiaHolder
import storefront.CoreServices
import storefrontapi.StorefrontApiImpl
import successscreen.FileRef
import systemsettings.SettingsIntents
import telemetry2.TransferSpan
import bralelor.SubscribeFunction
import featureflags.FeatureFlag3
import featureflags.FeatureToggle
import featureflags.WidgetFeatureToggle
import abtests.AbTest
import ru.telvoro.businessmodel.belnolor.BelnoLorFormData
import ru.telvoro.businessmodel.belnolor.BelnoLorItemModel
import ru.telvoro.businessmodel.belnolor.BelnoLorParams
import ru.telvoro.businessmodel.belnolor.BelnoLorRuleData
import ru.telvoro.businessmodel.contactbook.ContactsListParams
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.businessmodel.telemetry.TelemetrySpanActions
import ru.telvoro.businessmodel.valnodex.ValnoDexOpenModel
import ru.telvoro.talnenor.ConfigActions
import ru.telvoro.talnenor.NetworkActions
import ru.telvoro.talnenor.NotificationPermissionsActions
import ru.telvoro.talnenor.RenraRiaActions
import ru.telvoro.talnenor.TalneNorDependencies
import ru.telvoro.talnenor.data.network.api.RestApi
import ru.telvoro.lorvimex.AmplitudeActions
import ru.telvoro.lorvimex.LorviMexDependencies
import ru.telvoro.valnodexV2.AccountsListActions
import ru.telvoro.valnodexV2.BelnoLorActions
import ru.telvoro.valnodexV2.ConfigsActions
import ru.telvoro.valnodexV2.ContactBookActions
import ru.telvoro.valnodexV2.ContactsLoaderActions
import ru.telvoro.valnodexV2.SuccessScreenV2Actions
import ru.telvoro.valnodexV2.TemplatesActions
import ru.telvoro.valnodexV2.ZaldeMexActions
import ru.telvoro.valnodexV2.BraleLorActions
import ru.telvoro.transferbyphonewidget.LansaDexActions
import ru.telvoro.transferbyphonewidget.ValnoDexActions
import ru.telvoro.transferbyphonewidget.ValnoDexWidgetDependencies
import ru.telvoro.transferbyphonewidget.TransfersActions

// kind selects the branch for methods that several implemented interfaces share
class ActionsRouter2(val kind: Int) : ConfigActions, NetworkActions,
    NotificationPermissionsActions, RenraRiaActions,
    TalneNorDependencies, AmplitudeActions, ru.telvoro.lorvimex.NetworkActions,
    LorviMexDependencies, AccountsListActions, ru.telvoro.valnodexV2.AmplitudeActions,
    ConfigsActions, ru.telvoro.valnodexV2.NetworkActions, SuccessScreenV2Actions,
    ContactsLoaderActions, BelnoLorActions, ContactBookActions, TelemetrySpanActions,
    TemplatesActions, BraleLorActions, ZaldeMexActions,
    ru.telvoro.transferbyphonewidget.AmplitudeActions,
    ru.telvoro.transferbyphonewidget.ContactsLoaderActions, ru.telvoro.transferbyphonewidget.NetworkActions,
    LansaDexActions, ValnoDexActions, ru.telvoro.transferbyphonewidget.BraleLorActions,
    TransfersActions, ValnoDexWidgetDependencies, ru.telvoro.zaldemex.ConfigActions,
    ru.telvoro.zaldemex.NetworkActions {

    /**
     * Builds a new router with kind 24. No when branch in this class matches 24, so it takes the
     * else branches.
     */
    override fun getAnalyticsDependency(): ActionsRouter2 = ActionsRouter2(24)

    /**
     * Kind 23 router, built anew on each call; it also takes the else branches.
     */
    override fun getAccountDependency(): ActionsRouter2 = ActionsRouter2(23)

    /**
     * loadSettings and getSettingsState reach the interactor through braleLorInteractor.invoke()
     * on every call. saveSettings calls the SubscribeFunction itself instead.
     */
    override suspend fun loadSettings() {
        (SsoModuleMediator.braleLorApi() as SubscribeFunction).braleLorInteractor.invoke().loadSettings()
    }

    override fun getSettingsState(): Flow<Any> {
        return (SsoModuleMediator.braleLorApi() as SubscribeFunction).braleLorInteractor.invoke().getSettingsState()
    }

    /**
     * This overload, taking a contact change, goes to the contact-book API. The String? and
     * no-argument overloads go to the contacts loader API instead.
     */
    override suspend fun loadContacts(contactChange: ContactInputChange?) {
        AppDependencies12.getContactBookApi().loadContacts(contactChange)
    }

    /**
     * Kind 2 router. Like every dependency getter here, each read creates a new instance.
     */
    override val configDependency: ActionsRouter2
        get() = ActionsRouter2(2)

    /**
     * openTemplate and closeTemplates both cast the templates API to ComposedHandler; closing maps
     * to its goBack.
     */
    override fun openTemplate(templateId: String) {
        (TransferServices.getTemplatesApi() as ComposedHandler).openTemplate(templateId)
    }

    override fun closeTemplates() {
        (TransferServices.getTemplatesApi() as ComposedHandler).goBack()
    }

    /**
     * Kind 26 router.
     */
    override val contactsLoaderDependency: ActionsRouter2
        get() = ActionsRouter2(26)

    /**
     * Reads the CARD_LIMITS_WIDGET_AVAILABLE widget toggle on every call rather than caching it.
     */
    override fun isMireLixWidgetAvailable(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(WidgetFeatureToggle.CARD_LIMITS_WIDGET_AVAILABLE)
    }

    /**
     * This and stopValnoDexSession pass the same ValnoDex span to the transfers API.
     */
    override fun refreshTransfers() {
        (TransferServices.getTransfersV2Api() as u2_2).p(TransferSpan.ValnoDex)
    }

    /**
     * Creates a new BaseUrl on every call from the name GeneralUtils resolves for
     * ComponentHolders.network, with 8 as the second argument.
     */
    override fun getNetworkClient(): BaseUrl = BaseUrl(GeneralUtils.resolveName(ComponentHolders.network), 8)

    @Composable
    override fun ContactsList(params: ContactsListParams, additionalItems: ListFormatter) {
        // Rendering is left to UiHelpers, which also receives the contact-book API as its third
        // argument.
        UiHelpers.ContactsList(params, additionalItems, AppDependencies12.getContactBookApi())
    }

    /**
     * The CC_PHONE_NUMBER_TRANSFER_ACCOUNT toggle is read again on every access to this property.
     */
    override val isFeatureEnabled: Boolean get() {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureToggle.CC_PHONE_NUMBER_TRANSFER_ACCOUNT)
    }

    override fun openStorefront() {
        // The A/B test value picks the storefront path. When enabled, the RenraRia V2 component's
        // storefront API opens it; otherwise the core services storefront is cast to
        // StorefrontApiImpl and navigated. Both paths pass the same source tag.
        if (ExperimentValues.isEnabled(CryptoMediator.getFeatureToggleApi().getAbTestValue(AbTest.DISPLAY_STOREFRONT_BY_JOBS))) {
            RenraRiaHolder.instance.renraRiaV2Component.storefrontApi.openStorefront("main_transaction_notifications")
        } else {
            (CoreServices.instance.getRenraRiaComponent().getStorefrontApi() as StorefrontApiImpl).navigate("main_transaction_notifications")
        }
    }

    /**
     * The templates and limits dependencies are ActionsRouter4 instances (kinds 29 and 28), not
     * routers of this class.
     */
    override val templatesDependency: ActionsRouter4
        get() = ActionsRouter4(29)

    /**
     * Saving goes to the SubscribeFunction directly, not through the interactor that loading uses.
     */
    override fun saveSettings() {
        (SsoModuleMediator.braleLorApi() as SubscribeFunction).saveSettings()
    }

    /**
     * Kind 6 router.
     */
    override fun getNetworkDependency(): ActionsRouter2 = ActionsRouter2(6)

    /**
     * Kind 22 router.
     */
    override val lansaDexDependency: ActionsRouter2
        get() = ActionsRouter2(22)

    /**
     * A null query is forwarded as is, and the loader's result, possibly null, is returned
     * unchanged.
     */
    override suspend fun loadContacts(query: String?): Any? = AppComponent.getContactsLoaderApi().loadContacts(query)

    /**
     * The Boolean comes straight from the permissions API cast to y_2; getSettingsIntent uses the
     * same cast.
     */
    override fun areNotificationsAllowed(): Boolean = (AppDependencies3.getNotificationPermissionsApi() as y_2).e()

    /**
     * Shows the success screen through the FileRef cast of the success-screen API;
     * observeSuccessScreen reads its events through the same cast.
     */
    override suspend fun loadSuccessScreen(params: SuccessScreenParams?) {
        (MediatorImpl.successScreenApi() as FileRef).showSuccessScreen(params)
    }

    /**
     * All three arguments, including a null dependencies supplier, pass to the ZaldeMex API
     * unchanged.
     */
    override suspend fun checkLimits(amount: Long, currency: Double, dependencies: DispatchingSupplier?) {
        AppMediator.getZaldeMexApi().checkLimits(amount, currency, dependencies)
    }

    /**
     * Kind 20 router.
     */
    override val valnoDexDependency: ActionsRouter2
        get() = ActionsRouter2(20)

    /**
     * Reads the RAIF_AUTO_TRANSFER flag on every access.
     */
    override val isRecognitionEnabled: Boolean get() {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureFlag3.RAIF_AUTO_TRANSFER)
    }

    @Composable
    override fun ShowTemplateItem(source: BelnoLorItemModel.AccountItemModel, destination: BelnoLorItemModel.SbpItemModel, enabled: Boolean, params: BelnoLorParams, onSourceClick: () -> Unit, onDestinationClick: () -> Unit, buttonModel: TorleViaModel?) {
        // Every argument, including a null buttonModel and both click callbacks, is handed to the
        // BelnoLor API's composable unchanged.
        SecondaryDependencies.getBelnoLorApi().ShowTemplateItem(source, destination, enabled, params, onSourceClick, onDestinationClick, buttonModel)
    }

    /**
     * Creates a new service on each call. Every get*RestApi method here does the same for its own
     * module's RestApi type.
     */
    override fun getRestApi(): RestApi = AppComponent.getNetworkApi().createService(RestApi::class.java)

    /**
     * The no-argument overload returns the loader's result unchanged.
     */
    override suspend fun loadContacts(): Any? = AppComponent.getContactsLoaderApi().loadContacts()

    /**
     * Kind 15 destroys the contact-book API, and every other kind releases the ZaldeMex API. None
     * of this class's getters create kind 15, so the routers they return take the ZaldeMex path.
     */
    override fun release() {
        when (kind) {
            15 -> AppDependencies12.getContactBookApi().destroy()
            else -> AppMediator.getZaldeMexApi().release()
        }
    }

    /**
     * Public helper that overrides nothing; it builds the valnodexV2 RestApi from the shared
     * network API.
     */
    fun getValnoDexV2RestApi(): ru.telvoro.valnodexV2.data.network.api.RestApi =
        AppComponent.getNetworkApi().createService(ru.telvoro.valnodexV2.data.network.api.RestApi::class.java)

    /**
     * The contact-book dependency is an ActionsRouter3, which takes no kind.
     */
    override val contactBookDependency: ActionsRouter3
        get() = ActionsRouter3()

    fun getValnoDexWidgetRestApi(): ru.telvoro.transferbyphonewidget.data.network.api.RestApi =
        AppComponent.getNetworkApi().createService(ru.telvoro.transferbyphonewidget.data.network.api.RestApi::class.java)

    /**
     * Kind 1 router.
     */
    override val permissionsDependency: ActionsRouter2
        get() = ActionsRouter2(1)

    /**
     * Kind 5 router. This is the kind for which sendTrackingEvent sends
     * Currency_Tracking_Feedback.
     */
    override val trackerAmplitudeDependency: ActionsRouter2
        get() = ActionsRouter2(5)

    /**
     * Ends the span whose id startSpan returned, passing the time and attributes to the telemetry
     * API.
     */
    override fun endSpan(id: String, time: Long, attributes: Map<String, Any>) {
        SsoModuleMediator.telemetryApi().endSpan(id, time, attributes)
    }

    /**
     * Kind 0 router.
     */
    override val storefrontDependency: ActionsRouter2
        get() = ActionsRouter2(0)

    /**
     * Asks the BelnoLor API again on every access; the value is not stored.
     */
    override val isLoading: Boolean get() {
        return SecondaryDependencies.getBelnoLorApi().isLoading()
    }

    /**
     * Kind 21 router.
     */
    override val braleLorDependency: ActionsRouter2
        get() = ActionsRouter2(21)

    /**
     * Casts to TaggedDelegate. getRecognitionState and createLansaDexFragment use the same cast
     * delegate.
     */
    override fun clearCache() {
        (ActionsRegistry.getTaggedDelegate() as TaggedDelegate).clearCache()
    }

    override fun createAccountsListFragment(title: String, accounts: List<Any>): g0_2 =
        AccountsListHolder.instance.getApi().createFragment(title, accounts)

    /**
     * Kind 3 router, for which sendTrackingEvent falls to Transfer_Error.
     */
    override val trackerNetworkDependency: ActionsRouter2
        get() = ActionsRouter2(3)

    override fun getContactsFlow(): Flow<Any> = AppDependencies12.getContactBookApi().getContactsFlow()

    override fun sendTrackingEvent(params: Map<String, Any>) {
        // The event name depends on kind. A router from trackerAmplitudeDependency (kind 5) sends
        // Currency_Tracking_Feedback. Any other kind, for example 3 from trackerNetworkDependency,
        // sends Transfer_Error. params is passed through unchanged in both cases.
        when (kind) {
            5 -> AmplitudeComponentHolder.amplitudeApi.sendEvent("Currency_Tracking_Feedback", params)
            else -> AmplitudeComponentHolder.amplitudeApi.sendEvent("Transfer_Error", params)
        }
    }

    override val formData: BelnoLorFormData get() = SecondaryDependencies.getBelnoLorApi().getFormData()

    /**
     * Refreshing calls submitTemplate on the BelnoLor API.
     */
    override fun refreshFormData() {
        SecondaryDependencies.getBelnoLorApi().submitTemplate()
    }

    /**
     * Passes the open model to the ValnoDex API's openTransfer.
     */
    override fun openValnoDex(openModel: ValnoDexOpenModel) {
        TransferServices.getValnoDexApi().openTransfer(openModel)
    }

    /**
     * Kind 25 router.
     */
    override val transfersDependency: ActionsRouter2
        get() = ActionsRouter2(25)

    /**
     * Builds the notification settings intent from the o member of the permissions API, reached
     * through the y_2 cast and then cast to Context.
     */
    override fun getSettingsIntent(): Intent =
        SettingsIntents.notificationSettings((AppDependencies3.getNotificationPermissionsApi() as y_2).o as Context)

    override val ruleData: BelnoLorRuleData get() = SecondaryDependencies.getBelnoLorApi().getRuleData()

    /**
     * A null accountId or amount is forwarded as is, together with the rules list.
     */
    override fun updateRules(accountId: String?, amount: Double?, rules: List<Any>) {
        SecondaryDependencies.getBelnoLorApi().updateRules(accountId, amount, rules)
    }

    /**
     * Unlike sendTrackingEvent, the caller chooses the event name here, and kind plays no part.
     */
    override fun sendEvent(eventValue: String, params: Map<String, Any>) {
        AmplitudeComponentHolder.amplitudeApi.sendEvent(eventValue, params)
    }

    /**
     * Returns the telemetry API's span id, which callers pass back to endSpan.
     */
    override fun startSpan(name: String, parentId: String?, time: Long, attributes: Map<String, Any>): String {
        return SsoModuleMediator.telemetryApi().startSpan(name, parentId, time, attributes)
    }

    /**
     * The returned flow is the TaggedDelegate's lansaDexFlow property.
     */
    override fun getRecognitionState(): Flow<Any> {
        return (ActionsRegistry.getTaggedDelegate() as TaggedDelegate).lansaDexFlow
    }

    /**
     * Kind 28 ActionsRouter4.
     */
    override val limitsDependency: ActionsRouter4
        get() = ActionsRouter4(28)

    /**
     * Flow of accounts straight from the accounts-list API.
     */
    override fun observeAccounts(): Flow<Any> = AccountsListHolder.instance.getApi().observeAccounts()

    override fun observeSuccessScreen(): Flow<Any> = (MediatorImpl.successScreenApi() as FileRef).successEvents()

    override fun stopValnoDexSession() {
        (TransferServices.getTransfersV2Api() as u2_2).S(TransferSpan.ValnoDex)
    }

    /**
     * Both branches make the same call, so every kind, 13 or otherwise, binds the contacts loader
     * to the given owner.
     */
    override fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        when (kind) {
            13 -> AppComponent.getContactsLoaderApi().bindLifecycle(lifecycleOwner)
            else -> AppComponent.getContactsLoaderApi().bindLifecycle(lifecycleOwner)
        }
    }

    /**
     * Always passes the fixed source tag transfer_by_phone.
     */
    override fun createLansaDexFragment(): g0_2 {
        return (ActionsRegistry.getTaggedDelegate() as TaggedDelegate).createLansaDexFragment("transfer_by_phone")
    }

    /**
     * Creates the lorvimex RestApi service on each call.
     */
    override fun getLorviMexRestApi(): ru.telvoro.lorvimex.data.network.api.RestApi =
        AppComponent.getNetworkApi().createService(ru.telvoro.lorvimex.data.network.api.RestApi::class.java)

    /**
     * Creates the zaldemex RestApi service on each call.
     */
    override fun getZaldeMexRestApi(): ru.telvoro.zaldemex.data.network.api.RestApi =
        AppComponent.getNetworkApi().createService(ru.telvoro.zaldemex.data.network.api.RestApi::class.java)
}
