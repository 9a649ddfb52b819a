/*
 * Bundles many per-module action and dependency interfaces into one class, and each member
 * forwards to an app-wide accessor such as AppComponent, ModuleBridge, MediatorImpl,
 * AmplitudeComponentHolder, CryptoMediator or AccountsListHolder. The only state an instance holds
 * is variant. The factory methods at the end return a fresh instance whose variant is the number
 * tied to that interface. Among the shown members, only trackScreenView gives a different result
 * for a specific variant (5). Service getters and provider lookups run again on every access, so
 * nothing is cached here.
 */
package app.bridge3

import accountslist.AccountsListHolder
import analytics7.AmplitudeComponentHolder
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.network6.JsonLibrary
import app.network6.NetworkAsyncMode
import app.successoperation2.SuccessOperationComponentProvider
import oblatia.R as OblaTiaR
import brokermessagesimpl.OblaTiaApiImpl
import brokermessagesview.ModuleViewProvider
import brivinex.NoteScreenPresentation
import errorlog.ErrorLogModule
import featureflags.FeatureFlag
import crypto2.CryptoMediator
import flowext.asReadOnlyFlow
import flowutils.toFlow
import ru.telvoro.oblatia.presentation.ui.model.BriviNexScreenStyle
import ru.telvoro.dranevia.DraneViaDependencies
import ru.telvoro.dranevia.MessagesActions
import ru.telvoro.dranevia.NetworkActions
import ru.telvoro.dranevia.SessionActions
import ru.telvoro.dranevia.SuccessScreenActions
import ru.telvoro.dranevia.data.network.api.RestApi as DraneViaRestApi
import ru.telvoro.gartero.AmplitudeActions
import ru.telvoro.gartero.AppActions
import ru.telvoro.gartero.GarteRoDependencies
import ru.telvoro.gartero.ConfigActions
import ru.telvoro.gartero.MessagesActions as RepositMessagesActions
import ru.telvoro.gartero.NetworkActions as RepositNetworkActions
import ru.telvoro.gartero.SessionActions as RepositSessionActions
import ru.telvoro.gartero.data.network.api.RestApi
import ru.telvoro.ixtario.BrokerAppAmplitudeActions
import ru.telvoro.ixtario.BrokerAppErrorLogActions
import ru.telvoro.ixtario.IxtaRioDependencies
import ru.telvoro.ixtario.MessagesActions as SurveysMessagesActions
import ru.telvoro.ixtario.NetworkActions as SurveysNetworkActions
import ru.telvoro.ixtario.data.network.api.RestApi as SurveysRestApi
import ru.telvoro.pelbedex.AppActions as TariffsAppActions
import ru.telvoro.pelbedex.BrokerAppAmplitudeActions as TariffsAppAmplitudeActions
import ru.telvoro.pelbedex.BrokerAppErrorLogActions as TariffsAppErrorLogActions
import ru.telvoro.pelbedex.PelbeDexDependencies
import ru.telvoro.pelbedex.MessagesActions as TariffsMessagesActions
import ru.telvoro.pelbedex.NetworkActions as TariffsNetworkActions
import ru.telvoro.pelbedex.data.api.RestApi as PelbeDexRestApi
import ru.telvoro.pelvalin.AmplitudeActions as ARAmplitudeActions
import ru.telvoro.pelvalin.PelvaLinDependencies
import ru.telvoro.pelvalin.ConfigActions as ARConfigActions
import ru.telvoro.pelvalin.NetworkActions as ARNetworkActions
import ru.telvoro.pelvalin.NotificationPermissionActions
import ru.telvoro.pelvalin.SessionActions as ARSessionActions
import ru.telvoro.pelvalin.data.network.api.RestApi as UserProfileRestApi
import ru.telvoro.renvinor.AccountsListActions
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.businessmodel.broker.BrokerMessageScreen
import ru.telvoro.businessmodel.broker.BriviNexIds
import ru.telvoro.businessmodel.broker.BriviNexMessage
import ru.telvoro.businessmodel.successoperation.SuccessOperation
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.show
import app.ixtario.content.TypographyStyle
import vienna.R as ViennaR

/**
 * [variant] decides which of the per-module behaviours this instance has.
 */
