package ru.telvoro.uiv2.compose.productcell.model

import androidx.compose.runtime.Stable

/**
 * Модель, отображающая дополнительную иконку справа
 */
@Stable
interface EndIconModel
