/*
 * Binds a PortfolioItem into one portfolio card: a title, a row of equal-width highlight tiles, a
 * list of tool/share rows with bars, an optional description, and one proportions bar split among
 * up to three tools. bindItem works through these sections from top to bottom on the holder's
 * binding. Each section first clears its dynamic children or hides its optional views, then
 * rebuilds them from the portfolio, so a rebound holder shows only the current item. Highlight and
 * composition rows are inflated one per entry without a parent and get explicit layout params when
 * added.
 */
package ui.textitem

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import contextutils.layoutInflater
import app.resources8.ViennaColorIds
import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.Portfolio
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.tellarex.R
import ru.telvoro.tellarex.databinding.TellarexItemRendaRioPortfolioBinding
import ru.telvoro.uiext.dimenToPx
import ru.telvoro.uiext.formatDecimal
import ru.telvoro.alrazo.widget.ViennaTextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings

class PortfolioDelegate : BaseTextDelegate<PortfolioItem, TellarexItemRendaRioPortfolioBinding>() {

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> TellarexItemRendaRioPortfolioBinding =
        TellarexItemRendaRioPortfolioBinding::inflate

    /**
     * InflateParams is suppressed because highlight and composition rows are inflated with a null
     * parent. Their XML root layout params are therefore not applied, and each addView below
     * supplies its own.
     */
    @SuppressLint("InflateParams")
    override fun bindItem(holder: BindingViewHolder<TellarexItemRendaRioPortfolioBinding>, entity: PortfolioItem): Unit = with(holder) {
        val portfolio = entity.portfolio
        val titleTextView = binding.titleTextView
        val descriptionTextView = binding.descriptionTextView

        titleTextView.text = portfolio.title

        //highlights
        val highlights = portfolio.highlights
        val context = binding.root.context
        val highlightsContainer = binding.highlightsContainer
        // The container is cleared before adding so that rows from an earlier bind are not
        // duplicated. A null highlights list leaves it empty.
        highlightsContainer.removeAllViews()
        if (highlights != null) {
            highlights.forEachIndexed { index, highlight ->
                val view = context
                    .layoutInflater()
                    .inflate(R.layout.tellarex_view_uni_offer_highlights_item, null, false)
                // Child lookup yields null when the inflated layout lacks the view
                val highlightDescriptionView = ViewBindings.findChildViewById(view, R.id.highlightDescriptionTextView) as ViennaTextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.highlightDescriptionTextView)
                    )
                val highlightValueView = ViewBindings.findChildViewById(view, R.id.highlightValueTextView) as ViennaTextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.highlightValueTextView)
                    )
                // The inflated root must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                val highlightLayout = view as ConstraintLayout
                highlightValueView.text = highlight.value
                val descriptionText = highlight.description
                highlightDescriptionView.text = descriptionText
                // Width 0 with weight 1 gives every highlight an equal share of the row. An 8 gap,
                // converted by dimenToPx, goes only between neighbours. With three items
                // the start and end margins are 0|8, 8|8 and 8|0, so the first and last items stay
                // flush with the container edges.
                highlightsContainer.addView(highlightLayout, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f).apply {
                    setMargins(
                        if (index != 0) context.dimenToPx(8) else 0,
                        topMargin,
                        if (index != highlights.lastIndex) context.dimenToPx(8) else 0,
                        bottomMargin
                    )
                })
            }
        }

        //composition
        val composition = portfolio.composition
        val toolLabelTextView = binding.toolLabelTextView
        toolLabelTextView.isVisible = false
        val shareLabelTextView = binding.shareLabelTextView
        shareLabelTextView.isVisible = false
        val compositionContainer = binding.compositionContainer
        // Both column labels start hidden and rows from a previous bind are dropped. With no
        // composition the labels stay hidden and the container stays empty.
        compositionContainer.removeAllViews()

        if (composition != null) {
            toolLabelTextView.text = composition.toolLabel
            toolLabelTextView.isVisible = true
            shareLabelTextView.text = composition.shareLabel
            shareLabelTextView.isVisible = true
            // One row is added per ToolShare, in list order. An empty items list still shows both
            // labels, but with no rows.
            composition.items.forEach { item: Portfolio.ToolShare ->
                val itemContext = binding.root.context
                val view = itemContext
                    .layoutInflater()
                    .inflate(R.layout.tellarex_view_uni_offer_composition_item, null, false)
                val sharePercentProgressView = ViewBindings.findChildViewById(view, R.id.sharePercentProgressView) as ProgressBar?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.sharePercentProgressView)
                    )
                val sharePercentTextView = ViewBindings.findChildViewById(view, R.id.sharePercentTextView) as ViennaTextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.sharePercentTextView)
                    )
                val toolTextView = ViewBindings.findChildViewById(view, R.id.toolTextView) as ViennaTextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.toolTextView)
                    )
                val itemLayout = view as ConstraintLayout
                toolTextView.text = item.tool
                // The text shows the share formatted to 2 decimals through the string resource,
                // while the bar below uses the whole-number value.
                sharePercentTextView.text = itemContext.getString(
                    R.string.privoria_investment_percent_value,
                    item.sharePercent.formatDecimal(2)
                )
                // Each row's bar gets a track tint built from the secondary text-and-icon color
                // and a fill tint in the share's own color.
                sharePercentProgressView.apply {
                    val color = z5.c_2.f(
                        ContextCompat.getColor(itemContext, ViennaColorIds.vienna_text_and_icons_secondary),
                        61
                    )
                    val trackColor = ColorStateList.valueOf(color)
                    progressBackgroundTintList = trackColor
                    val shareColorInt = item.shareColor.colorInt
                    progressTintList = ColorStateList.valueOf(shareColorInt)
                    // intValueExact throws ArithmeticException when sharePercent has a nonzero
                    // fraction or lies outside Int range. The bar therefore needs a whole-number
                    // percent, even though the text above can show decimals.
                    progress = item.sharePercent.intValueExact()
                }
                //layout
                val layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                // MATCH_PARENT width with WRAP_CONTENT height stacks the rows at full width. These
                // params stand in for the ones lost by inflating with a null parent.
                compositionContainer.addView(itemLayout, layoutParams)
            }
        }

        //description
        descriptionTextView.text = portfolio.description
        // A null description clears the text and hides the view.
        descriptionTextView.isVisible = portfolio.description != null

        //proportions
        val ratio = portfolio.ratio

        val leftToolLabelContainer = binding.leftToolLabelContainer
        val leftToolLabelDot = binding.leftToolLabelDot
        val leftToolLabelTextView = binding.leftToolLabelTextView
        val middleToolLabelContainer = binding.middleToolLabelContainer
        val middleToolLabelDot = binding.middleToolLabelDot
        val middleToolLabelTextView = binding.middleToolLabelTextView
        val rightToolLabelContainer = binding.rightToolLabelContainer
        val rightToolLabelDot = binding.rightToolLabelDot
        val rightToolLabelTextView = binding.rightToolLabelTextView
        val portfolioProportionsProgressView = binding.portfolioProportionsProgressView

        // All three label containers and the bar are hidden first, and each ratio size below shows
        // again only the ones it fills.
        leftToolLabelContainer.isVisible = false
        middleToolLabelContainer.isVisible = false
        rightToolLabelContainer.isVisible = false
        portfolioProportionsProgressView.isVisible = false

        // This return ends bindItem, so the description and composition must be bound above this
        // point. A null or empty ratio leaves the whole proportions area hidden.
        if (ratio.isNullOrEmpty()) {
            return
        }
        if (ratio.size == 1) {
            val share = ratio.first()
            leftToolLabelTextView.text = share.tool
            leftToolLabelContainer.isVisible = true

            // With one share, both progress values are 0, so only the track shows. The track is
            // tinted below in that share's color, giving a bar in a single color, and the share's
            // percent is not read.
            portfolioProportionsProgressView.apply {
                isVisible = true
                progress = 0
                secondaryProgress = 0
            }
            val shareColorInt = share.shareColor.colorInt
            val colorStateList = ColorStateList.valueOf(shareColorInt)
            leftToolLabelDot.imageTintList = colorStateList
            portfolioProportionsProgressView.progressBackgroundTintList = colorStateList
        } else if (ratio.size == 2) {
            val leftShare = ratio[0]
            val rightShare = ratio[1]

            leftToolLabelTextView.text = leftShare.tool
            leftToolLabelContainer.isVisible = true

            rightToolLabelTextView.text = rightShare.tool
            rightToolLabelContainer.isVisible = true

            portfolioProportionsProgressView.apply {
                isVisible = true
                // Progress marks where the left share ends. For 70 and 30, the fill reaches 70 in
                // the left color and the rest of the track carries the right color. Only the left
                // percent is read, so the right share's own percent has no effect here.
                progress = leftShare.sharePercent.intValueExact()
                secondaryProgress = 0
            }

            val leftToolColor = leftShare.shareColor.colorInt
            val rightToolColor = rightShare.shareColor.colorInt
            val leftToolColorStateList = ColorStateList.valueOf(leftToolColor)
            leftToolLabelDot.imageTintList = leftToolColorStateList
            portfolioProportionsProgressView.progressTintList = leftToolColorStateList
            val rightToolColorStateList = ColorStateList.valueOf(rightToolColor)
            rightToolLabelDot.imageTintList = rightToolColorStateList
            portfolioProportionsProgressView.progressBackgroundTintList = rightToolColorStateList
        } else if (ratio.size == 3) {
            val leftShare = ratio[0]
            val middleShare = ratio[1]
            val rightShare = ratio[2]

            leftToolLabelTextView.text = leftShare.tool
            leftToolLabelContainer.isVisible = true

            middleToolLabelTextView.text = middleShare.tool
            middleToolLabelContainer.isVisible = true

            rightToolLabelTextView.text = rightShare.tool
            rightToolLabelContainer.isVisible = true

            portfolioProportionsProgressView.apply {
                isVisible = true
                // Secondary progress marks the end of the left share and progress marks the end of
                // the middle share, as a running sum. For 30, 50 and 20, secondaryProgress is 30,
                // progress is 80, and the right share takes the track beyond that; the right
                // percent is not read.
                secondaryProgress = leftShare.sharePercent.intValueExact()
                progress = leftShare.sharePercent.intValueExact() + middleShare.sharePercent.intValueExact()
            }
            val leftToolColor = leftShare.shareColor.colorInt
            val middleToolColor = middleShare.shareColor.colorInt
            val rightToolColor = rightShare.shareColor.colorInt
            val leftToolColorStateList = ColorStateList.valueOf(leftToolColor)
            // Each bar layer shares a tint with its label dot: secondary progress with the left,
            // progress with the middle, and the track background with the right.
            portfolioProportionsProgressView.secondaryProgressTintList = leftToolColorStateList
            leftToolLabelDot.imageTintList = leftToolColorStateList
            val middleToolColorStateList = ColorStateList.valueOf(middleToolColor)
            portfolioProportionsProgressView.progressTintList = middleToolColorStateList
            middleToolLabelDot.imageTintList = middleToolColorStateList
            val rightToolColorStateList = ColorStateList.valueOf(rightToolColor)
            portfolioProportionsProgressView.progressBackgroundTintList = rightToolColorStateList
            rightToolLabelDot.imageTintList = rightToolColorStateList
        } else {
            // Four or more shares land here, and the labels and the bar stay hidden from the reset
            // above.
            dm5.b.a.e()
        }
    }

    /**
     * Matching is by type only, so every PortfolioItem is bound here whatever its portfolio holds.
     */
    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean =
        item is PortfolioItem
}
