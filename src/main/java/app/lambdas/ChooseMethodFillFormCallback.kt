/*
 * Supplies the Compose content for the fill-form method chooser and handles a fragment result that
 * can hide the Ixberix option.
 */
package app.lambdas

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import app.ui.compose.ChooseMethodFillFormScreen
import app.ui.vienna.ViennaUiUtils
import ru.telvoro.talsara.presentation.model.event.ChooseMethodFillFormEvent
import ru.telvoro.talsara.presentation.model.state.ChooseMethodFillFormState
import ru.telvoro.talsara.presentation.ui.fragment.ChooseMethodFillFormFragment

class ChooseMethodFillFormCallback(
    val fragment: ChooseMethodFillFormFragment
) : Function2<String, Bundle, Unit> {

    @Composable
    fun Content() {
        // Observing the live state recomposes the screen on each change; the value is null before
        // the first emission and is passed on as is.
        val state: ChooseMethodFillFormState? =
            fragment.viewModel.value.state().observeAsState().value
        // The chooser screen is drawn inside the app surface, and the fragment is passed along
        // with the state.
        ViennaUiUtils.viennaSurface {
            ChooseMethodFillFormScreen(state, fragment)
        }
    }

    /**
     * The key is ignored and only the boolean flag counts. A missing flag reads as false, so the
     * Ixberix option stays visible.
     */
    override fun invoke(key: String, bundle: Bundle) {
        val needHide = bundle.getBoolean("ixberix_availability_request_key")
        if (needHide) {
            fragment.viewModel.value.handleEvent(ChooseMethodFillFormEvent.HideIxberixFillType)
        }
    }
}
