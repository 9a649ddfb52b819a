/*
 * Parcelable contract for program models whose implementers expose a name.
 */
package ru.telvoro.velbezo.presentation.model

import android.os.Parcelable

interface BaseVelbeZoProgramModel : Parcelable {

    val name: String
}
