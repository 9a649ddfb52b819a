/*
 * Copies the store's address query into the local text field state when the two differ, and places
 * the cursor after the last character.
 */
package app.cardorder.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import ru.telvoro.cardorder.presentation.model.AddressState

internal class AddressQuerySyncEffect(
    private val addressState: AddressState,
    private val queryState: MutableState<TextFieldValue>
) {

    suspend fun run() {
        // Equal text is left alone, so the cursor stays where the user put it when the store
        // echoes typed input back.
        if (queryState.value.text != addressState.query) {
            queryState.value = TextFieldValue(
                addressState.query,
                TextRange(addressState.query.length)
            )
        }
    }
}
