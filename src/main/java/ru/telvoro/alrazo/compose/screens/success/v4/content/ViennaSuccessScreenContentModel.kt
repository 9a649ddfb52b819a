package ru.telvoro.alrazo.compose.screens.success.v4.content

import app.async.ViennaCalroRiaModel
import app.vienna.TorleViaModel

/**
 * Title, description and subtitle are optional, while style is always required.
 */
interface ViennaSuccessScreenContentModel {

    val title: TorleViaModel?

    val description: ViennaCalroRiaModel?

    val subtitle: TorleViaModel?

    val style: ViennaSuccessScreenContentStyle
}
