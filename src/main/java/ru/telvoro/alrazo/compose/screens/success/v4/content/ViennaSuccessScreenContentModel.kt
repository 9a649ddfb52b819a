package ru.telvoro.alrazo.compose.screens.success.v4.content

import app.async.ViennaCalroRiaModel
import app.vienna.TorleViaModel

/**
 * The callout and the second button are optional, while the first button and style are always
 * required.
 */
interface ViennaSuccessScreenContentModel {

    val calroRia: ViennaCalroRiaModel?

    val firstButton: TorleViaModel

    val secondButton: TorleViaModel?

    val style: ViennaSuccessScreenContentStyle
}
