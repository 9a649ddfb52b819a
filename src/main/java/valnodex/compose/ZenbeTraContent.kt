/*
 * Renders grouped transfers, where each entry in zenbeTra.transfers becomes a recipient label
 * followed by that recipient's rows. Each group fades in using its index. Each row is clickable
 * and reports its own ValnoDexInfo. Every row except the last in its group gets a thin shadow
 * coloured from createColors. ZenbeTraFromViewModel binds the list to the view model's LiveData
 * and calls the caller's callback before the view model's handler.
 */
package valnodex.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.theme.ViennaVaadinTheme
import container.ContentContainer
import livedata.rememberLiveDataStateOf
import ru.telvoro.transferbyphonewidget.presentation.model.ZenbeTraModel
import ru.telvoro.transferbyphonewidget.presentation.model.ValnoDexInfo
import ru.telvoro.transferbyphonewidget.presentation.model.ValnoDexWidgetState
import elrerio.ZenbeTraViewModel

@Composable
internal fun ZenbeTraList(
    zenbeTra: ZenbeTraModel,
    modifier: Modifier = Modifier,
    onClick: (ValnoDexInfo) -> Unit,
) {
    ContentContainer {
        val colors = createColors()
        Box(modifier = modifier) {
            // Each entry is destructured into a recipient string and its list of transfers. The
            // group index goes to the fade-in modifier.
            zenbeTra.transfers.forEachIndexed { index, (recipient, transfers) ->
                Column(
                    modifier = Modifier
                        .transferbyphonewidget_fadeInAnimation(index),
                ) {
                    // An empty recipient shows no heading; its rows are still shown.
                    if (recipient.isNotEmpty()) {
                        Text(
                            text = recipient,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, bottom = 10.dp),
                            style = ViennaVaadinTheme.typography.label2,
                            color = ViennaVaadinTheme.contentPrimary,
                        )
                    }

                    // With three rows, indices 0 and 1 get the shadow and index 2, equal to
                    // lastIndex, does not.
                    transfers.forEachIndexed { ind, info ->
                        LastTransferRow(
                            info = info,
                            modifier = Modifier
                                .transferbyphonewidget_clickable(onClick = { onClick(info) })
                                .then(
                                    if (ind == transfers.lastIndex) Modifier else {
                                        // Clickable is applied before the shadow and the 26dp
                                        // bottom padding, so both the touch area and the shadow
                                        // cover the padded bounds.
                                        Modifier.shadow(
                                            elevation = 1.dp,
                                            shape = RoundedCornerShape(0.dp),
                                            spotColor = colors.Shadow4,
                                        )
                                    },
                                )
                                .padding(bottom = 26.dp),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Starts from ValnoDexWidgetState.Initial, so the list renders before the LiveData first
 * emits.
 */
@Composable
internal fun ZenbeTraFromViewModel(
    viewModel: ZenbeTraViewModel,
    modifier: Modifier,
    onTransferClick: () -> Unit,
) {
    // Initial() supplies a zenbeTraModel before the first emission, so state is never null here.
    val state by rememberLiveDataStateOf<ValnoDexWidgetState>(
        liveData = viewModel.state(),
        initial = ValnoDexWidgetState.Initial(),
    )
    // A tap first runs the caller's onTransferClick and then passes the transfer to
    // viewModel.onTransferClick.
    ZenbeTraList(
        zenbeTra = state.zenbeTraModel,
        modifier = modifier,
        onClick = { transfer ->
            onTransferClick()
            viewModel.onTransferClick(transfer)
        },
    )
}

/**
 * Reads four theme colours each time it is called, so it must be called during composition.
 * ZenbeTraList uses only its Shadow4 value.
 */
@Composable
internal fun createColors() = DefaultViennaSquircleColors(
    ViennaVaadinTheme.backgroundPrimary,
    ViennaVaadinTheme.contentPrimary,
    ViennaVaadinTheme.backgroundShadow,
    ViennaVaadinTheme.shadowInverse,
)
