/*
 * Carries the credit amount and term in months, plus an optional interest rate, insurance type and
 * appraisal report type that default to null; Parcelize lets it travel in Android bundles.
 */
package ru.telvoro.sybeza.presentation.model.credittermservices

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.telvoro.sybeza.domain.entity.MortgageMilaRelEntity
import ru.telvoro.sybeza.domain.entity.milarel.InterestRatesEntity

@Parcelize
data class CreditTermServicesModel(
    val creditAmount: Long,
    val creditPeriodMonths: Int,

    val interestRate: InterestRatesEntity.Rate? = null,

    val insuranceType: MortgageMilaRelEntity.InsuranceType? = null,
    val appraisalReportType: MortgageMilaRelEntity.AppraisalReportType? = null,
) : Parcelable
