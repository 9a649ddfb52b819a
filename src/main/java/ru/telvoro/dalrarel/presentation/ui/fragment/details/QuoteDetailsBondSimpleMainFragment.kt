/*
 * Shows a bond's main details tab as a recycler list fed from QuoteDetailsMainState. Each
 * renderState call turns the bond properties into at most one summary card, from yield, lot cost,
 * key date and icon, puts the position items after it and replaces the adapter's contents. The
 * mapper that supplies formatters and resources is fetched in onAttachInit and must be set before
 * any render. The previous state is kept so the list reacts once when security info first appears.
 * onViewCreated wires the recycler and its top padding, and refresh forwards a Refresh event to
 * the view model.
 */
package ru.telvoro.dalrarel.presentation.ui.fragment.details

import adapters.lazyAdapter
import android.os.Bundle
import android.view.View
import app.dalrarel.DalraRelArrays
import app.dalrarel.DalraRelComponentHolder
import app.dalrarel.DalraRelLayouts
import app.dalrarel.DalraRelStrings2
import app.dalrarel.items.BondDetailsSimpleMainItem
import app.capture.formatDateLong
import app.chart.details.QuoteDetailsMapper
import app.util.BundleCompat
import dalrarel.details.QuoteDetailsViewModel2
import by.kirich1409.viewbindingdelegate.viewBinding
import app.holder.FormatConfig
import ru.telvoro.elrarix.ui.model.QuoteDetailsParams
import ru.telvoro.elrarix.ui.view.RefreshableContainer
import ru.telvoro.dalrarel.databinding.DalrarelFmtDetailsRecyclerBinding
import ru.telvoro.dalrarel.domain.entity.BondSecurityProperties
import ru.telvoro.dalrarel.domain.entity.YieldType
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsMainEvent
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsMainState
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.uiext.dpToPxInt
import ru.telvoro.uiext.trackViewTapped
import ui.recycler.setupWithParentFragment

