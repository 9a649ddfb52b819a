/*
 * Draws the success screen from a SuccessState supplied by SuccessViewModel. SuccessScreen
 * collects the state and draws nothing while it is null. Otherwise SuccessScreenContent builds a
 * scaffold whose top bar calls onBackClick and whose body is SuccessContent. The scaffold's
 * padding values are passed into SuccessContent. SuccessContent shows an image, a title and a
 * description, plus an optional digital card row that calls onDigitalCardClick.
 */
package app.ui.bank

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.tortezo.di.StringIds
import app.tortezo.viewmodel.SuccessViewModel
import app.compose7.ScaffoldLayout
import app.compose.ViennaTopBar
import app.compose.support.IconTextItem
import app.resources8.ViennaIconIds
import app.ui.theme.ColorTokens
import app.ui.theme.LocalViennaTypography
import app.utils.ViennaText
import app.utils.localizedString
import tortezo.state.SuccessState

@Composable
fun SuccessContent(values: PaddingValues, state: SuccessState, onClick: () -> Unit) {
    // The scaffold padding is applied before verticalScroll, so the scrollable area starts below
    // the top bar instead of sliding under it.
    Column(
        modifier = Modifier.fillMaxSize().padding(values).verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.weight(1f))
        // A null contentDescription makes the image decorative, so accessibility services skip it
        // and only the texts are read out.
        Image(
            painter = painterResource(state.image),
            contentDescription = null,
            modifier = Modifier.padding(horizontal = 24.dp),
        )
        Spacer(Modifier.height(40.dp))
        ViennaText(
            state.title,
            Modifier.padding(horizontal = 24.dp),
            textAlign = TextAlign.Center,
            style = LocalViennaTypography.current.heading,
        )
        Spacer(Modifier.height(16.dp))
        ViennaText(
            state.description,
            Modifier.padding(horizontal = 24.dp),
            color = ColorTokens.textSecondary,
            textAlign = TextAlign.Center,
            style = LocalViennaTypography.current.body,
        )
        // The digital card row and its 24 dp gap appear only when showDigitalCard is true.
        // Otherwise the description is the last visible item.
        if (state.showDigitalCard) {
            Spacer(Modifier.height(24.dp))
            // This is the only clickable element in the body, and its onClick is the callback
            // SuccessScreen binds to onDigitalCardClick.
            IconTextItem(
                ViennaIconIds.vienna_icon_card,
                localizedString(StringIds.tortezo_success_digital_card),
                contentPadding = PaddingValues(horizontal = 24.dp, vertical = 12.dp),
                isClickable = true,
                onClick = onClick,
            )
        }
        Spacer(Modifier.weight(1f))
    }
}

@Composable
fun SuccessScreenContent(state: SuccessState, onBackClick: () -> Unit, onClick: () -> Unit) {
    // Because systemBarsPadding comes before background, the background colour fills only the area
    // inside the system bar insets.
    ScaffoldLayout(
        modifier = Modifier.fillMaxSize().systemBarsPadding().background(ColorTokens.background),
        topBar = { ViennaTopBar(onBackClick = onBackClick) },
        content = { values -> SuccessContent(values, state, onClick) },
    )
}

@Composable
fun SuccessScreen(viewModel: SuccessViewModel) {
    val state = viewModel.state().collectAsState().value
    if (state != null) {
        SuccessScreenContent(
            state,
            { viewModel.onBackClick() },
            { viewModel.onDigitalCardClick() },
        )
    }
}
