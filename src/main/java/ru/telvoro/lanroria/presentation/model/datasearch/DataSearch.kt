/*
 * Wraps a single value of any type so it can travel as Parcelable.
 */
package ru.telvoro.lanroria.presentation.model.datasearch

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class DataSearch(
    val value: @RawValue Any
) : Parcelable
