/*
 * Renders the bottom-nav tabs. The view model's state carries a BottomNavParams subtype, and
 * renderState maps each subtype to a child fragment built by the matching actions object. That
 * fragment goes into R.id.fragmentContainer on the child back stack, tagged with the subtype's
 * simple class name. Used tags are remembered, so a tab seen before is reached by popping back to
 * its entry instead of building a new fragment. onStart sends StartEvent to the view model,
 * onViewCreated sets up the Compose bar, and onCreate gives the app-update host weak references to
 * the fragment's lifecycle and host activity.
 */
package ru.telvoro.bottomnavbar.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import app.bottomnav.BottomNavBarHolder
import bottomnavbar.R
import flow.stateHolderOf
import java.lang.ref.WeakReference
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.telvoro.bottomnavbar.presentation.model.BottomNavBarEvent
import ru.telvoro.bottomnavbar.presentation.model.BottomNavBarState
import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.designsystem.theme.TelvoroTheme
import ru.telvoro.uiext.setComposeContent
import app.bottomnav.internal.BottomNavViewModel

class BottomNavBarFragment :
    CoreMvvmFragment<BottomNavBarState, BottomNavBarEvent, BottomNavViewModel>(
        layoutId = R.layout.bottomnavbar_fragment
    ) {

    override val viewModel: BottomNavViewModel by viewModel()

    // Switches back to the main tab instead of leaving when another tab is selected
    override fun isClosingAccountSuccessScreen(): Boolean {
            val tab = BottomNavParams.NavigationTab.MAIN
            // Reads the current value of the view model's state. A false return leaves the event
            // to the caller, and a true return marks it as handled after the TabClick is
            // dispatched.
            if (stateHolderOf(viewModel.state).state.value.selectedTabIndex == tab.index) {
                return false
            }
            viewModel.perform(BottomNavBarEvent.TabClick(tab.index))
            return true
        }

    private val appActions =
        BottomNavBarHolder.INSTANCE.bottomNavBarComponent2.appActions
    private val mainActions =
        BottomNavBarHolder.INSTANCE.bottomNavBarComponent2.mainActions
    private val transactionsHistoryActions =
        BottomNavBarHolder.INSTANCE.bottomNavBarComponent2.transactionsHistoryActions
    private val transfersActions =
        BottomNavBarHolder.INSTANCE.bottomNavBarComponent2.transfersActions
    private val alsoActions =
        BottomNavBarHolder.INSTANCE.bottomNavBarComponent2.alsoActions
    private val weakReferences =
        BottomNavBarHolder.INSTANCE.bottomNavBarComponent2.provideAppUpdateHost

    /**
     * Tag of the tab entry last shown or returned to; null before the first render.
     */
    private var currentFragmentTag: String? = null
    /**
     * Tags are added here only after a commit and are never removed, so each subtype name appears
     * once, in the order it was first shown.
     */
    private val fragmentTags = LinkedHashSet<String>()

    override fun renderState(state: BottomNavBarState) {
        // Only the subtype's class name is used, so every Main state shares the tag "Main"
        // whatever its field values.
        val fragment = state.bottomNavParams::class.java.simpleName
        // POP_BACK_STACK_INCLUSIVE removes the entry with this tag together with every entry above
        // it.
        currentFragmentTag?.let { tag ->
            childFragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        if (fragmentTags.contains(fragment)) {
            currentFragmentTag = fragment
            // With flags 0, only the entries above the named one are popped, leaving that entry on
            // top. No new fragment is built.
            childFragmentManager.popBackStack(fragment, 0)
            return
        }
        val fragmentView = when (state.bottomNavParams) {
            is BottomNavParams.Main -> {
                // Throws IllegalArgumentException when the argument is missing or is not a
                // Boolean.
                requireArguments().get("ARG_SUPPRESS_POPUPS") as? Boolean
                    ?: throw IllegalArgumentException(
                        "No value found by key: ARG_SUPPRESS_POPUPS. Check argument KEY and value type"
                    )
                mainActions.createMainFragment(
                    cardActivateGpc = state.bottomNavParams.cardActivateGpc,
                    cardActivateLpc = state.bottomNavParams.cardActivateLpc,
                    openNewProductEntryPoint = state.bottomNavParams.showOpenNewProduct,
                    cardOpenDetailsIcdbId = state.bottomNavParams.cardOpenDetailsIcdbId,
                    creditCardDetailsForceService = state.bottomNavParams.creditCardDetailsForceService,
                    creditCardInstallmentIcdbId = state.bottomNavParams.creditCardInstallmentIcdbId,
                    creditCardLimitChangeIcdbId = state.bottomNavParams.creditCardLimitChangeIcdbId,
                    showGlobalSearch = state.bottomNavParams.showGlobalSearch,
                    showTordeFen = state.bottomNavParams.showTordeFen,
                )
            }

            is BottomNavParams.History -> {
                // Filter fields pass through unchanged. idType and idValue become null when
                // transactionDetailsDeeplinkParams is null.
                transactionsHistoryActions.createTransactionsHistoryFragment(
                    from = state.bottomNavParams.from,
                    to = state.bottomNavParams.to,
                    operationType = state.bottomNavParams.operationType,
                    categoryId = state.bottomNavParams.categoryId,
                    categoryType = state.bottomNavParams.categoryType,
                    subCategoryId = state.bottomNavParams.subCategoryId,
                    accountIds = state.bottomNavParams.accountIds,
                    cardsIds = state.bottomNavParams.cardIds,
                    minAmount = state.bottomNavParams.minAmount,
                    maxAmount = state.bottomNavParams.maxAmount,
                    withoutTransfers = state.bottomNavParams.withoutTransfers,
                    excludeFromStatistics = state.bottomNavParams.excludeFromStatistics,
                    idType = state.bottomNavParams.transactionDetailsDeeplinkParams?.idType,
                    idValue = state.bottomNavParams.transactionDetailsDeeplinkParams?.idValue,
                )
            }

            is BottomNavParams.Payments -> {
                transfersActions.createTransfersFragment(
                    showQrScannerScreen = state.bottomNavParams.showQrScannerScreen,
                    qrScannerEntryPoint = state.bottomNavParams.qrScannerEntryPoint,
                    showTransferAnotherBank = state.bottomNavParams.showTransferAnotherBank,
                    showAllPaymentsScreen = state.bottomNavParams.showAllPaymentsScreen,
                    showAllTransfersScreen = state.bottomNavParams.showAllTransfersScreen
                )
            }

            is BottomNavParams.Chat -> {
                appActions.createChatFragment(
                    entryPoint = state.bottomNavParams.entryPoint,
                )
            }

            is BottomNavParams.More -> {
                alsoActions.createAlsoFragment()
            }
        }

        // Only the first child fragment is compared. When it has the same class as the new one,
        // nothing is committed, the tag is not recorded, and the newly built fragment is dropped.
        val currentFragment = childFragmentManager.fragments
            .firstOrNull()

        if (currentFragment?.javaClass != fragmentView.javaClass) {
            // The replacement is added to the child back stack under the subtype tag, which lets
            // later renders pop back to it by name.
            childFragmentManager.commit {
                replace(R.id.fragmentContainer, fragmentView)
                setReorderingAllowed(true)
                addToBackStack(fragment)
            }
            currentFragmentTag = fragment
            fragmentTags += fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Weak references let the app-update host reach the lifecycle and activity without keeping
        // them alive. The cast throws ClassCastException if the host activity is not a
        // CoreActivity.
        weakReferences.ownerRef = WeakReference(lifecycle)
        weakReferences.listenerRef = WeakReference(requireActivity() as CoreActivity)
    }

    override fun onStart() {
        // StartEvent is sent before super.onStart runs.
        viewModel.perform(BottomNavBarEvent.StartEvent)
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The Compose bar fills the layout's bottomNavBarCompose view and is themed around Screen,
        // which receives this fragment's view model.
        val composeView = view.findViewById<ComposeView>(R.id.bottomNavBarCompose)
        composeView.setComposeContent {
            TelvoroTheme {
                Screen(
                    viewModel = viewModel,
                )
            }
        }
    }
}
