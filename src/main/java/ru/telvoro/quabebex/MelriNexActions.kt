/*
 * Declares an availability flag and tracking of a named action on a promotion.
 */
package ru.telvoro.quabebex

interface MelriNexActions {

    val isAvailable: Boolean

    fun trackDiscountAction(promotionId: String, actionName: String)
}
