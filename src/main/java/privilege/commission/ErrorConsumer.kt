/*
 * Routes an RmException passed to consume to the error reaction of one particular view model. Each
 * owner creates an ErrorConsumer with itself and a fixed case number. consume then casts the
 * stored target to the type tied to that number before acting, so the pair must match. Reactions
 * combine state updates, router navigation, analytics, logging and notifications. Several of them
 * branch on the concrete exception class.
 */
package privilege.commission

import kotlin.Result

import ru.telvoro.valnovia.infrastructure.exception.UnableToGetBiometricStatusException
import ru.telvoro.valnovia.presentation.model.error.ErrorTemplateModel
import ru.telvoro.core.exception.FenviRixException
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.soldetra.presentation.model.DynamicBottomSheetState
import ru.telvoro.velvitia.domain.entity.ErrorInfoEntity
import ru.telvoro.velvitia.infrastructure.exception.BeltaTixException
import ru.telvoro.velvitia.presentation.model.BeltaTixEvent
import ru.telvoro.velvitia.presentation.model.BeltaTixState
import ru.telvoro.privilege.presentation.model.PrivilegesWidgetViewState
import ru.telvoro.privilege.presentation.model.commission.ConditionDescriptionV2State
import ru.telvoro.privilege.presentation.model.digest.DigestViewState
import ru.telvoro.privilege.presentation.model.disconnect.DisconnectSurveyViewState
import ru.telvoro.teldedex.domain.exception.ProofIncomeException
import ru.telvoro.teldedex.presentation.model.PositionSearch
import ru.telvoro.teldedex.presentation.model.ocr.OcrScreenState
import ru.telvoro.mimemex.presentation.model.state.TermsState
import ru.telvoro.renrera.presentation.model.SafeBoxDetailsState

import app.referral.ProductDetailsViewModel
import app.referral.TermsViewModel
import app.dynamicui.DynamicBottomSheetViewModel
import app.dynamicui.DynamicActionFunction
import app.logging2.LoggerHolder
import app.zalsavan.ZalsaVanSubViewModel
import app.zalsavan.ErrorState2
import app.beltatix.viewmodel.BeltaTixViewModel
import app.privilege.bridge.PrivilegeStrings
import app.personinfo.PersonInfoStringIds
import app.withdrawal2.StateUpdateLambda
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import app.notifications.core.showErrorTopDefault
import app.analytics13.AnalyticsScreen
import app.elneto.IconMapRegistry
import app.resources8.ViennaIconIds
import opensavingsres.OpenSavingsStrings
import loanformres.LoanFormStrings
import statelambdas.StateTransform
import commonlambdas.StateMapper
import ixtario.highrisk.SurveyListViewModel
import subscriptions.presentation.SubscriptionsViewModel
import subscriptions.presentation.SubscriptionsErrorState
import privilege.digest.DigestViewModel
import talmevel.presentation.viewmodel.FaqListViewModel
import alvotec.SafeBoxDetailsViewModel
import personinfo.viewmodel.AddEmailFromIxberixViewModel
import personinfo.viewmodel.FieldEditorViewModel
import personinfo.viewmodel.FieldEditorViewModel2
import personinfo.viewmodel.ChangeRegionViewModel
import personinfo.viewmodel.StateUpdater
import app.valnovia.mapping.BiometricsErrorViewModel
import app.privilege.disconnect.DisconnectSuccessViewModel
import app.privilege.disconnect.DisconnectSurveyViewModel
import app.coroutines.tasks.DeeplinkEntryViewModel
import app.coroutines.tasks.ElveRioViewModel
import app.coroutines.tasks.BlockReasonViewModel
import app.coroutines.tasks.BlockTransactionsPresenter
import app.coroutines.tasks.WelviTroViewModel
import brivinex.presentation.NoteDetailViewModel
import brivinex.presentation.NoteDetailErrorState
import loanform.ConfirmViewModel
import loanform.PositionViewModel
import loanform.EmployerFormViewModel
import loanform.NdflLoadFileViewModel

