package ru.telvoro.tortezo.presentation.model

import ru.telvoro.tortezo.domain.entity.DeliveryMethod

/**
 * Model describing the group of card delivery method
 *
 * @property title group name
 * @property deliveryOptions delivery and self-pickup options
 */
data class DeliveryGroupModel(
    val title: String,
    val deliveryOptions: List<DeliveryOptionModel>,
) {
    /**
     * Model describing the option to deliver or withdraw cards
     *
     * @property values reception options
     * @property title the title
     * @property description the description
     * @property chips list of text chips
     */
    data class DeliveryOptionModel(
        val values: List<DeliveryMethod>,
        val title: String,
        val description: String,
        val chips: List<ChipModel>,
    )

    /**
     * Model describing a text chip
     *
     * @property value the text displayed in the chip
     * @property backgroundColor background color of the chip, [Int]
     * @property textColor text color, [Int]
     */
    data class ChipModel(
        val value: String,
        val backgroundColor: Int,
        val textColor: Int,
    )
}
