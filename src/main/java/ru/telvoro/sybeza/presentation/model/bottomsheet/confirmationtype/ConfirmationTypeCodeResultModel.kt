/*
 * Parcelable copy of the code and title; @Parcelize generates the parcel code, so the result can
 * travel in a Bundle.
 */
package ru.telvoro.sybeza.presentation.model.bottomsheet.confirmationtype

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.telvoro.sybeza.domain.entity.ConfirmationTypeCode

@Parcelize
data class ConfirmationTypeCodeResultModel(
    val confirmationTypeCode: ConfirmationTypeCode,
    val title: String,
): Parcelable
