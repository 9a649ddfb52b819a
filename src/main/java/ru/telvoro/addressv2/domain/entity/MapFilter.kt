/*
 * Holds four independent on/off flags that choose which map points are shown.
 */
package ru.telvoro.addressv2.domain.entity

data class MapFilter(
    val showPartnerAtms: Boolean,
    val showAtmsWithCashInOnly: Boolean,
    val showRaifAtms: Boolean,
    val showBranches: Boolean,
)
