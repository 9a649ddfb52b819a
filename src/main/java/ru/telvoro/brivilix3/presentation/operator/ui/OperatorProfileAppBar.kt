/*
 * Draws a full-width top bar whose only content is an icon button that calls onBackClick. The icon
 * has no content description, and the button carries a test tag so UI tests can find it.
 */
package ru.telvoro.brivilix3.presentation.operator.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.resources8.ViennaIconIds

import theme.ColorTokens

/**
 * Верхний бар экрана профиля оператора с кнопкой «назад».
 */
@Composable
fun OperatorProfileAppBar(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {}
) {
    // Elevation 0.dp leaves the bar without a shadow, and its background colour comes from
    // ColorTokens.
    TopAppBar(
        modifier = modifier.fillMaxWidth(),
        backgroundColor = ColorTokens.dynamicColorLowerG,
        elevation = 0.dp
    ) {
        IconButton(
            onClick = onBackClick,
            modifier = modifier.testTag("profile_operator_back_button")
        ) {
            Icon(
                painter = painterResource(ViennaIconIds.vienna_icon_back),
                contentDescription = null
            )
        }
    }
}
