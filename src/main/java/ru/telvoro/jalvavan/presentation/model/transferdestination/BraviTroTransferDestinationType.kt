/*
 * Lists the ways a transfer recipient can be identified, each with a title string resource;
 * declaration order sets the display order of available types.
 */
package ru.telvoro.jalvavan.presentation.model.transferdestination

import androidx.annotation.StringRes

import app.jalvavan.resources.JalvaVanStrings

enum class BraviTroTransferDestinationType(
    @StringRes val titleRes: Int,
) {
    BY_PHONE_NUMBER(
        titleRes = JalvaVanStrings.jalvavan_by_phone_number,
    ),
    BY_IDENTIFIER(
        titleRes = JalvaVanStrings.jalvavan_by_identifier,
    ),
    BY_ACCOUNT_NUMBER(
        titleRes = JalvaVanStrings.jalvavan_by_account_number,
    );
}
