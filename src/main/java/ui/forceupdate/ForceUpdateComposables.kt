package ui.forceupdate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.clickableicon.ViennaDefaultClickableIconModel
import app.navbar.TopAppBarWithStrings
import app.resources8.ViennaIconIds
import button.ViennaButton
import cytelix.R
import ru.telvoro.cytelix.presentation.model.forceupdate.CyteLixForceUpdateViewEvent
import cytelix.presentation.CyteLixForceUpdateViewModel
import text.ViennaText
import theme.ColorTokens
import theme.LocalViennaTypography

/**
 * Force update screen: a top bar with the back icon, the title and subtitle in the middle, and the
 * update and "next time" buttons at the bottom. Back and "next time" both send
 * [CyteLixForceUpdateViewEvent.BackClickEvent].
 */
@Composable
fun ForceUpdateContainer(
    perform: (CyteLixForceUpdateViewEvent) -> Unit
) {
    val typography = LocalViennaTypography.current
    Column(modifier = Modifier.fillMaxSize()) {
        TopAppBarWithStrings(
            title = "",
            navigationIcon = ViennaDefaultClickableIconModel(
                onClick = { perform(CyteLixForceUpdateViewEvent.BackClickEvent) },
                painter = painterResource(ViennaIconIds.vienna_icon_back)
            )
        )
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ViennaText(
                text = stringResource(R.string.trust_hand_force_update_title),
                style = typography.h2,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(8.dp))
            ViennaText(
                text = stringResource(R.string.trust_hand_force_update_subtitle),
                color = ColorTokens.textSecondary(),
                style = typography.b2Regular,
                textAlign = TextAlign.Center
            )
        }
        Column(modifier = Modifier.padding(16.dp)) {
            ViennaButton(
                text = stringResource(R.string.trust_hand_force_update_app_update),
                onClick = { perform(CyteLixForceUpdateViewEvent.UpdateAppClickEvent) },
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(8.dp))
            ViennaButton(
                text = stringResource(R.string.trust_hand_force_update_next_time),
                onClick = { perform(CyteLixForceUpdateViewEvent.BackClickEvent) },
                modifier = Modifier.fillMaxWidth(),
                isSecondary = true
            )
        }
    }
}

@Composable
internal fun ForceUpdateScreen(viewModel: CyteLixForceUpdateViewModel) {
    // Keyed on viewModel, so the same perform lambda is kept across recompositions and replaced
    // only when the view model changes.
    ForceUpdateContainer(remember(viewModel) {viewModel::perform })
}
