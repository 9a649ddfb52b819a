/*
 * Lists the personal-data fields and pairs each with the string resource shown as its hint;
 * declaration order fixes ordinal and entries order.
 */
package ru.telvoro.talsara.presentation.model

import androidx.annotation.StringRes
import app.productorder.ProductOrderStrings

/**
 * Each constant's name also serves as its id through getId.
 */
enum class PersonalDataItem(
    @StringRes
    val hintRes: Int,
) {
    SURNAME(ProductOrderStrings.talsara_personal_data_screen_surname_label),
    NAME(ProductOrderStrings.talsara_personal_data_screen_name_label),
    PATRONYMIC(ProductOrderStrings.talsara_personal_data_screen_patronymic_label),
    BIRTH_DATE(ProductOrderStrings.talsara_date_of_birth),
    GENDER(ProductOrderStrings.talsara_personal_data_screen_sex_label),
    CITIZENSHIP(ProductOrderStrings.talsara_personal_data_screen_citizenship_label),
}
