package insurance.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import theme.ColorTokens

/**
 * Color lambda: the fixed color while [state] holds true, the theme content color otherwise.
 */
fun stateColor(state: MutableState<Boolean>): @Composable () -> Color = {
    if (state.value) ColorTokens.fixedColor else ColorTokens.contentColor()
}

/**
 * Content lambda: hosts the content currently held by [state] inside a Box with semantics.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun stateContent(state: MutableState<@Composable () -> Unit>): @Composable () -> Unit = {
    Box(
        modifier = Modifier.semantics { testTagsAsResourceId = true }
    ) {
        // The state is read inside the composable lambda, so assigning a different composable to
        // it recomposes this Box; testTagsAsResourceId exposes tags below as resource ids.
        state.value()
    }
}
