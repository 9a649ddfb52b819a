/*
 * Pairs each residence form field with its string identifier.
 */
package ru.telvoro.valnovia.presentation.model.fenbelia.form

enum class BelriRioFormField(val id: String) {
    COUNTRY("countryCode"),

    INN("innTin"),

    INN_MISSING_REASON_ID("tinMissReasonId")
}
