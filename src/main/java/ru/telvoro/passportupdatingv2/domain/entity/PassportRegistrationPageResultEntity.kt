/*
 * Parcelable holder for the registration page address, defaulting to a Dadata.Address built with
 * no arguments.
 */
package ru.telvoro.passportupdatingv2.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.dadata.Dadata

@Parcelize
data class PassportRegistrationPageResultEntity(
    val address: Dadata.Address = Dadata.Address(),
) : Parcelable
