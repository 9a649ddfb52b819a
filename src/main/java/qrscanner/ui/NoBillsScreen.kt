/*
 * Shows a "no bills for payment" sheet: a handle, a broken-heart icon in a squircle and a centered
 * title. Fixed spacers of 24dp, 24dp and 40dp separate them. When the composable leaves
 * composition it calls closeSheet on the navigation state holder, so the holder hears about the
 * sheet closing however it is dismissed.
 */
package qrscanner.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.passport.ui.SheetHandle
import app.squircle.compose.SquircleDefaults
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.utils.StringResources
import com.bumptech.glide.c_2
import qrscanner.QrScannerStrings
import app.resources8.ViennaIconIds
import ru.telvoro.qrscanner.presentation.navigation.QrScannerNavigationStateHolder

/**
 * Screen for displaying "no bills" state
 */
@Composable
fun NoBillsScreen(
    stateHolder: QrScannerNavigationStateHolder,
    modifier: Modifier = Modifier
) {
    // Centering horizontally keeps the handle, the icon and the title on one vertical axis.
    Column(
        modifier = j2_2.k(Modifier),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SheetHandle()

        Spacer(modifier = b3_2.e(Modifier, 24.dp))

        // Error icon
        c_2.r(
            painter = painterResource(ViennaIconIds.vienna_icon_heart_broken),
            colors = SquircleDefaults.colors(
                ColorTokens.iconBackground,
                ColorTokens.iconTint
            ),
            dimensions = SquircleDefaults.dimensions()
        )

        Spacer(modifier = b3_2.e(modifier, 24.dp))

        // Title
        StringResources.Text(
            text = StringResources.stringResource(QrScannerStrings.qrscanner_no_bills_for_payment),
            modifier = modifier.padding(horizontal = 16.dp),
            textAlign = TextAlign.Center,
            style = LocalViennaTypography.current.title
        )

        // The 40dp spacer after the title is the sheet's bottom margin, since nothing else follows
        // it.
        Spacer(modifier = b3_2.e(Modifier, 40.dp))
    }

    // Keyed on Unit, the effect is created once per composition entry. Its onDispose calls
    // closeSheet only when NoBillsScreen is removed, not on recomposition.
    DisposableEffect(Unit) {
        onDispose {
            stateHolder.closeSheet()
        }
    }
}
