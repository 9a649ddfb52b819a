/*
 * Parcelable reissue variants: a default case, or an alternative that is either main (with
 * in-limit and new-account flags) or payroll.
 */
package ru.telvoro.tortezo.domain.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed interface ReissueType : Parcelable {
  @Parcelize
  data object Default : ReissueType

  sealed interface Alternative : ReissueType {
    @Parcelize
    data class Main(val inLimit: Boolean, val needOpenNewAccount: Boolean) : Alternative

    @Parcelize
    data object Payroll : Alternative
  }
}
