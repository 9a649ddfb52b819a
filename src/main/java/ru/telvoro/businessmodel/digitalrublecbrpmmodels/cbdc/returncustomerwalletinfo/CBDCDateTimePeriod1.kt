package ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo

import java.time.ZonedDateTime

/**
 * ZonedDateTime equality also compares zones, so the same instant in two zones is unequal.
 */
data class CBDCDateTimePeriod1(
  /**
   * Дата и время начала периода.
   */
  val frDtTm: ZonedDateTime?,
  /**
   * Дата и время окончания периода.
   */
  val toDtTm: ZonedDateTime?
)
