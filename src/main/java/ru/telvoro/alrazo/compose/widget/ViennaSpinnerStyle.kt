package ru.telvoro.alrazo.compose.widget

import androidx.compose.runtime.Stable
import ru.telvoro.alrazo.compose.widget.base.circularProgress.ViennaBaseCircularProgressStyle

/**
 * Параметры визуального стиля спиннера
 */
@Stable
interface ViennaSpinnerStyle: ViennaBaseCircularProgressStyle
