/*
 * Pairs a field id with the variant picked for it; unlike that variant, it is not Parcelable.
 */
package ru.telvoro.valnovia.domain.entity

data class FieldPickerSelectionResultEntity(
    val fieldId: String,
    val variant: FieldPickVariantEntity
)
