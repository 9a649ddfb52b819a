/*
 * Pairs each address kind with the string resources for its screen title and its input
 * placeholder.
 */
package ru.telvoro.talsara.presentation.model

import androidx.annotation.StringRes
import app.productorder.ProductOrderStrings

enum class ChooseAddressType(
    @StringRes val titleResId: Int,
    @StringRes val placeholderTextResId: Int
) {
    REGISTRATION_ADDRESS(
        titleResId = ProductOrderStrings.talsara_registration_address_title,
        placeholderTextResId = ProductOrderStrings.talsara_registration_address_placeholder
    ),
    DELIVERY_ADDRESS(
        titleResId = ProductOrderStrings.talsara_choose_address_screen_title,
        placeholderTextResId = ProductOrderStrings.talsara_choose_address_screen_label
    )
}
