/*
 * Citizenship choices, Russia or other countries, each carrying the string resource for its
 * displayed label.
 */
package ru.telvoro.talsara.presentation.model.options

import androidx.annotation.StringRes
import app.productorder.ProductOrderStrings

internal enum class CitizenshipOption(@StringRes val nameRes: Int) {
    RUSSIA(ProductOrderStrings.talsara_personal_data_screen_citizenship_option_russia),
    OTHER_COUNTRIES(ProductOrderStrings.talsara_personal_data_screen_citizenship_option_other_countries),
}
