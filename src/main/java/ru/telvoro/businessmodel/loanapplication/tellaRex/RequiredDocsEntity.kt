/*
 * Parcelable holder for a title and a list of subtitle strings, both nullable.
 */
package ru.telvoro.businessmodel.loanapplication.tellaRex

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RequiredDocsEntity(
    val title: String?,
    val subtitle: List<String>?
) : Parcelable
