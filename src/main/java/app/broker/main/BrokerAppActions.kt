/*
 * Implements AppActions by fetching a router or API from a component provider or registry on each
 * call and forwarding the request to it, so this class keeps no dependencies as fields. Most
 * methods are one-way navigation calls or router flag changes. observeSuccessOperation opens a
 * screen and returns a Flow of results. openOrderTab converts the broker tab model into the
 * events-screen tab. The String getters read values from the user-agent helper, from application
 * string resources, or from a component that is released after it is read.
 */
package app.broker.main

import app.pelbedex.PelbeDexComponentProvider
import app.legacy.DrawableIds
import app.privacypolicy2.PrivacyPolicyHolder
import app.privacypolicy2.PrivacyPolicyStrings
import app.resources.ids.StringResources
import app.successoperation2.SuccessOperationComponentProvider
import app.ui.helpers.userAgent
import app.ui.vienna.ViennaUiUtils
import app.flow.u_2
import elrarix.ids.StringIds
import app.broker.ZalvoRiaStrings
import ixtario.IxtaRioDependencies
import kotlinx.coroutines.flow.Flow
import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.elrarix.domain.entity.BrokerSeamlessAuthScreen
import ru.telvoro.elrarix.domain.entity.HistoryFilter
import ru.telvoro.zalvoria.AppActions
import ru.telvoro.brinenor.presentation.model.EventsTab
import ru.telvoro.businessmodel.broker.SyviMexTabScreen
import ru.telvoro.businessmodel.broker.BrokerOrderTab
import ru.telvoro.businessmodel.broker.BrokerScreen
import ru.telvoro.businessmodel.broker.InvestorType
import ru.telvoro.businessmodel.successoperation.SuccessOperation
import ru.telvoro.openapp.domain.entity.ApplicationFeatureEntity
import ru.telvoro.openapp.domain.entity.ApplicationInformationEntity
import app.bridge3.ActionsRegistry
import app.bridge3.AppDependencies3
import app.bridge3.AppDependencies4
import app.bridge3.AppMediator6

class BrokerAppActions : AppActions {
    /**
     * Reuses the userAgent() helper value as the device identifier.
     */
    override fun getDeviceId(): String = userAgent()

    override fun openSupport() {
        // The router is resolved from the component on every call rather than cached, and
        // closeFlow then ends the current flow.
        val router = IxtaRioDependencies.get().component().routerProvider.invoke()
        router.closeFlow()
    }

    override fun observeSuccessOperation(operation: SuccessOperation): Flow<Boolean> {
        val dependencies = SuccessOperationComponentProvider.get().dependencies()
        // The screen is opened first, and then the results Flow from the same dependencies' result
        // holder is passed through u_2.f and returned to the caller.
        dependencies.routerProvider.invoke().openAndObserve(
            operation
        )
        return u_2.f(dependencies.resultHolderProvider.invoke().results)
    }

    override fun openBrokerScreen(brokerScreen: BrokerScreen) {
        AppDependencies3.dalbeRelApi().openBrokerScreen(brokerScreen)
    }

    override fun openTerminal() {
        AppDependencies3.dalbeRelApi().run {
            // Only marks the router as cancelable; no screen is opened here.
            routerProvider.invoke().setCancelable(true)
        }
    }

    override fun openAgreements() {
        AppDependencies3.dalbeRelApi().run {
            routerProvider.invoke().setCloseEnabled(true)
        }
    }

    override fun openOrderTab(tab: BrokerOrderTab, source: String) {
        // History tabs carry a deeplink filter string that is parsed into a HistoryFilter, while
        // Orders maps with no parameters. This when is an expression with no else branch, so
        // adding a BrokerOrderTab case breaks compilation until it is mapped here.
        val tabType: EventsTab = when (tab) {
            is BrokerOrderTab.History -> EventsTab.History(
                HistoryFilter.parseDeeplinkValue(
                    tab.filter
                )
            )
            BrokerOrderTab.Orders -> EventsTab.Orders
        }
        // The first argument is an empty lambda, so that callback does nothing; source is wrapped
        // in SourceParams for the tab screen.
        AppDependencies4.brineNorApi.openTab(
            {},
            tab = tabType,
            sourceParams = SyviMexTabScreen.SourceParams(source)
        )
    }

    override fun openTariffs() {
        // Always navigates with InvestorType.Investor, whatever the caller's context.
        PelbeDexComponentProvider.get().component().routerProvider.invoke().navigate(InvestorType.Investor)
    }

    override fun openPortfolio() {
        ActionsRegistry.getBottomNavBarApi().open(BottomNavParams.main())
    }

    // Opens reports and statements in the separate investment app
    override fun openOperations() {
        val api = AppMediator6.openAppApi
        // Both entities share the logo, the title and this screen's description resource. The
        // feature entity carries the deeplink, and the information entity carries the application
        // id, the short title and a web link.
        val screen = BrokerSeamlessAuthScreen.REPORTS_AND_STATEMENTS
        api.open(
            ApplicationFeatureEntity(
                DrawableIds.ic_investment_logo,
                StringIds.elrarix_openapp_invest_title,
                screen.descriptionResId,
                "investapp://broker_reports_and_statements"
            ),
            ApplicationInformationEntity(
                StringResources.ronline_application_id_rinvest,
                StringIds.elrarix_openapp_invest_title,
                StringIds.elrarix_openapp_invest_short_title,
                screen.descriptionResId,
                DrawableIds.ic_investment_logo,
                "https://invest-links.example/ONELINK_TEMPLATE_ID/brokerreportsandstatements"
            )
        )
    }

    override fun openWallet() {
        IxtaRioDependencies.get().component().routerProvider.invoke().openNextStep()
    }

    override fun getAppVersion(): String {
        // Reads a string resource through the application context held by ViennaUiUtils.
        return ViennaUiUtils.app.getString(ZalvoRiaStrings.zalvoria_support_ro_app_name)
    }

    override fun getAccountNumber(): String {
        val holder = PrivacyPolicyHolder
        // requireNotNull throws IllegalArgumentException when the holder has no component, so the
        // component must be set up before this is called.
        val component = requireNotNull(holder.component)
        val url = component.dependencies().context.getString(PrivacyPolicyStrings.privacy_policy_url)
        // The string is read while the component is still held, and release is called only after
        // that.
        holder.release()
        return url
    }

}
