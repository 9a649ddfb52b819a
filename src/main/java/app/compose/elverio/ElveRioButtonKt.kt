/*
 * Renders the bottom part of the stacked card: a surface with only its lower corners rounded by
 * horizontalPadding. It holds either a loading skeleton or the primary unblock button, which sends
 * ElveRioEvent.Unblock.
 */
package app.compose.elverio

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import button.ViennaButton
import buttonstyle.ButtonStyles
import loading.ButtonSkeleton
import welvitro.R
import ru.telvoro.securebankmoneyblock.presentation.model.elverio.ElveRioEvent
import ru.telvoro.securebankmoneyblock.presentation.model.elverio.ElveRioState
import text.localizedString
import theme.ColorTokens

@Composable
fun UnblockButton(
    state: ElveRioState,
    onEvent: (ElveRioEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                ColorTokens.surface,
                RoundedCornerShape(bottomEnd = horizontalPadding, bottomStart = horizontalPadding)
            )
    ) {
        // Only Loading shows the skeleton, and every other state, Content included, gets the live
        // button. ElveRioScreen reaches this composable only from its Loading and Content
        // branches, so DisputeLoading never renders here.
        when (state) {
            // The skeleton uses the same 24dp start, end and bottom insets as the button, so the
            // padding around the slot stays the same in both states.
            ElveRioState.Loading -> ButtonSkeleton(
                contentPadding = PaddingValues(start = 24.dp, end = 24.dp, bottom = 24.dp)
            )
            else -> {
                val title = localizedString(R.string.securebankmoneyblock_block_hard_btn_unblock)
                ViennaButton(
                    text = title,
                    onClick = { onEvent(ElveRioEvent.Unblock) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 24.dp, end = 24.dp, bottom = 24.dp),
                    style = ButtonStyles.primary(),
                )
            }
        }
    }
}
