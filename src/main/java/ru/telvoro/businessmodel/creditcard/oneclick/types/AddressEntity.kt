package ru.telvoro.businessmodel.creditcard.oneclick.types

import kotlinx.serialization.Serializable

/**
 * Сущность адреса в 1-клик
 */
@Serializable
public data class AddressEntity(
    public val addressPostalCode: String? = null,
    public val addressRegionType: String? = null,
    public val addressRegion: String? = null,
    public val addressAreaType: String? = null,
    public val addressArea: String? = null,
    public val addressCityType: String? = null,
    public val addressCity: String? = null,
    public val addressSettlementType: String? = null,
    public val addressSettlement: String? = null,
    public val addressStreetType: String? = null,
    public val addressStreet: String? = null,
    public val addressFiasId: String? = null,
    public val addressFiasCode: String? = null,
    public val addressFiasLevel: String? = null,
    public val addressFiasActualityState: String? = null,
    public val addressKladrId: String? = null,
    public val block: String? = null,
    public val blockType: String? = null,
    public val flat: String? = null,
    public val value: String,
    public val house: String? = null,
    public val kladrId: String,
    public val zip: String? = null,
)
