/*
 * Maps variant to either a PortfolioV2Fragment argument read or a view-model event. Variants 0 to
 * 2 read the arguments bundle, and 3 and 4 send RetryClick and ChangeProfitabilityClick. Every
 * variant above 4 sends InfoClick.
 */
package app.portfolio

import android.os.Parcelable
import args.ArgumentsHelper
import ru.telvoro.elrarix.ui.TabScreenStyle
import ru.telvoro.elrarix.ui.TabScreenStyleImpl
import ru.telvoro.qualanor.presentation.model.ProductType
import ru.telvoro.qualanor.presentation.model.portfolio.PortfolioV2ViewEvent
import ru.telvoro.qualanor.presentation.ui.fragment.PortfolioV2Fragment

/**
 * Argument readers and no-argument callbacks of [PortfolioV2Fragment];
 * [variant] selects which one this instance performs.
 */
class PortfolioV2ArgumentLambda(
    private val fragment: PortfolioV2Fragment,
    private val variant: Int,
) : () -> Any {

    /**
     * Bundle.get(String) is deprecated on newer Android APIs, hence the suppression.
     */
    @Suppress("DEPRECATION")
    override fun invoke(): Any {
        when (variant) {
            0 -> {
                // requireArguments throws IllegalStateException when the fragment has no
                // arguments; a missing or non-ProductType value then throws
                // IllegalArgumentException.
                val bundle = fragment.requireArguments()
                val value = bundle.get("PRODUCT_TYPE_KEY")
                return value as? ProductType
                    ?: throw IllegalArgumentException("No value found by key: PRODUCT_TYPE_KEY. Check argument KEY and value type")
            }
            1 -> {
                val bundle = fragment.requireArguments()
                val value = bundle.get("SOURCE_KEY")
                // Same rule as PRODUCT_TYPE_KEY: the value must be a String.
                return value as? String
                    ?: throw IllegalArgumentException("No value found by key: SOURCE_KEY. Check argument KEY and value type")
            }
            2 -> {
                val bundle = fragment.requireArguments()
                // The style is optional: a missing key, or a parcelable that is not a
                // TabScreenStyle, falls back to TabScreenStyleImpl.DEFAULT instead of throwing.
                val parcelable = ArgumentsHelper.getParcelableCompat(bundle, "STYLE_KEY", Parcelable::class.java)
                return parcelable as? TabScreenStyle ?: TabScreenStyleImpl.DEFAULT
            }
            3 -> {
                fragment.viewModel.onEvent(PortfolioV2ViewEvent.RetryClick)
                return Unit
            }
            4 -> {
                fragment.viewModel.onEvent(PortfolioV2ViewEvent.ChangeProfitabilityClick)
                return Unit
            }
            else -> {
                fragment.viewModel.onEvent(PortfolioV2ViewEvent.InfoClick)
                return Unit
            }
        }
    }
}
