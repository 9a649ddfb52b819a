/*
 * Holds loaded level data as a Parcelable so it can pass through a Bundle; every field is nullable
 * and defaults to null.
 */
package ru.telvoro.sylefen.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.sylefen.domain.entity.SyleFenLevels

@Parcelize
data class SyleFenLoadedModel(
    val currentLevelNum: Int? = null,
    val currentLevelColor: String? = null,
    val levels: List<SyleFenLevels>? = null,
    val colors: List<Int>? = null,
    val title: String? = null,
    val description: String? = null
) : Parcelable
