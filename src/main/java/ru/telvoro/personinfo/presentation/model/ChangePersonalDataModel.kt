/*
 * Describes a fixed set of personal-data change requests (phone, region, email, passport), each
 * one Parcelable and kotlinx-serializable so it can go into a Bundle or be encoded as a value.
 */
package ru.telvoro.personinfo.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.personinfo.domain.entity.RegionEntity

@Parcelize
@Serializable
sealed class ChangePersonalDataModel : Parcelable {
    @Parcelize
    @Serializable
    data object ChangePhoneModel : ChangePersonalDataModel()

    @Parcelize
    @Serializable
    data class ChangeRegionModel(val listRegions: List<RegionEntity>) : ChangePersonalDataModel()

    @Parcelize
    @Serializable
    data class ChangeEmailModel(val isExitAfterSuccess: Boolean = false) : ChangePersonalDataModel()

    @Parcelize
    @Serializable
    data class ChangePassportDataModel(val isActiveConsent: Boolean) : ChangePersonalDataModel()
}
