/*
 * Shows a full-screen confirmation that access has been granted, with a top bar, a checkmark
 * image, a title, a subtitle and a Done button. The screen keeps no state of its own. Every user
 * action leaves through onEvent: the top-bar icon sends SmsViewEvent.BackClick and the button
 * sends SmsViewEvent.DoneClick. Two weighted spacers place the image and texts in the middle of
 * the height left between the bar and the button.
 */
package actions2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.k
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import button.ViennaButton
import app.clickableicon.ViennaDefaultClickableIconModel
import com.bumptech.glide.r
import app.resources8.ViennaIconIds
import image.createColors
import image.createLargeDimensions
import insets.insetsPadding
import app.navbar.ViennaTopAppBar
import ru.telvoro.salaryaccount.presentation.model.SmsViewEvent
import app.salaryaccount3.SalaryAccountStringIds
import text.ViennaStringSource
import theme.ColorTokens
import theme.LocalViennaTypography

@Composable
fun ConfirmAccessScreen(
    onEvent: (SmsViewEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .k()
            .background(ColorTokens.background()),
    ) {
        val backPainter = painterResource(ViennaIconIds.vienna_icon_back)
        // The icon model gets two nulls and then the click lambda and the back painter, by
        // position. Each tap sends BackClick to the caller.
        val backIcon = ViennaDefaultClickableIconModel(
            null,
            null,
            { onEvent(SmsViewEvent.BackClick) },
            backPainter,
        )
        // The bar's padding is built from the status-bar insets and 16, and the back icon goes in
        // the right-icon slot.
        ViennaTopAppBar(
            contentPadding = insetsPadding(WindowInsets.statusBars, 16),
            title = "",
            rightIcon = backIcon,
        )
        // This spacer and the one below both have weight 1f, so they split the free height evenly.
        // For example, 400 dp left over gives 200 dp above the image and 200 dp below the
        // subtitle.
        Spacer(modifier = Modifier.weight(1f))
        // The image is centred across the width by the Column's align modifier. Its colours come
        // from the icon background and icon content tokens, at the large dimension set.
        r(
            imageModel = painterResource(ViennaIconIds.vienna_icon_checkmark),
            dimension = createLargeDimensions(),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            colors = createColors(
                backgroundColor = ColorTokens.iconBackground(),
                contentColor = ColorTokens.iconContent(),
            ),
        )
        // The two padding modifiers add up. The title gets 24 dp above, 16 dp below and 24 dp on
        // each side, and the 16 dp is the only gap between it and the subtitle.
        ViennaStringSource.Text(
            text = ViennaStringSource.getString(SalaryAccountStringIds.salaryaccount_confirm_access_confirmed_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp, bottom = 16.dp)
                .padding(horizontal = 24.dp),
            textAlign = TextAlign.Center,
            style = LocalViennaTypography.current.h2,
        )
        // The subtitle has only horizontal padding and uses the secondary text colour, so it looks
        // lighter than the title.
        ViennaStringSource.Text(
            text = ViennaStringSource.getString(SalaryAccountStringIds.salaryaccount_confirm_access_confirmed_subtitle),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            color = ColorTokens.textSecondary(),
            textAlign = TextAlign.Center,
            style = LocalViennaTypography.current.b1Regular,
        )
        Spacer(modifier = Modifier.weight(1f))
        // The Done button fills the width minus 24 dp on each side and sits 8 dp above the bottom
        // edge. Each click sends DoneClick.
        ViennaButton(
            text = ViennaStringSource.getString(SalaryAccountStringIds.salaryaccount_confirm_access_confirmed_done),
            onClick = { onEvent(SmsViewEvent.DoneClick) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(bottom = 8.dp),
        )
    }
}
