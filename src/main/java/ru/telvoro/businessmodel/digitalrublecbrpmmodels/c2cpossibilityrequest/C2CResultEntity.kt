/*
 * Wraps one nullable envelope string as a Parcelable value; null is allowed.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.c2cpossibilityrequest

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class C2CResultEntity(val envelope: String?) : Parcelable
