/*
 * Rebuilds a LimitsModel from a Parcel by reading the two amount bounds as serialized BigDecimal
 * values and the two term bounds as ints.
 */
package ru.telvoro.privinia.presentation.ui.customview

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * Десериализатор для [LoanCalculationView.LimitsModel].
 */
internal class LimitsModelCreator : Parcelable.Creator<LoanCalculationView.LimitsModel> {

    /**
     * The read order is minAmount, maxAmount, minTerm, maxTerm, and the writing side must use the
     * same order, or the casts fail or the values shift.
     */
    override fun createFromParcel(parcel: Parcel) = LoanCalculationView.LimitsModel(
        minAmount = parcel.readSerializable() as BigDecimal,
        maxAmount = parcel.readSerializable() as BigDecimal,
        minTerm = parcel.readInt(),
        maxTerm = parcel.readInt(),
    )

    override fun newArray(size: Int): Array<LoanCalculationView.LimitsModel?> = arrayOfNulls(size)
}
