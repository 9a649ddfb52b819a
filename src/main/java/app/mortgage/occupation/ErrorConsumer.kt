/*
 * Routes an RmException to the error handling of one of many view models. The constructor pairs a
 * target object with an integer kind, and consume switches on that kind, casts target to the
 * matching type and runs that screen's steps: updating state, showing a message or error screen,
 * tracking analytics or navigating. Nothing checks the pairing when the consumer is built, so a
 * kind whose cast type does not match target throws ClassCastException at the first error.
 * WorkInfoInputViewModel builds one with kind 0 and passes it to each of its launchCoroutine
 * calls.
 */
package app.mortgage.occupation

import app.norleren.resources.NorlerenStrings
import ru.telvoro.core.utils.lce.simple.SimpleLceException
import privivo.onboarding2.PriviVoOnboardingViewModel
import garlavex.flow.GarlaVexViewModel
import garlavex.flow.AccrualsForFnsViewModel
import garlavex.flow.ScreenLambda
import banner2.CarouselBannerViewModel
import certificate.viewmodel.CertificateFilesViewModel
import certificate.viewmodel.CertificateOrderViewModel
import certificate2.CertificateStringIds
import changes.StateChange
import app.resources11.StringResources
import app.creditcard.detail.ActionDispatcher
import gardevel.GardeVelViewModel
import brasavo.viewmodel.ForgotPasswordBottomSheetState
import brasavo.viewmodel.BrasaVoCloseViewModel
import brasavo.viewmodel.BrasaVoMainViewModel
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import app.logging2.LoggerHolder
import app.notifications.core.showErrorTop
import sybeza.resources.SybeZaStringIds
import app.mitebex.PassportReviewViewModel
import app.mitebex.MiteBexViewModel
import app.mitebex.MiteBexViewModel2
import norleren.transfer.viewmodel.FundsListViewModel
import norleren.transfer.viewmodel.MainInfoViewModel
import norleren.transfer.viewmodel.TransferStateUpdater
import norleren.transfer.viewmodel.TransferViewModel
import popups.MellaLioPopup
import receipt.c2c.viewmodel.LegalReceiptViewModel
import state.reducers.StateUpdateFunction
import refinance.calculator.RefinanceCalculatorViewModel
import refinance.calculator.RefinanceEntryViewModel
import retrofit2.HttpException
import ru.telvoro.garlavex.presentation.model.GarlaVexStatesModel
import ru.telvoro.garlavex.presentation.model.GarlaVexViewState
import ru.telvoro.garlavex.presentation.model.AccrualsForFnsStatesModel
import ru.telvoro.garlavex.presentation.model.AccrualsForFnsViewState
import ru.telvoro.banner.presentation.model.CarouselBannersState
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.exception.ServerValidationException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.notification.domain.entity.TopNotification
import ru.telvoro.lantenex.presentation.model.obviTix.NsgObviTixViewState
import ru.telvoro.lantenex.presentation.model.single.LanteNexViewState
import ru.telvoro.lanroria.presentation.model.status.ErrorScreenModel
import ru.telvoro.norleren.presentation.model.MainInfoState
import ru.telvoro.valvorio.presentation.model.templatabletransactions.TortaniaTransactionsState
import selling.ActionLambda
import obvitix.ObviTixViewModel
import obvitix.LanteNexViewModel
import obvitix.ElreBexPurchaseViewModel
import singleinsuranceresources.LanteNexStringIds
import tariff.TariffViewModel
import app.templates.presenter.TortaniaTransactionsViewModel
import app.templates.presenter.TemplateLoadingViewModel
import lorvimex.viewmodel.LorviMexViewModel
import app.velrino.CyteLixViewModel
import app.resources8.ViennaIconIds
import app.openaccount.welcome.WelcomeViewModel

