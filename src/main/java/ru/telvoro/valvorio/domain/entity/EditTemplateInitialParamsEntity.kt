/*
 * Carries a template's id and name, with @Parcelize generating the Parcelable code so it can be
 * put into Android bundles.
 */
package ru.telvoro.valvorio.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditTemplateInitialParamsEntity(
    val id: String,
    val name: String
) : Parcelable
