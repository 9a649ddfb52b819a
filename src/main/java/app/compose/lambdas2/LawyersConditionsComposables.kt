/*
 * Renders the lawyers-conditions row as a clickable ViennaSimpleCell. The model text becomes the
 * title, a chevron painter is the icon, and the cell uses 16 dp padding with B1 regular typography
 * and the palette icon color. Taps go to onEvent through a remembered EventClickAction.
 */
package app.compose.lambdas2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ui.compose11.AnnotatedText

import lounges.ui.EventClickAction

import app.ixtario.content.TypographyStyle

import app.resources8.ViennaIconIds

import garrovo.ViennaSimpleCell
import garrovo.ViennaSimpleCellDefaults
import garrovo.ViennaSimpleCellDimensionsFactory

import theme.ColorTokens as ViennaPalette

import ru.telvoro.gartero.presentation.model.LawyersConditionsModel

object LawyersConditionsComposables {
    @JvmStatic
    @Composable
    fun renderLawyersConditions(model: LawyersConditionsModel, onEvent: Function1<Any, Unit>) {
        val title = TitleFirstContent(TextValue(AnnotatedText(model.text), Int.MAX_VALUE), null)
        val icon = IconContent(null, painterResource(ViennaIconIds.vienna_icon_chevron))
        val dimensions = ViennaSimpleCellDimensionsFactory.create(
            PaddingValues(16.dp),
            TypographyStyle.B1_REGULAR
        )
        val colors = ViennaSimpleCellDefaults.colors(iconColor = ViennaPalette.iconColor)
        // Remembered per onEvent so recomposition reuses one click action; 26 differs from the 25
        // used by the disable bottom button.
        val onClick = remember(onEvent) { EventClickAction(26, onEvent) }
        // The clickable modifier and test tag are applied to the whole cell, so a tap anywhere in
        // it fires the action.
        ViennaSimpleCell(
            title,
            icon,
            Modifier.clickable(onClick = onClick).testTag("reposit_lawyers_conditions_tag"),
            dimensions = dimensions,
            colors = colors
        )
    }
}
