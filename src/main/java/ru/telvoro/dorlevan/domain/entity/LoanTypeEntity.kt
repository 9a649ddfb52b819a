/*
 * Parcelable enum of four loan type constants, including NONE.
 */
package ru.telvoro.dorlevan.domain.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class LoanTypeEntity : Parcelable {
  NONE, MORT, PL, AUTO
}
