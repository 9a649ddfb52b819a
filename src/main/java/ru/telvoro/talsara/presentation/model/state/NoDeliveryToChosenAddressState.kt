/*
 * Describes two view states: a loading placeholder, or content listing alternative options.
 * Content carries a StableList of Option values. Each Option bundles a title string, an icon
 * drawable and a description string resource, so a row can be rendered from the enum constant
 * alone. Which options appear, and in what order, is decided by the code that builds Content, not
 * by the enum.
 */
package ru.telvoro.talsara.presentation.model.state

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import collections.StableList
import app.productorder.ProductOrderStrings
import app.resources8.ViennaIconIds
import ru.telvoro.core.mvvm.CoreViewState

/**
 * Sealed, so an exhaustive when over it must handle both Loading and Content without an else
 * branch.
 */
sealed interface NoDeliveryToChosenAddressState : CoreViewState {
    data object Loading: NoDeliveryToChosenAddressState
    data class Content(
        val options: StableList<Option>
    ) : NoDeliveryToChosenAddressState {
        enum class Option(
            @StringRes val titleRes: Int,
            @DrawableRes val iconRes: Int,
            @StringRes val descriptionRes: Int,
        ) {
            CHOOSE_ANOTHER_ADDRESS(
                titleRes = ProductOrderStrings.talsara_no_delivery_to_chosen_address_choose_other_address_title,
                iconRes = ViennaIconIds.vienna_icon_moto_2,
                descriptionRes = ProductOrderStrings.talsara_no_delivery_to_chosen_address_choose_other_address_subtitle,
            ),
            /**
             * Uses the same icon as CHOOSE_ANOTHER_ADDRESS, so only the text resources tell these
             * two rows apart.
             */
            LOOK_AT_DELIVERY_ZONES(
                titleRes = ProductOrderStrings.talsara_no_delivery_to_chosen_address_look_at_delivery_zones_title,
                iconRes = ViennaIconIds.vienna_icon_moto_2,
                descriptionRes = ProductOrderStrings.talsara_no_delivery_to_chosen_address_look_at_delivery_zones_subtitle,
            ),
            PICK_UP_IN_OFFICE(
                titleRes = ProductOrderStrings.talsara_no_delivery_to_chosen_address_pick_up_in_office_title,
                iconRes = ViennaIconIds.vienna_icon_branch_bank_,
                descriptionRes = ProductOrderStrings.talsara_no_delivery_to_chosen_address_pick_up_in_office_subtitle,
            ),
            OPEN_ACCOUNT_REMOTELY(
                titleRes = ProductOrderStrings.talsara_no_delivery_to_chosen_address_open_account_remotely_title,
                iconRes = ViennaIconIds.vienna_icon_ixberix_services,
                descriptionRes = ProductOrderStrings.talsara_no_delivery_to_chosen_address_open_account_remotely_subtitle,
            ),
        }
    }
}
