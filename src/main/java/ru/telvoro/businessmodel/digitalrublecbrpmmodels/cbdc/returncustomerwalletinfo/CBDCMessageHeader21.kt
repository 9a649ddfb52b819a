package ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo

import java.time.ZonedDateTime

/**
 * Holds one non-null ZonedDateTime, creDt; headers at one instant but different zones are unequal.
 */
data class CBDCMessageHeader21(
    val creDt: ZonedDateTime
)
