/*
 * Hosts a pager whose pages follow the view model's insuranceState. Position 0 always holds the
 * initial page. FINANCIAL_PROTECTION or ROLE_DETAILS inserts the matching detail fragment at
 * position 1 and scrolls to it. INITIAL scrolls back to 0 and removes whichever detail page is
 * present. The page fragments are created once per instance and reused across insertions. The
 * adapter is only created in onViewCreated, so renderState depends on that having run first.
 * Cancelling sends BackToInitialClickEvent(true).
 */
package ru.telvoro.teldedex.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.fragment.app.Fragment
import bindingdelegate.ViewBindingCallbacks
import databinding.PafInsuranceContentFmtBinding
import insetlisteners.PagerInsetsListener
import app.window.ViewCompatHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.paf.res.LayoutIds
import vienna.textspan.getRecyclerView
import broker.tabs.TabPagerAdapter
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.core.view.Cancellable
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.teldedex.presentation.model.ConfirmEvent
import ru.telvoro.teldedex.presentation.model.ConfirmState
import ru.telvoro.teldedex.presentation.model.ConfirmState.InsuranceState
import loanform.ConfirmViewModel

class InsuranceContentFragment : CoreMvvmFragment<CoreViewState, ConfirmEvent, ConfirmViewModel>(
    LayoutIds.paf_insurance_content_fmt
), Cancellable {

    private val viewBinding: PafInsuranceContentFmtBinding by e_2.K(
        this,
        PafInsuranceContentFmtBinding::bind,
        ViewBindingCallbacks.EMPTY
    )
    /**
     * Lateinit: reading it in renderState before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pageAdapter: TabPagerAdapter
    /**
     * Created once with the fragment, so contains and remove in renderState match these exact
     * instances by Fragment's identity equality.
     */
    private val initialFragment = InsuranceInitialFragment.newInstance()
    private val finProtectionFragment = InsuranceFinProtectionFragment.newInstance()
    private val roleDetailsFragment = InsuranceRoleDetailsFragment.newInstance()

    override val viewModel by viewModel<ConfirmViewModel>()

    override fun renderState(state: CoreViewState) {
        state as ConfirmState
        when (state.insuranceState) {
            InsuranceState.INITIAL -> {
                // Scrolls to page 0 first so the page being shown is not the one removed.
                viewBinding.rootViewPager.setCurrentItem(0, true)

                // The contains guards make a repeated INITIAL state a no-op, and each removal
                // notifies position 1 because detail pages are inserted at index 1.
                if (pageAdapter.items.contains(finProtectionFragment)) {
                    pageAdapter.items.remove(finProtectionFragment)
                    pageAdapter.notifyItemRemoved(1)
                }

                if (pageAdapter.items.contains(roleDetailsFragment)) {
                    pageAdapter.items.remove(roleDetailsFragment)
                    pageAdapter.notifyItemRemoved(1)
                }
            }

            // The detail page is always shown at position 1, after the initial page
            InsuranceState.FINANCIAL_PROTECTION -> {
                pageAdapter.items.add(1, finProtectionFragment)
                pageAdapter.notifyItemInserted(1)

                viewBinding.rootViewPager.setCurrentItem(1, true)
            }

            InsuranceState.ROLE_DETAILS -> {
                pageAdapter.items.add(1, roleDetailsFragment)
                pageAdapter.notifyItemInserted(1)

                viewBinding.rootViewPager.setCurrentItem(1, true)
            }
        }
    }

    /**
     * Invoked through Cancellable; sends BackToInitialClickEvent(true) instead of handling the
     * cancel locally.
     */
    override fun onCancel() {
        viewModel.perform(ConfirmEvent.BackToInitialClickEvent(true))
    }

    override fun onDestroy() {
        // Pairs with the registration in onViewCreated, using the same callback instance.
        viewBinding.rootViewPager.unregisterOnPageChangeCallback(pageChangeCallback)

        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewCompatHelper.setOnApplyWindowInsetsListener(
            viewBinding.rootViewPager,
            PagerInsetsListener(this, 23)
        )

        pageAdapter = TabPagerAdapter(
            this,
            mutableListOf<Fragment>(initialFragment)
        )

        viewBinding.rootViewPager.adapter = pageAdapter
        // Swiping is disabled, so the page changes only through renderState.
        viewBinding.rootViewPager.isUserInputEnabled = false

        // getRecyclerView may return null, in which case nested scrolling is left as is.
        viewBinding.rootViewPager.getRecyclerView()?.apply {
            isNestedScrollingEnabled = false
        }

        viewBinding.rootViewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * Property initializers run at construction, so this is set before onViewCreated registers it,
     * even though it is declared later.
     */
    private val pageChangeCallback = androidx.viewpager2.widget.b(this, 4)

    companion object
}
