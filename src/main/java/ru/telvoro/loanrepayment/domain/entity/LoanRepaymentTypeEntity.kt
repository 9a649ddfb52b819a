/*
 * Full or partial repayment type, made Parcelable through Parcelize for Android bundles.
 */
package ru.telvoro.loanrepayment.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class LoanRepaymentTypeEntity : Parcelable { FULL, PART }
