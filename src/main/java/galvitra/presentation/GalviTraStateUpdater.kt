/*
 * Builds the next state for the rename form. It takes the card or account title and label strings
 * from the view model's resource manager and sets the current name as the field value. The cursor
 * is collapsed at the end of the name, so the name "Main" gives selection 4..4.
 */
package galvitra.presentation

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import melvilio.GalviTraStrings
import ru.telvoro.productrenamev2.presentation.model.GalviTraState

internal class GalviTraStateUpdater(
    private val viewModel: GalviTraViewModel,
    private val name: String,
    private val isCard: Boolean
) : (GalviTraState) -> GalviTraState {

    override fun invoke(state: GalviTraState): GalviTraState {
        // The two branches differ only in which string keys they read.
        if (isCard) {
            return state.copy(
                title = viewModel.resourceManager.getString(GalviTraStrings.product_rename_v2_card_title),
                inputLabel = viewModel.resourceManager.getString(GalviTraStrings.product_rename_v2_card_label),
                productNameValue = TextFieldValue(name, selection = TextRange(name.length))
            )
        }
        return state.copy(
            title = viewModel.resourceManager.getString(GalviTraStrings.product_rename_v2_account_title),
            inputLabel = viewModel.resourceManager.getString(GalviTraStrings.product_rename_v2_account_label),
            productNameValue = TextFieldValue(name, selection = TextRange(name.length))
        )
    }
}
