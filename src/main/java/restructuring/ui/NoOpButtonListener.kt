/*
 * A single shared object that fits any footer-button slot, whatever type of item list that slot
 * uses.
 */
package restructuring.ui

import ru.telvoro.elvaria.presentation.model.RestructuringFooterModel
import app.util2.ListFormatter

object NoOpButtonListener : (ListFormatter<*>, RestructuringFooterModel.ButtonModel) -> Unit {
    // Button clicks are ignored.
    override fun invoke(items: ListFormatter<*>, button: RestructuringFooterModel.ButtonModel) {
    }
}
