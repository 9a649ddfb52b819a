/*
 * Configures a delete-confirmation dialog and carries out the deletion, using the same class for
 * both jobs depending on actionType. Type 0 fills in a DialogBuilder and sets a new instance with
 * type 1 as the positive-button listener. When that listener runs, it deletes the accruals for the
 * screen's params on the I/O context and then navigates back.
 */
package garlavex.flow

import accrualsres.R
import app.capture.DialogBuilder

/**
 * With actionType 0, p1 must be a DialogBuilder. Any other actionType ignores p1 and performs the
 * deletion.
 */
internal class DeleteDialogAction(
    private val screen: GarlaVexViewModel, private val actionType: Int
) : Function1<Any, Unit> {


    override fun invoke(p1: Any) {
        when (actionType) {
            // Настройка диалога подтверждения удаления
            0 -> {
                // A p1 that is not a DialogBuilder throws ClassCastException here.
                val builder = p1 as DialogBuilder
                builder.style = R.style.GarlaVexDialogTheme
                builder.setTitle(
                    screen.resourceManager.getFormattedString(
                        R.string.accruals_by_id_delete_dialog_title,
                        screen.resourceManager.getString(screen.params.identifierType.shortNameResId)
                    )
                )
                builder.setMessageRes(R.string.accruals_by_id_delete_dialog_message)
                builder.setPositiveButtonText(R.string.accruals_by_id_delete_dialog_accept)
                builder.setNegativeButtonText(R.string.accruals_by_id_delete_dialog_cancel)
                builder.positiveClickListener =
                    DeleteDialogAction(screen, 1)
                builder.negativeClickListener = { }
            }

            // Удаление после подтверждения в диалоге
            else -> {
                screen.launchCoroutine(screen.ioContext) {
                    screen.actions.deleteAccruals(screen.params)
                    // This runs only after deleteAccruals returns in the same coroutine, so if the
                    // deletion throws, the screen stays open.
                    screen.router.goBack()
                }
            }
        }
    }
}
