/*
 * Fills a dialog builder with the remove-card title and remove and leave buttons; only the
 * positive button gets a listener, which calls onConfirm.
 */
package app.cards.newcard

import c2c.Strings
import app.capture.DialogBuilder

class CardRemoveDialogAction(
    private val onConfirm: () -> Unit
) : (DialogBuilder) -> Unit {
    override fun invoke(builder: DialogBuilder) {
        builder.setTitle(Strings.c2c_v2_remove_card_from_list)
        builder.setPositiveButtonText(Strings.c2c_v2_remove)
        builder.setNegativeButtonText(Strings.c2c_v2_leave)
        builder.positiveClickListener = {
            onConfirm()
        }
    }
}
