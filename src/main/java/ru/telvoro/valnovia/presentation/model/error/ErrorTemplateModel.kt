/*
 * Describes each error screen the presentation layer can show as a fixed bundle of Android
 * resource ids: title, description, primary and optional secondary button labels, illustration and
 * background colour. The sealed parent holds these values, and each subtype supplies its set as
 * constructor arguments, so a screen needs only the subtype to render. Most subtypes are stateless
 * data objects. Three are data classes that also carry a caller-supplied handleKey string, the
 * only per-instance data. Instances are Parcelable, so they can pass through a Bundle or saved
 * state.
 */
package ru.telvoro.valnovia.presentation.model.error

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import valnovia.R
import kotlinx.parcelize.Parcelize
import vienna.R.color.vienna_constant_pastel_dubai1
import vienna.R.color.vienna_constant_pastel_dubai3
import vienna.R.color.vienna_constant_pastel_oslo1

/**
 * The parent's constructor parameters are not written to the Parcel. Parcelize on each subtype
 * writes only that subtype's own primary-constructor properties: nothing for a data object, and
 * just handleKey for the data classes. After restoring, the resource ids come back from the
 * subtype's fixed arguments, not from the Parcel. Immutable tells Compose that instances never
 * change, so it can skip recomposition when an equal model is passed again. secondaryButtonResId
 * null means no second label is set, and handleKey defaults to null for every data object.
 */
