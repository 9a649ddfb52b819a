/*
 * Holds the scroll button's default icon and two lambdas that call ChatScrollButton, each kept as
 * a single object field so every read returns the same instance.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose7.IconComposable
import resources.painterResource
import ru.telvoro.brivilix3.R
import text.stringResource
import theme.ColorTokens
import app.resources8.ViennaIconIds

internal object `ComposableSingletons$ChatScrollButtonKt` {

    /** Default scroll-down icon for [ChatScrollButton]. */
    internal val `lambda$50748646`: @Composable () -> Unit = {
        val painter = painterResource(ViennaIconIds.vienna_icon_select_open_down)
        val tint = ColorTokens.contentPrimary()
        IconComposable(painter, stringResource(R.string.content_description_scroll), Modifier.padding(4.dp), tint)
    }

    /**
     * Passes true positionally to ChatScrollButton.
     */
    internal val `lambda$-753357592`: @Composable () -> Unit = {
        ChatScrollButton(true)
    }

    /**
     * Makes the same call as the previous lambda, so both render the same state.
     */
    internal val `lambda$-1416892982`: @Composable () -> Unit = {
        ChatScrollButton(true)
    }
}
