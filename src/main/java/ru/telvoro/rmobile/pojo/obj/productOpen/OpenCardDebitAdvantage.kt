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
   * Adapts description and top to the ProductTableItemModel getters.
   */
  override fun getText(): String = description
  override fun isTop(): Boolean = top
}
