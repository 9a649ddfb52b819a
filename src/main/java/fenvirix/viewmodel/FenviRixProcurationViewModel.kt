/*
 * Shows the procuration screen, starting from FenviRixProcurationInitialState. With an entity, the
 * init block maps it and sets content state at once. Without one, it launches a coroutine through
 * an ErrorConsumer and reports the error-screen view event. User events either close the screen or
 * open a deeplink tagged as coming from the error screen.
 */
package fenvirix.viewmodel

import fenvirix.interactor.FenviRixInteractorImpl
import mirarex.FenviRixProcurationInitialState
import mirarex.FenviRixProcurationState
import mirarex.ContentState2
import app.fenvirix.event.FenviRixCloseEvent
import ru.telvoro.fenvirix.presentation.event.StatusButtonClickEvent
import app.fenvirix.mapping.FenviRixMapper
import app.bridge4.ActionAdapterK
import app.coroutine.dispatch.SuspendDispatchLambda
import app.zalnelix.ErrorConsumer
import app.personinfo.mapping.ScreenModelMapper
import ru.telvoro.fenvirix.AmplitudeActions
import ru.telvoro.fenvirix.domain.entity.FenviRixProcurationEntity
import ru.telvoro.fenvirix.domain.interactor.FenviRixInteractor
import ru.telvoro.fenvirix.presentation.event.FenviRixEvent
import ru.telvoro.fenvirix.presentation.model.FenviRixDeeplinkEntryType
import ru.telvoro.fenvirix.presentation.model.FenviRixModel
import ru.telvoro.fenvirix.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

internal class FenviRixProcurationViewModel(
    val router: Router,
    fenviRixInteractor: FenviRixInteractorImpl,
    fenviRixBottomMapper: FenviRixMapper,
    entity: FenviRixProcurationEntity?,
    fenviRixProcurationMapper: ScreenModelMapper,
    fenviRixEventHandler: ActionAdapterK
) : BaseViewModel<FenviRixProcurationState, CoreViewEvent>(FenviRixProcurationInitialState) {
    /**
     * Stored under the FenviRixInteractor interface type, although the constructor requires the
     * concrete FenviRixInteractorImpl.
     */
    val interactor: FenviRixInteractor = fenviRixInteractor
    val bottomMapper: FenviRixMapper = fenviRixBottomMapper

    init {
        val errorConsumer: ErrorConsumer = ErrorConsumer(this, 14)
        if (entity != null) {
            val fenviRixModel: FenviRixModel = fenviRixProcurationMapper.mapProcurationEntity(entity)
            // Content is set synchronously during construction, so no coroutine runs on this path.
            updateState(ContentState2(fenviRixModel))
        } else {
            launchCoroutine(errorConsumer, SuspendDispatchLambda(this, null, 2))
        }
        // True exactly when the coroutine was launched above. The event is sent right after
        // launching, without waiting for the coroutine's result.
        if (entity == null) {
            (fenviRixEventHandler.delegate as AmplitudeActions).sendEvent("CustomerBlock_ErrorScreen_View", emptyMap())
        }
    }

    /**
     * Handles close and status-button events. Any other FenviRixEvent throws
     * NoWhenBranchMatchedException.
     */
    fun handleEvent(fenviRixEvent: FenviRixEvent) {
        // Compared by equality with the singleton event object.
        if (fenviRixEvent == FenviRixCloseEvent) {
            router.close()
        } else if (fenviRixEvent is StatusButtonClickEvent) {
            // An empty deeplink closes the screen instead: deeplink "" has length 0, so
            // router.close() runs and openDeeplink is never called.
            if (fenviRixEvent.deeplink.length > 0) {
                router.openDeeplink(fenviRixEvent.deeplink, FenviRixDeeplinkEntryType.ERROR_SCREEN)
            } else {
                router.close()
            }
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    /**
     * A non-FenviRixEvent action throws ClassCastException before reaching handleEvent.
     */
    override fun perform(action: CoreViewEvent) {
        handleEvent(action as FenviRixEvent)
    }
}
