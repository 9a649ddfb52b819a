/*
 * Composable for an operation's result screen: a logo at the top, a status block with title,
 * description and a details button in the middle, and action buttons at the bottom. The
 * StatusEntity chooses the look. REJECTED gets the cancel icon and error colours, and every other
 * value gets the in-progress icon and pending colours. Only ERROR adds a try-again button above
 * the button back to accounts. Every user action goes out through the three callbacks, and the
 * screen keeps no state of its own.
 */
package taldaza.ui

import taldaza.StringResourceIds
import ui.button.actions.ViennaLabelButton
import ui.button.actions.ViennaLabelButtonDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ixtario.content.DefaultTorleViaAppearance
import app.ixtario.content.TorleVia
import app.resources8.ViennaIconIds
import ru.telvoro.taldaza.domain.entity.StatusEntity
import app.spinner.DefaultSpinnerStyle
import app.squircle.compose.DefaultViennaSquircleColors
import status.ViennaStatusItem
import theme.ColorTokens
import ui.transfers.res.DrawableResources
import app.utils.StringResources

@Composable
fun showStatusContent(
    title: String,
    description: String,
    status: StatusEntity,
    onDetailsClick: () -> Unit,
    onRepeatClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    // SpaceBetween spreads the three children over the full height: logo at the top, status block
    // in the middle and buttons at the bottom.
    Column(
        modifier = j2_2.t(Modifier.fillMaxSize()),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The padding comes after size, so the 16.dp top inset sits inside the 64.dp box and
        // leaves the logo 48.dp of height.
        Icon(
            painter = painterResource(DrawableResources.uitransfers_logo_text_spb),
            contentDescription = null,
            modifier = Modifier
                .size(64.dp)
                .padding(top = 16.dp),
            tint = Color.Unspecified
        )
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only REJECTED is checked here. ERROR and any other status fall through to the
            // in-progress icon.
            val icon = if (status == StatusEntity.REJECTED)
                ViennaIconIds.vienna_icon_closecancelx
            else
                ViennaIconIds.vienna_icon_in_progress

            // Only the first and third colours differ between the branches. The second and fourth
            // are shared by both.
            val colors = if (status == StatusEntity.REJECTED) DefaultViennaSquircleColors(
                ColorTokens.errorBackground,
                ColorTokens.statusIconTint,
                ColorTokens.errorContent,
                ColorTokens.contentDisabled
            ) else DefaultViennaSquircleColors(
                ColorTokens.pendingBackground,
                ColorTokens.statusIconTint,
                ColorTokens.textPrimary,
                ColorTokens.contentDisabled
            )
            ViennaStatusItem(
                modifier = Modifier.padding(top = 16.dp, bottom = 32.dp),
                icon = painterResource(icon),
                colors = colors,
                title = title,
                description = description,
            )
            // The details button has a fixed 104 by 88 dp size, and its click goes straight to
            // onDetailsClick.
            ViennaLabelButton(
                onClick = { onDetailsClick() },
                icon = painterResource(ViennaIconIds.vienna_icon_doc_search),
                text = StringResources.getString(StringResourceIds.taldaza_details),
                modifier = Modifier.size(104.dp, 88.dp),
                colors = ViennaLabelButtonDefaults.colors(),
            )
        }
        Column {
            // The retry button is added before the accounts button, so the accounts button always
            // stays at the very bottom.
            if (status == StatusEntity.ERROR) {
                TorleVia(
                    text = StringResources.getString(StringResourceIds.taldaza_try_again),
                    onClick = onRepeatClick,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            // Outlined colours give this button no filled background, so it reads as secondary
            // next to the try-again button, which keeps TorleVia's default appearance.
            TorleVia(
                text = StringResources.getString(StringResourceIds.taldaza_to_accounts),
                onClick = { onCloseClick() },
                modifier = Modifier.fillMaxWidth(),
                appearance = DefaultTorleViaAppearance(
                    ButtonDefaults.outlinedButtonColors(
                        contentColor = ColorTokens.textPrimary,
                        disabledContentColor = ColorTokens.contentDisabled
                    ),
                    DefaultSpinnerStyle(ColorTokens.textPrimary)
                )
            )
        }
    }
}
