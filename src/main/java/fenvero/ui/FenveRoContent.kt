/*
 * Draws a screen from a FenveRoViewState. A template supplies the title, back action and
 * illustration, and hosts a body chosen from the error, loading and loaded cases. A primary button
 * is drawn in the same Box whenever the model supplies one. Every user action is sent to onEvent
 * as a FeatureFenveRoViewEvent, and this code keeps no state of its own.
 */
package fenvero.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.theme.ColorTokens
import app.ui.theme.LocalViennaTypography
import app.fenvero.FenveRoStringRes
import ru.telvoro.fenvero.presentation.model.FenveRoModel
import ru.telvoro.fenvero.presentation.model.FenveRoViewState

@Composable
fun FenveRoContent(
    state: FenveRoViewState,
    onEvent: (Any) -> Unit,
) {
    Box {

        PremiumScreenTemplate(
            title = state.title,
            onBack = remember(onEvent) { { onEvent(FeatureFenveRoViewEvent.OnBackClicked) } },
            painter = painterResource(FenveRoStringRes.fenvero_bullion_illustration),
        ) {
            // Branches are checked in order, so an error beats loading and loading beats a loaded
            // model. For example, isError and isLoading both true shows only the retry view. If no
            // branch matches, the body is empty.
            when {
                state.isError -> {
                    // Modifier.weight only compiles inside a Row or Column scope, so the
                    // template's content lambda must provide one. Here the retry view takes the
                    // remaining height.
                    LoadFailedContent(
                        onRetryClicked = remember(onEvent) { { onEvent(FeatureFenveRoViewEvent.RetryClicked) } },
                        modifier = Modifier.weight(1f),
                    )
                }

                state.isLoading -> {
                    SkeletonLoader(modifier = Modifier.weight(1f))
                }

                state.fenveRoModel != null -> {
                    FenveRoItems(model = state.fenveRoModel)
                }
            }
        }

        // Box draws later children above earlier ones, so the button sits over the template. It
        // shows whenever fenveRoModel has a primaryButton, even alongside an error or loading
        // body. isButtonLoading only changes the button's own loading look.
        state
            .fenveRoModel
            ?.primaryButton
            ?.let { primaryButtonConfig ->
                ActionButtonBlock(
                    text = primaryButtonConfig.title,
                    onClick = remember(onEvent, primaryButtonConfig) {
                        { onEvent(FeatureFenveRoViewEvent.ButtonClicked(primaryButtonConfig)) }
                    },
                    isLoading = state.isButtonLoading,
                )
            }
    }
}

/**
 * Draws the optional top text, then one cell per item in list order. An empty list leaves only the
 * top text and the spacer.
 */
@Composable
private fun FenveRoItems(model: FenveRoModel) {
    model.topText?.let { topText ->
        Text(
            modifier = Modifier.padding(vertical = 12.dp, horizontal = 24.dp),
            text = topText,
            color = ColorTokens.paletteUpperF0,
            style = LocalViennaTypography.current.b1Regular
        )
    }

    model.items.forEach { item ->
        SquircleCell(
            squircleIconModel = SquircleIconModel(
                painter = painterResource(item.iconRes),
                squircleColors = SquircleColors(
                    ColorTokens.paletteE,
                    ColorTokens.paletteH(),
                    ColorTokens.paletteO0,
                    ColorTokens.paletteUpperI0(),
                ),
                tint = null,
            ),
            horizontalContent = TitleFirstContent(title = TextValue(item.text)),
            trailingContent = null,
            modifier = Modifier.fillMaxWidth(),
            dimensions = squircleCellDimensions(),
            colors = squircleCellColors(titleColor = ColorTokens.paletteUpperF0),
        )
    }

    // Reserves 80dp plus the navigation bar inset after the last cell.
    Spacer(
        modifier = Modifier.navigationBarsPadding().height(80.dp)
    )
}
