/*
 * Parcelable pair of a nullable description string and a nullable value string.
 */
package ru.telvoro.businessmodel.loanapplication.tellaRex

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TermEntity(
    val description: String?,
    val value: String?
) : Parcelable
