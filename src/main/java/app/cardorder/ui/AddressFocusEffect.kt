/*
 * Requests keyboard focus for the address input through its FocusRequester when run.
 */
package app.cardorder.ui

import androidx.compose.ui.focus.FocusRequester

internal class AddressFocusEffect(
    private val addressFocusEffect: FocusRequester
) {

    suspend fun run() {
        addressFocusEffect.requestFocus()
    }
}
