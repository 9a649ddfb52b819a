/*
 * Turns a failed coroutine's RmException into the right reaction for the view model that owns it.
 * consume switches on lambdaId, casts viewModel to the one concrete type that id belongs to, then
 * updates its state, routes, shows a notification or sends analytics. The caller must pair each id
 * with a matching view model, because a mismatched pair fails at the unchecked cast with
 * ClassCastException before any side effect. Ids 0 to 28 each have their own branch, and every
 * other value, negatives included, falls to the self-employed occupation handler. Each branch
 * returns after its own steps, so only one handler runs per failure.
 */
package app.callbacks3

import melvolio.personalinfo.AgreementViewModel
import melvolio.personalinfo.GarriTroCardViewModel
import melvolio.personalinfo.PersonalInfoStateLambda
import melvolio.personalinfo.PersonalInfoViewModel
import belbevik.StringResources
import app.zalvoria.viewmodel.StateUpdater
import app.carddelivery.mapping2.SearchAddressViewModel
import app.belbevo.BraviTroFenviRixViewModel
import app.jalvavan.resources.JalvaVanStrings
import app.brametro.ZalviNixStrings
import app.loadfile.LoadFileViewModel
import app.loadfile.UiStateLambda
import app.logging2.LogBroadcaster
import app.mortgage.occupation.OccupationInputViewModel
import app.mortgage.occupation.SelfEmployedInnViewModel
import app.mortgage.occupation.SelfEmployedOccupationViewModel
import app.notifications.core.showErrorTopDefault
import app.ixmeza.PrireLixStrings
import app.payment.providers.ProvidersViewModel
import app.renraria.RenraRiaStrings
import app.zenlator.ZenlaTorStrings
import app.selling.ActionLambda
import app.welvador.WelvaDorViewModel
import app.connection.StringUtils
import app.messages.Utils2
import app.prideno.statemutators.StateReducer
import a2a.di.A2aStringIds
import a2a.transfer2.A2ATransferBase
import a2a.transfer2.BelnoLorViewModel
import calriro.presentation.CalriRoViewModel
import valnovia.documents.ScreenLambdas
import gartero.ui.util.ResultHolder
import gartero.ui.util.ResultStateLambda
import cardpin.api.CardPinStrings
import cardpin.presentation.CardPinViewModel
import cardpin.presentation.ViewStateUpdater
import tortezo.presentation.CardBlockViewModel
import brarera.integration.BrareRaStrings
import bribetor.BribeTorViewModel
import belmerix.BelmeRixConfirmViewModel
import brarelin.datepicker.BrareLinDatePickerViewModel
import bravitro.closing.BraviTroAccountClosingViewModel
import bravitro.closing.BraviTroTransferForClosingViewModel
import bravitro.closing.BraviTroUnblockForClosingViewModel
import sybeza.resources.SybeZaStringIds
import prirelix.viewmodel.CommissionDescriptionViewModel
import prirelix.viewmodel.PrireLixViewModel
import prirelix.viewmodel.RequestPremiumViewModel
import renraria.viewmodel.RenraRiaViewModel
import profile.viewmodel.ProfileViewModel
import torvavo.SignViewModel
import tariffs.presentation.ValdeTorViewModel2
import ru.telvoro.a2a.domain.entity.TransactionSourceEntity
import ru.telvoro.calriro.presentation.model.CalriRoViewState
import ru.telvoro.belbevik.presentation.model.AgreementState
import ru.telvoro.carddeliveryv2.presentation.navigation.Router as CardDeliveryRouter
import ru.telvoro.tortezo.presentation.navigation.Router
import ru.telvoro.brarera.presentation.viewmodel.close.ClosingState
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.exception.ServerValidationException
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import ru.telvoro.zalvinix.domain.entity.BraviTroAccountStatusChangeEntity
import ru.telvoro.brarelin.presentation.model.datepicker.BrareLinDatePickerState
import ru.telvoro.lanroria.presentation.model.status.ErrorScreenModel
import ru.telvoro.prirelix.presentation.model.CommissionDescriptionState
import ru.telvoro.prirelix.presentation.model.PrireLixState
import ru.telvoro.renraria.infrastructure.exception.GetProductCategoriesException
import ru.telvoro.renraria.presentation.model.RenraRiaState
import ru.telvoro.valdetor.presentation.model.ValdeTorUiState
import ru.telvoro.dorlevan.presentation.model.welvador.WelvaDorState

