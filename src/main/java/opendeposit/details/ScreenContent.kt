/*
 * Builds composable lambdas: a text label, a photo screen that gets its view model from
 * ViewModelInitializer and its start position from a Bundle, and a wrapper that places any content
 * inside a Box.
 */
package opendeposit.details

import taldaza.ui.PhotoScreen
import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import uicommon.TextLabel

internal fun ScreenContent(text: String): @Composable () -> Unit {
    return {
        TextLabel(text)
    }
}

internal fun PhotoScreenContent(bundle: Bundle): @Composable () -> Unit {
    return {
        // viewModel returns the instance already held by the current owner, so the initializer
        // runs only on first creation. The position falls back to 0 when the bundle has no
        // "POSITION" key.
        PhotoScreen(
            viewModel = viewModel(initializer = ViewModelInitializer),
            position = bundle.getInt("POSITION", 0)
        )
    }
}

internal fun BoxContent(content: @Composable () -> Unit): @Composable () -> Unit {
    return {
        Box {
            content()
        }
    }
}
