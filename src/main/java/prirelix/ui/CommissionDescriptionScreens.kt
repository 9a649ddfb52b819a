/*
 * Renders the commission description screen from a view model's observed state. showScreen
 * observes the state LiveData and passes the current value to showContent along with a retry
 * callback that calls reload. showContent wraps everything in a colored card and picks one of
 * three bodies: a placeholder skeleton while loading, a failure stub with a retry button, or the
 * description with its title, optional text and bullet points.
 */
package prirelix.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.passport.ui.ContainerCard
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.ui.util.TextWithStyle
import androidx.compose.ui.res.stringResource
import prirelix.viewmodel.CommissionDescriptionViewModel
import premium.common.R
import premium.ui.ShowScreenStub
import premium.ui.placeholderItem
import premium.ui.placeholderList
import ru.telvoro.prirelix.presentation.model.CommissionDescriptionState
import textvalue.ViennaString
import ui.bulletpoint.BulletPoint
import ui.bulletpoint.BulletType
import ui.bulletpoint.style.bulletPointStyle

@Composable
fun showScreen(viewModel: CommissionDescriptionViewModel) {
    // observeAsState needs a start value, so Loading is shown, as the placeholder, until the
    // LiveData first emits.
    val state = viewModel.state().observeAsState(CommissionDescriptionState.Loading)

    showContent(
        state.value,
        onRetryClick = { viewModel.reload() },
    )
}

@Composable
fun showContent(
    state: CommissionDescriptionState,
    onRetryClick: () -> Unit,
) {
    ContainerCard(
        backgroundColor = ColorTokens.paletteB,
        contentColor = ColorTokens.paletteF,
    ) {
        // One branch per state; Content is smart-cast here, so showDescription receives the typed
        // content with its fields.
        when (state) {
            is CommissionDescriptionState.Loading,
            -> showPlaceholder()

            is CommissionDescriptionState.LoadFailed,
            -> showLoadFailed(
                onRetryClick = onRetryClick,
                modifier = Modifier,
            )

            is CommissionDescriptionState.Content,
            -> showDescription(content = state)
        }
    }
}

@Composable
fun showDescription(content: CommissionDescriptionState.Content) {
    Column {
        TextWithStyle(
            text = content.title,
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 12.dp),
            style = LocalViennaTypography.current.title17,
            color = ColorTokens.paletteUpperF0,
        )
        // The description is optional; when it is null, this block is skipped and the bullets
        // follow the title directly.
        content.description?.let { description ->
            TextWithStyle(
                text = description,
                modifier = Modifier
                    .padding(horizontal = 24.dp, vertical = 12.dp),
                style = LocalViennaTypography.current.smallContent13,
                color = ColorTokens.paletteUpperF0,
            )
        }
        // Each point string becomes its own untitled bullet wrapped in ViennaString, with the same
        // 24 dp side and 12 dp vertical padding as the texts above; an empty list draws no
        // bullets.
        content.points.forEach { bullet ->
            BulletPoint(
                point = ViennaString(bullet),
                title = null,
                bulletType = BulletType.Default,
                style = bulletPointStyle(
                    contentPadding = PaddingValues(
                        start = 24.dp,
                        top = 12.dp,
                        bottom = 12.dp,
                        end = 24.dp,
                    ),
                    bulletColor = ColorTokens.paletteUpperF0,
                    contentColor = ColorTokens.paletteUpperF0,
                ),
            )
        }
        // Adds 12 dp of space below the last item.
        Spacer(
            modifier = j2_2.k(Modifier)
                .height(12.dp),
        )
    }
}

@Composable
fun showLoadFailed(onRetryClick: () -> Unit, modifier: Modifier) {
    ShowScreenStub(
        modifier = modifier,
        header = stringResource(id = R.string.premiumcommon_load_fail),
        buttonText = stringResource(id = R.string.premiumcommon_retry_again),
        onRetryClick = onRetryClick,
    )
}

@Composable
fun showPlaceholder() {
    Column {
        Spacer(modifier = Modifier.height(8.dp))
        placeholderItem()
        Spacer(modifier = Modifier.height(16.dp))
        placeholderList()
        placeholderList()
    }
}
