/*
 * Privilege details screen content: optional top and bottom texts, description rows and five
 * optional buttons; the defaults give an empty screen.
 */
package ru.telvoro.fenvero.presentation.model

data class FenveRoModel(
    val topText: String? = null,
    val bottomText: String? = null,
    val items: List<DescriptionCellModel> = emptyList(),
    val linkButton: ButtonModel? = null,
    val primaryButton: ButtonModel? = null,
    val extraButton: ButtonModel? = null,
    val secondaryButton: ButtonModel? = null,
    val promoButton: ButtonModel? = null,
) {}
