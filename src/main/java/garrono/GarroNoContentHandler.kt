/*
 * Turns loaded fund content into a tabbed pager on GarroNoFragment and reacts to errors and button
 * clicks there. Each content update shows the content, builds the pager and tab callbacks only
 * once, moves once to a requested initial tab, and then sets up the bottom buy button.
 */
package garrono

import android.view.View
import androidx.fragment.app.Fragment
import app.util.ArgumentsHelper
import fundtabsres.R
import app.fund.tabs.BackEvent
import app.fund.tabs.ContentData
import app.fund.tabs.RefreshEvent
import app.fund.tabs.RetryEvent
import ru.telvoro.torravan.presentation.ui.fund.details.documents.FundDocumentsFragment
import ru.telvoro.torravan.presentation.ui.fund.details.dynamics.FundDynamicsFragment
import ru.telvoro.torravan.presentation.ui.fund.details.info.FundInfoFragment
import ru.telvoro.torravan.presentation.ui.fund.details.tab.GarroNoFragment
import ru.telvoro.alrazo.widget.TorleVia
import app.amountinput.TabPagerAdapter

class GarroNoContentHandler(
    val fragment: GarroNoFragment,
) : (ContentData) -> Unit {
    override fun invoke(data: ContentData) {
        val template = fragment.screenTemplate
        template.showContent()

        // The adapter is built only while none exists, so the page creators and tab callbacks keep
        // the data from the first call; later updates with other tabs or details do not rebuild
        // the pages.
        if (template.viewPagerAdapter == null) {
            val tabsData = data.tabs.map { tabEntity ->
                val tabName = fragment.getString(tabEntity.nameResId)
                // Info, Details and Documents get a new fragment on each call, with the fund
                // details in its arguments.
                val fragmentCreator: () -> Fragment = when (tabEntity) {
                    FundTab.Info -> { { FundInfoFragment().apply { arguments = ArgumentsHelper.bundleOf("fund_details" to data.fundDetails) } } }
                    FundTab.Details -> { { FundDynamicsFragment().apply { arguments = ArgumentsHelper.bundleOf("fund_details" to data.fundDetails) } } }
                    FundTab.Operations -> GarroNoAction(fragment, 0)
                    FundTab.Documents -> { { FundDocumentsFragment().apply { arguments = ArgumentsHelper.bundleOf("fund_entity" to data.fundDetails) } } }
                }
                TabData(tabName, fragmentCreator)
            }
            template.viewPagerAdapter = TabPagerAdapter(
                fragment.childFragmentManager,
                fragment.viewLifecycleOwner.lifecycle,
                tabsData,
                6,
            )
            template.setupTabs(
                tabNameCreator = { position ->
                    fragment.getString(data.tabs[position].nameResId)
                },
                onTabActivated = { position ->
                    if (data.tabs[position].overlayVisible) {
                        fragment.setBottomOverlayVisible(View.VISIBLE, animate = true)
                    } else {
                        fragment.setBottomOverlayVisible(View.GONE, animate = true)
                    }
                },
            )
        }
        // Maps the requested tab key to its tab
        val initiallySelectedTab = when (fragment.params.initialTab) {
            "fundInfo" -> FundTab.Info
            "application" -> FundTab.Documents
            "profitDynamic" -> FundTab.Details
            "transactions" -> FundTab.Operations
            null -> null
            else -> null
        }

        // indexOf gives -1 for a null or absent tab. For example, "transactions" with tabs Info,
        // Details, Operations, Documents gives 2, while a null key gives -1 and no page change.
        // The jump also needs fragment.overlayVisible to be false.
        val initiallySelectedTabIndex = data.tabs.indexOf(initiallySelectedTab).takeIf {
            it != -1 && !fragment.overlayVisible
        }

        if (initiallySelectedTabIndex != null) {
            template.setCurrentPage(initiallySelectedTabIndex)
            // Setting the flag keeps later content updates from jumping back to this tab.
            fragment.overlayVisible = true
        }
        // The overlay is shown without animation on every update, whichever tab is current, before
        // the buy button is set up from the overlay mode and fund details.
        fragment.setBottomOverlayVisible(View.VISIBLE, animate = false)
        data.bottomOverlayMode.apply(
            fragment.requireView().findViewById<TorleVia>(R.id.btnBuy),
            data.fundDetails
        )
    }
}

class GarroNoErrorHandler(
    val fragment: GarroNoFragment,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Shows the error state and hides the bottom overlay without animation.
        fragment.screenTemplate.showError()
        fragment.setBottomOverlayVisible(View.GONE, animate = false)
    }
}

/**
 * Each factory returns a click handler that ignores the clicked view and sends one fixed event to
 * the view model.
 */
fun backClickListener(fragment: GarroNoFragment): (View) -> Unit = {
    fragment.viewModel.perform(BackEvent)
}

fun retryClickListener(fragment: GarroNoFragment): (View) -> Unit = {
    fragment.viewModel.perform(RetryEvent)
}

fun refreshClickListener(fragment: GarroNoFragment): (View) -> Unit = {
    fragment.viewModel.perform(RefreshEvent)
}
