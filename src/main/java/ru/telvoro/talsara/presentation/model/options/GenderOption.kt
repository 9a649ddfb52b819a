/*
 * Two gender choices, male or female, each carrying the string resource for its label.
 */
package ru.telvoro.talsara.presentation.model.options

import androidx.annotation.StringRes
import app.productorder.ProductOrderStrings

internal enum class GenderOption(@StringRes val nameRes: Int) {
    MALE(ProductOrderStrings.talsara_personal_data_screen_sex_option_male),
    FEMALE(ProductOrderStrings.talsara_personal_data_screen_sex_option_female),
}
