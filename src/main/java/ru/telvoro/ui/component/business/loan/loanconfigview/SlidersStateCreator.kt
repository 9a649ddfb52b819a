/*
 * Rebuilds a SlidersState from a Parcel for Android's Parcelable machinery.
 */
package ru.telvoro.ui.component.business.loan.loanconfigview

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

class SlidersStateCreator : Parcelable.Creator<UiLoanCalculationView.SlidersState> {

    override fun createFromParcel(parcel: Parcel): UiLoanCalculationView.SlidersState {
        // Reads the amount as a serialized BigDecimal and then the term as an int; this sequence
        // must mirror the write order.
        return UiLoanCalculationView.SlidersState(
            amount = parcel.readSerializable() as BigDecimal,
            term = parcel.readInt()
        )
    }

    override fun newArray(size: Int): Array<UiLoanCalculationView.SlidersState?> = arrayOfNulls(size)
}
