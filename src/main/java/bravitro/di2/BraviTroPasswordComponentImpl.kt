/*
 * Builds the password feature's objects from the supplied dependencies and the core component. The
 * api and router are fetched from deps once, on first use, and then reused. getConfig and
 * getDependencies construct a new view model on every call, and both pass in the cached router
 * through getRouter.
 */
package bravitro.di2

import device.DeviceInfo
import app.norromex.BraviTroDependencies
import app.ixtario.ui.AppHelper
import bravitro.cert.DigitalRubPassInputViewModel
import bravitro.cert.BraviTroPasswordViewModel
import esia.redirect.EsiaAuthResultParser
import mortgage.viewmodel.ViewModelHolder
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.jalvavan.BraviTroEventLogger
import ru.telvoro.digitalrublepassword.BraviTroCbrpmActions
import ru.telvoro.digitalrublepassword.BraviTroPasswordApi
import ru.telvoro.digitalrublepassword.BraviTroPasswordDependencies
import ru.telvoro.digitalrublepassword.di.BraviTroPasswordComponent
import ru.telvoro.digitalrublepassword.presentation.navigation.Router
import shared.AppError
import app.util.ext.GeneralUtils

class BraviTroPasswordComponentImpl(
    private val coreComponent: CoreComponent,
    jalvaVanComponent: AppHelper,
    private val deps: BraviTroPasswordDependencies
) : BraviTroPasswordComponent {

    /**
     * Resolved from deps on the first getApi call. Every later call returns that same object.
     */
    private val passwordApi by lazy { deps.getApi() }
    /**
     * Cached the same way, so every view model built by getConfig and getDependencies shares one
     * router.
     */
    private val passwordRouter by lazy { deps.getRouter() }

    /**
     * One logger, created on first use, is shared by every BraviTroPasswordViewModel built
     * here.
     */
    private val braviTroEventLogger by lazy { BraviTroEventLogger() }
    private val passwordHelper by lazy { deps.getCbrpmActions() }
    /**
     * The single repository handed to every BraviTroPasswordViewModel that getConfig builds.
     */
    private val passwordRepository by lazy { deps.getCertificateRepository() }
    private val cbrpmEventStore by lazy { deps.getCbrpmActions() }

    override fun getApi(): BraviTroPasswordApi {
        return passwordApi
    }

    override fun getRouter(): Router {
        return passwordRouter
    }

    /**
     * A new view model on each call. The repository, router and logger are shared, while the
     * parser and the BraviTroDependencies wrapper are new each time.
     */
    override fun getConfig(): BraviTroPasswordViewModel {
        // The device model name is read from DeviceInfo on each call. Error tracking is bound to
        // AppError.DIGITAL_RUBLE_PASSWORD.
        return BraviTroPasswordViewModel(
            passwordRepository,
            getRouter(),
            deps.getCbrpmActions(),
            braviTroEventLogger,
            EsiaAuthResultParser(),
            GeneralUtils.getTracker(AppError.DIGITAL_RUBLE_PASSWORD),
            BraviTroDependencies(
                coreComponent.resourceManager, deps.getTlsRepository()
            ),
            DeviceInfo.getDeviceModelName(),
            deps.getEsiaRepository(),
            deps.getRecoveryRepository()
        )
    }

    override fun getDependencies(): DigitalRubPassInputViewModel {
        // A new instance per call, each with its own ViewModelHolder(9) and the shared router.
        return DigitalRubPassInputViewModel(
            ViewModelHolder(9),
            deps.getCbrpmActions(),
            getRouter()
        )
    }

    /**
     * Asks deps on every call instead of caching the result, unlike getApi and getRouter.
     */
    override fun getCbrpmActions(): BraviTroCbrpmActions {
        return deps.getCbrpmActions()
    }
}
