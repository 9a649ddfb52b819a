/*
 * One advantage of a debit card offer, parcelable and usable as a product table row.
 */
package ru.telvoro.rmobile.pojo.obj.productOpen

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.telvoro.ui.view.openproduct.ProductTableItemModel

@Parcelize
data class OpenCardDebitAdvantage(
  val description: String,
  val top: Boolean
) : ProductTableItemModel, Parcelable {
  /**
   * These getters only read the constructor fields, so text and isTop always mirror description
   * and top.
   */
  override val text: String get() = description
  override val isTop: Boolean get() = top
}
