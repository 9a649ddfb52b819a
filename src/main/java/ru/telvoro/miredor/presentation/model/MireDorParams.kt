/*
 * Gives two ways to open the screen, parcelable so they fit in a Bundle: with a result already
 * known to be a success, or with loan details only.
 */
package ru.telvoro.miredor.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.miredor.domain.entity.MireDorEntity

sealed class MireDorParams : Parcelable {

    @Parcelize
    data class PreCalculated(val mireDorEntity: MireDorEntity.Success) : MireDorParams()

    @Parcelize
    data class Initial(val loanNumber: String, val procurationId: Long?, val isLoanCsp : Boolean, val loanType: String) : MireDorParams()
}
