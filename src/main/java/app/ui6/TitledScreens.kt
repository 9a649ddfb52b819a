/*
 * Lays out a full-screen broker support info page inside a Scaffold. The view model supplies the
 * top and bottom bars, and the body is CardRowContent fed with the collected state. InfoRow is a
 * two-text row: the resolved answer resource sits at the start, and the question string is pushed
 * to the end by a weighted spacer.
 */
package app.ui6

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.zalvoria.viewmodel.BrokerSupportInfoViewModel
import theme.LocalViennaTypography
import theme.ThemeColors

@Composable
fun InfoRow(
    question: String,
    @StringRes answer: Int
) {
    // The row is at least 40 dp tall, with 24 dp padding at the sides and 18 dp at the top and
    // bottom, so short texts keep a steady row height.
    Row(
        modifier = Modifier
            .padding(horizontal = 24.dp, vertical = 18.dp)
            .defaultMinSize(minHeight = 40.dp)
    ) {
        // The 24 dp end padding keeps this text apart from the trailing text even when the spacer
        // shrinks to zero width.
        Text(
            text = stringResource(answer),
            modifier = Modifier
                .padding(end = 24.dp)
                .align(Alignment.CenterVertically),
            textAlign = TextAlign.Start,
            style = LocalViennaTypography.current.label
        )
        // The weighted spacer takes all leftover width and pushes the second text to the end of
        // the row.
        Spacer(modifier = Modifier.weight(1F))
        Text(
            text = question,
            modifier = Modifier.align(Alignment.CenterVertically),
            textAlign = TextAlign.End,
            style = LocalViennaTypography.current.value
        )
    }
}

@Composable
fun TitledScreen(
    viewModel: BrokerSupportInfoViewModel
) {
    // The State holder itself, not its value, is passed to CardRowContent, so the state is read
    // inside that content.
    val state = viewModel.state().collectAsState()
    // Status bar and navigation bar insets are applied to the whole Scaffold, so its bars and
    // content stay clear of the system bars.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding(),
        topBar = { viewModel.topBar() },
        bottomBar = { viewModel.bottomBar() },
        backgroundColor = ThemeColors.backgroundColor,
        content = { CardRowContent(stateViewModel = state) }
    )
}
