package app.fund.overlay

import android.view.View
import app.investments.res.StringRes2
import ru.telvoro.alrazo.widget.TorleVia
import ru.telvoro.businessmodel.cylafen.fund.details.FundDetailsEntity
import ru.telvoro.uiext.formatAmountDefault

/**
 * Which order operations the bottom overlay of a fund screen offers.
 */
enum class BottomOverlayMode {
    /** Both buying and selling are allowed. */
    FULL,

    /** Only buying is allowed: the first purchase of the fund. */
    BUY_ONLY,

    /** Only selling is allowed, so the buy button is hidden. */
    SELL_ONLY;

    /**
     * Shows or hides [buyButton] for this mode. A first purchase names the fund's first minimal
     * amount, a further purchase its next minimal amount.
     */
    fun apply(buyButton: TorleVia, fundDetails: FundDetailsEntity) {
        if (this == SELL_ONLY) {
            buyButton.visibility = View.GONE
            return
        }
        buyButton.visibility = View.VISIBLE
        val minimals = fundDetails.investmentMinimals
        val minimal = if (this == BUY_ONLY) minimals.first else minimals.next
        buyButton.setTitle(
            buyButton.context.getString(
                StringRes2.privoria_fund_buy_minimum_button_text,
                formatAmountDefault(fundDetails.currency.symbol, minimal)
            )
        )
    }
}
