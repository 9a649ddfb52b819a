/*
 * Renders the two bottom-button variants of a BottomButtonModel as TorleVia buttons. The enable
 * variant wraps the button in spaced content using the caller's modifier and click lambda. The
 * disable variant builds its own full-width, padded, test-tagged modifier, shows the model's
 * loading flag, and sends clicks to onEvent through an EventClickAction.
 */
package app.compose.lambdas2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import app.screen2.spacedContent as SpacedContentTemplate

import lounges.ui.EventClickAction

import torlevia.TorleVia
import torlevia.TorleViaDefaults

import ru.telvoro.gartero.presentation.model.BottomButtonModel

internal object BottomButtonComposables {
    @JvmStatic
    @Composable
    fun renderEnableButton(modifier: Modifier, model: BottomButtonModel.EnableButton, onClick: () -> Unit) {
        SpacedContentTemplate(modifier, PaddingValues(horizontal = 24.dp, vertical = 16.dp)) {
            TorleVia(text = model.buttonText, onClick = onClick)
        }
    }

    @JvmStatic
    @Composable
    fun renderDisableButton(model: BottomButtonModel.DisableButton, onEvent: Function1<Any, Unit>) {
        // The 24 by 16 dp padding matches the padding the enable variant passes to its spaced
        // content, so both variants sit at the same insets.
        val modifier = j2_2.k(Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp))
            .testTag("reposit_disable_button_tag")
        val buttonText = model.buttonText
        val loading = model.isLoading
        val colors = TorleViaDefaults.colors()
        val sizes = TorleViaDefaults.sizes()
        // Keyed on onEvent, so the same click action survives recomposition until a different
        // onEvent arrives; 25 is passed through unchanged.
        val onClick = remember(onEvent) { EventClickAction(25, onEvent) }
        TorleVia(
            text = buttonText,
            onClick = onClick,
            modifier = modifier,
            isLoading = loading,
            colors = colors,
            sizes = sizes
        )
    }
}