/**
 * Error handler shared by several view models; [lambdaId] selects the handling.
 */
class ViewModelErrorCallback(
    val viewModel: BaseViewModel<*, *>,
    val lambdaId: Int
) : ConsumerForAll {
    /**
     * rmException is read only by branches 1, 3, 12 and 16; every other branch reacts the same way
     * whatever went wrong.
     */
    override fun consume(rmException: RmException) {
        when (lambdaId) {
            // Paired with the DoneClick launch in CurrencySelectorViewModel: StateReducer(21)
            // follows the StateReducer(20) applied before the launch, then the user returns to
            // settings and the change-currency error is shown.
            0 -> {
                val viewModel = this.viewModel as CurrencySelectorViewModel
                viewModel.updateState(StateReducer(21))
                viewModel.router.openSettings()
                viewModel.notificationInteractor.showErrorTopDefault(
                    message = viewModel.resourceManager.getString(ZenlaTorStrings.zenlator_change_currency_error)
                )
                return
            }
            1 -> {
                val viewModel = this.viewModel as RenraRiaViewModel
                // The server's own description is used only when the inner exception is a
                // GetProductCategoriesException with a non-null errorDescription; any other inner
                // exception, or none, gives the generic loading-error text.
                val exception =
                    (rmException.getInnerException() as? GetProductCategoriesException)?.errorDescription
                        ?: viewModel.resourceManager.getString(RenraRiaStrings.renraria_loading_error_description)
                viewModel.updateState(
                    RenraRiaState.Error(
                        exception
                    )
                )
                // isRetried is set after the error state is pushed, and the analytics event is
                // always named error and carries the view model's source.
                viewModel.isRetried = true
                viewModel.amplitudeEventHandler.trackEvent(
                    "error",
                    viewModel.source
                )
                return
            }
            2 -> {
                // This branch only changes state, with ScreenLambdas(10); it shows no message and
                // does not navigate.
                val viewModel = this.viewModel as ProfileViewModel
                viewModel.updateState(ScreenLambdas(10))
                return
            }
            3 -> {
                val viewModel = this.viewModel as SignViewModel
                // The whole exception goes into the error screen model, and a log broadcast
                // follows the navigation.
                viewModel.router.openErrorScreen(ErrorScreenModel(rmException))
                LogBroadcaster.broadcast()
                return
            }
            4 -> {
                val viewModel = this.viewModel as WelvaDorViewModel
                // disputeAvailable is read when the failure arrives, so the error state keeps
                // whatever value the view model holds at that moment.
                val disputeAvailable = viewModel.disputeAvailable
                viewModel.updateState(WelvaDorState.Error(disputeAvailable))
                return
            }
            5 -> {
                val viewModel = this.viewModel as BraviTroFenviRixViewModel
                // Screen params are built from a fresh Error entity, not from rmException, so they
                // do not depend on the failure; the local named exception holds those params.
                val exception = viewModel.toScreenParams(BraviTroAccountStatusChangeEntity.Error())
                viewModel.router.showStatusScreen(exception)
                return
            }
            // Branches 6, 8, 9, 18 and 19 only swap in a fixed error state object, with no
            // message, navigation or analytics.
            6 -> {
                val viewModel = this.viewModel as BrareLinDatePickerViewModel
                viewModel.updateState(BrareLinDatePickerState.ErrorState)
                return
            }
            7 -> {
                val viewModel = this.viewModel as LoadFileViewModel
                // UiStateLambda(1) is applied before the snackbar; the selector differs per
                // branch, as branch 10 passes 12 to the same class.
                viewModel.updateState(UiStateLambda(1))
                viewModel.router.showSnackbar(SybeZaStringIds.sybeza_snackbar_error)
                return
            }
            8 -> {
                val viewModel = this.viewModel as CommissionDescriptionViewModel
                viewModel.updateState(CommissionDescriptionState.Error)
                return
            }
            9 -> {
                val viewModel = this.viewModel as PrireLixViewModel
                viewModel.updateState(PrireLixState.ErrorState)
                return
            }
            10 -> {
                val viewModel = this.viewModel as RequestPremiumViewModel
                val analyticsHandler = viewModel.analyticsHandler
                // Analytics goes out first, with the handler's entry point and a fixed error
                // value; state selector 12 and the top error banner follow.
                analyticsHandler.amplitudeActions.sendEvent(
                    "Premium_Banking_Error",
                    mapOf(
                        "entry_point" to analyticsHandler.entryPoint,
                        "error" to "failed_to_send_application"
                    )
                )
                viewModel.updateState(UiStateLambda(12))
                val message = viewModel.resourceManager.getString(
                    PrireLixStrings.prirelix_send_request_error_message
                )
                viewModel.notificationInteractor.showErrorTopDefault(message)
                return
            }
            11 -> {
                val viewModel = this.viewModel as BelmeRixConfirmViewModel
                // The failure result carries a fixed text and null rather than rmException, so
                // what reaches the state does not depend on the exception; analytics is tracked
                // after the state update.
                val simpleLceImpl = Utils2.failureResult("SimpleLceImpl error", null)
                val resultHolder = ResultHolder(simpleLceImpl)
                viewModel.updateState(ResultStateLambda(resultHolder))
                viewModel.analyticsEventHandler.trackError()
                return
            }
            12 -> {
                val viewModel = this.viewModel as CardPinViewModel
                viewModel.analyticsTracker.trackError()
                // The server text is shown only when rmException is a ServerValidationException
                // whose errorMessage is non-null and accepted by StringUtils.hasText; otherwise
                // the generic card PIN error is used. Example: a plain RmException, or a
                // validation exception with a null message, falls back to the generic text.
                val message = (rmException as? ServerValidationException)
                    ?.errorMessage
                    ?.takeIf { StringUtils.hasText(it) }
                    ?: viewModel.resourceManager.getString(CardPinStrings.cardpin_v2_unknown_error_message)
                viewModel.notificationInteractor.showErrorTopDefault(message)
                // The error is tracked before the banner, and ViewStateUpdater(0) is applied last.
                viewModel.updateState(ViewStateUpdater(0))
                return
            }
            13 -> {
                val viewModel = this.viewModel as CardBlockViewModel
                // showError is called on the Router type with the view model's router as its
                // argument, then ViewStateUpdater(8) follows; branch 14 uses the same updater
                // class with selector 10.
                Router.showError(viewModel.router)
                viewModel.updateState(ViewStateUpdater(8))
                return
            }
            14 -> {
                val viewModel = this.viewModel as ProvidersViewModel
                viewModel.updateState(ViewStateUpdater(10))

                return
            }
            // Logs are broadcast before navigation; openUrl receives a localized message chosen by
            // configActions.isReturn(), the return wording when true and the close wording
            // otherwise.
            15 -> {
                val viewModel = this.viewModel as BribeTorViewModel
                LogBroadcaster.broadcast()
                
                val navigator = viewModel.router
                val resourceManager = viewModel.resourceManager
                navigator.openUrl(
                    if (viewModel.configActions.isReturn()) {
                        resourceManager.getString(BrareRaStrings.ccactive_installments_unable_to_return_finally)
                    } else {
                        resourceManager.getString(BrareRaStrings.ccactive_installments_unable_to_close_finally)
                    }
                )
                
                // Precondition: stateData must be a ClosingState.PreClosingState.Term when the
                // failure arrives; any other state throws ClassCastException here, after the
                // navigation above has already happened.
                val nonNullData = viewModel.stateData as ClosingState.PreClosingState.Term
                // StateUpdater rebuilds the state from that term, with false and selector 14.
                viewModel.updateState(
                    StateUpdater(
                            nonNullData,
                            false,
                            14
                    )
                )
                
                return
            }
            16 -> {
                val viewModel = this.viewModel as BelnoLorViewModel
                // Loading is cleared before navigating; openUrl gets the exception's localized
                // message, or the template-creation error text when that message is null.
                viewModel.setLoading(false)
                val navigator = viewModel.router
                val openUrl = rmException.localizedMessage
                    ?: viewModel.resourceManager.getString(A2aStringIds.a2a_template_create_error)
                navigator.openUrl(openUrl)
                return
            }
            17 -> {
                // The cast is to A2ATransferBase, so any view model of that type can own this id.
                // A BankIdSource transaction logs transfer_unavailable through trackErrorEvent
                // with no extra data, every other source uses trackTransferError, and both then
                // call showTransferError.
                val viewModel = this.viewModel as A2ATransferBase
                val transactionTrigger = viewModel.transactionSource
                val analytics = viewModel.amplitudeAnalytics
                if (transactionTrigger is TransactionSourceEntity.BankIdSource) {
                    analytics.trackErrorEvent("transfer_unavailable", null)
                } else {
                    analytics.trackTransferError("transfer_unavailable")
                }
                viewModel.showTransferError()
                return
            }
            18 -> {
                val viewModel = this.viewModel as CalriRoViewModel
                viewModel.updateState(CalriRoViewState.Error)
                return
            }
            19 -> {
                val viewModel = this.viewModel as ValdeTorViewModel2
                viewModel.updateState(ValdeTorUiState.Error())
                return
            }
            20 -> {
                // The state switches to ErrorState before analytics. The analytics map joins card
                // info from interactor.getCardInfo(), held in a local named bankId, with the
                // recipient and delivery fields from flowInfo; the entry point and error value are
                // fixed.
                val viewModel = this.viewModel as AgreementViewModel
                viewModel.updateState(AgreementState.ErrorState)
                val bankId = viewModel.interactor.getCardInfo()
                val analytics = viewModel.amplitudeActions
                val fillFlowInfo = viewModel.flowInfo
                analytics.sendEvent(
                    "DC_Supplementary_Error",
                    mapOf(
                        "entry_point" to "Storefront",
                        "gpc" to bankId.gpc,
                        "lpc" to bankId.lpc,
                        "card_name" to bankId.cardName,
                        "error" to "failed_to_open_application",
                        "recipient_type" to fillFlowInfo.recipientType,
                        "take_the_card" to fillFlowInfo.takeTheCard,
                        "delivery_method" to fillFlowInfo.deliveryMethod
                    )
                )
                return
            }
            21 -> {
                val viewModel = this.viewModel as GarriTroCardViewModel
                // This branch sends the same event name as branches 20 and 22, but the banner
                // comes first and the recipient, delivery and take-the-card values are fixed
                // literals instead of flow data; the error value is validation_error.
                viewModel.notificationInteractor.showErrorTopDefault(
                    message = viewModel.resourceManager.getString(StringResources.additional_card_registration_common_error_description)
                )
                // This branch passes PersonalInfoStateLambda(5) while branch 22 passes 14: the two
                // share a lambda class and differ only by selector.
                viewModel.updateState(PersonalInfoStateLambda(5))

                val bankId = viewModel.personalInfoInteractor.getCardInfo()
                val analytics = viewModel.amplitudeActions
                analytics.sendEvent(
                    "DC_Supplementary_Error",
                    mapOf(
                        "entry_point" to "Storefront",
                        "error" to "validation_error",
                        "gpc" to bankId.gpc,
                        "lpc" to bankId.lpc,
                        "card_name" to bankId.cardName,
                        "take_the_card" to "recipient",
                        "delivery_method" to "unknown",
                        "recipient_type" to "new"
                    )
                )
                return
            }
            22 -> {
                // Banner first, then PersonalInfoStateLambda(14), then an analytics event that
                // carries only the card fields and passport_verification_error.
                val viewModel = this.viewModel as PersonalInfoViewModel
                viewModel.notificationInteractor.showErrorTopDefault(
                    message = viewModel.resourceManager.getString(StringResources.additional_card_registration_common_error_description)
                )
                viewModel.updateState(PersonalInfoStateLambda(14))

                val bankId = viewModel.personalInfoInteractor.getCardInfo()
                val analytics = viewModel.amplitudeActions
                analytics.sendEvent(
                    "DC_Supplementary_Error",
                    mapOf(
                        "entry_point" to "Storefront",
                        "gpc" to bankId.gpc,
                        "lpc" to bankId.lpc,
                        "card_name" to bankId.cardName,
                        "error" to "passport_verification_error"
                    )
                )
                return
            }
            23 -> {
                val viewModel = this.viewModel as BraviTroAccountClosingViewModel
                // Loading is hidden before the error status screen opens; all three texts come
                // from resources, and the exit button reuses the account-blocking text.
                viewModel.hideLoading()
                val resourceManager = viewModel.resourceManager
                viewModel.router.openStatusScreen(BraviTroStatusScreenParams(
                    type = BraviTroStatusScreenParams.ScreenType.ERROR,
                    title = resourceManager.getString(ZalviNixStrings.zalvinix_account_closing_error_status_title),
                    subtitle = resourceManager.getString(ZalviNixStrings.zalvinix_account_closing_error_status_details),
                    buttonText = resourceManager.getString(ZalviNixStrings.zalvinix_account_blocking_status_exit_button_text),
                ))
                return
            }
            24 -> {
                // Branches 24 and 25 differ only in the cast type: both show the refresh-balance
                // error message with the flag true.
                val viewModel = this.viewModel as BraviTroTransferForClosingViewModel
                viewModel.router.showErrorMessage(
                    viewModel.resourceManager.getString(JalvaVanStrings.jalvavan_error_refresh_balance),
                    true
                )
                return
            }
            25 -> {
                val viewModel = this.viewModel as BraviTroUnblockForClosingViewModel
                viewModel.router.showErrorMessage(
                    viewModel.resourceManager.getString(JalvaVanStrings.jalvavan_error_refresh_balance),
                    true
                )
                return
            }
            26 -> {
                // This branch only navigates, through the card-delivery Router's showError, and
                // leaves the state as it was.
                val viewModel = this.viewModel as SearchAddressViewModel
                CardDeliveryRouter.showError(viewModel.router)
                return
            }
            27 -> {
                // Branches 27, 28 and the fallback share one shape: an ActionLambda state change
                // (selectors 3, 7 and 11) followed by router.showError(null).
                val viewModel = this.viewModel as OccupationInputViewModel
                viewModel.updateState(ActionLambda(3))
                viewModel.router.showError(null)
                return
            }
            28 -> {
                val viewModel = this.viewModel as SelfEmployedInnViewModel
                viewModel.updateState(ActionLambda(7))
                viewModel.router.showError(null)
                return
            }
            else -> {
                // Any id not matched above lands here, so a view model given an id with no branch
                // of its own is cast to SelfEmployedOccupationViewModel and throws unless it is
                // that type.
                val viewModel = this.viewModel as SelfEmployedOccupationViewModel
                viewModel.updateState(ActionLambda(11))
                viewModel.router.showError(null)
                return
            }
        }
    }
}
