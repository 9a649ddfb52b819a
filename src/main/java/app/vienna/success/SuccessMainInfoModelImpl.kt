/*
 * Data holder for the success screen main info block: what to show and the style to show it with.
 */
package app.vienna.success

import ru.telvoro.alrazo.compose.screens.success.v4.content.mainInfo.ViennaSuccessScreenMainInfoDefaults
import ru.telvoro.alrazo.compose.screens.success.v4.content.mainInfo.ViennaSuccessScreenMainInfoModel
import ru.telvoro.alrazo.compose.screens.success.v4.content.mainInfo.ViennaSuccessScreenMainInfoStyle

/**
 * The generated equals covers all six properties, so models with the same text but different
 * styles are not equal.
 */
data class SuccessMainInfoModelImpl(
    val squircle: ViennaSuccessScreenMainInfoDefaults.Squircle?,
    val sum: String?,
    val title: String,
    val description: String?,
    val labelButtons: List<*>?,
    val style: ViennaSuccessScreenMainInfoStyle
) : ViennaSuccessScreenMainInfoModel
