/*
 * Acts as a two-argument callback for MelriRenFragment whose behaviour is fixed by classId at
 * construction. The content path observes the view model's LiveData state as Compose state and
 * passes it, with the fragment, to a ScreenLambda inside a Vienna surface. The result path reads a
 * boolean from the bundle and sends it to the same view model as an event. Both paths cast
 * fragment.viewModel.value to MelriRenViewModel, so a view model of any other type throws
 * ClassCastException.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package melriren.ui2

import android.os.Bundle
import androidx.compose.runtime.Composer
import app.common.util.CommonFactories
import ru.telvoro.melriren.presentation.model.melriren.MelriRenEvent
import ru.telvoro.melriren.presentation.model.melriren.MelriRenState
import ru.telvoro.melriren.presentation.ui.fragment.MelriRenFragment
import app.cache.state.ComposerUtils
import app.storefront.ui2.ScreenLambda
import app.ui.vienna.ViennaUiUtils
import melriren.viewmodel.MelriRenViewModel

// classId 0 renders the screen content; any other id handles the email input result.
class MelriRenLambda(
    private val fragment: MelriRenFragment,
    private val classId: Int
) : Function2<Any, Any, Unit> {

    override fun invoke(first: Any, second: Any) {
        when (classId) {
            0 -> {
                val composer = first as Composer
                val flags = second as Int
                // The first argument is true unless the low two bits equal 2; for example, flags 3
                // gives true and flags 2 gives false, so the body runs only if the composer
                // insists.
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val melriRenViewModel = fragment.viewModel.value as MelriRenViewModel
                    // The initial state is shown until the LiveData first emits.
                    val state = CommonFactories.rememberLiveDataStateOf(
                        melriRenViewModel.state(),
                        MelriRenState.provideInitialState(),
                        composer,
                        0
                    )
                    ViennaUiUtils.viennaSurface(
                        null,
                        null,
                        0.0f,
                        ComposerUtils.rememberUpdatedFunction(-1231801296, ScreenLambda(10, fragment, state), composer),
                        composer,
                        3072,
                        7
                    )
                } else {
                    // Skipping keeps the output already composed when nothing needs to run again.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val bundle = second as Bundle
                // Bundle.getBoolean returns false for a missing key, so an absent result is
                // reported as no email entered.
                val emailEntered = bundle.getBoolean("email_input_result_key")
                (fragment.viewModel.value as MelriRenViewModel).handleEvent(
                    MelriRenEvent.InputEmailFinished(emailEntered)
                )
            }
        }
    }
}
