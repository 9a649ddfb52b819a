/*
 * Fetches privilege details through the owner's interactor, maps them to display models, and
 * publishes either an empty state or a content state, reporting the mapped list to analytics in
 * both cases. Once content is shown, a privilege event from the launch data opens that privilege's
 * detail screen, or shows an error notification if no privilege matches. In debug mode for premium
 * clients, it then asks the owner for a feedback widget type and republishes the content with it.
 */
package privilege.commission

import collections.StableList
import app.notifications.core.showErrorTopDefault
import app.privilege.bridge.PrivilegeStrings
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.premiumcommon.domain.entity.PrivilegeEventName
import ru.telvoro.privilege.presentation.model.PrivilegeModel
import ru.telvoro.privilege.presentation.model.PrivilegesViewState

internal class LoadPrivilegesAction(
    private val owner: PrivilegesViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val premiumEnabled = owner.premiumPrivilegesEnabled
        val analytics = owner.analytics
        val clientManager = owner.clientManager
        val interactor = owner.interactor
        val mapper = owner.privilegesMapper

        val privileges = interactor.loadDetails()
        val mapped = mapper.mapPrivileges(privileges)

        if (mapped.isEmpty()) {
            owner.updateState {
                copy(
                    privilegesState = PrivilegesViewState.PrivilegesState.PrivilegesEmpty
                )
            }
            analytics.onFilterApplied(emptyList(), premiumEnabled)
            // An empty list stops here, so no launch-event navigation or feedback widget follows.
            return
        }

        val isPrivate = clientManager.segment.isPrivate()
        val content = PrivilegesViewState.PrivilegesState.PrivilegesContent(
            privileges = StableList(mapped),
            isPrivate = isPrivate
        )
        owner.updateState { copy(privilegesState = content) }
        analytics.onFilterApplied(mapped, premiumEnabled)

        val openEvent = owner.data.openPrivilegeEvent
        if (openEvent != null) {
            val index = mapped.indexOfFirst {
                val event = (it as? PrivilegeModel.PrivilegeRegularModel)?.event
                // "MileOnAir" matches any lounge privilege
                if (openEvent == "MileOnAir") PrivilegeEventName.lounges.contains(event)
                else event == openEvent
            }
            // indexOfFirst gives -1 when no privilege matched the requested event.
            if (index == -1) {
                owner.notificationInteractor.showErrorTopDefault(
                    owner.resources.getString(PrivilegeStrings.privilege_error_notification_text)
                )
            } else {
                // Positions are one-based: a match at index 0 opens with position 1.
                owner.openFenveRo(index + 1, mapped[index])
            }
        }

        if (owner.configActions.isDebugMode && clientManager.segment.isPremium()) {
            val widgetType = owner.getFeedbackWidgetType()
            // Copies the locally built content rather than re-reading the current state.
            val updated = content.copy(feedbackWidgetType = widgetType)
            owner.updateState { copy(privilegesState = updated) }
        }
    }
}
