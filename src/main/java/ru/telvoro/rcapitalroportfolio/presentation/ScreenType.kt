/*
 * Parcelable screen types, each able to build its PortfolioFragment. VallaDexActivity reads one
 * from the "screen_type" intent extra and navigates to the fragment it creates.
 */
package ru.telvoro.rcapitalroportfolio.presentation

import android.os.Parcelable
import androidx.core.os.bundleOf
import kotlinx.parcelize.Parcelize
import ru.telvoro.rcapitalroportfolio.presentation.model.PortfolioParams
import ru.telvoro.rcapitalroportfolio.presentation.ui.PortfolioFragment

sealed class ScreenType : Parcelable {

    abstract fun createFragment(): PortfolioFragment

    @Parcelize
    data class Portfolio(val portfolioParams: PortfolioParams?) : ScreenType() {

        override fun createFragment(): PortfolioFragment {
            return PortfolioFragment().apply {
                // portfolioParams may be null; bundleOf then stores null under the same key.
                arguments = bundleOf("arg_portfolio_params" to portfolioParams)
            }
        }


    }
}
