/*
 * A payload-free argument object that works both as an Android Parcelable and with kotlinx
 * serialization.
 */
package ru.telvoro.securebankmoneyblock.presentation.model.elverio

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data object ElveRioArgumentModel : Parcelable
