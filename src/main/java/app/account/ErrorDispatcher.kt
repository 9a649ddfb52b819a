/*
 * Routes an RmException to a screen-specific reaction that is chosen by an integer index fixed at
 * construction. The single consume method switches on caseIndex and casts the stored target to the
 * view model type that index expects. It then does one or more of the following: changes that
 * model's state through a reducer or a fixed state value, shows a message through its router or
 * notification interactor, logs, or navigates. The dispatcher keeps no state beyond its two
 * constructor values, so each call reacts the same way for the same target. Indexes 0 to 28 each
 * have their own branch, and every other value, including negative ones, falls through to the card
 * showcase handling.
 */
package app.account

import accruals.AccrualsStrings
import accruals.viewmodel.A3InvoicesViewModel
import accruals.viewmodel.AccrualsViewModel
import accruals.viewmodel.AddAccrualCategoryViewModel
import accruals.viewmodel.AddAccrualViewModel
import accruals.viewmodel.AddAddressViewModel
import accruals.viewmodel.RemoveAccrualViewModel
import accruals.viewmodel.RenameAccrualViewModel
import accruals.viewmodel.TollRoadViewModel
import accountclose.presentation.CloseAccountViewModel
import app.zalvoria.viewmodel.BrokerNotificationsViewModel
import app.zalvoria.viewmodel.BrokerSupportViewModel
import app.zalvoria.viewmodel.ClosingAccountConfirmationViewModel
import app.zalvoria.viewmodel.ClosingBrokerAccountViewModel
import app.zalvoria.viewmodel.TaxStatusViewModel
import app.cardflow.TalneNorViewModel
import app.talvonex.loan.LoanEarlyRepaymentViewModel
import app.talvonex.loan.LoanListViewModel
import app.logging2.LoggerHolder
import app.notifications.core.showErrorTopDefault
import app.notifications.core.showTopNotification
import app.presentation.CardShowcaseViewModel
import app.productmap.LdpApplicationViewModel
import app.resources11.StringResources
import app.state.CardShowcaseState
import app.state.ErrorState
import app.view.helpers.UiHelpers
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import mortgage.viewmodel.DealFeedbackViewModel
import mortgage.viewmodel.InvitationToDealViewModel
import mortgage.viewmodel.LoanNotificationViewModel
import mortgage.viewmodel.PersonalDataAgreementViewModel
import mortgage.viewmodel.PledgeApprovedViewModel
import mortgage.viewmodel.PreparingDealViewModel
import mortgage.viewmodel.PromoDetailsViewModel
import mortgage.viewmodel.RequestCommentViewModel
import mortgage.viewmodel.RequestDetailsViewModel
import mortgage.viewmodel.SecuredLoanApprovedViewModel
import sybeza.resources.SybeZaStringIds
import app.resources8.ViennaIconIds
import results.ResultFactory
import ru.telvoro.accountclose.infrastructure.exception.AccountCloseValidationException
import ru.telvoro.accruals.domain.exception.IncorrectAddressException
import ru.telvoro.accruals.presentation.model.AccrualsViewState
import ru.telvoro.zalvoria.presentation.model.taxstatus.TaxStatusViewState
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.loandetails.presentation.model.LoanListState
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.lanroria.presentation.model.status.ErrorScreenModel
import ru.telvoro.sybeza.presentation.model.pesonaldataagreement.BackToPreviousScreenWithResultCommand
import app.deeplink.handlers.ApplicationFlowInteractor

/**
 * Error consumer shared by several view models; [caseIndex] selects which
 * view model [target] is and how it reacts to the error.
 */
