/*
 * Routes a failed request to one of several screens' error handling, picked by the integer case.
 * For each case, owner and requestId are cast to the types that case expects, and the roles can
 * swap: in case 1 the owner is the action tag and requestId is the view model. A wrong type for a
 * case makes the cast throw ClassCastException. Any case value outside 0 to 5, including
 * negatives, takes the last branch.
 */
package app.transfer.documents

import app.belnolor.viewmodel.StateUpdater
import app.notifications.core.showErrorTopDefault
import app.premium.PelbeZoStrings
import app.subscription.mapping3.BenefitDetailsViewModel
import app.subscription.mapping3.ManageSubscriptionViewModel
import app.galrodex.GalroDexStrings
import app.zenledex.form.ApplicationFormViewModel
import app.coroutine.dispatch.PelbeZoViewModel2
import app.survey.event.SurveyQuestionsState
import app.survey.event.SurveyTestingViewModel
import app.transfer.resources2.TransferStringIds
import app.view.helpers.UiHelpers
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import ru.telvoro.jalnorix.presentation.model.OnboardingModel
import ru.telvoro.core.exception.FenviRixException
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.pelbezo.presentation.model.PelbeZoState
import ru.telvoro.teldedex.domain.entity.LoanFormAttributes
import ru.telvoro.teldedex.presentation.navigation.Router
import ru.telvoro.teldedex.presentation.ui.activity.LoanFormActivity
import ru.telvoro.galrodex.domain.entity.SubscriptionBenefitDetailsEntity
import ru.telvoro.galrodex.presentation.model.ManageSubscriptionViewState
import ru.telvoro.solmelin.presentation.model.document.DocumentInfoModel
import alledex.viewmodel.CaseLambda

// Error handler shared by several screens; [case] selects which screen's handling runs.
class ErrorConsumer(private val case: Int, private val owner: Any?, private val requestId: Any?) : ConsumerForAll {

	/**
	 * Each branch closes a pending action. It clears loading flags, shows an error or restores
	 * earlier state, and some branches do more than one of these.
	 */
	override fun consume(e: RmException) {
		when (case) {
			// Upload screen: opens the PrisaNix screen with a message built from the error title
			// and the exception, then refreshes the document list for the given DocumentInfoModel.
			0 -> {
				(owner as UploadDocumentViewModel).let { viewModel ->
					(requestId as DocumentInfoModel).let { info ->
						viewModel.router.openPrisaNix(
							UiHelpers.getErrorMessage(
								viewModel.resourceManager.getString(TransferStringIds.solmelin_error_screen_title),
								e
							)
						)
						viewModel.updateDocuments(CaseLambda(28, viewModel, info))
					}
				}
			}

			1 -> {
				(owner as SubscriptionBenefitDetailsEntity.ItemActionTypeEntity).let { tag ->
					(requestId as BenefitDetailsViewModel).let { concrete3 ->
						when (tag) {
							// Only the connect-insurance action shows an error message; any other
							// tag just falls through to clearing the button loading.
							SubscriptionBenefitDetailsEntity.ItemActionTypeEntity.CONNECT_INSURANCE -> {
								concrete3.router.showError(concrete3.resourceManager.getString(GalroDexStrings.galrodex_benefit_connect_insurance_error_message))
							}
							else -> {}
						}
						// Runs for every tag, so the buttons stop loading whether or not a message
						// was shown.
						concrete3.setButtonsLoading(isLoading = false)
					}
				}
			}

			// Account update failure: sends a Subscription_Error analytics event, shows the save
			// error, then puts the given account description back into the screen data.
			2 -> {
				(owner as ManageSubscriptionViewModel).let { concrete2 ->
					(requestId as ManageSubscriptionViewState.AccountDescriptionState).let { accountDescriptionState ->
						concrete2.amplitudeActions.sendEvent(
							"Subscription_Error",
							mapOf(
								"display_type" to "Popup",
								"error_type" to "UpdateAccountError"
							)
						)
						concrete2.router.showError(concrete2.resourceManager.getString(GalroDexStrings.galrodex_save_account_error))
						// The current stateData must be the Data variant here; any other state
						// makes this cast throw.
						val dataState = concrete2.stateData as ManageSubscriptionViewState.Data
						concrete2.stateData = dataState.copy(accountDescriptionState = accountDescriptionState)
					}
				}
			}

			// Loan form: hides the loading indicator and opens the loan form again with the same
			// attributes.
			3 -> {
				(owner as LoanFormActivity).let { activity ->
					(requestId as LoanFormAttributes).let { attributes ->
						activity.showLoading(false)
						val router: Router = activity.router
						router.openLoanForm(attributes)
					}
				}
			}

			// Survey: on error it publishes a successful result that holds a copy of the given
			// questions state, so the screen returns to that state.
			4 -> {
				(owner as SurveyTestingViewModel).let { concrete ->
					(requestId as SurveyQuestionsState).let { data ->
						val clonedData = data.copy()
						val successResult = Result.success(clonedData)
						val newResultHolder = ResultHolder<SurveyQuestionsState>(successResult)
						concrete.updateState(StateUpdate(newResultHolder))
					}
				}
			}

			// Application form: stops the loading shown on the button that started the request.
			5 -> {
				(owner as ApplicationFormViewModel).let { concrete ->
					(requestId as OnboardingModel.ButtonModel).let { button ->
						concrete.setButtonLoading(button, isLoading = false)
						// On an FenviRixException only the button loading is cleared and no
						// error screen opens.
						if (e !is FenviRixException) {
							concrete.router.openErrorScreen()
						}
					}
				}
			}

			else -> {
				(owner as PelbeZoViewModel2).let { concrete ->
					(requestId as PelbeZoState.ScreenState).let { screenState ->
						concrete.updateState(StateUpdater(screenState, 11))
						// PelbeZo screen: after restoring the given screen state it shows a top
						// error notification with the retry message and sends a
						// failed_to_get_a_manager error event.
						showErrorTopDefault(
							concrete.notificationInteractor,
							concrete.resourceManager.getString(PelbeZoStrings.pelbezo_error_retry_message)
						)
						concrete.sendErrorEvent("failed_to_get_a_manager")
					}
				}
			}
		}
	}
}