@Immutable
@Parcelize
sealed class ErrorTemplateModel(
    @StringRes
    val titleResId: Int,
    @StringRes
    val descriptionResId: Int,
    @StringRes
    val primaryButtonResId: Int,
    @StringRes
    val secondaryButtonResId: Int? = null,
    @DrawableRes
    val illustrationResId: Int,
    @ColorRes
    val backgroundColorResId: Int,
    val primaryButtonAsSecondary: Boolean = false,
    open val handleKey: String? = null,
): Parcelable {

    /**
     * handleKey overrides the parent's open property, so reading handleKey through an
     * ErrorTemplateModel reference returns this key rather than the parent's null default.
     * Equality depends only on handleKey: two instances built with the same key are equal, and
     * instances with different keys are not, though all their resources match.
     */
    @Parcelize
    data class SomethingWentWrongTryAgainOrNative(override val handleKey: String) : ErrorTemplateModel(
        titleResId = R.string.valnovia_error_offer_download_timeout_title,
        descriptionResId = R.string.valnovia_error_offer_download_timeout_description,
        primaryButtonResId = R.string.valnovia_error_offer_download_timeout_primary_button_title,
        secondaryButtonResId = R.string.valnovia_error_offer_download_timeout_secondary_button_title,
        illustrationResId = R.drawable.valnovia_iv_golf,
        backgroundColorResId = vienna_constant_pastel_dubai3,
        primaryButtonAsSecondary = false,
    )

    /**
     * Stateless singleton, so every use is the same instance and compares equal. Its illustration
     * differs from the timeout template above, but it shares that template's background and
     * two-button layout.
     */
    @Parcelize
    data object UserSessionExpired : ErrorTemplateModel(
        titleResId = R.string.valnovia_error_check_user_expired_title,
        descriptionResId = R.string.valnovia_error_check_user_expired_description,
        primaryButtonResId = R.string.valnovia_error_check_user_expired_primary_button_title,
        secondaryButtonResId = R.string.valnovia_error_check_user_expired_secondary_button_title,
        illustrationResId = R.drawable.valnovia_iv_scan,
        backgroundColorResId = vienna_constant_pastel_dubai3,
        primaryButtonAsSecondary = false,
    )

    /**
     * One of two templates on the dubai1 background; UsaDocumentsRequired is the other, and both
     * use the office_inside illustration. This one keeps a secondary button, while
     * UsaDocumentsRequired has none.
     */
    @Parcelize
    data object AlreadyOurClient : ErrorTemplateModel(
        titleResId = R.string.valnovia_error_check_user_already_client_title,
        descriptionResId = R.string.valnovia_error_check_user_already_client_description,
        primaryButtonResId = R.string.valnovia_error_check_user_already_client_primary_button_title,
        secondaryButtonResId = R.string.valnovia_error_check_user_already_client_secondary_button_title,
        illustrationResId = R.drawable.valnovia_iv_office_inside,
        backgroundColorResId = vienna_constant_pastel_dubai1,
        primaryButtonAsSecondary = false,
    )

    /**
     * Two-button template with the passport illustration on the common dubai3 background, without
     * the inverted primary flag.
     */
    @Parcelize
    data object CheckUserIncorrectAddress : ErrorTemplateModel(
        titleResId = R.string.valnovia_error_check_user_incorrect_address_title,
        descriptionResId = R.string.valnovia_error_check_user_incorrect_address_description,
        primaryButtonResId = R.string.valnovia_error_check_user_incorrect_address_primary_button_title,
        secondaryButtonResId = R.string.valnovia_error_check_user_incorrect_address_secondary_button_title,
        illustrationResId = R.drawable.valnovia_iv_passport,
        backgroundColorResId = vienna_constant_pastel_dubai3,
        primaryButtonAsSecondary = false,
    )

    /**
     * One of exactly three templates that set primaryButtonAsSecondary to true; PostProcessing and
     * CannotBecomeOurClient are the others. All three also pass a null secondaryButtonResId, so
     * each shows a single labelled button with the flag set. It shares the block illustration with
     * CannotBecomeOurClient and differs from it only in its strings.
     */
    @Parcelize
    data object BankRefusal : ErrorTemplateModel(
        titleResId = R.string.valnovia_bank_refusal_title,
        descriptionResId = R.string.valnovia_bank_refusal_description,
        primaryButtonResId = R.string.valnovia_bank_refusal_primary_button_title,
        secondaryButtonResId = null,
        illustrationResId = R.drawable.valnovia_iv_block,
        backgroundColorResId = vienna_constant_pastel_dubai3,
        primaryButtonAsSecondary = true,
    )

    /**
     * Same layout values as BankRefusal (single button, flag true, dubai3) but with the case
     * illustration and its own strings.
     */
    @Parcelize
    data object PostProcessing : ErrorTemplateModel(
        titleResId = R.string.valnovia_post_processing_title,
        descriptionResId = R.string.valnovia_post_processing_description,
        primaryButtonResId = R.string.valnovia_post_processing_primary_button_title,
        secondaryButtonResId = null,
        illustrationResId = R.drawable.valnovia_iv_case,
        backgroundColorResId = vienna_constant_pastel_dubai3,
        primaryButtonAsSecondary = true,
    )

    /**
     * Matches BankRefusal in every value except the string resources, so the two render the same
     * layout with different text.
     */
    @Parcelize
    data object CannotBecomeOurClient : ErrorTemplateModel(
        titleResId = R.string.valnovia_error_cannot_become_our_client_title,
        descriptionResId = R.string.valnovia_error_cannot_become_our_client_description,
        primaryButtonResId = R.string.valnovia_error_cannot_become_our_client_primary_button_title,
        secondaryButtonResId = null,
        illustrationResId = R.drawable.valnovia_iv_block,
        backgroundColorResId = vienna_constant_pastel_dubai3,
        primaryButtonAsSecondary = true,
    )

    /**
     * Like SomethingWentWrongTryAgainOrNative, this carries a handleKey, and its equality is
     * decided by that key alone. It uses the same golf illustration and background but different
     * strings. FailedToGetUserDataNoData is a separate, keyless object with one button.
     */
    @Parcelize
    data class FailedToGetUserData(override val handleKey: String) : ErrorTemplateModel(
        titleResId = R.string.valnovia_error_failed_to_check_data_title,
        descriptionResId = R.string.valnovia_error_failed_to_check_data_description,
        primaryButtonResId = R.string.valnovia_error_failed_to_check_data_primary_button_title,
        secondaryButtonResId = R.string.valnovia_error_failed_to_check_data_secondary_button_title,
        illustrationResId = R.drawable.valnovia_iv_golf,
        backgroundColorResId = vienna_constant_pastel_dubai3,
        primaryButtonAsSecondary = false,
    )

    /**
     * Keyless two-button template with the lupa illustration. Since it is an object, it keeps no
     * per-instance context when it goes through a Parcel.
     */
    @Parcelize
    data object SomethingWentWrongCheckDataOrNative : ErrorTemplateModel(
        titleResId = R.string.valnovia_error_failed_to_register_user_title,
        descriptionResId = R.string.valnovia_error_failed_to_register_user_description,
        primaryButtonResId = R.string.valnovia_error_failed_to_register_user_primary_button_title,
        secondaryButtonResId = R.string.valnovia_error_failed_to_register_user_secondary_button_title,
        illustrationResId = R.drawable.valnovia_iv_lupa,
        backgroundColorResId = vienna_constant_pastel_dubai3,
        primaryButtonAsSecondary = false,
    )

    /**
     * Third and last keyed data class. Its handleKey is the only value that survives a Parcel
     * round trip; all resource ids are rebuilt from the arguments here.
     */
    @Parcelize
    data class FailedToStartBiometricsSession(override val handleKey: String) : ErrorTemplateModel(
        titleResId = R.string.valnovia_error_template_failed_become_client_title,
        descriptionResId = R.string.valnovia_error_template_failed_become_client_description,
        primaryButtonResId = R.string.valnovia_error_template_failed_become_client_primary_button_title,
        secondaryButtonResId = R.string.valnovia_error_template_failed_become_client_secondary_button_title,
        illustrationResId = R.drawable.valnovia_iv_golf,
        backgroundColorResId = vienna_constant_pastel_dubai3,
        primaryButtonAsSecondary = false,
    )

    /**
     * Single-button template. Its illustration, background, null secondary label and false flag
     * are the same as those of SomethingWentWrongGoNative, UnsuccessfulVerification and
     * FailedToGetUserDataNoData, so only the string resources tell these four apart.
     */
    @Parcelize
    data object UnableToBecomeClientRemotelyGoNative : ErrorTemplateModel(
        titleResId = R.string.valnovia_error_template_start_session_denied_title,
        descriptionResId = R.string.valnovia_error_template_start_session_denied_description,
        primaryButtonResId = R.string.valnovia_error_template_start_session_denied_primary_button_title,
        secondaryButtonResId = null,
        illustrationResId = R.drawable.valnovia_iv_cashback_card,
        backgroundColorResId = vienna_constant_pastel_dubai3,
        primaryButtonAsSecondary = false,
    )

    /**
     * Single-button template and the only one using the office illustration. It keeps the default,
     * non-inverted primary button.
     */
    @Parcelize
    data object UnableToBecomeClientRemotelyGoToOffice : ErrorTemplateModel(
        titleResId = R.string.valnovia_error_template_not_resident_title,
        descriptionResId = R.string.valnovia_error_template_not_resident_description,
        primaryButtonResId = R.string.valnovia_error_template_not_resident_primary_button_title,
        secondaryButtonResId = null,
        illustrationResId = R.drawable.valnovia_iv_office,
        backgroundColorResId = vienna_constant_pastel_dubai3,
        primaryButtonAsSecondary = false,
    )

    /**
     * Identical in layout values to UnableToBecomeClientRemotelyGoNative. Changing the shared
     * illustration or background for that group means editing each of the four objects separately.
     */
    @Parcelize
    data object SomethingWentWrongGoNative : ErrorTemplateModel(
        titleResId = R.string.valnovia_error_unable_to_register_user_title,
        descriptionResId = R.string.valnovia_error_unable_to_register_user_description,
        primaryButtonResId = R.string.valnovia_error_unable_to_register_user_primary_button_title,
        secondaryButtonResId = null,
        illustrationResId = R.drawable.valnovia_iv_cashback_card,
        backgroundColorResId = vienna_constant_pastel_dubai3,
        primaryButtonAsSecondary = false,
    )

    /**
     * Another member of the cashback_card, single-button group, with no handleKey and no secondary
     * label.
     */
    @Parcelize
    data object UnsuccessfulVerification : ErrorTemplateModel(
        titleResId = R.string.valnovia_error_unsuccessful_verification_title,
        descriptionResId = R.string.valnovia_error_unsuccessful_verification_description,
        primaryButtonResId = R.string.valnovia_error_unsuccessful_verification_primary_button_title,
        secondaryButtonResId = null,
        illustrationResId = R.drawable.valnovia_iv_cashback_card,
        backgroundColorResId = vienna_constant_pastel_dubai3,
        primaryButtonAsSecondary = false,
    )

    /**
     * Shares the dubai1 background and office_inside illustration with AlreadyOurClient but omits
     * the secondary button.
     */
    @Parcelize
    data object UsaDocumentsRequired : ErrorTemplateModel(
        titleResId = R.string.valnovia_error_usa_documents_required_title,
        descriptionResId = R.string.valnovia_error_usa_documents_required_description,
        primaryButtonResId = R.string.valnovia_error_usa_documents_required_primary_button_title,
        secondaryButtonResId = null,
        illustrationResId = R.drawable.valnovia_iv_office_inside,
        backgroundColorResId =vienna_constant_pastel_dubai1,
        primaryButtonAsSecondary = false,
    )


    /**
     * The only template on the oslo1 background and the only one with the office_blue
     * illustration. It offers both a primary and a secondary button.
     */
    @Parcelize
    data object NonRussianResidence : ErrorTemplateModel(
        titleResId = R.string.valnovia_error_get_user_data_non_rus_title,
        descriptionResId = R.string.valnovia_error_get_user_data_non_rus_description,
        primaryButtonResId = R.string.valnovia_error_get_user_data_non_rus_primary_button_title,
        secondaryButtonResId = R.string.valnovia_error_get_user_data_non_rus_secondary_button_title,
        illustrationResId = R.drawable.valnovia_iv_office_blue,
        backgroundColorResId = vienna_constant_pastel_oslo1,
        primaryButtonAsSecondary = false
    )

    /**
     * Keyless counterpart to FailedToGetUserData with different strings and a single button.
     * Because it is an object, it always compares equal to itself and never to any
     * FailedToGetUserData instance.
     */
    @Parcelize
    data object FailedToGetUserDataNoData : ErrorTemplateModel(
        titleResId = R.string.valnovia_error_get_user_data_no_data_title,
        descriptionResId = R.string.valnovia_error_get_user_data_no_data_description,
        primaryButtonResId = R.string.valnovia_error_get_user_data_no_data_primary_button_title,
        secondaryButtonResId = null,
        illustrationResId = R.drawable.valnovia_iv_cashback_card,
        backgroundColorResId = vienna_constant_pastel_dubai3,
        primaryButtonAsSecondary = false
    )
}
