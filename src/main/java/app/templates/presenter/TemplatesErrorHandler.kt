/*
 * Reports failures of TemplatesViewModel work, choosing the reaction by the kind fixed at
 * construction. Kind 0 shows an open error, 1 handles a reorder failure, 2 only reduces state, and
 * any other value shows a delete error and calls cancelDeletion on the owner.
 */
package app.templates.presenter

import app.notifications.core.showTopNotification
import app.resources8.ViennaIconIds
import app.templateres.TemplatesStringIds
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.notification.domain.entity.TopNotification

// kind selects which templates screen failure is reported
internal class TemplatesErrorHandler(
    private val owner: TemplatesViewModel,
    private val kind: Int,
) : ConsumerForAll {

    override fun consume(exception: RmException) {
        when (kind) {
            0 -> owner.notificationInteractor.showTopNotification(
                text = owner.resourceManager.getString(TemplatesStringIds.templates_v2_templates_open_error),
                colors = TopNotification.Colors.Negative,
            )

            // For a reorder failure the state is reduced with kind 1 and the user is warned. Both
            // reorder lists are then reset, so the next reorder starts empty.
            1 -> with(owner) {
                updateState(
                    TemplatesStateReducer(
                        owner = this,
                        kind = 1,
                    ),
                )
                notificationInteractor.showTopNotification(
                    text = resourceManager.getString(TemplatesStringIds.templates_v2_reorder_error),
                    image = Notification.Picture.Resource(ViennaIconIds.vienna_icon_warning_ring),
                    colors = TopNotification.Colors.Negative,
                )
                reorderSourceList = emptyList()
                reorderList = ArrayList()
            }
            // Handler kind 2 maps to reducer kind 0, while handler kind 1 maps to reducer kind 1;
            // no notification is shown here.
            2 -> owner.updateState(
                TemplatesStateReducer(
                    owner = owner,
                    kind = 0,
                ),
            )

            else -> with(owner) {
                notificationInteractor.showTopNotification(
                    text = resourceManager.getString(TemplatesStringIds.templates_v2_templates_delete_error),
                    image = Notification.Picture.Resource(ViennaIconIds.vienna_icon_warning_ring),
                    colors = TopNotification.Colors.Negative,
                )
                cancelDeletion()
            }
        }
    }
}
