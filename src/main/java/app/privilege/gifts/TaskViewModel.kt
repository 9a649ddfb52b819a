/*
 * Backs the screen for a single task. At construction it builds TaskState from the components
 * passed in params and sends one "item opened" analytics event that carries the task name.
 * Afterwards it only maps link and copy clicks to router calls and a success notification.
 */
package app.privilege.gifts

import app.analytics8.AnalyticsParams
import app.notifications.core.showSuccessTop
import premiumcommon.PremiumCommonStringIds
import torravio.QualeLixEventHandlerImpl
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.qualelix.presentation.model.TaskEvent
import ru.telvoro.qualelix.presentation.model.TaskParams
import ru.telvoro.qualelix.presentation.model.TaskState
import ru.telvoro.qualelix.presentation.navigation.Router
import premium.benefit.PremiumUtils

class TaskViewModel(
    params: TaskParams,
    val router: Router,
    val resourceManager: ResourceManager,
    analytics: QualeLixEventHandlerImpl,
    val notificationInteractor: NotificationInteractor
) : BaseViewModel<TaskState, CoreViewEvent>() {

    init {
        // The second TaskState value starts as null.
        updateState(
            TaskState(
                params.components,
                null
            )
        )

        val taskName = params.taskName
        analytics.amplitudeActions.sendEvent(
            "Premium_Selectable_Privileges_Item_Opened",
            AnalyticsParams.prepare(
                mapOf(
                    "entry_point" to analytics.entryPoint,
                    PremiumUtils.pairOf(analytics.segment, "segment"),
                    "item_type" to "task",
                    "item_name" to taskName
                )
            )
        )
    }

    fun handleEvent(viewEvent: TaskEvent) {
        when (viewEvent) {
            is TaskEvent.LinkClick -> {
                val link = viewEvent.link
                // Goes back first, so the task screen closes before the web page opens.
                router.navigateBack()
                router.openWebPage(link)
            }

            is TaskEvent.CopyClick -> {
                // Hands the text to router.openLink, then shows the "copied" string as a success
                // notification.
                router.openLink(viewEvent.text)
                val message = resourceManager.getString(PremiumCommonStringIds.premiumcommon_copied)
                notificationInteractor.showSuccessTop(message)
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a TaskEvent throws ClassCastException here.
        handleEvent(event as TaskEvent)
    }
}
