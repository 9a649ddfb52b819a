/*
 * Plain value holder for a delivery point's id, partner, full address and point name.
 */
package ru.telvoro.businessmodel.openproduct

data class DeliveryPoint(
    val id: String,
    val partner: String,
    val fullAddress: String,
    val namePoint: String,
)
