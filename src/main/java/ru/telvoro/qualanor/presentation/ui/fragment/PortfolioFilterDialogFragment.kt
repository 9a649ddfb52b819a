/*
 * Lets the user choose the currency for the portfolio filter. It reads the current currency from
 * the fragment arguments, builds a checkable selector for each labelled entry of filterCurrencies,
 * and updates selected as entries are checked. Pressing save emits the current selection into
 * events. selected is lateinit and set only in onViewCreated, so it cannot be read before the view
 * exists.
 */
package ru.telvoro.qualanor.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.e_2
import app.util.ArgumentsHelper
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import qualevex.QualaNorLayout
import qualevex.QualaNorString
import currencies.filterCurrencies
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.telvoro.qualanor.databinding.QualanorFilterDialogFmtBinding
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.core.view.CoreFragment
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.trackViewTapped
import app.animation.values.SelectorItem

class PortfolioFilterDialogFragment : CoreFragment(QualaNorLayout.qualanor_filter_dialog_fmt) {

    lateinit var selected: Currency.Name
    /**
     * Has no replay, so a value emitted before anything collects is not kept.
     */
    private val events = MutableSharedFlow<Currency.Name>()
    private val binding: QualanorFilterDialogFmtBinding by e_2.K(
        this,
        QualanorFilterDialogFmtBinding::bind,
        emptyVbCallback()
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(QualaNorLayout.qualanor_filter_dialog_fmt, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws when the arguments hold no Currency.Name under CURRENCY_PARAM, and
        // requireArguments throws when no arguments were set at all.
        selected =
            ArgumentsHelper.getParcelableOrNull(requireArguments(), CURRENCY_PARAM, Currency.Name::class.java)
                ?: throw IllegalArgumentException("Required value was null.")

        with(binding) {
            // Sends whatever selected holds at tap time, including changes made through pvFilter.
            portfolioFilterSaveButtonTextView.setOnClickHandler {
                events.tryEmit(selected)
            }

            // Only RUB, RUR, USD and EUR get a selector, and any other currency is dropped by the
            // early return. RUB and RUR share one label.
            val items = filterCurrencies.mapNotNull { currency ->
                SelectorItem(
                    title = when (currency) {
                        Currency.Name.RUB -> QualaNorString.qualanor_filter_in_rub
                        Currency.Name.RUR -> QualaNorString.qualanor_filter_in_rub
                        Currency.Name.USD -> QualaNorString.qualanor_filter_in_usd
                        Currency.Name.EUR -> QualaNorString.qualanor_filter_in_euro
                        else -> null
                    }?.let { getString(it) } ?: return@mapNotNull null,
                    // A selected RUR also checks the RUB entry
                    isChecked = selected == currency || (selected == Currency.Name.RUR && currency == Currency.Name.RUB)
                )
            }
            pvFilter.setSelectors(*items.toTypedArray())
            // The index is looked up in filterCurrencies, not items, so the two lists must line
            // up. getOrNull ignores an index past the end of filterCurrencies.
            pvFilter.setOnCheckListener { index ->
                filterCurrencies.getOrNull(index)?.let { selected = it }
            }
            portfolioHintContainer.trackViewTapped()
        }
    }

    companion object {
        private const val CURRENCY_PARAM = "CURRENCY_PARAM"
    }
}
