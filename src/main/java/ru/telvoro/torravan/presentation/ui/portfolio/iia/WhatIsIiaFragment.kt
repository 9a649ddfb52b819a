package ru.telvoro.torravan.presentation.ui.portfolio.iia

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.investments.res.LayoutRes
import app.investments.res.TorraVanLocator
import app.investments.res.StringRes2 as StringsRes
import by.kirich1409.viewbindingdelegate.viewBinding
import app.resources8.ViennaIconIds
import ru.telvoro.core.view.CoreFragment
import ru.telvoro.torravan.databinding.RcdetailsFmtWhatIsIiaBinding
import ru.telvoro.torravan.presentation.navigation.Router
import ru.telvoro.uiext.Spacing
import ui.cells.BigTitleItem
import ui.cells.CompositeItemsAdapter
import ui.cells.DescriptionItem
import ui.cells.SquircleCellItem
import ui.spacing.VerticalSpaceItem

/**
 * Static informational screen with no view model. Its content is built once, from string
 * resources, each time the view is created.
 */
class WhatIsIiaFragment : CoreFragment(LayoutRes.rcdetails_fmt_what_is_iia) {

    companion object {

        fun newInstance(): WhatIsIiaFragment {
            return WhatIsIiaFragment()
        }
    }

    /**
     * Resolved in the property initializer, so it runs on every instantiation, including when the
     * system recreates the fragment. The TorraVan component must already be available by
     * then.
     */
    private val router: Router =
        TorraVanLocator.instance.getTorraVanComponent().getRouter()

    private val viewBinding: RcdetailsFmtWhatIsIiaBinding by viewBinding(RcdetailsFmtWhatIsIiaBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.rcvItems.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rcvItems.adapter =
            CompositeItemsAdapter().apply {
                // List order is display order: title, gap, four icon cells, smaller gap, then the
                // description. The gaps only make sense between those neighbours, so move them
                // together with the items.
                setItems(
                    listOf(
                        BigTitleItem(getString(StringsRes.privoria_strategy_iia_what_is_iia_title)),
                        VerticalSpaceItem(Spacing.S6),
                        SquircleCellItem(
                            getString(StringsRes.privoria_strategy_iia_return_up_to),
                            getString(StringsRes.privoria_strategy_iia_state_guaranteed),
                            icon = ViennaIconIds.vienna_icon_money_bag_rouble,
                        ),
                        SquircleCellItem(
                            getString(StringsRes.privoria_strategy_iia_experienced_manager),
                            getString(StringsRes.privoria_strategy_iia_max_result_target),
                            icon = ViennaIconIds.vienna_icon_consultation,
                        ),
                        SquircleCellItem(
                            getString(StringsRes.privoria_strategy_iia_time_economy),
                            getString(StringsRes.privoria_strategy_iia_dont_need_to_trade),
                            icon = ViennaIconIds.vienna_icon_history,
                        ),
                        SquircleCellItem(
                            getString(StringsRes.privoria_strategy_iia_good_for_beginners),
                            getString(StringsRes.privoria_strategy_iia_dont_need_special_knowledge),
                            icon = ViennaIconIds.vienna_icon_checkmark,
                        ),
                        VerticalSpaceItem(Spacing.S4),
                        DescriptionItem(getString(StringsRes.privoria_strategy_iia_what_is_iia_subtitle)),
                    ),
                )
            }

        // The title is passed as a resource id, not a resolved string.
        viewBinding.bvView.setTitle(StringsRes.privoria_strategy_iia_select_a_strategy)
        // Both the start button and a tap anywhere on the bottom view leave the screen the same
        // way.
        viewBinding.bvButton.setOnStartButtonClickListener {
            router.goBack()
        }

        viewBinding.bvView.setOnClickListener {
            router.goBack()
        }
    }
}
