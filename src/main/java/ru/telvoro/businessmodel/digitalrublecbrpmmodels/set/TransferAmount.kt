/*
 * Holds the TtlAmt total as a BigDecimal, keeping the amount's exact decimal digits.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.set

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

import java.math.BigDecimal

data class TransferAmount(
    @JacksonXmlProperty(localName = "TtlAmt")
    val amount: BigDecimal
)
