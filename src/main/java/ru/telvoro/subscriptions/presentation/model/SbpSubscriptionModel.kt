/*
 * Data class for one SBP subscription; the icon defaults to ViennaIconIds.vienna_icon_more_hor,
 * and legalName defaults to null.
 */
package ru.telvoro.subscriptions.presentation.model

import app.resources8.ViennaIconIds

data class SbpSubscriptionModel(
    val id: String,
    val brandName: String,
    val accountNumberText: String,
    val iconResId: Int = ViennaIconIds.vienna_icon_more_hor,
    val legalName: String? = null,
    val successTitle: String
) {
}
