/*
 * Holds a single path and is both Parcelable and java.io.Serializable, so it can be passed either
 * way.
 */
package ru.telvoro.template

import android.os.Parcelable

import java.io.Serializable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TortaniaOperation(
    val path: String,
) : Parcelable, Serializable
