/*
 * Applies screen-specific failure handling for an RmException: consume chooses a branch by the
 * integer errorCase and casts the stored view model to the type that branch expects. Each branch
 * then acts on that view model, resetting or replacing its state, showing a message, navigating,
 * queuing a command or reporting to analytics or a logger. The case number and the view model must
 * be paired when the consumer is built, as CardInformationViewModel does with case 0; a mismatched
 * pair makes the cast throw ClassCastException. Values 0 to 28 have their own branches, and every
 * other value, negative ones included, is treated as IxberixViewModel.
 */
package app.tortezo.viewmodel

import app.accountdetails2.AccountDetailsViewModel
import app.transfers.mapping.AccrualsBlockViewModel
import solmelin.bankrecipient.SelectBankRecipientViewModel
import app.valvinex.ValviNexLevelsViewModel
import app.compose.screens8.BiometricsWelcomeViewModel
import dalberel.presentation.viewmodel.DalbeRelInProgressViewModel
import dalberel.presentation.viewmodel.BrokerWarningViewModel
import dalberel.presentation.viewmodel.ClosingStateViewModel
import dalberel.presentation.viewmodel.OnboardingConfirmStepViewModel
import dalberel.presentation.viewmodel.OnboardingFinalStepViewModel
import dalberel.presentation.viewmodel.OnboardingStartViewModel
import dranevia.presentation.flow.RefillViewModel
import tortezo.StringIds
import app.multistep.ChartStateEvent
import chart.presentation.ChartViewModel
import app.resources11.StringResources
import app.coroutine4.AutoUpdateViewModel
import app.coroutine4.IxberixViewModel
import app.insurance.retail.InsuranceRetailViewModel
import insurance.InsurerContactsViewModelHolder
import app.insurance.retail.ReissuePolicyViewModel
import norbetix.PelmeNiaViewModel
import app.braritix.PelmeNiaStrings
import zalrera.survey.edit.EditSurveyAnswersViewModel
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import logging.Logger
import openloan.proposals.OpenLoanPropositionsViewModel
import app.openloan.res.OpenLoanStringIds
import tortezo.state.InformationState
import ru.telvoro.dranevia.presentation.model.RefillState
import ru.telvoro.core.exception.InvalidDataException
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.exception.ServerValidationException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.insurancepolicy.presentation.model.InsuranceRetailViewState
import ru.telvoro.insurancepolicy.presentation.model.ReissuePolicyViewState
import ru.telvoro.openloan.presentation.model.OpenLoanPropositionsState
import ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.products.ProductsViewModel
import ru.telvoro.dalvinia.presentation.model.deviceslist.ConnectedDevicesListState
import ru.telvoro.selfbindingforthecard.presentation.model.ActivateCardCommand
import ru.telvoro.selfbindingforthecard.presentation.model.ActivateCardState
import ru.telvoro.alledex.infrastructure.exception.IntervalAvailableException
import ru.telvoro.alledex.presentation.model.ResultScreenModel
import ru.telvoro.alledex.presentation.model.StatementModel
import ru.telvoro.alledex.presentation.model.commands.DeliverySlotCommand
import ru.telvoro.transfersv2.presentation.model.AccrualsBlockState
import ru.telvoro.solmelin.presentation.model.bankrecipient.SelectBankRecipientState
import app.alrorio.ConnectedDevicesListViewModel
import melnovo.SelectOperationAccountsViewModel
import activatecard.viewmodel.AccountSelectionViewModel
import activatecard.viewmodel.ActivateCardViewModel
import app.normelix.resources.AccountSelectionIds
import alledex.viewmodel.DeliverySlotsViewModel
import alledex.viewmodel.SearchAddressViewModel
import app.alledex.AlleDexStringIds
import storefront.ProductsLoadError
import uikit.UiStrings
import ru.telvoro.dalberel.presentation.model.confirmstep.OnboardingConfirmStepState
import ru.telvoro.dalberel.presentation.model.finalstep.OnboardingFinalStepState
import ru.telvoro.dalberel.presentation.model.start.OnboardingStartState

