/*
 * Routes values from flows into one of several view models or activities, choosing the handler by
 * the integer kind stored with the target. emit casts the target to the type that kind expects and
 * runs that branch on it. Survey lists become screen state, install statuses reschedule update
 * checks, and text input drives contact edits or a search. OTP pushes fill the code field, and
 * booleans are passed to the action bar of the chat screens.
 */
package ixtario.highrisk

import personinfo.viewmodel.ChangeContactsViewModel
import app.inappupdate4.UpdateManagerImpl
import kotlinx.coroutines.flow.FlowCollector
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import loanform.ConfirmViewModel
import otp.confirmation3.OtpConfirmationViewModel3
import ru.telvoro.inappupdate.domain.entity.InstallStatus
import ru.telvoro.onlinechatV3.presentation.ui.activity.OnlineChatContainerActivity
import ru.telvoro.onlinechatV3.presentation.ui.activity.UnauthorizedOnlineChatActivity
import ru.telvoro.otpv2.domain.entity.OtpPushEntity
import ru.telvoro.calvaro.presentation.model.StateData
import search.ui.SearchViewModel
import searchmodel.SearchState
import renrenia.JalmeRenViewModel
import textutils.collapseSpaces

/**
 * kind and target have to match, because a kind paired with the wrong target type makes the cast
 * in emit throw ClassCastException; any kind outside 0 to 7 falls to the last branch.
 */
class ActionCollector(
    private val target: Any,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(it: Any?) {
        when (kind) {
            0 -> {
                (target as SurveyListViewModel).run {
                    // A null model stops here: loadSurveyList returns null only after it has
                    // already posted a failure state, so nothing more needs posting.
                    val surveyDataModel = it as SurveyListModel? ?: return
                    // A loaded list must not replace an error that is already shown
                    if ((state.value as StateUpdate<*>?)?.stateLce?.isError() != true) {
                        updateStateFromIo(StateUpdate(ResultHolder(Result.success(surveyDataModel))))
                    }
                }
            }
            1 -> {
                (target as UpdateManagerImpl).run {
                    when (it as InstallStatus) {
                        // Delays passed to postponeCheck are in milliseconds, e.g. 300_000 = 5 ×
                        // 60 × 1000.
                        InstallStatus.FAILED -> postponeCheck(3_600_000L) //отложить проверку на час
                        InstallStatus.INSTALLED -> postponeCheck(300_000L) //проверять каждые 5 минут
                        InstallStatus.CANCELED -> postponeCheck(604_800_000L) //проверять каждую неделю
                        InstallStatus.READY_TO_INSTALL -> showRestartSnackbar()
                        else -> Unit
                    }
                }
            }
            2 -> {
                (target as ChangeContactsViewModel).run {
                    onPhoneInputChanged(it as String)
                }
            }
            3 -> {
                (target as SearchViewModel).run {
                    val cleared = it as String
                    // Once results are loaded, or when the text is empty or only whitespace such
                    // as "   ", the change is ignored and no search starts.
                    if (resultsLoaded || cleared.isBlank()) return
                    val headerModel = buildHeaderModel(cleared)
                    updateState(SearchState(null, headerModel))
                    val queryNormalized = cleared.collapseSpaces()
                    // Cancelling the previous job before launching keeps only the latest query's
                    // search running, so an older, slower search cannot finish after a newer one.
                    coroutineJob?.cancel()
                    coroutineJob = launchCoroutine(coroutineRunner) { performSearch(queryNormalized, cleared) }
                }
            }
            4 -> {
                (target as ConfirmViewModel).run {
                    state.value = buildState()
                }
            }
            5 -> {
                (target as JalmeRenViewModel).run {
                    // Nothing is tracked until the state holds data; the first component of that
                    // data supplies the title and hasInvested values for the event.
                    val currentState = (stateData as StateUpdate<*>).stateLce.data() as StateData? ?: return
                    val (jalmeRen) = currentState
                    analytics.trackStorefrontEvent(productId, productType, jalmeRen.title, jalmeRen.hasInvested, "calculator")
                }
            }
            6 -> {
                (target as OtpConfirmationViewModel3).run {
                    val otpEntity = it as OtpPushEntity
                    val recognized = otpEntity.otpCode
                    timer.stop()
                    updateInput { applyOtpCode(recognized) }
                }
            }
            7 -> {
                (target as OnlineChatContainerActivity).run {
                    // Kind 7 and the default branch do the same work for two different chat
                    // activities: the boolean goes to the action bar and is also stored in
                    // initialized.
                    val visible = it as Boolean
                    supportActionBar?.r(visible)
                    initialized = visible
                }
            }
            else -> {
                (target as UnauthorizedOnlineChatActivity).run {
                    val visible = it as Boolean
                    supportActionBar?.r(visible)
                    initialized = visible
                }
            }
        }
    }
}
