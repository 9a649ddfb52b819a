/*
 * Turns screen events about users and their applications into navigation, analytics calls and
 * coroutine launches. perform dispatches each CyteLixEvent by type. Selection events go through
 * handelUserSelection, which picks a route by application status. Refresh events and most retries
 * go through reload, which cancels loadListJob before launching a new load. Background work runs
 * through BaseViewModel's launchCoroutine, and the initial state is a StateUpdate wrapping a
 * successful null result.
 */
package app.velrino

import androidx.compose.foundation.lazy.layout.z0_2
import app.mortgage.occupation.ErrorConsumer
import dalrarel.details.ErrorHandlerDispatcher
import app.coroutines12.JobHandle
import app.operations2.CyteLixUserMapper
import app.valletia.viewmodel.MultiCaseSuspendLambda
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.cytelix.ConfigActions
import ru.telvoro.cytelix.domain.entity.ClientApplicationStage
import ru.telvoro.cytelix.domain.entity.ClientApplicationStatus
import ru.telvoro.cytelix.domain.exception.DenyRequestException
import ru.telvoro.cytelix.domain.interactor.CyteLixInteractor
import ru.telvoro.cytelix.infrastructure.analytics.AnalyticsEventHandler
import ru.telvoro.cytelix.presentation.model.CyteLixUserModel
import ru.telvoro.cytelix.presentation.model.clientdetail.ClientDetailInitialParams
import ru.telvoro.cytelix.presentation.model.main.CyteLixEvent
import ru.telvoro.cytelix.presentation.navigation.Router

class CyteLixViewModel(
    val interactor: CyteLixInteractor,
    val router: Router,
    val stateMapper: CyteLixUserMapper,
    val analyticsEventHandler: AnalyticsEventHandler,
    val configActions: ConfigActions,
) : BaseViewModel<StateUpdate<*>, CyteLixEvent>(StateUpdate(ResultHolder(Result.success(null)))) {

    /**
     * reload cancels this job, if it is set, before launching another load.
     */
    var loadListJob: JobHandle? = null

    init {
        // Runs once per instance, at construction, before any event reaches perform.
        analyticsEventHandler.trackPreviewView()
    }

    /**
     * Отменить текущую задачу и запустить загрузку заново.
     * */
    fun reload() {
        loadListJob?.cancel(null)
        // The new launch happens whether or not loadListJob was set; when it is null, only the
        // cancel is skipped.
        launchCoroutine(ErrorConsumer(this, 19), MultiCaseSuspendLambda(this, null, 4))
    }

    /**
     * Открыть данные пользователя либо его заявку.
     * */
    fun handelUserSelection(user: CyteLixUserModel) {
        // Any status other than INIT opens client info for the user. Only INIT shows an error
        // code, and that requires the stage to be a RequestStage, since the as cast throws
        // ClassCastException otherwise.
        if (user.data.stage.status != ClientApplicationStatus.Request.INIT) {
            router.openClientInfo(ClientDetailInitialParams.UserInfo(user))
        } else {
            router.showErrorCode((user.data.stage as ClientApplicationStage.RequestStage).id)
        }
    }

    override fun perform(viewEvent: CyteLixEvent) {
        when (viewEvent) {
            is CyteLixEvent.DefenderClickEvent -> {
                handelUserSelection(viewEvent.userDefender)
            }

            is CyteLixEvent.UserUnderProtectionClickEvent -> {
                handelUserSelection(viewEvent.protectedUser)
            }

            is CyteLixEvent.InfoClickEvent -> {
                analyticsEventHandler.trackPreviewFaqClick()
                router.openConditions()
            }

            is CyteLixEvent.BackClickEvent -> {
                router.navigateBack()
            }

            is CyteLixEvent.RefreshEvent -> {
                reload()
            }

            is CyteLixEvent.AddDefenderClickEvent -> {
                analyticsEventHandler.trackPreviewStartClick()
                // With push disabled the interactor is never asked. With push enabled,
                // fetchIndicators returning true opens main and false opens the error screen.
                if (configActions.isPushEnabled()) {
                    launchCoroutine { if (interactor.fetchIndicators()) router.openMain() else router.openError() }
                } else {
                    router.openError()
                }
            }

            is CyteLixEvent.TryAgainClickEvent -> {
                val error = viewEvent.error
                // A null error, or a cause other than DenyRequestException, falls back to reload.
                if (error?.cause is DenyRequestException) {
                    val requestId = (error.cause as DenyRequestException).requestId
                    launchCoroutine(ErrorHandlerDispatcher(this, requestId, 4), z0_2(this, requestId, null, 8))
                } else {
                    reload()
                }
            }

            is CyteLixEvent.CancelRequestClickEvent -> {
                val userDefender = viewEvent.userDefender
                analyticsEventHandler.trackPreviewCancelClick()
                val requestId =
                    (userDefender.data.stage as ClientApplicationStage.RequestStage).id
                // Uses the same launch arguments as the denied-request branch of
                // TryAgainClickEvent, keyed here by the RequestStage id of the selected user. The
                // cast throws if the stage is another type.
                launchCoroutine(ErrorHandlerDispatcher(this, requestId, 4), z0_2(this, requestId, null, 8))
            }

            is CyteLixEvent.PermissionResponseEvent -> {
                // The loaded list is not used in this method.
                launchCoroutine { interactor.loadDefenderList() }
            }

            is CyteLixEvent.ShowOnboardingEvent -> {
                router.openWithOwner(viewEvent.lifecycle)
            }
        }
    }
}
