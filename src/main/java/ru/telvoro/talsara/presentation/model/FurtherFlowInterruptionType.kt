/*
 * Maps each reason the flow must stop to the string resources of the screen shown instead: a
 * title, a description, a required first button label and an optional second one. The companion
 * turns a domain VerificationFailureReason into one of these types, so a verification failure
 * reaches the UI as one of these screens.
 */
package ru.telvoro.talsara.presentation.model

import androidx.annotation.StringRes

import app.productorder.ProductOrderStrings

import ru.telvoro.talsara.domain.entity.VerificationFailureReason

enum class FurtherFlowInterruptionType(
    @StringRes val titleResId: Int,
    @StringRes val descriptionResId: Int,
    @StringRes val firstButtonTextResId: Int,
    @StringRes val secondButtonTextResId: Int?,
) {
    YOUNG_CLIENT(
        ProductOrderStrings.talsara_give_card_in_office_title,
        ProductOrderStrings.talsara_give_card_in_office_young_client_description,
        ProductOrderStrings.talsara_return_button_text,
        ProductOrderStrings.talsara_find_nearest_office_button_text
    ),
    CLIENT_NOT_FROM_RUSSIA(
        ProductOrderStrings.talsara_give_card_in_office_title,
        ProductOrderStrings.talsara_give_card_in_office_client_not_from_russia_description,
        ProductOrderStrings.talsara_return_button_text,
        ProductOrderStrings.talsara_find_nearest_office_button_text
    ),
    YOU_ARE_ALREADY_CLIENT(
        ProductOrderStrings.talsara_you_are_already_client_title,
        ProductOrderStrings.talsara_you_are_already_client_description,
        ProductOrderStrings.talsara_back_button_text,
        ProductOrderStrings.talsara_you_are_already_client_sign_in_button_text
    ),
    /**
     * The companion mapping never returns CARD_DELIVERY_TO_OFFICE.
     */
    CARD_DELIVERY_TO_OFFICE(
        ProductOrderStrings.talsara_delivery_cancelled_title,
        ProductOrderStrings.talsara_delivery_cancelled_description,
        ProductOrderStrings.talsara_delivery_cancelled_first_button,
        ProductOrderStrings.talsara_find_nearest_office_button_text
    ),
    PROCURATION_CARD_WRONG_DATA(
        ProductOrderStrings.talsara_procuration_card_wrong_data_title,
        ProductOrderStrings.talsara_procuration_card_wrong_data_description,
        ProductOrderStrings.talsara_procuration_card_wrong_data_button_text,
        null
    );

    companion object {
        fun getTypeBasedOnVerificationFailureReason(
            reason: VerificationFailureReason
        ): FurtherFlowInterruptionType {
            // The when is an expression without else, so it compiles only while its branches cover
            // every VerificationFailureReason, and a new reason forces a choice here. Citizenship
            // and tax-residency failures share one screen: HAS_NO_RUSSIAN_TEX_RESIDENCY and
            // HAS_NO_RUSSIAN_CITIZENSHIP both yield CLIENT_NOT_FROM_RUSSIA.
            return when (reason) {
                VerificationFailureReason.EXISTS ->
                    YOU_ARE_ALREADY_CLIENT

                VerificationFailureReason.UNDERAGE ->
                    YOUNG_CLIENT

                VerificationFailureReason.PROCURATION_CARD_WRONG_DATA ->
                    PROCURATION_CARD_WRONG_DATA

                VerificationFailureReason.HAS_NO_RUSSIAN_CITIZENSHIP,
                VerificationFailureReason.HAS_NO_RUSSIAN_TEX_RESIDENCY ->
                    CLIENT_NOT_FROM_RUSSIA
            }
        }
    }
}
