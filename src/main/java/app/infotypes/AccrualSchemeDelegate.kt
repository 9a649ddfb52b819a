/*
 * Binds an accrual-scheme item into a row made of several parts: texts, a three-bar histogram, a
 * minimum-balance marker, a nested list of rate explanations and a description built from a
 * template. bindItem reads the scheme and pushes each part into the views held by the binding,
 * hiding views whose data is absent. The histogram is sorted first. bindHistogramValue then sizes
 * and colours each bar relative to the others, and may re-anchor the dotted line through a
 * ConstraintSet. The nested rates list uses one lazily built CompositeAdapter per delegate
 * instance, reused across binds.
 */
package app.infotypes

import androidx.constraintlayout.widget.ConstraintSet
import app.resources.TelraTecDrawable
import app.resources.TelraTecId
import app.resources8.ViennaColorIds
import java.math.BigDecimal
import java.math.RoundingMode
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.telratec.databinding.TelratecItemAccrualSchemeBinding
import ru.telvoro.telratec.domain.entity.OpenSavingsProductDetailsEntity.AccrualScheme
import ru.telvoro.telratec.domain.entity.OpenSavingsProductDetailsEntity.AccrualScheme.Example.Histogram
import ru.telvoro.uiext.dpToPxInt
import ru.telvoro.uiext.formatMoney
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.setShownState
import ru.telvoro.alrazo.widget.ViennaTextView
import viewext.setTextOrHide
import androidx.core.content.ContextCompat

class AccrualSchemeDelegate : ViewBindingDelegateAdapter() {

    /**
     * Built on the first bind that has explanation items, then reused; each later bind replaces
     * its items through setItems.
     */
    private val ratesAdapter by lazy(::createRatesAdapter)

    override val inflater = AccrualSchemeItemInflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is AccrualScheme

    override fun checkItemsSame(oldItem: DelegateAdapter.ItemType, newItem: DelegateAdapter.ItemType): Boolean {
        val old = oldItem as AccrualScheme
        val new = newItem as AccrualScheme
        // Identity is full equality, while checkContentsSame below compares only description.
        return old == new
    }

    override fun checkContentsSame(oldItem: DelegateAdapter.ItemType, newItem: DelegateAdapter.ItemType): Boolean {
        val old = oldItem as AccrualScheme
        val new = newItem as AccrualScheme
        return old.description == new.description
    }

    @Suppress("LongMethod")
    override fun bindItem(holder: BindingViewHolder<*>, item: DelegateAdapter.ItemType) {
        val scheme = item as AccrualScheme
        val binding = holder.binding as TelratecItemAccrualSchemeBinding

        val description: ViennaTextView = binding.descriptionTextView
        val histogramDescriptionFirst = binding.histogramDescriptionFirst
        val histogramDescriptionSecond = binding.histogramDescriptionSecond
        val histogramDescriptionThird = binding.histogramDescriptionThird
        val histogramValueFirst = binding.histogramValueFirst
        val histogramValueSecond = binding.histogramValueSecond
        val histogramValueThird = binding.histogramValueThird
        val exampleTitle = binding.exampleTitleTextView
        val example = binding.exampleDescriptionTextView
        val minBalance = binding.dottedLine

        val ratesTitle = binding.ratesTitleTextView
        val ratesDescription = binding.ratesDescriptionTextView
        val ratesList = binding.ratesRecyclerView
        val legalOffert = binding.legalOffertTextView

        description.setTextOrHide(scheme.description)

        exampleTitle.setTextOrHide(scheme.example?.header)
        example.setTextOrHide(scheme.example?.description)

        // Null when the scheme has no example or no histogram; the sorted order fixes which entry
        // feeds the first, second and third bar.
        val set = scheme.example
            ?.histogram
            ?.sortedWith(SortedPeriodsComparator)

        if (set.isNullOrEmpty()) {
            histogramDescriptionFirst.hide()
            histogramDescriptionSecond.hide()
            histogramDescriptionThird.hide()
            histogramValueFirst.hide()
            histogramValueSecond.hide()
            histogramValueThird.hide()
        } else {
            bindHistogramValue(histogramValueFirst, set, 0, binding)
            bindHistogramValue(histogramValueSecond, set, 1, binding)
            bindHistogramValue(histogramValueThird, set, 2, binding)
            histogramDescriptionFirst.text = set[0].description
            histogramDescriptionSecond.text = set[1].description
            histogramDescriptionThird.text = set[2].description
        }

        // dottedLine is shown or hidden from isMinBalance, while its vertical anchor may have been
        // changed by bindHistogramValue above.
        minBalance.setShownState(scheme.isMinBalance)

        ratesTitle.setTextOrHide(scheme.exampleExplanation?.header)
        val explanationItems = scheme.exampleExplanation?.explanation
        if (explanationItems != null) {
            ratesList.adapter = ratesAdapter
            ratesAdapter.setItems(
                explanationItems.map(::ExplanationType)
            )
        } else {
            ratesList.hide()
        }

        val descriptionTemplate = scheme.exampleExplanation?.descriptionTemplate
        if (descriptionTemplate != null) {
            // Each descriptionBoldValues entry replaces its "{placeholder}" token, e.g. template
            // "Rate {r}" with placeholder "r" and value "5%" gives "Rate 5%"; if that list is null
            // the text is set to null.
            ratesDescription.text = scheme.exampleExplanation?.descriptionBoldValues?.fold(descriptionTemplate) { acc, values ->
                acc.replace("{${values.placeholder}}", values.value)
            }
        } else {
            ratesDescription.hide()
        }
        legalOffert.setTextOrHide(scheme.exampleExplanation?.legalOffert)
    }

