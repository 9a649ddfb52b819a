/*
 * Models the four ways a user can choose to fill in personal data. Each one bundles string and
 * drawable resource ids for a title, a description, an icon and optional accentuation text. Each
 * subclass forwards its defaulted constructor values to the sealed base, so a screen can read the
 * base properties uniformly and a when over the type can be exhaustive.
 */
package ru.telvoro.talsara.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.productorder.ProductOrderStrings
import app.resources8.ViennaIconIds

/**
 * The base properties hold whatever a subclass passes; accentuationTextResId is null for
 * ScanPassport, InputManually and VisitOffice, and for Ixberix unless one is supplied.
 */
sealed class PersonalDataFillType(
    @StringRes
    val titleResId: Int,
    @StringRes
    val descriptionResId: Int,
    @DrawableRes
    val squircleIconResId: Int,
    @StringRes
    val accentuationTextResId: Int?,
) {
    /**
     * Only this option accepts accentuation text, and it defaults to null. Equality covers all
     * four ids, so Ixberix() == Ixberix().
     */
    data class Ixberix(
        @StringRes
        val titleRes: Int = ProductOrderStrings.talsara_method_fill_form_ixberix_title,
        @StringRes
        val descriptionRes: Int = ProductOrderStrings.talsara_method_fill_form_ixberix_description,
        @DrawableRes
        val squircleIconRes: Int = ViennaIconIds.vienna_icon_ixberix_2,
        @StringRes
        val accentuationTextRes: Int? = null,
    ) : PersonalDataFillType(
        titleRes,
        descriptionRes,
        squircleIconRes,
        accentuationTextRes,
    )

    /**
     * Two instances built with no arguments are equal; overriding any id, e.g.
     * ScanPassport(titleRes = other), makes it unequal to the default one.
     */
    data class ScanPassport(
        @StringRes
        val titleRes: Int = ProductOrderStrings.talsara_method_fill_form_scan_passport_title,
        @StringRes
        val descriptionRes: Int = ProductOrderStrings.talsara_method_fill_form_scan_passport_description,
        @DrawableRes
        val squircleIconRes: Int = ViennaIconIds.vienna_icon_camera_photo,
    ) : PersonalDataFillType(
        titleRes,
        descriptionRes,
        squircleIconRes,
        null,
    )

    /**
     * Accentuation is fixed to null here, so it cannot be supplied or affect equality.
     */
    data class InputManually(
        @StringRes
        val titleRes: Int = ProductOrderStrings.talsara_method_fill_form_input_manually_title,
        @StringRes
        val descriptionRes: Int = ProductOrderStrings.talsara_method_fill_form_input_manually_decription,
        @DrawableRes
        val squircleIconRes: Int = ViennaIconIds.vienna_icon_edit,
    ) : PersonalDataFillType(
        titleRes,
        descriptionRes,
        squircleIconRes,
        null,
    )

    /**
     * As with the other options apart from Ixberix, only the three ids take part in equals and
     * hashCode.
     */
    data class VisitOffice(
        @StringRes
        val titleRes: Int = ProductOrderStrings.talsara_method_fill_form_visit_office_title,
        @StringRes
        val descriptionRes: Int = ProductOrderStrings.talsara_method_fill_form_visit_office_description,
        @DrawableRes
        val squircleIconRes: Int = ViennaIconIds.vienna_icon_branch_bank_,
    ) : PersonalDataFillType(
        titleRes,
        descriptionRes,
        squircleIconRes,
        null,
    )
}
