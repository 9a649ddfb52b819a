/*
 * Dispatches a single-argument callback to one of many screens, chosen by a fixed index given at
 * construction, so one class can serve as the event handler or state observer for many view models
 * and fragments. Each branch casts the stored receiver and the incoming argument to the types that
 * branch expects, then either forwards an event to a view model or applies state to a fragment's
 * UI. Fragment branches rebuild storefront tabs, swap the storefront product fragment, or adjust
 * themes and status bar appearance from screen state. The result is always Unit.
 */
package app.bottomsheet

import common.CommonUtils
import app.address.ChooseAddressViewModel
import app.address.ChooseCountryViewModel
import app.address.ChooseMethodFillFormViewModel
import app.address.ChooseCalraTorViewModel
import app.address.DeliveryCancellationHoldViewModel
import app.address.DeliveryCancelledViewModel
import app.address.DocReviewViewModel
import app.address.DocScannerViewModel
import app.address.FurtherFlowInterruptionViewModel
import app.address.IxberixViewModel
import app.address.InputEmailViewModel
import app.address.NoticeViewModel
import app.address.OnlySettingsLeftViewModel
import app.address.PersonalDataFormViewModel
import app.address.SetMeetingDetailsViewModel
import app.address.StatusViewModel
import app.address.XSellProductsViewModel
import app.address.ChangeMeetingDetailsViewModel
import app.address.ApplicationStatusViewModel
import app.address.BranchSelectionViewModel
import app.address.CancelMeetingViewModel
import app.connection.StringUtils
import app.coroutines.dispatch.EridCopyViewModel
import app.coroutines.dispatch.SpecialOffersViewModel
import app.window.InsetsControllerCompat
import alralix.presentation.AlraLixViewModel
import ralbelio.AccountTransfersViewModel
import app.resources8.ViennaColorIds
import storefront.LayoutChangeHandler
import storefront.StorefrontTabSelectedListener
import theme.applyBackgroundTheme
import theme.applyFragmentTheme
import theme.applyTransparentTheme
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.tabs.TabLayout
import ru.telvoro.accountrequisitesv2.presentation.ui.accountrequisitesv2.model.AlraLixEventV2
import ru.telvoro.accounttransfers.presentation.model.AccountTransfersEvent
import ru.telvoro.businessmodel.card.CardGpc
import ru.telvoro.talsara.presentation.model.ApplicationStatusModel
import ru.telvoro.talsara.presentation.model.NoticeEvent
import ru.telvoro.talsara.presentation.model.event.ApplicationStatusEvent
import ru.telvoro.talsara.presentation.model.event.BranchSelectionEvent
import ru.telvoro.talsara.presentation.model.event.CancelMeetingEvent
import ru.telvoro.talsara.presentation.model.event.ChangeMeetingDetailsEvent
import ru.telvoro.talsara.presentation.model.event.ChooseAddressEvent
import ru.telvoro.talsara.presentation.model.event.ChooseCountryEvent
import ru.telvoro.talsara.presentation.model.event.ChooseMethodFillFormEvent
import ru.telvoro.talsara.presentation.model.event.ChooseCalraTorEvent
import ru.telvoro.talsara.presentation.model.event.DeliveryCancellationHoldEvent
import ru.telvoro.talsara.presentation.model.event.DeliveryCancelledEvent
import ru.telvoro.talsara.presentation.model.event.DocReviewEvent
import ru.telvoro.talsara.presentation.model.event.DocScannerEvent
import ru.telvoro.talsara.presentation.model.event.FurtherFlowInterruptionEvent
import ru.telvoro.talsara.presentation.model.event.IxberixEvent
import ru.telvoro.talsara.presentation.model.event.InputEmailEvent
import ru.telvoro.talsara.presentation.model.event.OnlySettingsLeftEvent
import ru.telvoro.talsara.presentation.model.event.PersonalDataFormEvent
import ru.telvoro.talsara.presentation.model.event.SetMeetingDetailsEvent
import ru.telvoro.talsara.presentation.model.event.StatusEvent
import ru.telvoro.talsara.presentation.model.event.XSellProductsEvent
import ru.telvoro.talsara.presentation.model.state.ApplicationStatusState
import ru.telvoro.talsara.presentation.model.state.ChangeMeetingDetailsState
import ru.telvoro.talsara.presentation.model.state.DocScannerState
import ru.telvoro.talsara.presentation.ui.fragment.ApplicationStatusFragment
import ru.telvoro.talsara.presentation.ui.fragment.ChangeMeetingDetailsFragment
import ru.telvoro.talsara.presentation.ui.fragment.DocScannerFragment
import ru.telvoro.specialoffers.presentation.model.EridBottomSheetEvent
import ru.telvoro.specialoffers.presentation.model.SpecialOffersEvent
import ru.telvoro.storefront.AppActions
import ru.telvoro.storefront.DalbeRelActions
import ru.telvoro.storefront.ConfigsActions
import ru.telvoro.storefront.BelneRixStorefrontActions
import ru.telvoro.storefront.InsuranceActions
import ru.telvoro.storefront.OpenLoanActions
import ru.telvoro.storefront.domain.entity.ProductType
import ru.telvoro.storefront.presentation.model.TabModel
import ru.telvoro.storefront.presentation.ui.fragment.StorefrontFragment