class ErrorDispatcher(
    val target: Any,
    val caseIndex: Int
) : ConsumerForAll {

    /**
     * Each branch begins with an unchecked cast, so a target whose type does not match its
     * caseIndex is only caught when the first error arrives. For example, caseIndex 7 with a
     * LoanListViewModel target throws ClassCastException before any state changes.
     */
    override fun consume(error: RmException) {
        when (caseIndex) {
            0 -> {
                val model = target as ApplicationFlowInteractor

                // The error screen is built from the exception itself. It is shown through the
                // router before LoggerHolder.finishAll runs.
                model.router.show(ErrorScreenModel(error))
                LoggerHolder.finishAll()
            }
            1 -> {
                val model = target as TalneNorViewModel

                // The order is fixed: crash reporting gets the raw error first, then both
                // analytics events are logged, and only after that does the state move to the
                // notifications error reducer.
                model.crashlytics.recordError(error)
                val analytics = model.analytics
                analytics.logEvent("Service_Notify_View", "has_products" to "")
                analytics.logEvent("Service_Notify_Error_View")
                model.updateState(NotificationsErrorReducer())
            }
            2 -> {
                val model = target as LdpApplicationViewModel

                // The exception is wrapped in a one-element array and spread into the vararg
                // logger, so it reaches logWarn as a single argument before the screen's navigator
                // closes.
                val args = arrayOf<Any?>(error)
                LoggerHolder.logWarn(*args)
                model.router.navigator.close()
            }

            3 -> {
                val model = target as BrokerNotificationsViewModel

                // Cases 3 and 4 only swap in an error reducer and show no message, so any feedback
                // to the user comes from the state itself.
                model.updateState(PendingUserReducer())
            }
            4 -> {
                val model = target as BrokerSupportViewModel

                model.updateState(BrokerSupportReducer())
            }
            5 -> {
                val model = target as ClosingAccountConfirmationViewModel

                // The state changes before the router shows the message. UiHelpers.getErrorMessage
                // receives both the generic error string and the exception and returns the text
                // that is displayed.
                model.updateState(ErrorReducer())
                model.router.showError(
                    UiHelpers.getErrorMessage(
                        model.resourceManager.getString(StringResources.generic_error_msg),
                        error
                    )
                )
            }
            6 -> {
                val model = target as ClosingBrokerAccountViewModel

                // This follows the same steps as case 5 but passes the internal-server-error
                // string instead of the generic one.
                model.updateState(ClosingBrokerAccountErrorReducer())
                model.router.showError(
                    UiHelpers.getErrorMessage(
                        model.resourceManager.getString(StringResources.error_server_internal),
                        error
                    )
                )
            }
            7 -> {
                val model = target as TaxStatusViewModel

                // Cases 7, 9 and 12 set a fixed error state object rather than building a reducer.
                model.updateState(TaxStatusViewState.Error)
            }
            8 -> {
                val model = target as LoanEarlyRepaymentViewModel

                val args = arrayOf<Any?>()
                LoggerHolder.logError(*args)
                // The state is replaced through BlockingReducer after a logging call that is given
                // no arguments.
                model.updateState(BlockingReducer())
            }
            9 -> {
                val model = target as LoanListViewModel

                error.toString()
                val args = arrayOf<Any?>()
                LoggerHolder.logDebug(*args)
                model.updateState(LoanListState.Error)
            }

            10 -> {
                val model = target as CloseAccountViewModel

                // Only a validation failure can produce a new screen state. Any other exception
                // ends the closing flow through finishClosing.
                if (error is AccountCloseValidationException) {
                    val stateData =
                        model.validationStateMapper
                            .buildStateData(error.validateEntity)
                    val route =
                        error.validateEntity.route
                    // A validation failure whose mapper returns null also finishes closing. In
                    // that case both trackRoute and updateState are skipped, so analytics records
                    // a route only when its state data is actually shown.
                    if (stateData == null) {
                        model.finishClosing()
                    } else {
                        model.analyticsEventHandler.trackRoute(route)
                        model.updateState(stateData)
                    }
                } else {
                    model.finishClosing()
                }
            }

            11 -> {
                val model = target as A3InvoicesViewModel

                model.updateState(ResetErrorStateReducer())
            }
            12 -> {
                val model = target as AccrualsViewModel

                model.updateState(AccrualsViewState.Error)
            }
            13 -> {
                val model = target as AddAccrualCategoryViewModel

                model.updateState(ResetErrorReducer())
            }
            14 -> {
                val model = target as AddAccrualViewModel

                // The exception is wrapped as a failure result, with null as the first factory
                // argument, inside ResultHolder and StateUpdate. The screen therefore receives the
                // error as state data instead of as a message.
                model.updateState(
                    StateUpdate(
                        ResultHolder(
                            ResultFactory.failure(
                                null,
                                error
                            )
                        )
                    )
                )
            }

            15 -> {
                val model = target as AddAddressViewModel

                val notificationInteractor = model.notificationInteractor
                // The error state is reset before either notification is shown, whichever
                // exception type arrived.
                model.updateState(AddAddressResetErrorReducer())
                val resourceManager = model.resourceManager
                // IncorrectAddressException gets its own incorrect-address text with a warning
                // ring icon. Every other exception gets the default top error notification with
                // the generic add-address error text.
                if (error is IncorrectAddressException) {
                    val message = resourceManager.getString(AccrualsStrings.accruals_v2_add_address_incorrect_address)
                    val iconRes = ViennaIconIds.vienna_icon_warning_ring
                    val iconObj = Notification.Picture.Resource(iconRes)
                    notificationInteractor.showTopNotification(message, iconObj)
                } else {
                    showErrorTopDefault(
                        notificationInteractor,
                        resourceManager.getString(AccrualsStrings.accruals_v2_add_address_error_message)
                    )
                }
            }

            16 -> {
                val model = target as RemoveAccrualViewModel

                // A failed removal only shows a top error notification and leaves the model's
                // state unchanged.
                showErrorTopDefault(
                    model.notificationInteractor,
                    model.resourceManager.getString(AccrualsStrings.accruals_v2_subscription_remove_fail)
                )
            }

            17 -> {
                val model = target as RenameAccrualViewModel

                // The chosen-name error state is reset first. The notification then uses the same
                // warning ring icon that case 15 builds for incorrect addresses.
                model.updateState(
                    ResetUserChooseNameErrorStateReducer()
                )
                model.notificationInteractor.showTopNotification(
                    model.resourceManager.getString(AccrualsStrings.accruals_v2_rename_accruals_error),
                    Notification.Picture.Resource(ViennaIconIds.vienna_icon_warning_ring)
                )
            }
            18 -> {
                val model = target as TollRoadViewModel

                // The toll road screen reuses the add-address error string for its default top
                // notification.
                model.updateState(TollRoadResetErrorStateReducer())
                showErrorTopDefault(
                    model.notificationInteractor,
                    model.resourceManager.getString(AccrualsStrings.accruals_v2_add_address_error_message)
                )
            }

            19 -> {
                val model = target as DealFeedbackViewModel

                // Cases 19 to 28, apart from 23, show the same sybeza snackbar error id or its
                // resolved string. They differ in which router method they call and in whether a
                // reducer is applied first.
                model.updateState(SendingCommentErrorReducer())
                model.router.showMessage(SybeZaStringIds.sybeza_snackbar_error)
            }
            20 -> {
                val model = target as InvitationToDealViewModel

                model.updateState(ProviderErrorReducer())
                model.router.showSnackbar(SybeZaStringIds.sybeza_snackbar_error)
            }
            21 -> {
                val model = target as LoanNotificationViewModel

                model.updateState(GetNotificationErrorReducer())
            }
            22 -> {
                val model = target as PersonalDataAgreementViewModel

                // The event value is set to false, then the error is shown, and only then is the
                // back command posted. The screen therefore leaves with a result after the message
                // has been requested.
                model.eventLiveData.value = (Boolean.FALSE)
                model.router.showError(
                    model.resourceManager.getString(SybeZaStringIds.sybeza_snackbar_error)
                )
                model.commands.post(BackToPreviousScreenWithResultCommand)
            }
            23 -> {
                val model = target as PromoDetailsViewModel

                // Unlike the other cases, the promo screen shows no error: it opens the landing
                // URL string taken from resources.
                model.router.openUrl(
                    model.resourceManager.getString(SybeZaStringIds.sybeza_landing_url)
                )
            }
            24 -> {
                val model = target as RequestDetailsViewModel

                // Request details only shows the resolved snackbar error string and leaves its
                // state untouched.
                model.router.showErrorMessage(
                    model.resourceManager.getString(SybeZaStringIds.sybeza_snackbar_error)
                )
            }
            25 -> {
                val model = target as PledgeApprovedViewModel

                model.updateState(PledgeApprovedErrorReducer())
                model.router
                    .showErrorSnackbar(SybeZaStringIds.sybeza_snackbar_error)
            }
            26 -> {
                val model = target as PreparingDealViewModel

                model.updateState(UpdatingStatusErrorReducer())
                model.router
                    .showErrorSnackbar(SybeZaStringIds.sybeza_snackbar_error)
            }
            27 -> {
                val model = target as RequestCommentViewModel

                // Request comment shows only the snackbar by id, with no state change.
                model.router
                    .showSnackbar(SybeZaStringIds.sybeza_snackbar_error)
            }
            28 -> {
                val model = target as SecuredLoanApprovedViewModel

                model.updateState(SecuredLoanApprovedErrorReducer())
                model.router
                    .showErrorSnackbar(SybeZaStringIds.sybeza_snackbar_error)
            }
            else -> {
                // Any index outside 0 to 28 reaches this branch. Telemetry receives the inner
                // exception rather than the RmException, and the state becomes a CardShowcaseState
                // that wraps ErrorState.
                val model = target as CardShowcaseViewModel

                model.telemetryActions.logError("ORDER_CARD_SHOWCASE_ERROR", error.getInnerException())
                val errorState = ErrorState
                model.updateState(CardShowcaseState(errorState))
            }
        }
    }
}
