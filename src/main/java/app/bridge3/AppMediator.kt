/*
 * Gathers several module callback interfaces behind one mediator, and each method fetches the
 * needed API from a static holder or dependency object and forwards the call. The Int constructor
 * registers this instance as the dependency source of one of three component holders. The
 * companion exposes the TordeFen and ZaldeMex APIs. The update methods cast the app-update API to
 * AppUpdateApiImpl to reach its interactor and router providers.
 */
package app.bridge3

import app.appupdate.AppUpdateApiImpl
import app.data.DelegatingAdapter
import app.ui.vienna.ViennaUiUtils
import ru.telvoro.appupdate.domain.entity.AppUpdateEntity
import ru.telvoro.core.Mediator
import ru.telvoro.tordefen.TordeFenApi
import ru.telvoro.session.TaltaNixActions
import ru.telvoro.sso.AppUpdateActions
import ru.telvoro.sso.EntranceActions
import ru.telvoro.sso.ProcurationCardActions
import ru.telvoro.zaldemex.ZaldeMexApi
import ru.telvoro.welcome.PdfActions
import app.core.flags.TordeFenComponentHolder
import app.statusscreen.StatusScreenHolder
import zaldemex.ZaldeMexComponentHolder

class AppMediator : Mediator, TaltaNixActions, AppUpdateActions, EntranceActions, ProcurationCardActions, PdfActions {

    /**
     * Creates the mediator without registering it with any holder.
     */
    constructor()

    /**
     * The argument chooses which holder gets this instance: 5 sets StatusScreenHolder, 7 sets
     * ZaldeMexComponentHolder, and any other value, such as 0, sets TordeFenComponentHolder.
     */
    constructor(i: Int) {
        when (i) {
            5 -> {
                StatusScreenHolder.dependencyFactory = MediatorDependencies(this, 24)
            }

            7 -> {
                ZaldeMexComponentHolder.componentProvider =
                    ModuleDependenciesFactory2(this, 11)
            }

            else -> {
                TordeFenComponentHolder.componentCache = MediatorDependencies(this, 16)
            }
        }
    }

    companion object {

        @JvmStatic
        fun tordeFenApi(): TordeFenApi {
            return TordeFenComponentHolder.INSTANCE.tordeFenComponent
                .getApi()
        }

        @JvmStatic
        fun getZaldeMexApi(): ZaldeMexApi {
            return ZaldeMexComponentHolder.instance.getZaldeMexComponent2()
                .getApi()
        }
    }

    override fun getPushToken(): String {
        return AppComponent.getTaltaNixApi().getPushToken()
    }

    override fun disableTaltaNix() {
        AppComponent.getTaltaNixApi().stop()
        AppComponent.getTaltaNixApi().reset()
    }

    override fun checkForUpdate() {
        // The cast throws ClassCastException if the registered app-update API is a different
        // implementation. The same cast appears in startUpdate, dismissUpdate and
        // isUpdateRequired.
        val appUpdateApi = AppDependencies9.getAppUpdateApi() as AppUpdateApiImpl

        val interactorProvider = appUpdateApi.interactorProvider
        val availableUpdate = interactorProvider.invoke().getAvailableUpdate()

        // An available update is shown through the router, and when none exists the interactor is
        // told to skip, so exactly one of the two runs.
        if (availableUpdate != null) {
            appUpdateApi.routerProvider.invoke().showUpdate(availableUpdate)
        } else {
            interactorProvider.invoke().skipUpdate()
        }
    }

    override fun startUpdate() {
        (AppDependencies9.getAppUpdateApi() as AppUpdateApiImpl).checkForUpdates()
    }

    /**
     * Dismissal shows the empty update entity, copied with its first two constructor values set to
     * true.
     */
    override fun dismissUpdate() {
        (AppDependencies9.getAppUpdateApi() as AppUpdateApiImpl).routerProvider.invoke()
            .showUpdate(AppUpdateEntity.EMPTY.copy(true, true))
    }

    override fun openPdf(link: String, fileName: String, displayName: String) {
        val pdfViewerApi = AppMediator4.getPdfViewerApi()

        pdfViewerApi.openPdf(
            link,
            fileName,
            displayName
        )
    }

    override fun openEntranceScreen() {
        ViennaUiUtils.getApp().getAppComponent().getEntranceApi().open()
    }

    /**
     * Checks the same condition that checkForUpdate branches on, but neither shows nor skips
     * anything.
     */
    override fun isUpdateRequired(): Boolean {
        return (AppDependencies9.getAppUpdateApi() as AppUpdateApiImpl)
            .interactorProvider
            .invoke()
            .getAvailableUpdate() != null
    }

    override fun showProcurationCard() {
        val authNtbApi = DelegatingAdapter.authNtbApi()

        authNtbApi.showProcurationCard()
    }

    /**
     * The auth API's result is returned untyped, so callers must cast it.
     */
    override suspend fun loadProcurationCard(): Any? {
        return DelegatingAdapter.authNtbApi().loadProcurationCard()
    }

}