class BrokerDependencies2(
    val variant: Int,
) : MessagesActions,
    NetworkActions,
    SessionActions,
    SuccessScreenActions,
    DraneViaDependencies,
    AmplitudeActions,
    AppActions,
    ConfigActions,
    RepositMessagesActions,
    RepositNetworkActions,
    RepositSessionActions,
    GarteRoDependencies,
    BrokerAppAmplitudeActions,
    BrokerAppErrorLogActions,
    SurveysMessagesActions,
    SurveysNetworkActions,
    IxtaRioDependencies,
    TariffsAppActions,
    TariffsAppAmplitudeActions,
    TariffsAppErrorLogActions,
    TariffsMessagesActions,
    TariffsNetworkActions,
    PelbeDexDependencies,
    ARAmplitudeActions,
    ARConfigActions,
    ARNetworkActions,
    NotificationPermissionActions,
    ARSessionActions,
    PelvaLinDependencies,
    AccountsListActions {

    /**
     * A getter, not a stored property, so each read builds the service again. Unlike the four
     * services below, it asks explicitly for coroutine async mode and kotlinx serialization.
     */
    override val restApi: RestApi
        get() = AppComponent.getNetworkApi().createServiceWithDefaults(
            RestApi::class.java,
            asyncMode = NetworkAsyncMode.COROUTINES,
            jsonLibrary = JsonLibrary.KOTLINX_SERIALIZATION,
        )
    /**
     * These four use createService with no options and are also rebuilt on every read.
     */
    override val surveysRestApi get() = AppComponent.getNetworkApi().createService(SurveysRestApi::class.java)
    override val draneViaRestApi get() = AppComponent.getNetworkApi().createService(DraneViaRestApi::class.java)
    override val pelbeDexRestApi get() = AppComponent.getNetworkApi().createService(PelbeDexRestApi::class.java)
    override val userProfileRestApi get() = AppComponent.getNetworkApi().createService(UserProfileRestApi::class.java)

    /**
     * Each read converts ServiceLocator2.state into a flow through toFlow.
     */
    override val stateFlow
        get() = when (variant) {
            2 -> ServiceLocator2.state.toFlow()
            10 -> ServiceLocator2.state.toFlow()
            else -> ServiceLocator2.state.toFlow()
        }

    /**
     * Throws ClassCastException unless the registered messages API is OblaTiaApiImpl,
     * because the view provider is only reachable on that type.
     */
    override fun createNoteView(note: BriviNexMessage, context: Context): View {
        val oblaTiaApi = ModuleBridge.getOblaTiaApi() as OblaTiaApiImpl
        val moduleViewProvider: ModuleViewProvider = oblaTiaApi.viewProvider.invoke()
        // The inflater comes from the module view provider's context, not the caller's, so the
        // layout resolves its resources there. The text rows below use the caller's context.
        val inflater = LayoutInflater.from(moduleViewProvider.context)
        // Inflated with a null parent, so the view is returned unattached and its root layout_
        // attributes are not applied until the caller adds it to a parent.
        val view = inflater.inflate(OblaTiaR.layout.oblatia_note_layout, null)
        val titleTextView = view.findViewById<TextView>(OblaTiaR.id.noteTitleTextView)
        val rootLayout = view.findViewById<LinearLayout>(OblaTiaR.id.rootNoteLinearLayout)
        // An empty title hides the title view rather than leaving a blank line.
        when {
            note.title.isNotEmpty() -> {
                titleTextView.text = note.title
                titleTextView.show()
            }
            else -> {
                titleTextView.hide()
            }
        }
        // Each paragraph appends two rows to rootLayout in order: the header (primary colour,
        // medium style, header top spacing), then the body (tertiary colour, regular style). Three
        // paragraphs give six rows in header/body order, and an empty list leaves only the title.
        for (paragraph in note.paragraphs) {
            ModuleViewProvider.addTextRow(
                context,
                paragraph.header,
                rootLayout,
                ViennaR.color.vienna_text_and_icons_primary,
                ViennaR.style.ViennaTextViewB2_medium,
                OblaTiaR.dimen.brokermessage_paragraph_header_top,
            )
            ModuleViewProvider.addTextRow(
                context,
                paragraph.body,
                rootLayout,
                ViennaR.color.vienna_text_and_icons_tertiary,
                ViennaR.style.ViennaTextViewB2_regular,
                OblaTiaR.dimen.brokermessage_paragraph_body_top,
            )
        }
        // The caller owns the returned view and must attach it.
        return view
    }

    /**
     * Formatting is done entirely by the messages API registered in ModuleBridge.
     */
    override fun formatMessage(message: BrokerMessage): CharSequence {
        return ModuleBridge.getOblaTiaApi().format(message)
    }

    /**
     * The four screen loaders call the same loadNote and differ only in the BrokerMessageScreen
     * subtype they accept.
     */
    override suspend fun loadScreenNote(screen: BrokerMessageScreen) =
        ModuleBridge.getOblaTiaApi().loadNote(screen)

    override suspend fun loadTopUpNote(screen: BrokerMessageScreen.TopUp) =
        ModuleBridge.getOblaTiaApi().loadNote(screen)

    override suspend fun loadTariffNote(screen: BrokerMessageScreen.Tariff) =
        ModuleBridge.getOblaTiaApi().loadNote(screen)

    override suspend fun loadRepositNote(screen: BrokerMessageScreen.Reposit) =
        ModuleBridge.getOblaTiaApi().loadNote(screen)

    /**
     * The fixed string passed with the ids picks which set of notes loadNotes returns;
     * loadMainInformation below works the same way with another key.
     */
    override suspend fun loadRepositFaq(ids: BriviNexIds) =
        ModuleBridge.getOblaTiaApi().loadNotes(ids, "reposit.details.faq")

    override suspend fun loadMainInformation(ids: BriviNexIds) =
        ModuleBridge.getOblaTiaApi().loadNotes(ids, "ew8ben.maininformation")

    override fun moneyInOutConditions(notesId: BriviNexIds): androidx.fragment.app.g0_2 {
        val oblaTiaApi = ModuleBridge.getOblaTiaApi()
        // Full-screen presentation, H2 for titles, B2 regular for body text and the primary text
        // colour; the trailing 2 is passed through unchanged.
        val style = BriviNexScreenStyle(
            NoteScreenPresentation.FULL_SCREEN,
            TypographyStyle.H2,
            TypographyStyle.B2_REGULAR,
            ViennaR.color.vienna_text_and_icons_primary,
            2,
        )
        // The messages API builds the fragment from the ids, the fixed key and this style.
        return oblaTiaApi.newNotesFragment(notesId, "moneyinout.conditions", style)
    }

    /**
     * Returns a new instance with variant 14 rather than this one.
     */
    override fun surveysMessagesActions(): SurveysMessagesActions = BrokerDependencies2(14)

    override suspend fun showSuccessScreen(params: SuccessScreenParams) {
        MediatorImpl.successScreenApi().showSuccessScreen(params)
    }

    /**
     * Calls the same showSuccessScreen as the method above, so both entry points behave the same.
     */
    override suspend fun emitSuccessScreen(params: SuccessScreenParams) {
        MediatorImpl.successScreenApi().showSuccessScreen(params)
    }

    /**
     * Shows the success screen through the router first, then returns the subscription controller
     * flow as read-only, since run yields its last expression. Both providers are invoked again on
     * each call.
     */
    override fun openSuccessOperation(operation: SuccessOperation) = run {
        val holder = SuccessOperationComponentProvider.getApi().getComponent()
        holder.routerProvider.invoke().showSuccess(operation)
        holder.subscriptionApiProvider.invoke().subscriptionControllerFlow.asReadOnlyFlow()
    }

    /**
     * Exposes the success screen API's event stream.
     */
    override fun observeFlow() = MediatorImpl.successScreenApi().getEvents()

    /**
     * The result is whether notification permission is granted, not a feature toggle lookup.
     */
    override fun isFeatureEnabled(): Boolean = AppDependencies3.notificationsPermissionApi().isPermissionGranted()

    /**
     * Resetting consists only of clearing the SSO placeholder with null.
     */
    override fun resetSession() {
        AppDependencies3.getSsoApi().setPlaceholder(null)
    }

    /**
     * The argument is sent to Amplitude as the user id, not as a user property.
     */
    override fun trackProperty(property: String) {
        AmplitudeComponentHolder.amplitudeApi.setUserId(property)
    }

    override fun setAmplitudeUserProperty(property: String, value: String) {
        AmplitudeComponentHolder.amplitudeApi.setUserProperty(property, value)
    }

    /**
     * Backed by the BROKER_REPOSIT_DISABLE_WARNING toggle.
     */
    override fun isDisableWarningEnabled(): Boolean =
        CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureFlag.BROKER_REPOSIT_DISABLE_WARNING)

    override fun trackScreenView(params: Map<String, Any>) {
        // Variant 5 (from repositAmplitudeActions) sends "broker_repo_screen_view". Every other
        // variant sends "broker_error_screen". For example, an instance from getAmplitudeActions
        // (12) reports the error screen name.
        val name = when (variant) {
            5 -> "broker_repo_screen_view"
            else -> "broker_error_screen"
        }
        AmplitudeComponentHolder.amplitudeApi.sendEvent(name, params)
    }

    /**
     * The event name and params reach Amplitude unchanged.
     */
    override fun sendEvent(eventValue: String, params: Map<String, Any>) {
        when (variant) {
            12 -> {
                AmplitudeComponentHolder.amplitudeApi.sendEvent(eventValue, params)
            }
            else -> {
                AmplitudeComponentHolder.amplitudeApi.sendEvent(eventValue, params)
            }
        }
    }

    /**
     * The signature only accepts RuntimeException, and the error log API receives it as is.
     */
    override fun logError(throwable: RuntimeException) {
        ErrorLogModule.getErrorLogApi().log(throwable)
    }

    override fun accountsListFragment(
        id: Long?,
        title: String,
        accounts: List<*>,
    ): androidx.fragment.app.g0_2 {
        val holder = AccountsListHolder.instance.getApi()
        // The nullable id is passed by name, while title and accounts go in positionally.
        return holder.createFragment(title, accounts, id = id)
    }

    /**
     * Results come from the same accounts-list API instance that creates the fragment.
     */
    override fun accountsListResults() = AccountsListHolder.instance.getApi().results()

    /**
     * Each factory call returns a new object tagged with its interface's variant. Callers should
     * not expect the same instance back.
     */
    override fun refillMessagesActions(): BrokerDependencies2 = BrokerDependencies2(0)
    override fun refillNetworkActions(): BrokerDependencies2 = BrokerDependencies2(1)
    override fun refillSessionActions(): BrokerDependencies2 = BrokerDependencies2(2)
    override fun refillSuccessScreenActions(): BrokerDependencies2 = BrokerDependencies2(3)
    override fun repositAmplitudeActions(): BrokerDependencies2 = BrokerDependencies2(5)
    override fun repositAppActions(): BrokerDependencies2 = BrokerDependencies2(6)
    override fun repositConfigActions(): BrokerDependencies2 = BrokerDependencies2(7)
    override fun repositMessagesActions(): BrokerDependencies2 = BrokerDependencies2(8)
    override fun repositNetworkActions(): BrokerDependencies2 = BrokerDependencies2(9)
    override fun repositSessionActions(): BrokerDependencies2 = BrokerDependencies2(10)
    override fun getAmplitudeActions(): BrokerAppAmplitudeActions = BrokerDependencies2(12)
    override fun getErrorLogActions(): BrokerAppErrorLogActions = BrokerDependencies2(13)
    override fun surveysNetworkActions(): SurveysNetworkActions = BrokerDependencies2(15)
    override fun tariffsAppActions(): BrokerDependencies2 = BrokerDependencies2(17)
    override fun tariffsAmplitudeActions(): BrokerDependencies2 = BrokerDependencies2(18)
    override fun tariffsErrorLogActions(): BrokerDependencies2 = BrokerDependencies2(19)
    override fun tariffsMessagesActions(): BrokerDependencies2 = BrokerDependencies2(20)
    override fun tariffsNetworkActions(): BrokerDependencies2 = BrokerDependencies2(21)
    override fun userProfileAmplitudeActions(): BrokerDependencies2 = BrokerDependencies2(23)
    override fun userProfileConfigActions(): BrokerDependencies2 = BrokerDependencies2(24)
    override fun userProfileNetworkActions(): BrokerDependencies2 = BrokerDependencies2(25)
    override fun notificationPermissionActions(): BrokerDependencies2 = BrokerDependencies2(26)
    override fun userProfileSessionActions(): BrokerDependencies2 = BrokerDependencies2(27)
    /**
     * These three return BrokerActionsImpl built with their own numbers, not BrokerDependencies2.
     */
    override fun brokerAmplitudeActions(): BrokerActionsImpl = BrokerActionsImpl(27)
    override fun brokerAppActions(): BrokerActionsImpl = BrokerActionsImpl(28)
    override fun brokerConfigActions(): BrokerActionsImpl = BrokerActionsImpl(29)
    /**
     * A new holder is created on each call.
     */
    override fun actionsHolder(): BrokerActionsHolder = BrokerActionsHolder()

    // Intentionally does nothing with the error.
    override fun onErrorIgnored(throwable: Throwable) { }
}
