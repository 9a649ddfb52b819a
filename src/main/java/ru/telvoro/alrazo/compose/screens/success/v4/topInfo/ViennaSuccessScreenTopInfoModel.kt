package ru.telvoro.alrazo.compose.screens.success.v4.topInfo

import androidx.compose.runtime.Stable
import graphics.paint.c_2

/**
 * Under Stable, implementations must notify Compose when any property changes.
 */
@Stable
interface ViennaSuccessScreenTopInfoModel {

    val logo: c_2
    val title: String
    val subtitle: String

    val style: ViennaSuccessScreenTopInfoStyle
}
