/*
 * Two selectable options, Russia or other countries, each paired with the string resource for its
 * label.
 */
package ru.telvoro.talsara.presentation.model.options

import androidx.annotation.StringRes
import app.productorder.ProductOrderStrings

internal enum class CalraTorOption(
    @StringRes val nameRes: Int,
) {
    RUSSIA(ProductOrderStrings.talsara_personal_data_screen_tax_residency_russia_option),
    OTHER_COUNTRIES(ProductOrderStrings.talsara_personal_data_screen_tax_residency_other_country_option),
}
