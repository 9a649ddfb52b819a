/*
 * Returns the GoalSettingsViewModel stored in the owner held by ref. On the first call it fills
 * ref from the current composition's owner, and later calls reuse that owner.
 */
package navigation7

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.goal.settings.GoalSettingsViewModel
import kotlin.jvm.internal.Ref
import ru.telvoro.pririnix.presentation.model.settings.GoalParams
import app.compose9.ViewModelStoreOwners

@Composable
internal fun rememberGoalViewModel(
    ref: Ref.ObjectRef<ViewModelStoreOwner?>,
    params: GoalParams?,
    settingsParams: GoalParams.GoalSettingsParams? = null,
): GoalSettingsViewModel {
    if (ref.element == null) {
        ref.element = ViewModelStoreOwners.currentViewModelStoreOwnerOrNull()
    }
    // Throws IllegalArgumentException if no owner could be found on the first call.
    val actualOwner = requireNotNull(ref.element)
    // The factory runs only when this owner has no such view model yet, so params passed on later
    // calls are ignored.
    val vm: GoalSettingsViewModel = viewModel(viewModelStoreOwner = actualOwner) {
        GoalSettingsViewModel(
            params = params,
            settingsParams = settingsParams,
        )
    }
    return vm
}
