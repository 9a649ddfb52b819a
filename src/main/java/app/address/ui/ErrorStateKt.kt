/*
 * Draws a full-width error panel. A close control is pinned to the top-end corner over a centred
 * column holding an icon, a localized headline, a retry button and bottom spacing. Both callbacks
 * are only passed through: onClose runs inside the close control's lambda, and onRetry is handed
 * directly to the button.
 */
package app.address.ui

import address.resources.AddressStringIds
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import buttons.ActionButton
import buttonstyle.ButtonStyles
import closeicon.CloseIcon
import com.bumptech.glide.r
import com.bumptech.glide.x
import app.compose7.b
import app.resources8.ViennaIconIds
import squircle.squircleDimensions
import theme.ColorTokens
import theme.LocalViennaTypography
import uitext.localizedString

@Composable
public fun renderErrorState(onClose: () -> Unit, onRetry: () -> Unit) {
    // A Box lets the close control and the column overlap. The column's 42dp top padding leaves
    // room above its content for the control.
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        // align(TopEnd) is available only inside this Box scope. It places the control at the
        // top-right in left-to-right layouts, inset 24dp from the edge.
        CloseIcon(
            x(
                Modifier
                    .padding(end = 24.dp)
                    .align(Alignment.TopEnd)
            ) { onClose() }
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 42.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            r(
                painterResource(ViennaIconIds.vienna_icon_retry_1progressloading),
                squircleDimensions()
            )
            b(
                localizedString(AddressStringIds.address_v2_map_screen_details_error_title),
                Modifier.padding(top = 16.dp),
                ColorTokens.textPrimary(),
                style = LocalViennaTypography.current.headline
            )
            // Padding is applied after fillMaxWidth, so the button spans the full width minus 16dp
            // on each side. The 40dp top padding separates it from the headline.
            ActionButton(
                localizedString(AddressStringIds.address_v2_map_screen_details_error_button),
                onRetry,
                Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 40.dp, end = 16.dp),
                style = ButtonStyles.standard()
            )
            // This fixed 50dp gap below the button sets the panel's bottom margin.
            Spacer(Modifier.height(50.dp))
        }
    }
}
