/*
 * Renders the regular accounts picker: index 0 puts a new index-1 instance, passed through q_2.d,
 * inside ViennaUiUtils.viennaSurface, and index 1 passes the e_2.d0 result to
 * RegularAccountsPicker. The owner given to e_2.d0 is the fragment's activity, not an owner looked
 * up from the composition, and no factory is supplied.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package regular.ui

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.zennotra.RegularAccountsPicker
import app.compose.support.e_2
import meldalia.replenishment.RegularReplenishmentViewModel
import ru.telvoro.meldalia.presentation.ui.fragment.regular.RegularAccountsPickerFragment
import app.cache.state.q_2
import app.ui.vienna.ViennaUiUtils
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Index 0 wraps the accounts picker in the app theme; any other index renders the picker itself.
 */
class AccountsPickerContent(
    val fragment: RegularAccountsPickerFragment,
    val index: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composable: Composer,
        changed: Int
    ) {
        when (index) {
            // (changed and 3) != 2 is false only when the low two bits equal 2; for example,
            // changed = 6 gives 2, which lets the composer skip.
            0 -> if (composable.shouldExecute((changed and 3) != 2, changed and 1)) {
                ViennaUiUtils.viennaSurface(
                    null,
                    null,
                    0.0f,
                    q_2.d(-944243461, AccountsPickerContent(fragment, 1), composable),
                    composable,
                    3072,
                    7
                )
            } else {
                composable.skipToGroupEnd()
            }

            else -> if (composable.shouldExecute((changed and 3) != 2, changed and 1)) {
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity.
                val activity = fragment.requireActivity()
                // Creation extras come from the same activity that serves as owner; an activity
                // without a default factory contributes CreationExtras.Empty.
                val extras = if (activity is HasDefaultViewModelProviderFactory) {
                    activity.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                // DayPickerContent and ReplenishmentContent pass the same view model class and the
                // activity to e_2.d0 as well; here the factory argument is null.
                RegularAccountsPicker(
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
