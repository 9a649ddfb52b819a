/*
 * Implements one no-argument callback that picks its action by an integer kind: it casts the
 * stored target to the type that kind expects and then navigates back, sends an event, builds a
 * list adapter or reads a fragment argument. Callers build it with a target and a kind and pass it
 * wherever a `() -> Any?` is expected, as the status screen does with kind 0. Action kinds return
 * Unit, while the others return the object they build or read. A target of the wrong type for its
 * kind throws ClassCastException. The file-level suppression lets the code use internal members
 * such as SnapshotGlobals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.miverix.listeners

import androidx.compose.runtime.k_2
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.tooling.ComposeViewAdapter
import quabedor.BannersDaoImpl
import carddetails.CardDetailsState
import app.ixrania.StatusExitViewModel
import app.dynamicui.DynamicActionFunction
import app.dynamicui.DynamicBottomSheetViewModel
import filepicking.FileResultHandler
import app.paf.adapters.DateItemDelegate
import app.support2.NavigationHelper
import bravitro.notifications.NotificationDetailsViewModel
import sybeza.resources.SybeZaStringIds
import progress.Link
import promobanner.PromoBannerTopContainerModel
import dalrarel.items.BondMainDetailsDelegate
import dalrarel.items.GroupTitleItemDelegate
import dalrarel.items.SecurityDetailItemDelegate
import quotes.QuoteItemCallback
import ru.telvoro.banner.data.database.api.BannersDatabase_Impl
import ru.telvoro.zalvoria.presentation.ui.fragment.chat.BrokerChatFragment
import ru.telvoro.dalrarel.presentation.ui.fragment.details.QuoteDetailsBondSimpleMainFragment
import ru.telvoro.businessmodel.filepicker.FilePickerConfig
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.utils.Option
import ru.telvoro.sybeza.presentation.ui.fragment.personaldata.AddressDataFragment
import ru.telvoro.sybeza.presentation.ui.fragment.personaldata.PassportDataFragment
import ru.telvoro.sybeza.presentation.ui.fragment.personaldata.PersonalDataFragment
import ru.telvoro.sybeza.presentation.ui.fragment.searchfromdirectory.MortgageSearchFromDirectoryFragment
import ru.telvoro.sybeza.presentation.ui.fragment.searchfromdirectory.MortgageSearchFromDirectoryPartiesSuggestionsFragment
import ru.telvoro.sybeza.presentation.ui.fragment.searchfromdirectory.MortgageSearchFromDirectoryPositionCodeSuggestionsFragment
import ru.telvoro.sybeza.presentation.ui.fragment.searchfromdirectory.PassportIssuerSuggestionFragment
import ru.telvoro.teldedex.FilePickerActions
import ru.telvoro.teldedex.presentation.model.ConfirmEvent
import ru.telvoro.teldedex.presentation.model.LoanFormEvent
import ru.telvoro.teldedex.presentation.model.NdflState
import ru.telvoro.teldedex.presentation.model.ndfl.NdflLoadFileEvent
import ru.telvoro.teldedex.presentation.ui.fragment.ConfirmFragment
import ru.telvoro.teldedex.presentation.ui.fragment.EmployerStartDateFragment
import ru.telvoro.teldedex.presentation.ui.fragment.InsuranceFinProtectionFragment
import ru.telvoro.teldedex.presentation.ui.fragment.NdflFragment
import ru.telvoro.teldedex.presentation.ui.fragment.PersonalDataEditingFragment
import ru.telvoro.teldedex.presentation.ui.fragment.PositionSearchFragment
import ru.telvoro.teldedex.presentation.ui.fragment.PositionStartDateFragment
import ru.telvoro.renrera.presentation.model.SafeBoxDetailsEvent
import alvotec.SafeBoxDetailsViewModel
import screens.FragmentCallback
import screens.NavigationOwner
import snapshots.SnapshotGlobals
import ui.spacing.VerticalSpaceDelegate
import app.vienna.TorleViaModel

/**
 * Callback shared by several screens; [kind] selects what is done with [target].
 */