/** Handles an error for one of several view models, chosen by [kind]. */
class ErrorConsumer(
    val target: Any,
    val kind: Int,
) : ConsumerForAll {
    /**
     * Returns nothing and reads target only through the cast chosen by kind, so the kind alone
     * decides which view model type target must be.
     */
    override fun consume(error: RmException) {
        // Kinds are matched against literal values 0 to 28. Anything else, such as 29 or -1, falls
        // to the final banner branch, which sets BannersEmpty on a CarouselBannerViewModel rather
        // than an error state.
        when (kind) {
            // Kind 0 is the pairing WorkInfoInputViewModel uses: state is updated first, then the
            // router's showError is called with a null argument.
            0 -> (target as WorkInfoInputViewModel).run {
                updateState(ActionLambda(13))
                router.showError(null)
            }
            1 -> (target as LegalReceiptViewModel).updateState(ActionLambda(24))
            2 -> (target as GardeVelViewModel).updateState(ActionDispatcher(target, 27))
            // Only an HTTP status is recorded here. When innerException is a retrofit
            // HttpException its code() is sent, for example 503; any other or absent cause sends
            // -1. This kind changes no state.
            3 -> (target as MellaLioPopup).analyticsHandler.trackOfferServerErrorCode((error.innerException as? HttpException)?.code() ?: -1)
            4 -> {
                val closeViewModel = target as BrasaVoCloseViewModel
                closeViewModel.updateState(StateUpdateFunction(9))
                // The state update runs first, then the error handler shows the server-internal
                // error text resolved through resourceManager.
                closeViewModel.errorHandler.showError(closeViewModel.resourceManager.getString(StringResources.error_server_internal))
            }
            5 -> {
                val mainViewModel = target as BrasaVoMainViewModel
                // The error object itself goes to trackClick with the "status" label, before the
                // state update.
                mainViewModel.analyticsHandler.trackClick("status", error)
                mainViewModel.updateState(StateUpdateFunction(12))
            }
            6 -> (target as ForgotPasswordBottomSheetState).updateState(StateUpdateFunction(15))
            7 -> (target as PriviVoOnboardingViewModel).updateState(StateUpdateFunction(19))
            8 -> (target as ObviTixViewModel).run {
                // Kinds 8 and 9 build the same error content, the heart_broken icon with the
                // lantenex title and button strings, for two different view state types.
                updateState(NsgObviTixViewState.Error(image = ViennaIconIds.vienna_icon_heart_broken, title = resourceManager.getString(LanteNexStringIds.lantenex_error_title), buttonText = resourceManager.getString(LanteNexStringIds.lantenex_error_button_title)))
            }
            9 -> (target as LanteNexViewModel).run {
                updateState(LanteNexViewState.Error(image = ViennaIconIds.vienna_icon_heart_broken, title = resourceManager.getString(LanteNexStringIds.lantenex_error_title), buttonText = resourceManager.getString(LanteNexStringIds.lantenex_error_button_title)))
            }
            10 -> (target as ElreBexPurchaseViewModel).run {
                // A negative top notification with normal duration is shown before the state
                // update.
                router.showTopNotification(
                    TopNotification(
                        message = resourceManager.getString(LanteNexStringIds.lantenex_purchase_screen_error),
                        colors = TopNotification.Colors.Negative,
                        duration = Notification.Duration.Normal,
                    ),
                )
                updateState(StateUpdateFunction(23))
            }
            11 -> (target as TortaniaTransactionsViewModel).updateState(TortaniaTransactionsState.Error)
            // Kind 12 only closes the screen, with no state change or message.
            12 -> (target as TemplateLoadingViewModel).router.close()
            13 -> (target as GarlaVexViewModel).run {
                router.setProgressVisibility(false)
                // Kinds 13 and 14 hide progress first, then pass an ErrorState to state.m directly
                // instead of going through updateState.
                state.m(GarlaVexViewState.ErrorState(GarlaVexStatesModel.ErrorModel))
            }
            14 -> (target as AccrualsForFnsViewModel).run {
                router.setProgressVisibility(false)
                state.m(AccrualsForFnsViewState.ErrorState(AccrualsForFnsStatesModel.ErrorModel))
            }
            15 -> (target as TariffViewModel).run {
                // The whole error goes into the ErrorScreenModel, and logging happens after
                // navigation; kind 25 does the same for WelcomeViewModel.
                router.showErrorScreen(ErrorScreenModel(error))
                LoggerHolder.logError()
            }
            16 -> (target as MiteBexViewModel).run {
                updateState(ScreenLambda(5))
                router.showErrorMessage(SybeZaStringIds.sybeza_snackbar_error)
            }
            // Kinds 17 and 18 only show a message by string id, while kind 16 also updates state
            // before showing its message.
            17 -> (target as PassportReviewViewModel).router.showErrorMessage(SybeZaStringIds.sybeza_snackbar_error)
            18 -> (target as MiteBexViewModel2).router.showErrorMessage(SybeZaStringIds.sybeza_passport_scanner_error)
            19 -> (target as CyteLixViewModel).run {
                // The new state carries a failed Result that wraps a freshly built
                // SimpleLceException, so the incoming error is not passed on. The failure is
                // tracked after the state update.
                updateState(StateUpdate(ResultHolder(Result.failure(SimpleLceException("SimpleLceImpl error", null)))))
                analyticsEventHandler.trackFailure()
            }
            20 -> (target as FundsListViewModel).run {
                updateState(ScreenLambda(21))
                // Analytics records a screen show event keyed by the category's short title
                // resource, not an error event.
                analyticsHandler.trackShowScreenEvent(category.shortTitleRes)
            }
            21 -> (target as MainInfoViewModel).updateState(MainInfoState.ErrorState)
            22 -> (target as TransferViewModel).run {
                updateState(TransferStateUpdater(this, 1))
                analyticsHandler.trackEvent("payment_failed")
                // A non-empty server validation message is shown as is, otherwise the generic one.
                if (error is ServerValidationException && error.errorMessage.isNotEmpty()) {
                    // For example, a ServerValidationException whose errorMessage is "Limit
                    // exceeded" shows that text. One with an empty message, or any other
                    // RmException, shows the error_init_transfer string.
                    notificationInteractor.showErrorTop(error.errorMessage)
                } else {
                    notificationInteractor.showErrorTop(resourceManager.getString(NorlerenStrings.error_init_transfer))
                }
            }
            23 -> {
                // The string id is read before the cast and passed to showMessage as an id, not
                // resolved through resourceManager.
                val stringId = CertificateStringIds.brarivia_download_error
                (target as CertificateFilesViewModel).run {
                    updateState(StateChange(10))
                    router.showMessage(stringId)
                }
            }
            // Kind 24 only updates state, with no message or navigation.
            24 -> (target as CertificateOrderViewModel).updateState(StateChange(13))
            25 -> (target as WelcomeViewModel).run {
                router.showErrorScreen(ErrorScreenModel(error))
                LoggerHolder.logError()
            }
            26 -> (target as LorviMexViewModel).run {
                // Logging comes first, then the LorviMex screen is closed and the main screen
                // opened, in that order.
                LoggerHolder.logError()
                router.closeLorviMexScreen()
                router.openMainScreen()
            }
            27 -> (target as RefinanceCalculatorViewModel).run {
                // Kinds 27 and 28 show the same generic error text. Afterwards the calculator
                // hides progress, while the entry screen goes back.
                router.showErrorMessage(resourceManager.getString(StringResources.generic_error_msg))
                router.setProgressVisibility(false)
            }
            28 -> (target as RefinanceEntryViewModel).run {
                router.showErrorMessage(resourceManager.getString(StringResources.generic_error_msg))
                router.goBack()
            }
            else -> (target as CarouselBannerViewModel).state().m(CarouselBannersState.BannersEmpty)
        }
    }
}
