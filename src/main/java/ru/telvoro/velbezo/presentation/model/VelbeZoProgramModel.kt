package ru.telvoro.velbezo.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Класс, представляющий информацию по программе страхования
 */
@Parcelize
data class VelbeZoProgramModel(
    val monthCost: String,
    val name: String,
    val coverAmount: String,
    val terms: List<BaseVelbeZoProgramModel>,
    val isMarked: Boolean,
) : Parcelable
