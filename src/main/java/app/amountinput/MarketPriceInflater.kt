/*
 * Inflate function type for the market-price item binding, storable as a value.
 */
package app.amountinput

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.brinenor.databinding.BrinenorMarketPriceItemBinding

internal typealias MarketPriceInflater = (LayoutInflater, ViewGroup?, Boolean) -> BrinenorMarketPriceItemBinding
