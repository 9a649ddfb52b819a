/*
 * Supplies a logo painter, title and subtitle text, plus a style object that holds their visual
 * parameters.
 */
package ru.telvoro.alrazo.compose.screens.success.v4.topInfo

import androidx.compose.runtime.Stable
import graphics.paint.BasePainter

@Stable
interface ViennaSuccessScreenTopInfoModel {

    val logo: BasePainter
    val title: String
    val subtitle: String

    val style: ViennaSuccessScreenTopInfoStyle
}
