/*
 * Draws a result screen from TalbeNiaState.Result. A centred block holds an icon, up to three
 * texts and an optional secondary button. The main button sits below that block at full width.
 * Each text and button is shown only when its string is non-empty. The two click callbacks go
 * straight to the buttons, with no state of their own.
 */
package app.talbenia.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import button.AppButton
import button.AppButtonDefaults
import com.bumptech.glide.c_2
import resources.painterResource
import ru.telvoro.talbenia.presentation.model.TalbeNiaState
import squircle.defaultSquircleShape
import text.AppText
import theme.AppColors
import theme.LocalAppTypography

@Composable
fun ResultContent(
    state: TalbeNiaState.Result,
    modifier: Modifier = Modifier,
    onMainClick: () -> Unit,
    onSecondaryClick: () -> Unit
) {
    Column(
        modifier = j2_2.k(modifier.fillMaxWidth())
    ) {
        // weight(1f) gives this column all the height the main button does not use, which keeps
        // the main button at the bottom and centres the content vertically.
        Column(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Both the icon resource and its colours come from state.type, so each result type
            // sets its own look.
            c_2.r(
                painterResource(state.type.icon),
                defaultSquircleShape(),
                Modifier.size(24.dp),
                "",
                colors = state.type.style()
            )
            // The headline is skipped when textPrimary is empty, and the texts below move up with
            // no gap left.
            if (state.textPrimary.isNotEmpty()) {
                AppText(
                    text = state.textPrimary,
                    modifier = Modifier.padding(start = 32.dp, end = 32.dp, bottom = 16.dp),
                    color = AppColors.textPrimary,
                    maxLines = 3,
                    style = LocalAppTypography.current.headline
                )
            }
            if (state.textSecondary.isNotEmpty()) {
                AppText(
                    text = state.textSecondary,
                    modifier = Modifier.padding(start = 32.dp, end = 32.dp, bottom = 16.dp),
                    color = AppColors.textSecondary,
                    maxLines = 3,
                    style = LocalAppTypography.current.body
                )
            }
            // The tertiary text uses the body style like the secondary text, but the primary
            // colour.
            if (state.textTertiary.isNotEmpty()) {
                AppText(
                    text = state.textTertiary,
                    modifier = Modifier.padding(start = 32.dp, end = 32.dp, bottom = 16.dp),
                    color = AppColors.textPrimary,
                    maxLines = 3,
                    style = LocalAppTypography.current.body
                )
            }
            // The secondary button sits inside the centred block, so it stays just below the texts
            // and not at the screen bottom.
            if (state.textButtonSecondary.isNotEmpty()) {
                AppButton(
                    text = state.textButtonSecondary,
                    onClick = onSecondaryClick,
                    colors = AppButtonDefaults.secondaryColors(),
                    style = AppButtonDefaults.secondaryStyle()
                )
            }
        }
        // This button is outside the weighted column, so it always keeps its own height at the
        // bottom.
        if (state.textButtonMain.isNotEmpty()) {
            AppButton(text = state.textButtonMain, onClick = onMainClick, modifier = Modifier.fillMaxWidth())
        }
    }
}