internal class QuoteDetailsBondSimpleMainFragment :
    CoreMvvmFragment<QuoteDetailsMainState, QuoteDetailsMainEvent, QuoteDetailsViewModel2>(
        DalraRelLayouts.dalrarel_fmt_details_recycler,
    ), RefreshableContainer {
    companion object

    private val binding by viewBinding(DalrarelFmtDetailsRecyclerBinding::bind)

    /**
     * Receiver of renderState's body, supplying priceFormatter, resourceManager and
     * iconUrlProvider; reading it before onAttachInit has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemsProvider: QuoteDetailsMapper
    /**
     * Null until the first render; compared with the incoming state to catch the change from no
     * security info to loaded info.
     */
    private var lastState: QuoteDetailsMainState? = null

    /**
     * Built on first access, which happens in onViewCreated; registers one delegate per item kind
     * the list may hold: headers, profile rows, spacing, error card and position info and actions.
     */
    private val adapter: CompositeAdapter by lazyAdapter {
        addDelegate(it.headerMainDetailsAdapterDelegate())
        addDelegate(it.profileItemAdapterDelegate())
        addDelegate(it.profileItemTwoColumnAdapterDelegate())
        addDelegate(it.spaceItemAdapterDelegate())
        addDelegate(
            getErrorCardItemAdapterDelegate(
                settingsProvider = DefaultErrorCardSettingsProvider(resources),
                iconProvider = appComponent.iconProvider,
            ),
        )
        addDelegate(DalraRelComponentHolder.component().mainDetailsPositionInfoAdapterDelegate())
        addDelegate(DalraRelComponentHolder.component().mainDetailsPositionActionAdapterDelegate())
    }

    override val viewModel: QuoteDetailsViewModel2 by viewModel()

    override fun onAttachInit() {
        itemsProvider = DalraRelComponentHolder.component().quoteDetailsMapper()
    }

    override fun renderState(state: QuoteDetailsMainState) = with(itemsProvider) {
        // Info that is not loaded, or properties that are not BondSecurityProperties, give no
        // summary card, so only position items are shown.
        val properties = state.info.getOrNull()?.securityInfo?.properties as? BondSecurityProperties
        val items = properties?.let {
            val iconUrl = state.info.getOrNull()?.securityInfo?.iconUrl
            val formattedYield = priceFormatter.format(properties.yield?.value, FormatConfig("%"))
            // The title exists only when a yield value is present; formattedYield is computed even
            // for a null value and is then not used.
            val yieldTitle = if (properties.yield?.value != null) {
                resourceManager.getFormattedString(
                    DalraRelStrings2.dalrarel_details_bond_profit_title,
                    formattedYield,
                )
            } else {
                null
            }

            // Formatted with the lot currency symbol passed in FormatConfig; with no lot or no
            // cost the description stays null.
            val costDescription = properties.lot?.cost?.let { priceFormatter.format(it, FormatConfig(properties.lot?.currency?.symbol)) }

            // The date follows the yield type: CALL takes the call date, OFFER the offer date, and
            // any other type or a missing yield takes the maturity date; a null date leaves the
            // label null.
            val maturityDate = when (properties.yield?.type) {
                YieldType.CALL -> properties.offer?.callDate
                YieldType.OFFER -> properties.offer?.date
                else -> properties.maturityDate
            }
            val maturityDateFormatted = maturityDate?.let {
                when (properties.yield?.type) {
                    YieldType.CALL -> {
                        resourceManager.getFormattedString(
                            DalraRelStrings2.dalrarel_details_bond_call_date_title,
                            it.formatDateLong(),
                        )
                    }
                    YieldType.OFFER -> {
                        resourceManager.getFormattedString(
                            DalraRelStrings2.dalrarel_details_bond_offer_date_title,
                            it.formatDateLong(),
                        )
                    }
                    else -> {
                        // monthValue runs 1..12, so month 3 reads index 2 of the month-name array;
                        // the array needs at least 12 entries or this throws.
                        resourceManager.getFormattedString(
                            DalraRelStrings2.dalrarel_details_bond_maturity_date_title,
                            "${it.dayOfMonth} ${
                                resourceManager.getStringArray(DalraRelArrays.dalrarel_maturity_date_months_array)[it.monthValue - 1]
                            } ${it.year}",
                        )
                    }
                }
            }

            listOf(
                BondDetailsSimpleMainItem(
                    yieldTitle,
                    costDescription,
                    maturityDateFormatted,
                    iconUrlProvider.resolve(iconUrl),
                ),
            )
        } ?: emptyList()

        // The summary card, zero or one item, goes first and the position items follow; the whole
        // list is replaced on every state.
        adapter.setItems(items + state.positionItems())

        // Scroll to the top once the security info arrives for the first time
        if (lastState?.info?.getOrNull() == null && state.info.getOrNull() != null) {
            binding.secondaryList.n0(0)
        }

        // Saved after the comparison so the next render treats this state as the previous one.
        lastState = state
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.secondaryList) {
            adapter = this@QuoteDetailsBondSimpleMainFragment.adapter
            // Animator removed so full list replacement on each render does not animate every
            // item.
            itemAnimator = null
            setupWithParentFragment(parentFragment)
        }

        // Optional QuoteDetailsParams under "params"; without it DEFAULT_PADDING_TOP is used. The
        // dp value is converted to pixels and only the top padding changes.
        val params = BundleCompat.getParcelable(requireArguments(), "params", QuoteDetailsParams::class.java)
        (params?.paddingTop ?: DEFAULT_PADDING_TOP).dpToPxInt().let {
            binding.secondaryList.setPadding(
                binding.secondaryList.paddingLeft,
                it,
                binding.secondaryList.paddingRight,
                binding.secondaryList.paddingBottom,
            )
        }

        binding.secondaryList.trackViewTapped()
    }

    /**
     * Lets the hosting container trigger a reload through the view model's Refresh event.
     */
    override fun refresh() {
        viewModel.perform(QuoteDetailsMainEvent.Refresh)
    }
}

/**
 * Top padding in dp used when no params are supplied.
 */
private const val DEFAULT_PADDING_TOP = 8
