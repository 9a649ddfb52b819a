/*
 * Wraps a single nullable description string as a Parcelable value.
 */
package ru.telvoro.businessmodel.loanapplication.tellaRex

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoanerRequirementEntity(
    val description: String?
): Parcelable
