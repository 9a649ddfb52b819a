/*
 * Wraps one BigDecimal that may be null; equals compares scale too.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo

import java.math.BigDecimal

data class CBDCCurrencyAndAmountNotNull1(
  val value: BigDecimal?
)
