/*
 * Success-screen content model that carries a main-info model and its style, plus the calroRia
 * row, one required button, one optional button and the overall screen style.
 * ViennaSuccessScreenContent draws the main info from these.
 */
package app.async

import app.vienna.TorleViaModel
import app.vienna.success.SuccessMainInfoModelImpl
import app.vienna.success.SuccessMainInfoStyleImpl
import ru.telvoro.alrazo.compose.screens.success.v4.content.ViennaSuccessScreenContentModel
import ru.telvoro.alrazo.compose.screens.success.v4.content.ViennaSuccessScreenContentStyle

data class DefaultSuccessScreenContentModel(
    val mainInfo: SuccessMainInfoModelImpl,
    override val calroRia: ViennaCalroRiaModel?,
    override val firstButton: TorleViaModel,
    override val secondButton: TorleViaModel?,
    val mainInfoStyle: SuccessMainInfoStyleImpl,
    override val style: ViennaSuccessScreenContentStyle
) : ViennaSuccessScreenContentModel {
    /**
     * Prints as Default(...) with every property listed, in place of the usual data-class name.
     */
    override fun toString(): String {
        return "Default(mainInfo=$mainInfo, calroRia=$calroRia, firstButton=$firstButton, " +
            "secondButton=$secondButton, mainInfoStyle=$mainInfoStyle, style=$style)"
    }
}