/** Error handler shared by several view models; [caseIndex] selects the view model type and its reaction. */
class ErrorConsumer(private val target: BaseViewModel, private val caseIndex: Int) : ConsumerForAll {

    /**
     * Any caseIndex outside 0 to 28, such as 29 or -1, falls through to the PositionViewModel
     * branch. A target of the wrong type for its index fails with ClassCastException at the cast,
     * before any reaction runs.
     */
    override fun consume(error: RmException) {
        when (caseIndex) {
            0 -> (target as ConditionDescriptionViewModel).run { updateState(ConditionDescriptionV2State.Error) }
            // The state is updated first, and only then is the view model's error listener
            // notified.
            1 -> (target as PayrollTariffViewModel).run { updateState(StateTransform(28)); errorListener.onError() }
            2 -> (target as PrivilegesWidgetViewModel).updateState(PrivilegesWidgetViewState.BannerError)
            3 -> (target as SurveyListViewModel).run {
                // The failure is wrapped as Result.failure carrying the original exception, so the
                // state keeps the error itself. The same error is then logged.
                updateStateFromIo(StateUpdate(ResultHolder(Result.failure(error))))
                errorLogActions.logError(error)
            }
            4 -> (target as SubscriptionsViewModel).setStateData(SubscriptionsErrorState)
            5 -> (target as ProductDetailsViewModel).updateState(StateMapper(18))
            6 -> (target as TermsViewModel).updateState(TermsState.Error)
            7 -> (target as DynamicBottomSheetViewModel).run {
                LoggerHolder.logTrace()
                // The current state must be Content, or the cast throws ClassCastException. The
                // copy keeps the first component and replaces the second with an empty set.
                val cur = stateData as DynamicBottomSheetState.Content
                setStateData(cur.copy(cur.component1(), emptySet()))
            }
            8 -> (target as DigestViewModel).run {
                updateState(DigestViewState.Error)
                // The analytics event carries the view model's entryPoint under the entry_point
                // key.
                amplitudeActions.sendEvent("Premium_Digest_Error", mapOf(Pair("entry_point", entryPoint)))
            }
            9 -> (target as ZalsaVanSubViewModel).run { state.set(ErrorState2(null)) }
            10 -> (target as BeltaTixViewModel).run {
                // Only BeltaTixException carries server-provided error info; any other
                // error, or one without info, gets localized default texts and Retry.
                val mapError = error as? BeltaTixException
                val errInfo: ErrorInfoEntity? = mapError?.errorInfo
                val res = errorMapper.resourceManager
                // For example, errInfo whose button route is OVERVIEW gives a state whose event is
                // BackClick. Any other route gives RetryClick.
                updateState(if (errInfo != null)
                    BeltaTixState.Error(
                        errInfo.title, errInfo.subtitle,
                        errInfo.button?.title,
                        IconMapRegistry.iconsByName().getOrDefault(errInfo.button?.icon ?: "", ViennaIconIds.vienna_icon_retry_2),
                        if (errInfo.button?.route == ErrorInfoEntity.ButtonEntity.RouteType.OVERVIEW) BeltaTixEvent.BackClick else BeltaTixEvent.RetryClick
                    )
                else BeltaTixState.Error(
                    res.getString(OpenSavingsStrings.beltatix_v2_error_title),
                    res.getString(OpenSavingsStrings.beltatix_v2_error_subtitle),
                    res.getString(OpenSavingsStrings.beltatix_v2_error_btn),
                    ViennaIconIds.vienna_icon_retry_2,
                    BeltaTixEvent.RetryClick
                ))
            }
            // The new state is built from a DynamicActionFunction that holds this same view model
            // and 27.
            11 -> (target as FaqListViewModel).updateState(DynamicActionFunction(target, 27))
            12 -> (target as SafeBoxDetailsViewModel).run {
                // The when has only an else branch, so every error type leads to ErrorState.
                when (error.type) { else -> updateState(SafeBoxDetailsState.ErrorState) }
            }
            13 -> (target as AddEmailFromIxberixViewModel).run {
                // The state is updated before navigating to the start screen.
                updateState(StateUpdateLambda(6)); router.openStartScreen()
            }
            14 -> (target as FieldEditorViewModel).run {
                // Here navigation to the error screen happens before the state update, the reverse
                // of case 13.
                router.openScreenWithFlag(PersonInfoStringIds.personinfo_error_500_502, false)
                updateState(StateUpdateLambda(13))
            }
            15 -> (target as FieldEditorViewModel2).run {
                router.openScreenWithFlag(PersonInfoStringIds.personinfo_error_500_502, false)
                updateState(StateUpdater(2))
            }
            // This case only navigates and leaves the state unchanged.
            16 -> (target as ChangeRegionViewModel).run { router.openCancel() }
            17 -> (target as BiometricsErrorViewModel).run {
                // Only UnableToGetBiometricStatusException resets the repository and goes back.
                // Every other error shows the SomethingWentWrongTryAgainOrNative template on the
                // STATUS screen, built from the current value of handleKey.
                if (error is UnableToGetBiometricStatusException) {
                    repository.reset()
                    router.onBackPressed()
                } else {
                    router.showError(AnalyticsScreen.STATUS, ErrorTemplateModel.SomethingWentWrongTryAgainOrNative(handleKey.value))
                }
            }
            18 -> (target as DisconnectSuccessViewModel).run {
                // The state update and error tracking run for every error, before the
                // FenviRixException check below.
                updateState(StateUpdater(8))
                analytics.trackError()
                // FenviRixException gets no top notification, but the state update and error
                // tracking above still run.
                if (error !is FenviRixException)
                    notificationInteractor.showErrorTopDefault(resourceManager.getString(PrivilegeStrings.privilege_restore_premium_error_text))
            }
            19 -> (target as DisconnectSurveyViewModel).updateState(DisconnectSurveyViewState.ErrorState)
            // Limits is opened first and the PIN code screen second.
            20 -> (target as DeeplinkEntryViewModel).run { router.openLimits(); router.openPinCode() }
            21 -> (target as ElveRioViewModel).router.openSupport()
            22 -> (target as BlockReasonViewModel).run { updateState(StateUpdater(15)); router.openSupport() }
            23 -> (target as BlockTransactionsPresenter).run { updateState(StateUpdater(19)); router.openLimits() }
            // The failed event is tracked before support is opened.
            24 -> (target as WelviTroViewModel).run { amplitudeAnalytics.track("failed"); router.openSupport() }
            25 -> (target as NoteDetailViewModel).updateState(NoteDetailErrorState)
            26 -> (target as ConfirmViewModel).run {
                // Loading is cleared for every error. Only errors other than FenviRixException
                // also show the confirm error text.
                router.setLoading(false)
                if (error !is FenviRixException) router.showError(resourceManager.getString(LoanFormStrings.teldedex_loan_form_confirm_error))
            }
            27 -> (target as EmployerFormViewModel).run {
                // Loading is cleared and the position search error is shown for every error type.
                router.setLoading(false); router.showError(resourceManager.getString(LoanFormStrings.paf_loan_form_position_search_error_additional))
            }
            28 -> (target as NdflLoadFileViewModel).run {
                // Only ProofIncomeException triggers a reaction. Any other error leaves the state,
                // parameters and navigation untouched.
                if (error is ProofIncomeException) {
                    // The stored value is a string that includes its own double quotes.
                    featureParams["service_response_spec"] = "\"send_request_id_error\""
                    // ocrData stays null when it was null. Otherwise only its ocrRightsState is
                    // replaced.
                    formHelper.ocrData = formHelper.ocrData?.copy(ocrRightsState = OcrScreenState.OcrRightsState.INCOME_CONFIRM_ERROR)
                    // The tracking call with next runs before router.openNext.
                    trackAndNavigate("next")
                    router.openNext()
                }
            }
            else -> (target as PositionViewModel).run {
                // requireNotNull throws IllegalArgumentException if the current state is null.
                // Otherwise only searchResult changes and the rest of the state is kept.
                updateState(requireNotNull(state.value).copy(searchResult = PositionSearch.SearchResultError)) }
        }
    }
}
