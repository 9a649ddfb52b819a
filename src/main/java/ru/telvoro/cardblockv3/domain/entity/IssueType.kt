/*
 * Holds the card issue kinds as compile-time string constants.
 */
package ru.telvoro.cardblockv3.domain.entity

object IssueType {
    const val DIGITAL = "digital"
    const val PLASTIC = "plastic"
    const val PLASTIC_DEBIT = "plasticDebit"
}
