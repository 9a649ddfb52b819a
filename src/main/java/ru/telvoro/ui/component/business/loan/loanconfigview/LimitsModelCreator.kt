/*
 * Rebuilds a LimitsModel from a Parcel for Android's Parcelable machinery.
 */
package ru.telvoro.ui.component.business.loan.loanconfigview

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

class LimitsModelCreator : Parcelable.Creator<UiLoanCalculationView.LimitsModel> {

    override fun createFromParcel(parcel: Parcel): UiLoanCalculationView.LimitsModel {
        // Parcel reads are sequential, so this order (two serialized BigDecimals, then two ints)
        // must match the write order; a null or non-BigDecimal value makes the cast throw.
        return UiLoanCalculationView.LimitsModel(
            minAmount = parcel.readSerializable() as BigDecimal,
            maxAmount = parcel.readSerializable() as BigDecimal,
            minTerm = parcel.readInt(),
            maxTerm = parcel.readInt()
        )
    }

    override fun newArray(size: Int): Array<UiLoanCalculationView.LimitsModel?> = arrayOfNulls(size)
}
