/*
 * Draws the optional buttons of a screen model and assembles the screen from a shared layout. The
 * button composables draw each part only when both the model and that part are non-null, so a null
 * model draws nothing. Taps on the primary, secondary and link buttons pass the tapped button to
 * the event callback, while the promo button acts through an action object built from the context,
 * the button and a navigation callback. The screen passes a fixed image, a 140dp image height
 * limit and back and retry events to the layout.
 */
package fenvero.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.evdaren.data.ActionLambda
import app.ui.buttons.TorleVia
import app.ui.links.buildLinkedText
import app.ui.modifiers.clickableLinks
import app.ui.text.AppAnnotatedText
import app.ui.text.appStringResource
import app.ui.theme.ColorTokens
import app.ui.theme.LocalViennaTypography
import premium.ui.CopyableField
import ru.telvoro.fenvero.R
import ru.telvoro.fenvero.presentation.model.FenveRoModel
import ru.telvoro.fenvero.presentation.model.FenveRoViewState

@Composable
fun FenveRoButtons(
    model: FenveRoModel?,
    onUiEvent: (FenveRoUiEvent) -> Unit,
) {
    // The button spans the full width less 24dp on each side, and its label comes from the button
    // model.
    model?.primaryButton?.let { button ->
        TorleVia(
            text = button.title,
            onClick = {
                onUiEvent.buttonClick(button)
            },
            modifier = Modifier.padding(horizontal = 24.dp).fillMaxWidth()
        )
    }

    // The sentence text comes from fixed string resources, not from the button's title; only the
    // appended link part reacts to taps.
    model?.secondaryButton?.let { button ->
        val linkedText = buildLinkedText {
            append(appStringResource(R.string.fenvero_deos_agreement))
            appendLink(appStringResource(R.string.fenvero_deos_agreement_link)) {
                onUiEvent.buttonClick(button)
            }
        }
        // Keeps the last text layout so that taps can be matched to the link
        val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
        // The modifier reads the layout that onTextLayout stores, so before the first layout pass
        // the holder is still null.
        AppAnnotatedText(
            text = linkedText.text,
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 16.dp)
                .clickableLinks(linkedText, layoutResult),
            color = ColorTokens.textSecondary,
            textAlign = TextAlign.Center,
            onTextLayout = { layoutResult.value = it },
            style = LocalViennaTypography.current.b3Regular
        )
    }
}

@Composable
fun LinkAndPromoButtons(
    model: FenveRoModel?,
    onUiEvent: (FenveRoUiEvent) -> Unit,
    onNavigate: (NavEvent) -> Unit,
) {
    // Here the whole text is the link, labelled with the button's title.
    model?.linkButton?.let { button ->
        val linkedText = buildLinkedText {
            appendLink(button.title) {
                onUiEvent.buttonClick(button)
            }
        }
        // Keeps the last text layout so that taps can be matched to the link
        val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
        AppAnnotatedText(
            text = linkedText.text,
            modifier = Modifier
                .padding(start = 24.dp, end = 24.dp, bottom = 12.dp)
                .clickableLinks(linkedText, layoutResult),
            color = ColorTokens.textAccent,
            onTextLayout = { layoutResult.value = it },
            style = LocalViennaTypography.current.b2Regular
        )
    }

    // The promo code is shown from the button's title, and the action label from its action field.
    model?.promoButton?.let { button ->
        val context = LocalContext.current
        CopyableField(
            modifier = Modifier
                .padding(start = 24.dp, top = 12.dp, end = 24.dp),
            code = button.title,
            buttonText = button.action,
            onButtonClick = ActionLambda(context, button, onNavigate)
        )
    }
}

@Composable
fun FenveRoScreen(
    state: FenveRoViewState,
    onEvent: (FenveRoUiEvent) -> Unit,
) {
    // Back and retry clicks are turned into the matching screen events before reaching the layout.
    FenveRoLayout(
        imageRes = R.drawable.fenvero_deos,
        state = state,
        onBackClick = { onEvent(FenveRoUiEvent.BackClick) },
        onRetryClick = { onEvent(FenveRoUiEvent.RetryClick) },
        content = { FenveRoContent(state, onEvent) },
        maxImageHeight = 140.dp,
        bottomContent = { FenveRoBottomContent(state, onEvent) }
    )
}
