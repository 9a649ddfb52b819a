/*
 * Describes each address detail input by a maximum length, a string resource for its placeholder
 * and whether it is single-line. Every entry except ADDITIONAL_INFO keeps the default single-line
 * setting.
 */
package ru.telvoro.lanroria.presentation.model.addressdetails

import androidx.annotation.StringRes
import app.lanroria.LanroRiaStrings

/**
 * Maximum lengths range from 20 for HOUSE and BLOCK up to 200 for STREET.
 */
enum class AddressDetailsFieldType(
    val maxLength: Int,
    @StringRes val placeHolder: Int,
    val isSingleLine: Boolean = true
) {
    POSTCODE(30, LanroRiaStrings.lanroria_address_details_postcode),
    REGION(120, LanroRiaStrings.lanroria_address_details_region),
    DISTRICT(70, LanroRiaStrings.lanroria_address_details_district),
    CITY(120, LanroRiaStrings.lanroria_address_details_city),
    SETTLEMENT(120, LanroRiaStrings.lanroria_address_details_settlement),
    STREET(200, LanroRiaStrings.lanroria_address_details_street),
    HOUSE(20, LanroRiaStrings.lanroria_address_details_house),
    BLOCK(20, LanroRiaStrings.lanroria_address_details_block),
    APARTMENT(50, LanroRiaStrings.lanroria_address_details_apartment),
    /**
     * The only multi-line entry, so it overrides the default by naming the argument.
     */
    ADDITIONAL_INFO(
        100,
        LanroRiaStrings.lanroria_address_details_additional_info,
        isSingleLine = false
    )
}
