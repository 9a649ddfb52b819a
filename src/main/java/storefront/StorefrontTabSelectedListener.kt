/*
 * Turns each tab selection into a StorefrontClickTab state update on the storefront's view model.
 * Unselect and reselect events are ignored.
 */
package storefront

import com.google.android.material.tabs.TabLayout

import dalrarel.details.StateReducer

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.storefront.domain.entity.ProductType
import ru.telvoro.storefront.presentation.model.StorefrontClickTab
import ru.telvoro.storefront.presentation.ui.fragment.StorefrontFragment

class StorefrontTabSelectedListener(
    @JvmField val storefront: StorefrontFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        // tab.tag must hold a ProductType or the cast throws. The reducer's result is cast back to
        // CoreViewState inside updateState.
        val reducer = StateReducer(StorefrontClickTab(tab.tag as ProductType), 29)
        storefront.viewModel.updateState { reducer(it) as CoreViewState }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        // Do nothing
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        // Do nothing
    }
}
