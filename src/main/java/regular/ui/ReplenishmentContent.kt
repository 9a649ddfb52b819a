/*
 * Renders the regular replenishment screen: the index-0 instance wraps a new index-1 instance,
 * passed through q_2.d, in ViennaUiUtils.viennaSurface. The index-1 instance takes the fragment's
 * activity as owner and remembers a StateReducer built from the fragment as a creation callback.
 * It feeds a viewModelFactory built on that callback, along with the activity's extras, to e_2.d0,
 * and the result goes to RegularReplenishmentComposables. Unlike AccountsPickerContent and
 * DayPickerContent, it supplies a factory for RegularReplenishmentViewModel.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package regular.ui

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.zennotra.RegularReplenishmentComposables
import app.compose.support.e_2
import dalrarel.details.StateReducer
import meldalia.replenishment.RegularReplenishmentViewModel
import ru.telvoro.meldalia.presentation.ui.fragment.regular.RegularReplenishmentFragment
import app.cache.state.q_2
import app.ui.vienna.ViennaUiUtils
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Index 0 wraps the replenishment screen in the app theme; any other index renders the screen itself.
 */
class ReplenishmentContent(
    val fragment: RegularReplenishmentFragment,
    val index: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composable: Composer,
        changed: Int
    ) {
        when (index) {
            // With changed = 2 the first argument is false and the composer may skip; changed = 0,
            // 1 or 3 forces the body to run.
            0 -> if (composable.shouldExecute((changed and 3) != 2, changed and 1)) {
                ViennaUiUtils.viennaSurface(
                    null,
                    null,
                    0.0f,
                    q_2.d(-686828579, ReplenishmentContent(this.fragment, 1), composable),
                    composable,
                    3072,
                    7
                )
            } else {
                composable.skipToGroupEnd()
            }

            else -> if (composable.shouldExecute((changed and 3) != 2, changed and 1)) {
                // The activity is resolved before the remember block, so a fragment that is not
                // attached fails with IllegalStateException before the callback is created.
                val activity = fragment.requireActivity()
                // The creation callback is remembered until the fragment instance changes.
                val fragmentChanged = composable.changedInstance(fragment)
                var callback = composable.rememberedValue()
                // Composer.Empty marks the first composition, so the callback is built at least
                // once even when the fragment has not changed.
                if (fragmentChanged || callback == Composer.Empty) {
                    callback = StateReducer(fragment, 21)
                    composable.updateRememberedValue(callback)
                }
                // The cast lets the factory initializer call the callback with its CreationExtras;
                // the result is then cast to RegularReplenishmentViewModel, so any other type
                // fails with ClassCastException.
                val function = callback as Function1<*, *>
                RegularReplenishmentComposables(
                    e_2.d0(
                        RegularReplenishmentViewModel::class,
                        activity,
                        null,
                        viewModelFactory { addInitializer(RegularReplenishmentViewModel::class) { (function as (CreationExtras) -> Any?)(this) as RegularReplenishmentViewModel } },
                        if (activity is HasDefaultViewModelProviderFactory) {
                            // Extras come from the same activity used as owner, or are
                            // CreationExtras.Empty when it has no default factory.
                            activity.defaultViewModelCreationExtras
                        } else {
                            CreationExtras.Empty
                        },
                        composable
                    ),
                    composable,
                    0
                )
            } else {
                composable.skipToGroupEnd()
            }
        }
    }
}
