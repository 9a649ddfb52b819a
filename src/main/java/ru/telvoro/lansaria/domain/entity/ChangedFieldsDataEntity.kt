/*
 * Carries edited person, document and address data with the postal address type and email, each
 * with a flag for whether it changed, as a Parcelable.
 */
package ru.telvoro.lansaria.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChangedFieldsDataEntity(
    val person: PersonOverallDataEntity,
    val document: IdentityDocumentDataEntity,
    val address: List<FormAddressEntity>,
    val postalAddressType: String,
    val isPostalAddressTypeChanged: Boolean,
    val email: String,
    val isEmailChanged: Boolean,
): Parcelable
