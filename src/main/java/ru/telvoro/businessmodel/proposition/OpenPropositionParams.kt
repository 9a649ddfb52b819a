/*
 * Parcelable parameters with one flag, false unless the caller sets it.
 */
package ru.telvoro.businessmodel.proposition

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OpenPropositionParams(val shouldOpenCcBenefitsInfoBanner: Boolean = false): Parcelable
