/*
 * Selectable payment option that pairs an enum id naming the payment kind with icon and title
 * resources, an optional subtitle and operation type, and an enabled flag.
 */
package ru.telvoro.rmobile.pojo.obj.payment

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * When omitted, subtitleRes and operationTypeId default to -1 and isEnabled to true.
 */
class PaymentTypeItem(
  val id: TypeId,
  @DrawableRes val drawableRes: Int,
  @StringRes val titleRes: Int,
  @StringRes val subtitleRes: Int = -1,
  val operationTypeId: Int = -1,
  val isEnabled: Boolean = true
) : PaymentType() {

  /**
   * Lets callers branch on the kind of payment without depending on its resources.
   */
  enum class TypeId {
    INTERNAL_TRANSFER,
    REPLENISH_CARD,
    REPAYMENT,
    REPAYMENT_FULL,
    ME2ME_REPLENISH,
    CARD_NUMBER,
    WALLET,
    TRANSFER_BY_PHONE,
    FOREIGN_CURRENCY,
    MOBILE,
    UTILITY_PAYMENTS,
    INTERNET,
    GOVERNMENT_SERVICES,
    COMMERCIAL_TV,
    PHONE,
    PAYMENT_SYSTEM,
    TRANSPORT,
    RECEIPT,
    OTHER,
    QR
  }
}
