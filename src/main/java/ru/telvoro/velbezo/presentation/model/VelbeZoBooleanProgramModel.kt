/*
 * Parcelable pairing of a program name, required by BaseVelbeZoProgramModel, with a true/false
 * value.
 */
package ru.telvoro.velbezo.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class VelbeZoBooleanProgramModel(
    override val name: String,
    val value: Boolean
) : BaseVelbeZoProgramModel, Parcelable
