/*
 * Inflate function type for the OTC price item binding, storable as a value.
 */
package app.amountinput

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.brinenor.databinding.BrinenorItemOtcPriceBinding

internal typealias OtcPriceInflater = (LayoutInflater, ViewGroup?, Boolean) -> BrinenorItemOtcPriceBinding
