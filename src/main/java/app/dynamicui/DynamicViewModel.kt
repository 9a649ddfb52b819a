/*
 * Drives a screen whose layout comes from the navigator. On creation it loads the screen for path
 * and params, maps it through mapper and shows it as content. Cell actions then become navigator
 * calls for next step, page change, patch or submit. Each of these except patch is stored in
 * pendingJob so RetryClicked can run it again. Errors either show a top notification over the
 * restored content or replace the screen with a generic error status. Suggestion picks are
 * buffered in pendingValues and are sent only on page change.
 */
package app.dynamicui

import app.bridge5.MultiActionAdapter
import app.logging2.LoggerHolder
import app.resources8.ViennaIconIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.c_2
import ru.telvoro.brimemex.presentation.actionhandler.ActionHandler
import fennolia.FennoLiaNavigator
import app.logging2.LogBroadcaster
import app.resources11.StringResources
import dynamicui.routes.ScreenDependencies
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.soldetra.domain.entity.DynamicUiNotificationException
import ru.telvoro.soldetra.domain.entity.DynamicUiNotificationException.DynamicUiNotificationStyle
import ru.telvoro.soldetra.domain.entity.UpdatedValueEntity
import ru.telvoro.soldetra.presentation.model.ActionResult
import ru.telvoro.soldetra.presentation.model.DynamicEvent
import ru.telvoro.soldetra.presentation.model.DynamicState
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.TopNotification
import app.validation3.InputFieldFocusState

class DynamicViewModel(
    internal val path: String,
    internal val params: String,
    internal val enabled: Boolean,
    internal val interactor: FennoLiaNavigator,
    internal val mapper: MultiActionAdapter,
    internal val actionResultHandler: ActionHandler,
    internal val resourceManager: ResourceManager,
    internal val validationHolder: InputFieldFocusState,
    internal val router: ScreenDependencies,
    private val notificationInteractor: NotificationInteractor,
) : BaseViewModel(initialState = DynamicState.Loading) {

    /**
     * Set only by the initial screen load. handleError restores it when a notification error
     * arrives, so a failed action after a retry's Loading state returns to the loaded screen. If
     * the first load failed, it stays null and nothing is restored.
     */
    internal var lastContent: DynamicState.Content? = null
    /**
     * Suggestion values picked by the user, keyed by cell id. A later pick for the same cell
     * overwrites the earlier one. The map is read only when navigating to another screen and is
     * never cleared here.
     */
    private val pendingValues = mutableMapOf<String, JsonElement>()

    // Last launched request, run again on retry
    internal var pendingJob: (suspend CoroutineScope.() -> Unit)? = null

    init {
        // Clears validation state in its own coroutine, launched before the screen request.
        launchCoroutine { validationHolder.clear() }
        // Kept as a lambda so the same load can be stored and run again by RetryClicked.
        val request: suspend CoroutineScope.() -> Unit = {
            val content = DynamicState.Content(mapper.map(interactor.loadScreen(path, params)))
            lastContent = content
            updateState(content)
        }
        pendingJob = request
        // Failures go to handleError, which chooses between a notification and the error status.
        launchCoroutine({ handleError(it) }) { request() }
    }

    /**
     * There are two outcomes. A DynamicUiNotificationException keeps the user on the screen and
     * shows a colored banner with its title. Any other error is logged and shows a broken-heart
     * icon with the generic error message, after which RetryClicked can run pendingJob again.
     */
    override fun handleError(error: Throwable) {
        if (error is DynamicUiNotificationException) {
            lastContent?.let { updateState(it) }
            // Covers each of the three styles, mapping success, error and info to positive,
            // negative and info colors.
            val style = when (error.style) {
                DynamicUiNotificationStyle.SUCCESS -> TopNotification.Colors.Positive
                DynamicUiNotificationStyle.ERROR -> TopNotification.Colors.Negative
                DynamicUiNotificationStyle.INFO -> TopNotification.Colors.Info
            }
            notificationInteractor.show(
                TopNotification(
                    title = error.errorTitle,
                    colors = style
                )
            )
        } else {
            LoggerHolder.logError()
            updateState(
                DynamicState.Status(
                    ViennaIconIds.vienna_icon_heart_broken,
                    resourceManager.getString(StringResources.generic_error_msg)
                )
            )
        }
    }

    /**
     * The cast throws ClassCastException for any event that is not a DynamicEvent.
     */
    override fun perform(event: CoreViewEvent) = handleEvent(event as DynamicEvent)

    fun handleEvent(viewEvent: DynamicEvent) {
        when (viewEvent) {
            is DynamicEvent.BackClicked -> launchCoroutine {
                router.popBackStack()
            }

            is DynamicEvent.CellAction -> {
                val result = viewEvent.result
                // The handler picks one callback according to the result kind. The argument order
                // fixes which callback serves which action, so it must match the ActionHandler
                // parameters.
                actionResultHandler.handle(
                    result,
                    ::handleNextWithValidation,
                    ::handlePatchRequest,
                    { link -> router.openUrl(link) },
                    ::handleNavigateToScreenWithValidation,
                    ::handleSubmit,
                    { launchCoroutine { router.popBackStack() } }
                )
            }

            is DynamicEvent.SuggestionSelected -> {
                // Only stored here; the value reaches the navigator on the next
                // handleNavigateToScreenWithValidation.
                pendingValues[viewEvent.cellId] = viewEvent.rawItem
            }

            is DynamicEvent.RetryClicked -> {
                // Shows Loading first. If pendingJob is null, the coroutine does nothing and the
                // state stays Loading.
                updateState(DynamicState.Loading)
                launchCoroutine({ handleError(it) }) { pendingJob?.invoke(this) }
            }
        }
    }

    fun handleNavigateToScreenWithValidation(screen: String) {
        // Turns each buffered pick into an UpdatedValueEntity. Values of type c_2 go through the
        // of factory and others through the constructor, both with null for the last two
        // arguments.
        val values = pendingValues.map {
            val value = it.value
            if (value is c_2) {
                UpdatedValueEntity.of(it.key, value, null, null)
            } else {
                UpdatedValueEntity(it.key, value, null, null)
            }
        }
        // Requires Content state. The model is read here, outside the coroutine, so a retry
        // resends the same model captured at the time of the click.
        val model = (stateData as DynamicState.Content).model
        val request: suspend CoroutineScope.() -> Unit = {
            interactor.changePage(screen, model, values)
        }
        pendingJob = request
        launchCoroutine({ handleError(it) }) { request() }
    }

    private fun handleNextWithValidation() {
        val model = (stateData as DynamicState.Content).model
        val request: suspend CoroutineScope.() -> Unit = {
            interactor.nextStep(model)
        }
        pendingJob = request
        launchCoroutine({ handleError(it) }) { request() }
    }

    /**
     * Patch is not stored in pendingJob, so a retry after a failed patch runs the previously
     * stored request instead.
     */
    private fun handlePatchRequest(patchRequest: ActionResult.PatchRequest) {
        launchCoroutine({ handleError(it) }) {
            interactor.patch(patchRequest)
        }
    }

    /**
     * Like next step, submit sends the current model and becomes the retry target.
     */
    private fun handleSubmit() {
        val model = (stateData as DynamicState.Content).model
        val request: suspend CoroutineScope.() -> Unit = {
            interactor.submit(model)
        }
        pendingJob = request
        launchCoroutine({ handleError(it) }) { request() }
    }
}
