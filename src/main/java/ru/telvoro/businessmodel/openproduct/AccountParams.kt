package ru.telvoro.businessmodel.openproduct

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Параметры счета.
 */
@Parcelize
data class AccountParams(
  /**
   * Номер счета (ЦБА).
   */
  val cba: String?,
  /**
   * Название счета.
   */
  val name: String?
) : Parcelable
