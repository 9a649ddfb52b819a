/*
 * Holds the form's template name and an amount that may be absent.
 */
package ru.telvoro.businessmodel.belnolor

data class BelnoLorFormData(
    val templateName: String,
    val amount: Double?,
)
