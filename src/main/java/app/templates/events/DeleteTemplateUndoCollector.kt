/*
 * Shows an undo snackbar for a template that is being removed, then sends one event that settles
 * it: the restore button cancels the deletion, and any other outcome deletes the template.
 * collect() suspends until the snackbar resolves.
 */
package app.templates.events

import android.content.res.Resources
import alrazo.snackbar.DeleteResult
import app.snackbar2.SnackBarHostState
import app.templateres.TemplatesStringIds
import ru.telvoro.valvorio.presentation.model.templates.TemplatesEvent
import textvalue.ViennaString

class DeleteTemplateUndoCollector(
    private val resources: Resources,
    private val snackbarController: SnackBarHostState,
    private val onEvent: (TemplatesEvent) -> Unit,
) {

    /**
     * Each call shows its own snackbar and ends in exactly one onEvent call, made from the finally
     * block.
     */
    suspend fun collect() {
        val message = resources.getString(
            TemplatesStringIds.templates_v2_view_down_timer_removing
        )
        // Starts as null, so if showSnackBar throws before returning, the finally block still runs
        // and takes the delete branch.
        var result: DeleteResult? = null
        try {
            result = snackbarController.showSnackBar(
                title = ViennaString(message),
                buttonText = resources.getString(TemplatesStringIds.templates_v2_view_down_timer_restore),
            )
        } finally {
            // Anything but the restore action, cancellation included, completes the deletion
            if (result == DeleteResult.ActionPerformed) {
                onEvent(TemplatesEvent.CancelTemplateDeletion)
            } else {
                onEvent(TemplatesEvent.DeleteTemplate)
            }
        }
    }
}
