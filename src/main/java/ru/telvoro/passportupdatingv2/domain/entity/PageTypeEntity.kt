/*
 * Describes which passport page is being scanned: Main or Registration, each optionally carrying
 * its recognized result. It maps that page to a title string, a frame drawable and the recognition
 * type passed to recognition.
 */
package ru.telvoro.passportupdatingv2.domain.entity

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import eltavo.PassportDrawables
import eltavo.PassportStrings
import ru.telvoro.businessmodel.recognize.RecognitionType

/**
 * Sealed, so every when over this is exhaustive, and a new variant must be added to each getter
 * below.
 */
@Parcelize
sealed class PageTypeEntity : Parcelable {

    /**
     * The result defaults to null while the page has not been recognized yet.
     */
    @Parcelize
    data class Main(
        val result: PassportMainPageResultEntity? = null,
    ) : PageTypeEntity()

    @Parcelize
    data class Registration(
        val result: PassportRegistrationPageResultEntity? = null,
    ) : PageTypeEntity()

    /**
     * Computed on each access rather than stored, so it is not written into the Parcel.
     */
    @get:StringRes
    val title: Int
        get() = when (this) {
            is Main -> PassportStrings.passport_updating_v2_scanner_title_main_page
            is Registration -> PassportStrings.passport_updating_v2_scanner_title_registration_page
        }

    @get:DrawableRes
    val photoFrame: Int
        get() = when (this) {
            is Main -> PassportDrawables.passport_updating_v2_passport_main_frame
            is Registration -> PassportDrawables.passport_updating_v2_passport_registration_frame
        }

    /**
     * For example, Registration() yields RecognitionType.RuPassportRegistration whether or not it
     * carries a result.
     */
    val recognitionType: RecognitionType
        get() = when (this) {
            is Main -> RecognitionType.RuPassportMain
            is Registration -> RecognitionType.RuPassportRegistration
        }
}