    private fun createRatesAdapter(): CompositeAdapter = CompositeAdapter.Builder()
        .add(ExplanationDelegate())
        .build()

    companion object {
        private const val SCALE: Int = 2

        @JvmStatic
        fun bindHistogramValue(
            view: ViennaTextView,
            histograms: List<Histogram>,
            index: Int,
            binding: TelratecItemAccrualSchemeBinding
        ) {
            // Largest value across all bars, used as the scale for every bar height.
            var maxValue = BigDecimal.ZERO
            for (histogram in histograms) {
                maxValue = maxOf(histogram.value, maxValue)
            }
            view.text = histograms[index].value.formatMoney()
            val layoutParams = view.layoutParams
            // Height is value × 166 ÷ max, rounded half-up to two decimals, truncated to Int, then
            // converted from dp to px: value 150 with max 300 gives 83 dp, and the largest bar
            // always gets 166 dp.
            layoutParams.height = (histograms[index].value.multiply(BigDecimal(166))
                .divide(maxValue, SCALE, RoundingMode.HALF_UP)
                .toInt())
                .dpToPxInt()
            view.layoutParams = layoutParams

            // +1 for every lower value, -1 for every higher one
            var rank = 0
            // With three sorted bars 100, 200, 300 the ranks are -2, 0 and 2; with 100, 100, 300
            // both lower bars get -1, since equal values count nothing.
            for (histogram in histograms) {
                if (histograms[index].value > histogram.value) {
                    rank++
                    continue
                }
                if (histograms[index].value == histogram.value) {
                    continue
                }
                rank--
            }

            val color: Int
            val background: Int
            // Rank 0 is the middle bar and rank 2 the single highest of three; every other rank,
            // such as the lowest bar or a tie, takes the else branch.
            when (rank) {
                0 -> {
                    color = ContextCompat.getColor(view.context, ViennaColorIds.vienna_pastel_accent_seoul1)
                    background = TelraTecDrawable.telratec_bg_cornered_12_seoul
                }

                2 -> {
                    color = ContextCompat.getColor(view.context, ViennaColorIds.vienna_pastel_accent_oslo1)
                    background = TelraTecDrawable.telratec_bg_cornered_12_oslo
                }

                else -> {
                    // Attaches the dotted line's top to this bar's top; bars are bound in order 0,
                    // 1, 2, so if several take this branch the last one fixes the anchor.
                    ConstraintSet().apply {
                        clone(binding.layout)
                        connect(
                            TelraTecId.dottedLine,
                            ConstraintSet.TOP,
                            view.id,
                            ConstraintSet.TOP,
                        )
                        applyTo(binding.layout)
                    }
                    color = ContextCompat.getColor(view.context, ViennaColorIds.vienna_text_and_icons_success)
                    background = TelraTecDrawable.telratec_bg_cornered_12_geneva
                }
            }
            view.setTextColor(color)
            view.setBackgroundResource(background)
        }
    }
}
