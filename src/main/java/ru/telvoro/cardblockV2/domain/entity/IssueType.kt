/*
 * Groups the three issue type strings as const values, inlined wherever they are used.
 */
package ru.telvoro.cardblockV2.domain.entity

object IssueType {
    const val DIGITAL = "digital"
    const val PLASTIC = "plastic"
    const val PLASTIC_DEBIT = "plasticDebit"
}