/**
 * The receiver and index must match: each index fixes the receiver type and argument type its
 * branch casts to, and a mismatch throws ClassCastException when invoked.
 */
internal class SybeZaComponent2(private val receiver: Any,
      private val index: Int) : (Any) -> Any {
    /**
     * Indexes 0 to 28 each have their own branch; any other value, negative ones included, falls
     * to the account transfers handler at the end.
     */
    override fun invoke(p1: Any): Any {
        when (index) {
            0 -> (receiver as EridCopyViewModel).perform(p1 as EridBottomSheetEvent)

            1 -> (receiver as SpecialOffersViewModel).handleViewEvent(p1 as SpecialOffersEvent)

            // Rebuilds the storefront tab row from a list of tab models, tagging each tab with its
            // product type so a selection can be mapped back to a product.
            2 -> {
                val list = p1 as List<TabModel>
                val fragment = receiver as StorefrontFragment
                val binding = fragment.binding
                val tabLayout = binding.tabLayout
                // Clearing first lets a repeated emission replace the tabs rather than append to
                // them.
                tabLayout.removeAllTabs()

                for (model in list) {
                    val tab: TabLayout.Tab = tabLayout.newTab()
                    tab.setText(fragment.getText(model.titleResId))
                    tab.setTag(model.type)
                    // Passing false adds the tab without selecting it, so no tab becomes selected
                    // while the list is still being built.
                    tabLayout.addTab(tab, false)
                }

                // When the tab layout is already measured and no layout pass is pending, the
                // initial tab is selected at once; the selection listener is attached only
                // afterwards, so it is not told about that initial selection.
                if (tabLayout.isLaidOut && !tabLayout.isLayoutRequested) {
                    StorefrontFragment.selectInitialTab(fragment)
                    tabLayout.addOnTabSelectedListener(StorefrontTabSelectedListener(fragment))
                } else {
                    // Otherwise the work is deferred to a layout change listener built from the
                    // fragment and binding.
                    tabLayout.addOnLayoutChangeListener(LayoutChangeHandler(0, fragment, binding))
                }
            }

            // Chooses the content fragment for the selected product type, places it in the
            // storefront container and records the type on the fragment.
            3 -> {
                val type = p1 as ProductType
                val fragment1 = receiver as StorefrontFragment
                val appActions = fragment1.appActions
                // The when is used as an expression, so it must cover every product type.
                var fragment2: Fragment = when (type) {
                    ProductType.CARD -> {
                        // The debit flag comes from an identity check: the product gpc argument is
                        // resolved through CardGpc.get, and only a result that is DEBIT_CARD_GPC
                        // itself gives true; any other value gives false.
                        val isDebitCard = CardGpc.DEBIT_CARD_GPC ===
                                CardGpc.get(fragment1.requireArguments().getString("arg_product_gpc"))
                        (appActions.value as AppActions).createAppFragment(fragment1.productGpc,
                            fragment1.productLpc, fragment1.entryPoint, isDebitCard)
                    }

                    // A debit card product always passes true, whatever the gpc argument says.
                    ProductType.DEBIT_CARD -> (appActions.value as AppActions).createAppFragment(fragment1.productGpc,
                        fragment1.productLpc, fragment1.entryPoint, true)

                    // When the config flag isOpenLoanEnabled is on, the BelneRix fragment is
                    // created with no arguments; when it is off, the open loan fragment is created
                    // with gpc, lpc, entry point, source and the deep link flag.
                    ProductType.LOAN -> if ((fragment1.configsActions.value as ConfigsActions).isOpenLoanEnabled) {
                        (fragment1.belneRixStorefrontActions.value as BelneRixStorefrontActions).createBelneRixFragment()
                    } else {
                        (fragment1.openLoanActions.value as OpenLoanActions).createOpenLoanFragment(
                            fragment1.productGpc,
                            fragment1.productLpc, fragment1.entryPoint, fragment1.source,
                            fragment1.isDeepLink
                        )
                    }

                    ProductType.INSURANCE -> (fragment1.insuranceActions.value as InsuranceActions).createInsuranceFragment(
                        fragment1.entryPoint, fragment1.productGpc, fragment1.productLpc
                    )

                    ProductType.BROKER -> (fragment1.dalbeRelActions.value as DalbeRelActions).createDalbeRelFragment()
                }
                val binding2 = fragment1.binding
                val childFragmentManager: FragmentManager = fragment1.childFragmentManager
                // The child fragment manager is used for both wrapper arguments, and replace puts
                // the new fragment into fragmentContainer with no tag, removing whatever was there
                // before.
                CommonUtils.newFragmentWrapper(childFragmentManager, childFragmentManager)
                    .replace(binding2.fragmentContainer.id, fragment2,
                        null as String?).commit()
                // The product type is stored after the commit call has been made.
                fragment1.productType = type
            }

            4 -> (receiver as AlraLixViewModel).handleViewEvent(p1 as AlraLixEventV2)

            // Themes the application status screen from its state.
            5 -> {
                val state = p1 as ApplicationStatusState
                val fragment = receiver as ApplicationStatusFragment
                // A loading state only gets the background theme; every other state goes through
                // the fragment theme, which also takes the stub mode flag.
                if (state !is ApplicationStatusState.Loading) {
                    // Only a Status state whose model is the in-work model counts as in work. For
                    // example, a Status holding ApplicationInWorkModel gives
                    // vienna_background_primary, while any other Status, or any state that is not
                    // Status, gives vienna_background_alt_primary.
                    var isInWork: Boolean =
                        if (state is ApplicationStatusState.Status) {
                            (state.model is ApplicationStatusModel.ApplicationInWorkModel)
                        } else {
                            false
                        }
                    applyFragmentTheme(fragment, fragment.isStubMode, true,
                        if (isInWork) ViennaColorIds.vienna_background_primary else ViennaColorIds.vienna_background_alt_primary);
                } else {
                    applyBackgroundTheme(fragment);
                }
            }

            6 -> (receiver as ApplicationStatusViewModel).handleViewEvent(p1 as ApplicationStatusEvent)

            7 -> (receiver as BranchSelectionViewModel).handleViewEvent(p1 as BranchSelectionEvent)

            // The standalone cast on receiver smart-casts the private val, so the next line calls
            // handleEvent on the typed view model; the same pattern is used for indexes 16 and 26.
            8 -> (p1 as CancelMeetingEvent).let {
                receiver as CancelMeetingViewModel
                receiver.handleEvent(p1)
            }

            // A LoadingFailed state gets the transparent theme; every other change meeting details
            // state gets the background theme.
            9 -> run {
                val state = p1 as ChangeMeetingDetailsState
                if (state is ChangeMeetingDetailsState.LoadingFailed) {
                    applyTransparentTheme(receiver as ChangeMeetingDetailsFragment)
                } else {
                    applyBackgroundTheme(receiver as ChangeMeetingDetailsFragment)
                }
            }

            10 -> (receiver as ChangeMeetingDetailsViewModel).handleViewEvent(p1 as ChangeMeetingDetailsEvent)

            11 -> (receiver as ChooseAddressViewModel).handleEvent(p1 as ChooseAddressEvent)

            12 -> (receiver as ChooseCountryViewModel).handleEvent(p1 as ChooseCountryEvent)

            13 -> (receiver as ChooseMethodFillFormViewModel).handleEvent(p1 as ChooseMethodFillFormEvent)

            14 -> (receiver as ChooseCalraTorViewModel).handleViewEvent(p1 as ChooseCalraTorEvent)

            15 -> (receiver as DeliveryCancellationHoldViewModel).handleEvent(p1 as DeliveryCancellationHoldEvent)

            16 -> (p1 as DeliveryCancelledEvent).let {
                receiver as DeliveryCancelledViewModel
                receiver.handleEvent(p1)
            }

            17 -> (receiver as DocReviewViewModel).handleViewEvent(p1 as DocReviewEvent)

            // Sets the status bar appearance of the document scanner from its state: gallery
            // recognition states ask for light status bars, and all other states clear them.
            18 -> run {
                val st = p1 as DocScannerState
                val frag = receiver as DocScannerFragment
                // Only the two gallery image states, being recognized and cannot be recognized,
                // count as recognized.
                val recognized = st is DocScannerState.GalleryImageBeingRecognized ||
                        st is DocScannerState.GalleryImageCannotBeRecognized
                val w = frag.requireActivity().window
                val controller = InsetsControllerCompat(w.decorView, w)
                // Light status bar icons are only switched on for non-tablets and only when not already set
                val canSetLight = !controller.impl.isAppearanceLightStatusBars &&
                        !StringUtils.isTablet(frag.requireActivity())
                // Working through the condition: when recognized, a change is made only if light
                // status bars are not set yet and the device is not a tablet, and then they are
                // turned on. When not recognized, a change is made only if light status bars are
                // currently on, and then they are turned off. In every other case nothing is
                // touched.
                val needChange =
                    (!recognized || canSetLight) &&
                            (recognized || controller.impl.isAppearanceLightStatusBars)
                // The status bar colour is reset only together with an appearance change, so a
                // state that needs no change leaves the window as it is.
                if (needChange) {
                    controller.setLightStatusBars(recognized)
                    w.statusBarColor = 0 //Color.TRANSPARENT
                }
            }

            19 -> (receiver as DocScannerViewModel).handleViewEvent(p1 as DocScannerEvent)

            20 -> (receiver as FurtherFlowInterruptionViewModel).handleViewEvent(p1 as FurtherFlowInterruptionEvent)

            21 -> (receiver as IxberixViewModel).handleEvent(p1 as IxberixEvent)

            22 -> (receiver as InputEmailViewModel).handleEvent(p1 as InputEmailEvent)

            23 -> (receiver as NoticeViewModel).handleNoticeEvent(p1 as NoticeEvent)

            24 -> (receiver as OnlySettingsLeftViewModel).handleOnlySettingsEvent(p1 as OnlySettingsLeftEvent)

            25 -> (receiver as PersonalDataFormViewModel).handleViewEvent(p1 as PersonalDataFormEvent)

            26 -> (p1 as SetMeetingDetailsEvent).let {
                receiver as SetMeetingDetailsViewModel
                receiver.handleEvent(p1)
            }

            27 -> (receiver as StatusViewModel).handleEvent(p1 as StatusEvent)

            28 -> (receiver as XSellProductsViewModel).handleViewEvent(p1 as XSellProductsEvent)

            else -> (receiver as AccountTransfersViewModel).handleEvent(p1 as AccountTransfersEvent)
        }
        // The function type is (Any) -> Any, so Unit is returned explicitly, and any value a
        // branch produces is discarded.
        return Unit
    }
}
