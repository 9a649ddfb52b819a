/*
 * Sends MainViewEvent.StateRendered once per view model instance, after the next frame.
 */
package app.compose.wrappers2

import allproducts.MainViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.android.awaitFrame
import ru.telvoro.mainv2.presentation.model.main.MainViewEvent

@Composable
public fun RenderStateEffect(
    viewModel: MainViewModel,
) {
    LaunchedEffect(viewModel) {
        // Waiting one frame makes the event follow the first drawing.
        awaitFrame()
        viewModel.perform(MainViewEvent.StateRendered)
    }
}
