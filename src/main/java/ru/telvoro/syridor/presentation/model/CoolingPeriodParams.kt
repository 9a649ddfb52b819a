/*
 * Packs the cooling-period entity and the entry point into one Parcelable argument; @Parcelize can
 * only generate the code if both property types can be written to a Parcel.
 */
package ru.telvoro.syridor.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.telvoro.businessmodel.PersonalLoanEntryPoint
import ru.telvoro.businessmodel.loanapplication.LoanAppCoolingPeriodEntity

@Parcelize
data class CoolingPeriodParams(
    val entity: LoanAppCoolingPeriodEntity,
    val entryPoint: PersonalLoanEntryPoint
) : Parcelable
