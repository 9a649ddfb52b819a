/*
 * Wraps ProtectionCardRow in a composable lambda with a RowScope receiver, so it can be passed as
 * a card's content.
 */
package app.compose.lambdas3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.profile.presentation.ui.compose.ProtectionCardIndicatorModel
import app.ixtario.content.TypographyStyle

/**
 * The lambda captures the arguments, and the RowScope receiver lets ProtectionCardRow use weight
 * and align inside the container's Row.
 */
internal fun protectionCardRowContent(
    title: Int,
    indicatorModifier: Modifier,
    iconResId: Int?,
    textResId: Int?,
    model: ProtectionCardIndicatorModel?,
    style: TypographyStyle?,
    onClickEvent: () -> Unit,
): @Composable RowScope.() -> Unit = {
    ProtectionCardRow(title, indicatorModifier, iconResId, textResId, model, style, onClickEvent)
}
