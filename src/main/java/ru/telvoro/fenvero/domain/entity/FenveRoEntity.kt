package ru.telvoro.fenvero.domain.entity

/**
 * Every field has a default, so FenveRoEntity() is valid; equality compares every field,
 * including items.
 */
data class FenveRoEntity(
    val topText: String? = null,
    val bottomText: String? = null,
    val items: List<DescriptionCellEntity> = emptyList(),
    val linkButton: ButtonEntity? = null,
    val primaryButton: ButtonEntity? = null,
    val extraButton: ButtonEntity? = null,
    val secondaryButton: ButtonEntity? = null,
    val promoButton: ButtonEntity? = null,
)
