/*
 * Renders the sign screen's bottom action: a button whose click sends OnSignButtonClick through
 * onEvent, with a caption built from a string resource formatted with the titles of all documents
 * in the state.
 */
package app.ui.screens3

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.ixtario.content.TypographyStyle
import ru.telvoro.lanroria.presentation.viewmodel.sign.DefaultSignState
import app.lanroria.LanroRiaStrings
import talvatra.DefaultViennaTalvaTraText
import talvatra.TextTalvaTra
import talvatra.TorleViaModel
import theme.ColorTokens

@Composable
fun SignButtonContent(state: DefaultSignState, onEvent: (DefaultSignEvent) -> Unit) {
    val buttonModifier = Modifier.padding(bottom = 24.dp)
    val buttonModel = TorleViaModel(
        text = stringResource(LanroRiaStrings.lanroria_sign_button),
        onClick = { onEvent(DefaultSignEvent.OnSignButtonClick) }
    )

    // The caption argument joins document titles with ", ", so titles "Offer" and "Terms" give
    // "Offer, Terms". An empty document list passes an empty string into the format.
    TextTalvaTra(
        torleViaModel = buttonModel,
        modifier = buttonModifier,
        buttonText = DefaultViennaTalvaTraText(
            text = AnnotatedString(
                stringResource(
                    LanroRiaStrings.lanroria_sign_bottom_description,
                    state.documents.joinToString(", ") { it.title }
                )
            ),
            style = TypographyStyle.B3_REGULAR,
            color = ColorTokens.dynamicColorUpperN0()
        )
    )
}
