/*
 * Parcelable pair of flags that a screen receives to decide whether each of two buttons is shown.
 */
package ru.telvoro.rcapitalstrategyoperations.presentation.ui.iia.close.typebdeduction

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IiaHowToTypeBParams(
    val showBringCertificateButton: Boolean,
    val showMakeYourOwnDeductionButton: Boolean
) : Parcelable
