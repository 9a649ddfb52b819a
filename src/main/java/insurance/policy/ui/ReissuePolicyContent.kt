/*
 * Renders the reissue bottom sheet. It reads the required is_premium_key Boolean from the fragment
 * arguments and throws if it is absent or not Boolean. It calls NavigationBarScrimEffect(false)
 * only for premium, then shows ReissuePolicyScreen with a ViewModel obtained for the fragment.
 */
package insurance.policy.ui

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import designsystem.BottomSheetSurface
import insurance.ui2.ReissuePolicyScreen
import app.insurance.retail.ReissuePolicyViewModel
import ru.telvoro.insurancepolicy.presentation.ui.fragment.ReissuePolicyBottomSheetFragment
import systembar.ui.NavigationBarScrimEffect

@Composable
internal fun ReissuePolicyContent(
    fragment: ReissuePolicyBottomSheetFragment,
) {
    BottomSheetSurface {
        val isPremium = fragment.requireArguments().get("is_premium_key") as? Boolean
            ?: throw IllegalArgumentException("No value found by key: is_premium_key. Check argument KEY and value type")

        if (isPremium) {
            NavigationBarScrimEffect(false)
        }

        ReissuePolicyScreen(
            isPremium = isPremium,
            viewModel = viewModel {
                // The lambda runs only when the owner has no such ViewModel yet, so it keeps the
                // isPremium value from first creation.
                ReissuePolicyViewModel.obtain(
                    source = fragment,
                    isPremium = isPremium,
                )
            }
        )
    }
}
