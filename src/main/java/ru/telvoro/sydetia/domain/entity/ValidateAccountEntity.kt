/*
 * Groups four boolean flags with a list of CardInfoEntity items into one Parcelable value for
 * passing between Android components.
 */
package ru.telvoro.sydetia.domain.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ValidateAccountEntity(
    val closePossible: Boolean,
    val hasBrokerageAccounts: Boolean,
    val allowDelayedClosing: Boolean,
    val hasValidBalance: Boolean,
    val validatedCardInfoEntityList: List<CardInfoEntity>
): Parcelable
