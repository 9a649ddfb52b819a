/*
 * When invoked with a DialogBuilder, configures a cancelable delete-draft confirmation dialog with
 * the delete-request theme, a title, a message, and remove and cancel buttons.
 */
package app.ui.dialog

import app.capture.DialogBuilder
import mortgage.viewmodel.CaseDispatchLambda
import sybeza.resources.SybeZaStringIds
import sybeza.resources.SybeZaStyles

class DeleteDraftDialogAction(
    private val deleteAction: CaseDispatchLambda,
) : (DialogBuilder) -> Unit {
    override fun invoke(dialog: DialogBuilder) = with(dialog) {
        style = SybeZaStyles.DeleteRequestDialogTheme
        setTitle(SybeZaStringIds.sybeza_delete_draft_dialog_title)
        setMessage(SybeZaStringIds.sybeza_delete_draft_dialog_text)
        setPositiveButtonText(SybeZaStringIds.sybeza_delete_draft_dialog_btn_remove)
        // Only the remove button runs deleteAction; cancelling or dismissing sets no listener
        // here.
        positiveClickListener = { deleteAction() }
        setNegativeButtonText(SybeZaStringIds.sybeza_delete_draft_dialog_btn_cancel)
        cancelable = true
    }
}
