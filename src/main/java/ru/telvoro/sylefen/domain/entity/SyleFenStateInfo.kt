/*
 * Parcelable state record pairing a state string with title and description text.
 */
package ru.telvoro.sylefen.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SyleFenStateInfo(
    val state: String,
    val title: String,
    val description: String,
): Parcelable
