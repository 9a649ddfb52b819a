package ru.telvoro.businessmodel.openproduct

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.telvoro.businessmodel.card.CardIssueType
import ru.telvoro.businessmodel.card.CardNameType

/**
 * Параметры доставки карты.
 */
@Parcelize
data class CardDeliveryParams(
  /**
   * Счет, к которому карта будет привязана. Может быть null.
   */
  val account: AccountParams?,
  /**
   * Тип выпуска карты.
   */
  val issueType: CardIssueType,
  /**
   * Точка доставки карты.
   */
  val cardDeliveryPoint: CardDeliveryPoint?,
  /**
   * true - карта перевыпускается, false - карта выпускается впервые.
   */
  val isReissue: Boolean,
  /**
   * Тип карты.
   */
  val cardType: CardNameType?,
  /**
   * Параметры продукта.
   */
  val product: ProductParams,
  /**
   * Источник получения услуги.
   */
  val originSystem: String?
) : Parcelable
