/*
 * Bundles the final screen's arguments as a Parcelable, so they can travel in an Android Bundle.
 */
package ru.telvoro.cashorder.presentation.model.finalscreen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.time.LocalDateTime
import ru.telvoro.cashorder.presentation.model.ScreenState

@Parcelize
data class FinalScreenParamsModel(
    val screenState: ScreenState,
    val amount: BigDecimal? = null,
    val currencySymbol: String? = null,
    val cardNumberString: String? = null,
    val time: LocalDateTime? = null
) : Parcelable
