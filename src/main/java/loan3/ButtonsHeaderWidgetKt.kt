/*
 * Draws a full-width row of header action buttons, spaced evenly and centered vertically. For
 * Content, each model in headerButtons becomes a column holding an icon surface, a centered
 * caption and a 32dp spacer. A tap on a column is reported to onEvent as
 * Event.OnHeaderButtonClicked carrying that column's model, and an empty list draws nothing. For
 * Loading, three placeholder columns take the buttons' place. The only remembered object is a
 * single interaction source that is passed to the press-scale effect.
 */
package loan3

import androidx.compose.animation.core.spring
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import button.RoundIconButton
import designres.R
import designtext.DesignText
import designtheme.DesignColors
import designtheme.LocalDesignTypography
import pressable.scaleOnPress
import ru.telvoro.loandetails.presentation.model.widgets.LoanButtonsHeaderWidgetState
import vienna.skeleton.Skeleton
import skeleton.SkeletonDefaults
import skeleton.SkeletonParams

/**
 * Both child composables emit their columns straight into this Row, so SpaceEvenly spreads the
 * individual button columns rather than one wrapper.
 */
@Composable
fun ButtonsHeader(
    state: LoanButtonsHeaderWidgetState,
    onEvent: (Event) -> Unit,
) = Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.SpaceEvenly,
    verticalAlignment = Alignment.CenterVertically,
) {
    when (state) {
        is LoanButtonsHeaderWidgetState.Content -> ButtonsHeaderContent(state, onEvent)
        LoanButtonsHeaderWidgetState.Loading -> ButtonsHeaderLoading()
    }
}

@Composable
private fun ButtonsHeaderContent(
    content: LoanButtonsHeaderWidgetState.Content,
    onEvent: (Event) -> Unit,
) {
    // With an empty list this returns before remember runs, leaving the Row empty.
    if (content.headerButtons.isEmpty()) return
    // One MutableInteractionSource is remembered across recompositions and handed to scaleOnPress
    // on every column.
    val interactionSource = remember { MutableInteractionSource() }

    // Each column's modifier is the result of d_2.x with a lambda that sends this buttonModel,
    // followed by scaleOnPress with a scale of 0.97 and a default spring.
    content.headerButtons.forEach { buttonModel ->
        Column(
            modifier = com.bumptech.glide.d_2.x(Modifier, { onEvent(Event.OnHeaderButtonClicked(buttonModel)) })
                .scaleOnPress(
                    interactionSource = interactionSource,
                    scale = 0.97f,
                    animationSpec = spring(),
                ),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // shouldBeAccent switches the container and content colors together, so the icon color
            // always matches its background choice.
            Surface(
                shape = RoundedCornerShape(16.dp),
                color = if (buttonModel.shouldBeAccent) DesignColors.accent else DesignColors.surfaceSecondary,
                contentColor = if (buttonModel.shouldBeAccent) DesignColors.onAccent else DesignColors.iconPrimary,
            ) {
                // No tint is passed, so the Icon takes the content color set by the Surface. The
                // caption below serves as the label, so contentDescription is null.
                Icon(
                    painter = painterResource(buttonModel.icon),
                    contentDescription = null,
                )
            }

            DesignText(
                text = buttonModel.buttonText,
                textAlign = TextAlign.Center,
                style = LocalDesignTypography.current.caption,
            )

            // The same 32dp spacer closes every loading column, so the row keeps its height when
            // loading ends.
            Spacer(
                modifier = Modifier.size(
                    size = 32.dp,
                )
            )
        }
    }
}

@Composable
private fun ButtonsHeaderLoading() {
    // Three placeholders are drawn whatever number of buttons later arrives.
    repeat(3) {
        Column {
            // The RoundIconButton has a no-op onClick and an empty contentDescription and fills
            // the icon's place.
            RoundIconButton(
                onClick = {},
                icon = painterResource(R.drawable.vienna_icon_back),
                contentDescription = "",
            )

            // The 52x12dp bar with 10dp and 8dp padding occupies 72x28dp, standing in for the
            // caption.
            Skeleton(
                SkeletonParams(
                    padding = PaddingValues(
                        horizontal = 10.dp,
                        vertical = 8.dp,
                    ),
                    width = 52.dp,
                    height = 12.dp,
                    cornerRadius = 12.dp,
                    style = SkeletonDefaults.colors(),
                    isCircle = false,
                    isInverted = false,
                )
            )

            Spacer(
                modifier = Modifier.size(
                    size = 32.dp,
                )
            )
        }
    }
}