class EventCallback(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : () -> Any? {
    /**
     * Each call runs the branch again, so kinds that build objects return a new instance every
     * time.
     */
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                (target as StatusExitViewModel).router.exit()
                Unit
            }
            // Kinds 1, 2 and 3 differ only in the fragment type that is cast before its navigator
            // is looked up and moved back.
            1 -> {
                NavigationHelper.findNavigator(target as AddressDataFragment).back()
                Unit
            }
            2 -> {
                NavigationHelper.findNavigator(target as PassportDataFragment).back()
                Unit
            }
            3 -> {
                NavigationHelper.findNavigator(target as PersonalDataFragment).back()
                Unit
            }
            4 -> {
                (target as ru.telvoro.syridor.presentation.navigation.Router).close()
                Unit
            }
            5 -> {
                val viewModel = target as DynamicBottomSheetViewModel
                // Hands the view model a new callback object with the same number, 5, as the state
                // update to apply.
                viewModel.updateState(DynamicActionFunction(viewModel, 5))
                Unit
            }
            6 -> {
                (target as TorleViaModel).onClick.invoke()
                Unit
            }
            7 -> {
                // Returns a new DAO that wraps the given generated database, and runs nothing
                // else.
                val db = target as BannersDatabase_Impl
                BannersDaoImpl(db)
            }
            8 -> {
                (target as SafeBoxDetailsViewModel).handleEvent(SafeBoxDetailsEvent.OnBackClick)
                Unit
            }
            9 -> {
                // The target is a Lazy, so reading value here creates the router on the first call
                // if it was not created before.
                val router = (target as Lazy<*>).value as ru.telvoro.search.presentation.navigation.Router
                router.navigateUp()
                Unit
            }
            10 -> {
                val state = target as CardDetailsState
                // The flag is true only when all three conditions hold. For example, tooltip
                // number 2 with showing allowed and top-up enabled gives true, while tooltip
                // number 1 gives false.
                k_2.o(state.lastShownTooltipNumber == 2 && state.shouldShowTooltip && state.topUpEnabled)
            }
            11 -> {
                (target as NavigationOwner).dependencies.router.close()
                Unit
            }
            12 -> {
                (target as BrokerChatFragment).router.back()
                Unit
            }
            13 -> {
                (target as ConfirmFragment).viewModel.perform(ConfirmEvent.AgreementLinkClick)
                Unit
            }
            14 -> {
                val fragment = target as EmployerStartDateFragment
                // Kinds 14 and 19 build the same single-delegate date adapter, and only the
                // FragmentCallback kind differs (4 here, 15 for the position start date).
                CompositeAdapter(DateItemDelegate(FragmentCallback(fragment, 4)))
            }
            15 -> {
                (target as InsuranceFinProtectionFragment).viewModel.perform(
                    ConfirmEvent.FinProtectionExternalClickEvent,
                )
                Unit
            }
            16 -> {
                val fragment = target as NdflFragment
                // A null state skips the count check and goes straight to the picker.
                val state = fragment.viewModel.state().stateValue as NdflState?
                if (state != null && state.items.size >= 10) {
                    fragment.viewModel.perform(NdflLoadFileEvent.ErrorTooManyFiles)
                } else {
                    (fragment.filePickerActions as FilePickerActions).pickFile(
                        FilePickerConfig.Builder()
                            .setMaxFilesCount(10)
                            .setMaxFileSize(fragment.viewModel.maxSize)
                            .setAllowedExtensions(fragment.viewModel.allowedExtensions)
                            .build(),
                        fragment.callback,
                        FileResultHandler(18),
                    )
                }
                Unit
            }
            17 -> {
                (target as PersonalDataEditingFragment).viewModel.handleEvent(LoanFormEvent.AddressSuggestionsError)
                Unit
            }
            // Returns the fragment's current selected position value without any side effect.
            18 -> (target as PositionSearchFragment).selectedPosition
            19 -> {
                val fragment = target as PositionStartDateFragment
                CompositeAdapter(DateItemDelegate(FragmentCallback(fragment, 15)))
            }
            20 -> {
                val fragment = target as QuoteDetailsBondSimpleMainFragment
                // The order of delegates given here is the order in which the adapter receives
                // them.
                CompositeAdapter(
                    GroupTitleItemDelegate(),
                    VerticalSpaceDelegate(),
                    BondMainDetailsDelegate(FragmentCallback(fragment, 17)),
                    SecurityDetailItemDelegate(QuoteItemCallback(11)),
                )
            }
            21 -> {
                (target as NotificationDetailsViewModel).router.close()
                Unit
            }
            // Returns the target itself as an Option, and a non-Option target throws.
            22 -> target as Option<*>
            23 -> {
                val adapter = target as ComposeViewAdapter
                val composeView = adapter.getChildAt(0) as ComposeView
                val viewRoot = composeView.getChildAt(0) as? ViewRootForTest
                // The safe cast means a missing or different first child of the ComposeView skips
                // this call without an error.
                viewRoot?.D()
                // Push pending snapshot changes so the preview picks them up
                val hasChanges =
                    synchronized(SnapshotGlobals.lock) {
                        // The modified set is read under the global snapshot lock, so a concurrent
                        // snapshot change cannot alter it while it is checked.
                        val modified = SnapshotGlobals.globalSnapshot.modified
                        modified != null && modified.isNotEmpty()
                    }
                // The global snapshot advances only when something changed, so an empty or null
                // modified set leaves snapshot state as it is.
                if (hasChanges) {
                    SnapshotGlobals.advanceGlobalSnapshot()
                }
                Unit
            }
            24 -> {
                NavigationHelper.findNavigator(target as MortgageSearchFromDirectoryFragment<*, *>).back()
                Unit
            }
            25 -> {
                val fragment = target as MortgageSearchFromDirectoryPartiesSuggestionsFragment
                // The result is null when the fragment has no arguments or the key read from
                // resources is absent.
                fragment.arguments?.getString(
                    fragment.getString(SybeZaStringIds.sybeza_argument_company_name),
                )
            }
            26 -> {
                val fragment = target as MortgageSearchFromDirectoryPositionCodeSuggestionsFragment
                fragment.arguments?.getString(
                    fragment.getString(SybeZaStringIds.sybeza_argument_position_code_title),
                )
            }
            27 -> {
                val fragment = target as PassportIssuerSuggestionFragment
                val key = fragment.getString(SybeZaStringIds.sybeza_argument_passport_issuer_code)
                val arguments = fragment.requireArguments()
                val value = arguments.get(key) as? String
                // A missing value, or a value that is not a String, throws
                // IllegalArgumentException with the key in its message.
                requireNotNull(value) { "No value found by key: $key. Check argument KEY and value type" }
                value
            }
            // Every kind outside 0 to 28, including negative ones, falls to the last branch, which
            // calls the promo banner's close handler only when that handler is not null.
            28 -> {
                (target as Link).onClick.invoke()
                Unit
            }
            else -> {
                (target as PromoBannerTopContainerModel).onCloseButtonClick?.invoke()
                Unit
            }
        }
}
