/*
 * Holds one operation's payment fields for kotlinx.serialization; both BigDecimal amounts need a
 * contextual serializer registered in the format's module, or encoding and decoding fail.
 */
package ru.telvoro.jaltaro.data.network.dto

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding with default settings expects every key to be present;
 * the nullable ones may carry null.
 */
@Serializable
data class OperationDto(
  val parentOperationId: String?,
  val currency: String,
  @Contextual
  val amount: BigDecimal,
  @Contextual
  val discountAmount: BigDecimal,
  val purpose: String,
  val taxReason: String?,
  val taxPeriod: String?,
  val taxDocNum: String?,
  val taxDocDate: String?,
  val uin: String
)
