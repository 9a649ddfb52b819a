/*
 * Builds the EldaLin feature's objects from the app core dependencies and the feature's own deps.
 * The api, router, repository and analytics handler are held in capture delegates and reused by
 * every getter. The view model is the only object assembled fresh on each request. File picking
 * and the view model's storage argument both come straight from deps.getStorageProvider().
 */
package app.promotion

import app.common.lazy.capture
import app.mitetec.AppCoreDependencies
import eldalin.viewmodel.EldaLinViewModel
import ru.telvoro.eldalin.FilePickerActions
import ru.telvoro.eldalin.EldaLinApi
import ru.telvoro.eldalin.EldaLinDependencies
import ru.telvoro.eldalin.di.EldaLinComponent
import ru.telvoro.eldalin.domain.repo.EldaLinRepository
import ru.telvoro.eldalin.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.eldalin.presentation.navigation.Router
import eldano.EldaLinRepositoryImpl

class EldaLinComponentImpl(
    private val coreComponent: AppCoreDependencies,
    private val deps: EldaLinDependencies
) : EldaLinComponent {
    private val api by capture { EldaLinApi(coreComponent.networkActions) }
    private val router by capture { Router(coreComponent.flowManager) }
    /**
     * The repository is built over the same captured api that getEldaLinApi returns.
     */
    private val repository: EldaLinRepository by capture {
        EldaLinRepositoryImpl(
            api
        )
    }
    private val filePicker by capture { deps.getStorageProvider() }

    /**
     * Analytics events go through the core analytics instance.
     */
    private val analyticsHandler by capture { AmplitudeAnalyticsEventHandler(coreComponent.analytics) }

    override fun getEldaLinApi(): EldaLinApi = api

    override fun getRouter(): Router = router

    /**
     * Each call returns a new view model, but the repository, router and analytics handler are
     * shared with every other caller of this component.
     */
    override fun getNavigationDeps(): EldaLinViewModel {
        return EldaLinViewModel(
            repository,
            getRouter(),
            analyticsHandler,
            deps.getStorageProvider()
        )
    }

    override fun getFilePickerActions(): FilePickerActions = deps.getStorageProvider()
}
