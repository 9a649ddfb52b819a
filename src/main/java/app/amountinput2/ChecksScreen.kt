/*
 * Draws the confirmation screen: a top bar whose back icon calls the view model, then a body
 * chosen from the view model's checks state. The state arrives as LiveData observed in Compose, so
 * each new value recomposes the body. Loading shows a large shimmer, business errors go to a small
 * dispatcher, and client or server errors show the retry screen wired to the view model's event
 * handler.
 */
package app.amountinput2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.c2cerrors.NoCardsError
import app.errors.BusinessError
import c2c.transfer.ChecksViewModel
import ru.telvoro.c2cv2.presentation.model.checks.ChecksState
import app.resources8.ViennaIconIds
import c2c.Strings
import app.resources4.StringResources
import app.ui.screen.ViennaScreen
import app.ui.shimmer.ShimmerPlaceholder
import app.ui.shimmerstyle.ShimmerStyle
import app.ui.topbar.TopBarIcon
import app.navbar.ViennaTopAppBar

@Composable
fun ChecksScreen(
    viewModel: ChecksViewModel,
) {
    ViennaScreen {
        Column(modifier = Modifier.statusBarsPadding()) {
            ViennaTopAppBar(
                title = StringResources.getString(Strings.c2c_v2_title_confirm),
                navigationIcon = TopBarIcon(
                    painter = painterResource(ViennaIconIds.vienna_icon_back),
                    onClick = { viewModel.onBackClick() },
                ),
            )

            // Loading is the value used until the LiveData first emits, so the first frame shows
            // the shimmer instead of an empty body.
            val state by viewModel.state().observeAsState(ChecksState.Loading)

            // Binding to currentState lets the is branches smart cast and read the error field,
            // which a delegated property like state does not allow.
            when (val currentState = state) {
                ChecksState.Loading -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        ShimmerPlaceholder(style = ShimmerStyle.Large)
                    }
                }

                is ChecksState.BusinessErrorState -> {
                    BusinessErrorMessage(currentState.error)
                }

                is ChecksState.ClientServerErrorState -> {
                    // Retry presses go straight to the view model as CardsListEvent.TryAgain.
                    TransferErrorScreen(
                        onEvent = viewModel::handleEvent
                    )
                }
            }
        }
    }
}

@Composable
private fun BusinessErrorMessage(error: BusinessError) {
    // Only a NoCardsError draws anything here; any other BusinessError leaves the area below the
    // top bar empty.
    if (error is NoCardsError) {
        NoCardsScreen()
    }
}
