/*
 * Wraps one non-null BigDecimal; generated equals counts scale, so 1.0 differs from 1.00.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo

import java.math.BigDecimal

data class CBDCCurrencyAndAmount1(
  val value: BigDecimal
)
