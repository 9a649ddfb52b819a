/*
 * FragmentManager lifecycle callback that pads each newly created fragment view for the app bar.
 * Index 0 uses StrategyTabsFragment.applyAppBarPadding, and every other index uses
 * GarroNoFragment.applyAppBarOffsetPadding. The padding is applied when the view is created,
 * before any change in the observed tab value.
 */
package eldadex.tabs

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.torravan.presentation.ui.fund.details.tab.GarroNoFragment
import ru.telvoro.torravan.presentation.ui.strategy.details.common.tab.StrategyTabsFragment

internal class TabsViewCreatedCallback(
    private val fragment: CoreMvvmFragment,
    private val index: Int
) : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentViewCreated(
        fm: FragmentManager,
        f: Fragment,
        v: View,
        savedInstanceState: Bundle?
    ) {
        // A view that is not a ViewGroup gets no padding, and in that case the fragment is never
        // cast.
        val viewGroup = v as? ViewGroup

        // Index 0 requires the fragment to be a StrategyTabsFragment, and any other index a
        // GarroNoFragment. A mismatch throws ClassCastException when a ViewGroup view is created.
        when (index) {
            0 -> {
                if (viewGroup != null) {
                    (fragment as StrategyTabsFragment).applyAppBarPadding(viewGroup)
                }
            }
            else -> {
                if (viewGroup != null) {
                    (fragment as GarroNoFragment).applyAppBarOffsetPadding(viewGroup)
                }
            }
        }
    }
}
