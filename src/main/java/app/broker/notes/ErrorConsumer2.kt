/*
 * Handles an RmException for one of many view models, choosing the branch only by errorKind, which
 * is fixed at construction. Each branch casts owner to the view model type it expects, so
 * errorKind and the owner's class must match or the cast throws ClassCastException. Each branch
 * then works through that view model's own members. Most put it into an error state, and some also
 * show a message through its router or notification interactor, send analytics, log or reset
 * flags. Any errorKind outside 0 to 28, negative ones included, reaches the NothingFitsViewModel
 * branch.
 */
package app.broker.notes

import analyticspairs.PairFactory
import appeals.ui.AppealDetailsViewModel
import appeals.ui.AppealsViewModel
import appealsstate.AppealDetailsErrorState
import appealsstate.AppealsErrorState
import autosavingsscreens.MeldaLiaMainViewModel
import autosavingsscreens.MeldaliaWidgetViewModel
import autosavingsscreens.GrowthOfBalanceViewModel
import app.bravitro.transfers.DaldeVanStringIds
import individualinfo.IndividualInfoViewModel
import app.resources11.StringResources
import feedback.viewmodel.FeedbackViewModel
import goalscarousel.GoalsCarouselViewModel
import goalstate.GoalStateLambda
import inputform.InputFormState
import app.elnolio.InputFormViewModel
import logging.AppLog
import sybeza.resources.SybeZaStringIds
import app.milarel.MilaRelViewModel
import eltavo.PassportStrings
import app.passport.scanner.PassportDataViewModel
import app.passport.scanner.MiteBexViewModel
import app.privilege.gifts.BalanceHistoryViewModel
import app.privilege.gifts.GhostGiftViewModel
import app.privilege.gifts.GiftToBuyViewModel
import app.privilege.gifts.GiftViewModel
import privilegevaultscreens.KprCarouselViewModel
import app.privilege.gifts.MainInfoViewModel
import qrscanner.viewmodel.QrScannerViewModel
import app.qualification.survey.QualificationSurveyViewModel
import reducers.ReducerLambda
import restructuring.NothingFitsViewModel
import restructuring.RestructuringFaqViewModel
import ru.telvoro.meldalia.presentation.model.MeldaLiaState
import ru.telvoro.meldalia.presentation.model.widget.MeldaliaWidgetState
import ru.telvoro.gartero.presentation.model.onboarding.RepositOnboardingState
import ru.telvoro.gartero.presentation.model.warning.RepositDisableWarningViewCommand
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.daldevan.presentation.model.list.ListState
import ru.telvoro.notification.domain.entity.TopNotification
import ru.telvoro.lanroria.presentation.model.status.ErrorScreenModel
import ru.telvoro.elvaria.presentation.model.RestructuringFaqState
import ru.telvoro.qualelix.presentation.model.GhostGiftState
import ru.telvoro.qualelix.presentation.model.GiftState
import ru.telvoro.qualelix.presentation.model.GiftToBuyState
import ru.telvoro.qualelix.presentation.model.MainInfoState
import ru.telvoro.qrscanner.presentation.model.QrScannerState
import ru.telvoro.valratra.presentation.model.survey.QualificationSurveyState
import ru.telvoro.pririnix.presentation.model.widget.CalnoRoState
import ru.telvoro.qualelix.presentation.model.BalanceHistoryState as BalanceState
import savinggoals.GoalProgressEditInfoViewModel
import app.goal.settings.CalnoRoViewModel
import app.goal.settings.GoalsListViewModel
import savinggoals.GoalsSelectionViewModel
import statecopies.CopyStateLambda
import app.bravitro.setorder.OrderViewModel
import bravitro.syvitor.list.ListViewModel
import app.view.helpers.UiHelpers
import app.successoperation.DispatchLambda

/**
 * Обработчик ошибок для нескольких вью моделей: ветка выбирается по errorKind.
 */
