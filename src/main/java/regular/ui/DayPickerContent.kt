/*
 * Renders the regular day picker in two steps: the index-0 instance wraps a new index-1 instance,
 * passed through q_2.d, in ViennaUiUtils.viennaSurface, and the index-1 instance passes the e_2.d0
 * result to RegularDayPicker. Like AccountsPickerContent, it uses the fragment's activity as owner
 * and passes no factory.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package regular.ui

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.zennotra.RegularDayPicker
import app.compose.support.e_2
import meldalia.replenishment.RegularReplenishmentViewModel
import ru.telvoro.meldalia.presentation.ui.fragment.regular.RegularDayPickerFragment
import app.cache.state.q_2
import app.ui.vienna.ViennaUiUtils
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Index 0 wraps the day picker in the app theme; any other index renders the picker itself.
 */
class DayPickerContent(
    val fragment: RegularDayPickerFragment,
    val index: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composable: Composer,
        changed: Int
    ) {
        when (index) {
            // Only changed values whose low two bits equal 2, such as 2 or 6, make the first
            // argument false and allow skipping.
            0 -> if (composable.shouldExecute((changed and 3) != 2, changed and 1)) {
                ViennaUiUtils.viennaSurface(
                    null,
                    null,
                    0.0f,
                    q_2.d(1504638877, DayPickerContent(fragment, 1), composable),
                    composable,
                    3072,
                    7
                )
            } else {
                // Skipping leaves the surface from the previous composition in place.
                composable.skipToGroupEnd()
            }

            else -> if (composable.shouldExecute((changed and 3) != 2, changed and 1)) {
                // requireActivity throws IllegalStateException when the fragment has no activity,
                // so composing this branch requires an attached fragment.
                val activity = fragment.requireActivity()
                // Activities without a default factory get CreationExtras.Empty as extras instead.
                val extras = if (activity is HasDefaultViewModelProviderFactory) {
                    activity.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                // The factory argument is null here, while ReplenishmentContent supplies a factory
                // for the same view model class with the activity as owner.
                RegularDayPicker(
                    e_2.d0(RegularReplenishmentViewModel::class, activity, null, null, extras, composable),
                    composable,
                    0
                )
            } else {
                composable.skipToGroupEnd()
            }
        }
    }
}
