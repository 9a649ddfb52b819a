/*
 * Shows a hint as a full-width Vienna tip, with the caller's modifier applied after fillMaxWidth
 * and the hint value passed through nonNullString first.
 */
package app.ui.helpers4

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.vienna.tips.ViennaTipWithDefaults
import ru.telvoro.core.exception.UiElementData
import ru.telvoro.uiext.TextHelpers

@Composable
fun renderHint(modifier: Modifier, text: UiElementData.Hint) {
    ViennaTipWithDefaults(
        modifier = Modifier.fillMaxWidth().then(modifier),
        text = TextHelpers.nonNullString(text.value)
    )
}