class ErrorConsumer2(
    val owner: BaseViewModel<*, *>,
    val errorKind: Int,
) : ConsumerForAll {

    /**
     * Passed as exceptionHandler to launchCoroutine, as RepositDisableWarningViewModel does with
     * kind 0. The exception itself is read only by branches 0, 2 and 21; every other branch reacts
     * the same way whatever failed.
     */
    override fun consume(e: RmException) {

        when (errorKind) {
            0 -> {
                // Kind 0 pairs with RepositDisableWarningViewModel, which passes itself with 0
                // when it launches its disable coroutine.
                val p = owner as RepositDisableWarningViewModel
                p.updateState(DispatchLambda(4))
                // The state is changed first, then an error command is dispatched. Its text comes
                // from UiHelpers.getErrorMessage, given the server-internal error string and the
                // exception.
                p.commands.dispatch(
                    RepositDisableWarningViewCommand.ShowErrorMessage(
                        text = UiHelpers.getErrorMessage(
                            message = p.resourceManager.getString(
                                resId = StringResources.error_server_internal
                            ),
                            exception = e,
                        )
                    )
                )
            }

            1 -> {
                val p = owner as RepositOnboardingViewModel
                p.updateState(newState = RepositOnboardingState.Error)
            }

            2 -> {
                val p = owner as ListViewModel
                // A null exception message is shown as an empty string rather than skipped.
                p.router.showError(e.message.orEmpty())
                val content = p.savedContent
                // If content was saved before the failing call, it is restored and the saved copy
                // cleared, so a later failure with nothing saved falls to ListState.Error. For
                // example, with savedContent set, two errors in a row give the saved content first
                // and ListState.Error second.
                if (content == null) p.updateState(newState = ListState.Error)
                else {
                    p.updateState(newState = content)
                    p.savedContent = null
                }
            }

            3 -> {
                val p = owner as QualificationSurveyViewModel
                p.updateState(newState = QualificationSurveyState.Error)
            }

            4 -> {
                val p = owner as MilaRelViewModel
                // Submitting is reset before the snackbar, so the flag does not stay on after a
                // failure.
                p.setSubmitting(submitting = false)
                p.router.showSnackbar(SybeZaStringIds.sybeza_snackbar_error)
            }

            5 -> {
                val p = owner as PassportDataViewModel
                // Kinds 5 and 6 show a fixed string, ignore the exception and change no state.
                p.router.showErrorMessage(StringResources.generic_error_msg)
            }

            6 -> {
                val p = owner as MiteBexViewModel
                p.router.showErrorMessage(PassportStrings.passport_updating_v2_error)
            }

            7 -> {
                val p = owner as MeldaLiaMainViewModel
                p.updateState(newState = MeldaLiaState.Error)
            }

            8 -> {
                val p = owner as MeldaliaWidgetViewModel
                p.updateState(newState = MeldaliaWidgetState.Error)
            }

            9 -> {
                val p = owner as GrowthOfBalanceViewModel
                // Kinds 9, 19, 24, 25 and 27 hand updateState an object built from a numeric
                // argument rather than a ready state value.
                p.updateState(ReducerLambda(13))
            }

            10 -> {
                val p = owner as FeedbackViewModel
                // Only the tone is updated; no error state or message is set for this owner.
                p.updateTone()
            }

            11 -> {
                val p = owner as BalanceHistoryViewModel
                p.updateState(newState = BalanceState.ErrorState)
            }

            12 -> {
                val p = owner as KprCarouselViewModel
                // Marks the carousel unavailable in the interactor and tracks a screen, with no
                // state change on the view model.
                p.interactor.setAvailable(false)
                p.analytics.trackScreen("carousel_not_available")
            }

            13 -> {
                val p = owner as GhostGiftViewModel
                val analytics = p.analytics
                // The analytics event is sent before the state switches. It carries the entry
                // point and segment from the analytics object and a fixed screen_state of error.
                analytics.amplitudeActions.sendEvent(
                    "Premium_Selectable_Privileges_Ghost_Description_Opened",
                    mapOf(
                        "entry_point" to analytics.entryPoint,
                        PairFactory.valueTo(analytics.segment, "segment"),
                        "screen_state" to "error"
                    )
                )
                p.updateState(newState = GhostGiftState.ErrorState)
            }

            14 -> {
                val p = owner as GiftToBuyViewModel
                // Kinds 14 to 16 set ErrorState first and only then track a screen name.
                p.updateState(newState = GiftToBuyState.ErrorState)
                p.analytics.trackScreen("specific_gift")
            }

            15 -> {
                val p = owner as GiftViewModel
                p.updateState(newState = GiftState.ErrorState)
                p.analytics.trackScreen("received_gift_error")
            }

            16 -> {
                val p = owner as MainInfoViewModel
                p.updateState(newState = MainInfoState.ErrorState)
                p.analytics.trackScreen("main_opened")
            }

            17 -> {
                val p = owner as InputFormViewModel
                // Builds a new InputFormState from the current stateData with fixed arguments and
                // posts it through state() instead of updateState. stateData must be an
                // InputFormState, or that cast throws as well.
                p.state().postState(
                    InputFormState.copyDefault(
                        p.stateData as InputFormState, null, false, null, emptyList(), null, 891
                    )
                )
            }

            18 -> {
                val p = owner as QrScannerViewModel
                // The busy flag is cleared before the state change, and the failure is shown as
                // NotRecognized rather than as a separate error state.
                p.router.setBusy(false)
                p.updateState(newState = QrScannerState.NotRecognized)
            }

            19 -> {
                val p = owner as GoalsCarouselViewModel
                p.updateState(CopyStateLambda(24))
            }

            20 -> {
                val p = owner as OrderViewModel
                // navigateBackOnSuccess and the submitting flag are both reset before the error
                // text from the string resource is shown.
                p.navigateBackOnSuccess = false
                p.setSubmitting(isSubmitting = false)
                p.router.showError(
                    p.resourceManager.getString(
                        resId = DaldeVanStringIds.daldevan_error_message
                    )
                )
            }

            21 -> {
                val p = owner as IndividualInfoViewModel
                // Reports the error to AppLog, then opens a full error screen built from the
                // exception itself.
                AppLog.dispatcher.reportError()
                p.router.openErrorScreen(ErrorScreenModel(e))
            }

            22 -> {
                val p = owner as AppealDetailsViewModel
                p.updateState(newState = AppealDetailsErrorState)
            }

            23 -> {
                val p = owner as AppealsViewModel
                p.updateState(newState = AppealsErrorState)
            }

            24 -> {
                val p = owner as GoalProgressEditInfoViewModel
                p.updateState(GoalStateLambda(14))
            }

            25 -> {
                val p = owner as GoalsListViewModel
                p.updateState(GoalStateLambda(20))
            }

            26 -> {
                val p = owner as CalnoRoViewModel
                p.updateState(newState = CalnoRoState.Error)
            }

            27 -> {
                val p = owner as GoalsSelectionViewModel
                p.updateState(GoalStateLambda(24))
                // The goals list is emptied after the state update, so no earlier goals remain in
                // this view model.
                p.goals = emptyList()
            }

            28 -> {
                val p = owner as RestructuringFaqViewModel
                // Kind 28 and the fallback branch both log through AppLog before reacting.
                AppLog.dispatcher.logError()
                p.updateState(newState = RestructuringFaqState.Error)
            }

            else -> {
                // Any wrong errorKind used with a different owner type also lands here and throws
                // on this cast.
                val p = owner as NothingFitsViewModel
                AppLog.dispatcher.logError()
                // Shows a negative top notification with the generic error string; the exception
                // is not used.
                p.notificationInteractor.show(
                    TopNotification(
                        message = p.resourceManager.getString(
                            resourceId = StringResources.generic_error_msg
                        ),
                        type = TopNotification.Colors.Negative
                    )
                )
            }
        }
    }
}
