/*
 * Builds one row layout that can show either a section header or a fund card, and switches between
 * them for each item. onCreateViewHolder inflates the layout, looks up each required child by id,
 * assembles the two bindings and wraps them in a holder. bindViewHolder casts the binding back and
 * uses the item's type to choose which half is visible and which text fills the card. A recycled
 * row may last have shown the other type, so each branch sets the visibility of both halves.
 */
package ru.telvoro.ixveren.presentation.ui.common.view.adapters.picker

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import viewlookup.ViewLookup
import app.viewbinding.screens.TemplatesScreenBinding
import app.viewbinding.screens.TitleLayoutBinding
import brinezo.res.LayoutIds
import brinezo.res.ViewIds
import kotlinx.parcelize.Parcelize
import app.ui.binding2.ProductOpenBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.ixveren.presentation.model.FundListItem
import ru.telvoro.ixveren.presentation.model.FundListItemType
import ru.telvoro.uiv2.picker.UiItemPickerAdapter
import ru.telvoro.alrazo.widget.ViennaTextView
import viewext.inflater

@Parcelize
internal class FundListAdapter : UiItemPickerAdapter<FundListItem, BindingViewHolder<*>> {

    override fun onCreateViewHolder(parent: ViewGroup): BindingViewHolder<*> {
        val context = parent.context
        val view = context.inflater()
            .inflate(LayoutIds.rcfundoperations_exchange_fund_list_item, parent, false)
        // Binds the item layout by hand; any missing child view fails with its resource name
        var missingId = ViewIds.fundInfo
        // fundInfo is searched for in the row root, while the four lookups below search inside
        // fundInfoView.
        val fundInfoView = ViewLookup.findChildViewById(missingId, view)
        if (fundInfoView != null) {
            // missingChildId is moved forward before each lookup, so if one fails, the throw after
            // the nested ifs names the first child that was not found.
            var missingChildId = ViewIds.barrier
            // The barrier only has to exist; it is not kept in any binding.
            if ((ViewLookup.findChildViewById(missingChildId, fundInfoView) as Barrier?) != null) {
                // This cast is unchecked, so a fundInfo view of another type throws
                // ClassCastException rather than the missing-view error.
                val layout = fundInfoView as ConstraintLayout
                missingChildId = ViewIds.fundParameter
                val parameterView =
                    ViewLookup.findChildViewById(missingChildId, fundInfoView) as ViennaTextView?
                if (parameterView != null) {
                    missingChildId = ViewIds.fundSubtitle
                    val subtitleView =
                        ViewLookup.findChildViewById(missingChildId, fundInfoView) as ViennaTextView?
                    if (subtitleView != null) {
                        missingChildId = ViewIds.fundTitle
                        val titleView =
                            ViewLookup.findChildViewById(missingChildId, fundInfoView) as ViennaTextView?
                        if (titleView != null) {
                            val fundInfo =
                                ProductOpenBinding(layout, parameterView, subtitleView, titleView, 1)
                            // missingId is reused here so that the throw below reports the section
                            // title id rather than fundInfo.
                            missingId = ViewIds.sectionTitle
                            val sectionTitleView = ViewLookup.findChildViewById(missingId, view)
                            if (sectionTitleView != null) {
                                val sectionTitle = TitleLayoutBinding.bind(sectionTitleView)
                                val binding =
                                    TemplatesScreenBinding(view as FrameLayout, fundInfo, sectionTitle)
                                return BindingViewHolder(binding)
                            }
                            throw NullPointerException(
                                "Missing required view with ID: " +
                                    view.resources.getResourceName(missingId)
                            )
                        }
                    }
                }
            }
            // Reached when any of the four children inside fundInfoView is absent; the resource
            // name is resolved through fundInfoView's resources.
            throw NullPointerException(
                "Missing required view with ID: " +
                    fundInfoView.resources.getResourceName(missingChildId)
            )
        }
        // Reached only when fundInfo itself is absent, because every path inside the outer if
        // either returns or throws.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun bindViewHolder(holder: BindingViewHolder<*>, item: FundListItem, position: Int) {
        // As in onCreateViewHolder, this assumes the holder was created by this adapter; any other
        // binding type throws ClassCastException.
        with(holder.binding as TemplatesScreenBinding) {
            when (item.type) {
                // Header rows hide the card and show only the section title text.
                FundListItemType.SectionTitle -> {
                    fundInfo.root.isVisible = false
                    sectionTitle.run {
                        root.isVisible = true
                        title.text = item.title
                    }
                }

                // Funds without accounts put profitabilityPercent in the header view.
                FundListItemType.FundWithoutAccounts -> {
                    fundInfo.run {
                        root.isVisible = true
                        headerView.text = item.profitabilityPercent
                        contentView.text = item.subtitle
                        footerView.text = item.title
                    }
                    sectionTitle.root.isVisible = false
                }

                // Funds with accounts put balance in the header view and otherwise fill the same
                // fields as the branch above.
                FundListItemType.FundWithAccounts -> {
                    fundInfo.run {
                        root.isVisible = true
                        headerView.text = item.balance
                        contentView.text = item.subtitle
                        footerView.text = item.title
                    }
                    sectionTitle.root.isVisible = false
                }
            }

        }
    }
}
