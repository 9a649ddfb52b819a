/*
 * Defines the closed set of screen destinations as Parcelable values, so a destination can be put
 * into a Bundle or saved state. Object cases carry no data, and data-class cases carry the banner
 * event or passport-update method their screen needs.
 */
package ru.telvoro.ixberix.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.ixberix.domain.entity.BannerType

@Parcelize
sealed interface ScreenTypeModel : Parcelable {
    @Parcelize
    object ScanPassportScreenModel : ScreenTypeModel

    @Parcelize
    object UnsuccessfulUpdateScreenModel : ScreenTypeModel

    @Parcelize
    object AutoUpdateScreenModel : ScreenTypeModel

    /**
     * The error and consent models hold the same two fields, and only their types tell which
     * screen to open.
     */
    @Parcelize
    data class ErrorScreenModel(
        val eventType: BannerType,
        val typeUpdatingPassportModel: TypeUpdatingPassportModel
    ) : ScreenTypeModel

    @Parcelize
    data class SuccessfulConsentModel(
        val eventType: BannerType,
        val typeUpdatingPassportModel: TypeUpdatingPassportModel
    ) : ScreenTypeModel

    @Parcelize
    data class DeeplinkScreenModel(val ixberixDeeplinkType: IxberixDeeplinkType) : ScreenTypeModel

    @Parcelize
    data class UpdateMethodsPassportScreenModel(val typeUpdatingPassport: TypeUpdatingPassportModel) :
        ScreenTypeModel
}
