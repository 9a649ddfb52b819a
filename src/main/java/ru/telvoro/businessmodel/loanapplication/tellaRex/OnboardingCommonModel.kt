/*
 * Carries a gpc and lpc pair as a Parcelable value; both are non-null.
 */
package ru.telvoro.businessmodel.loanapplication.tellaRex

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardingCommonModel(
    val gpc: String,
    val lpc: String,
) : Parcelable
