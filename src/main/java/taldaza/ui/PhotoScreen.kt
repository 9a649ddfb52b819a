/*
 * Full-screen photo viewer that observes SolsaLorViewModel and turns toolbar and pager
 * interactions into SolsaLorViewEvent actions sent to perform. PhotoScreen collects the state
 * LiveData and hands it to PhotoToolbar, which stacks a top app bar above PhotoPager. The toolbar
 * keeps its own page index, updated from the pager's page-change callback. That index feeds the
 * page counter and tells the share action which photo is current.
 */
package taldaza.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import taldaza.StringResourceIds
import solsalor.SolsaLorViewModel
import app.navbar.ViennaDefaults
import app.navbar.ViennaTopAppBar
import app.navbar.NavBarIcons
import app.resources8.ViennaIconIds
import app.clickableicon.ViennaDefaultClickableIconModel
import theme.ColorTokens as ViennaPalette
import ru.telvoro.taldaza.presentation.model.details.SolsaLorState
import ru.telvoro.taldaza.presentation.model.details.SolsaLorViewEvent

/**
 * Until the LiveData first emits, a default-constructed SolsaLorState is rendered.
 */
@Composable
fun PhotoScreen(
    viewModel: SolsaLorViewModel,
    initialPage: Int,
) {
    // observeAsState recomposes this screen with each new state the LiveData emits.
    val state = viewModel.state().observeAsState(initial = SolsaLorState())

    PhotoToolbar(
        initialPage = initialPage,
        state = state.value,
        onAction = viewModel::perform,
    )
}

@Composable
private fun PhotoToolbar(
    initialPage: Int,
    state: SolsaLorState,
    onAction: (SolsaLorViewEvent) -> Unit,
) {
    // Kept apart from the index inside PhotoPager and changed only through onPageChanged. Until
    // the pager first reports a page, it holds initialPage.
    val currentPage = remember { mutableIntStateOf(initialPage) }

    Column(
        modifier =
            Modifier
                .background(color = ViennaPalette.background, shape = RectangleShape)
                .systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The counter gets a one-based page: index 0 with three photos gives 1 and 3 as format
        // arguments. The share event below receives the zero-based index unchanged.
        ViennaTopAppBar(
            title =
                stringResource(
                    StringResourceIds.taldaza_photo_pages,
                    currentPage.intValue + 1,
                    state.photos.size,
                ),
            navigationIcon =
                ViennaDefaultClickableIconModel(
                    onClick = { onAction(SolsaLorViewEvent.OnCloseClick) },
                    painter = painterResource(ViennaIconIds.vienna_icon_closecancelx),
                ),
            colors = ViennaDefaults.topAppBarStyle(containerColor = ViennaPalette.background),
            actions =
                NavBarIcons(
                    listOf(
                        ViennaDefaultClickableIconModel(
                            onClick = {
                                onAction(
                                    SolsaLorViewEvent.OnShareClick(
                                        index = currentPage.intValue,
                                    ),
                                )
                            },
                            painter = painterResource(ViennaIconIds.vienna_icon_share_android),
                        ),
                    ),
                ),
        )

        // The pager is always enabled here and has no page-tap handler. Its retry requests, from
        // the error button or from a page change, become OnRetryClick events carrying the photo.
        PhotoPager(
            modifier = Modifier.fillMaxSize(),
            state = state,
            initialPage = initialPage,
            paginationAlignment = Alignment.BottomCenter,
            enabled = true,
            onRetry = { photo -> onAction(SolsaLorViewEvent.OnRetryClick(photo)) },
            onPageChanged = { index -> currentPage.intValue = index },
            onPageClick = null,
        )
    }
}