// Handles a failure for the screen selected by errorCase; _errorCase is that screen's view model.
class ErrorHandlerConsumer(val _errorCase: Any, val errorCase: Int) :
    ConsumerForAll {

    /**
     * Only errorCase selects the branch; the error's type matters just in the branches that test
     * it, and several branches never read the error at all.
     */
    override fun consume(error: RmException) {
        when (errorCase) {
            0 -> {
                (_errorCase as CardInformationViewModel).apply {
                    // Clears the isLoading flag that CardInformationViewModel sets before
                    // checkCreditCard, then shows an error through its router.
                    updateState { state -> (state as InformationState).copy(isLoading = false) }
                    router.showError()
                }
            }

            1 -> {
                (_errorCase as SuccessViewModel).router.showMessage(StringIds.tortezo_order_error)
            }

            2 -> {
                (_errorCase as PelmeNiaViewModel).apply {
                    // The call is finished before the error message is shown.
                    finishCall()
                    router.showMessage(
                        PelmeNiaStrings.pelmenia_error_message,
                    )
                }
            }

            3 -> {
                (_errorCase as ValviNexLevelsViewModel).apply {
                    // The sheet is tracked with the label "error" before the state becomes
                    // ErrorState.
                    trackSheetOpened("error")
                    updateState { ErrorState }
                }
            }

            4 -> {
                (_errorCase as RefillViewModel).apply {
                    updateState(RefillState.Error)
                    // The original error goes to analytics under the key accounts_not_loaded after
                    // the state becomes RefillState.Error.
                    analytics.reportError("accounts_not_loaded", error)
                }
            }

            5 -> {
                (_errorCase as ChartViewModel).apply {
                    // Wraps the error in Result.failure inside a ResultHolder and feeds it back as
                    // a ChartStateEvent, so the chart handles it through its own event path.
                    onViewEvent(
                        event = ChartStateEvent.Error(
                            error = ResultHolder(Result.failure(error))
                        )
                    )
                }
            }

            6 -> {
                val openLoanPropositionsViewModel = _errorCase as OpenLoanPropositionsViewModel
                Logger.logError()
                openLoanPropositionsViewModel.updateState(
                    if (error.innerException is IllegalStateException) {
                        OpenLoanPropositionsState.Error(
                            UiStrings.ui_empty_view_title_no_available_products,
                            OpenLoanStringIds.openloan_empty_subtitle,
                            null,
                        )
                    } else {
                        OpenLoanPropositionsState.Error(
                            UiStrings.ui_empty_view_title,
                            UiStrings.ui_empty_view_subtitle,
                            UiStrings.ui_empty_view_button_text_repeat,
                        )
                    }
                )
            }

            7 -> {
                val editSurveyAnswersViewModel = _errorCase as EditSurveyAnswersViewModel
                // The screen moves to ErrorState first, then the failure is tracked as not_loaded.
                editSurveyAnswersViewModel.updateState { ErrorState }
                editSurveyAnswersViewModel.operationsAnalytics.trackFailure("not_loaded")
            }

            8 -> {
                (_errorCase as AccrualsBlockViewModel).updateState(AccrualsBlockState.Error)
            }

            // Moves the screen to DataState rather than an error state, and the received error is
            // not used.
            9 -> {
                (_errorCase as SelectBankRecipientViewModel).updateState(SelectBankRecipientState.DataState)
            }

            // Reports a failure built from a new Exception with fixed text, not from the received
            // error.
            10 -> {
                (_errorCase as SelectOperationAccountsViewModel).updateState(
                    StateUpdate(
                        ResultHolder(Result.failure(Exception("SimpleLceImpl error"))),
                    ),
                )
            }

            11 -> {
                (_errorCase as InsuranceRetailViewModel).updateState(InsuranceRetailViewState.Error)
            }

            12 -> {
                (_errorCase as InsurerContactsViewModelHolder).run {
                    // An InvalidDataException supplies its own formError text; any other error
                    // falls back to the generic message from resources.
                    val string =
                        if (error is InvalidDataException) {
                            error.formError
                        } else {
                            resources.getString(
                                StringResources.generic_error_msg
                            )
                        }

                    // Home is opened before the form, so the form with the chosen text is the last
                    // navigation.
                    router.navigateToHome()
                    router.navigateToForm(string)
                }
            }

            13 -> {
                (_errorCase as ReissuePolicyViewModel).apply {
                    // The state is replaced with ReissuePolicyViewState(false) before the generic
                    // message is shown.
                    updateState(ReissuePolicyViewState(false))
                    router.showMessage(StringResources.generic_error_msg)
                }
            }

            14 -> {
                (_errorCase as ConnectedDevicesListViewModel).updateState(ConnectedDevicesListState.Error)
            }

            15 -> {
                (_errorCase as BiometricsWelcomeViewModel).updateState {
                    BiometricsWelcomeState.Error
                }
            }

            16 -> {
                (_errorCase as AccountSelectionViewModel).showError(error)
            }

            17 -> {
                val activateCardViewModel = (_errorCase as ActivateCardViewModel)
                val state = activateCardViewModel.stateData

                // Assumes the current stateData is ActivateCardState.Content; any other state
                // makes the cast throw ClassCastException. Only showLoading is changed.
                activateCardViewModel.stateData =
                    (state as ActivateCardState.Content).copy(showLoading = false)

                // A ServerValidationException passes the server's errorMessage to the screen;
                // every other error is replaced by the wrong-card-details text, and both are
                // queued as RemoteError commands.
                if (error is ServerValidationException) {
                    activateCardViewModel.commands.enqueue(
                        ActivateCardCommand.RemoteError(
                            error.errorMessage
                        )
                    )
                } else {
                    val message = activateCardViewModel.resourceManager.getString(
                        AccountSelectionIds.selfbindingforthecard_wrong_card_details_error
                    )
                    activateCardViewModel.commands.enqueue(
                        ActivateCardCommand.RemoteError(
                            message
                        )
                    )
                }
            }

            18 -> {
                (_errorCase as ClosingStateViewModel).apply {
                    // The RmException is kept as the cause of the logged RuntimeException, so the
                    // log carries the original failure.
                    errorLogger.log(
                        RuntimeException(
                            "Failed load onboarding messages for closed account",
                            error
                        )
                    )

                    val errorState = DalbeRelState.Error.Messages

                    // Keeps the rest of ClosingState and replaces only onboardingState; the cast
                    // throws if the current state is not a ClosingState.
                    updateState {
                        (it as ClosingState).copy(
                            onboardingState = errorState,
                        )
                    }
                }
            }

            19 -> {
                (_errorCase as OnboardingConfirmStepViewModel).apply {
                    updateState {
                        OnboardingConfirmStepState.Error
                    }
                }
            }

            20 -> {
                (_errorCase as OnboardingFinalStepViewModel).apply {
                    updateState {
                        OnboardingFinalStepState.Error
                    }
                    // The error is tracked as documents_failed after the state becomes Error.
                    amplitudeAnalytics.trackOnboardingError("documents_failed", error)
                }
            }

            21 -> {
                (_errorCase as DalbeRelInProgressViewModel).apply {
                    // Same logging pattern as case 18, with the success-screen message, before the
                    // state becomes InProgressState.Error.
                    errorLogger.log(
                        RuntimeException(
                            "Failed load onboarding messages for success screen",
                            error
                        )
                    )
                    updateState {
                        InProgressState.Error
                    }
                }
            }

            22 -> {
                (_errorCase as OnboardingStartViewModel).apply {
                    // Here tracking comes before the state update, the reverse of case 20.
                    amplitudeAnalytics.trackOnboardingError("onboarding_banner_failed", error)
                    updateState {
                        OnboardingStartState.Error
                    }
                }
            }

            23 -> {
                (_errorCase as BrokerWarningViewModel).updateState {
                    WarningState.Error
                }
            }

            24 -> {
                (_errorCase as DeliverySlotsViewModel).apply {
                    // updateState { it } returns the current state unchanged.
                    updateState { it }

                    // A taken interval queues the slot-occupied message and reloads the slots in a
                    // new coroutine with exceptionHandler; any other error leaves for the result
                    // screen.
                    if (error is IntervalAvailableException) {
                        commands.enqueue(
                            DeliverySlotCommand.Error(
                                resourceManager.getString(
                                    AlleDexStringIds.alledex_delivery_slot_occupied
                                )
                            )
                        )

                        launchCoroutine(exceptionHandler) {
                            getDeliverySlots()
                        }
                    } else {
                        // The title depends on the cached statement model: a StatementProductModel
                        // gives the statement error title, while any other model, or null params
                        // through the safe call, gives the general error title.
                        router.navigateToResult(
                            ResultScreenModel.ErrorScreenModel(
                                if (cacheStorage.params()?.statementModel is StatementModel.StatementProductModel) {
                                    AlleDexStringIds.alledex_statement_error_result_title
                                } else {
                                    AlleDexStringIds.alledex_error_result_title
                                }
                            )
                        )
                    }
                }
            }

            25 -> {
                (_errorCase as SearchAddressViewModel).router.showMessage(StringResources.generic_error_msg)
            }

            26 -> {
                (_errorCase as AccountDetailsViewModel).updateState {
                    ErrorState
                }
            }

            27 -> {
                (_errorCase as ProductsViewModel).apply {
                    updateState(ProductsLoadError)
                    analytics.trackError()
                }
            }

            28 -> {
                (_errorCase as AutoUpdateViewModel).router.apply {
                    // The back stack is cleared first, then a back press is sent, then the error
                    // message is shown.
                    navigator.clearBackStack()
                    navigator.onBackPressed()
                    showErrorMessage()
                }
            }

            else -> {
                (_errorCase as IxberixViewModel).router.showGenericError()
            }
        }
    }
}
