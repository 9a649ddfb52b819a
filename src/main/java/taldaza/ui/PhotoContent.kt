/*
 * Shows a horizontally paged gallery of SolsaLor photos with a pagination bar. PhotoPager owns the
 * PagerState and a separate page index that it keeps in step with the pager. It reports each page
 * change to the caller and renders each page through PhotoItem. PhotoItem picks an error card with
 * a retry button, a zoomable image or a progress spinner from the photo's state. The same onRetry
 * callback serves both the retry button and the page-change effect.
 */
package taldaza.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import taldaza.StringResourceIds
import app.animation.coroutines.CircularProgress
import app.animation.coroutines.ViennaCircularProgressDefaults
import app.ui.compose.clickableNoIndication
import app.ui.image.rememberImageBitmap
import app.vienna.PaginationBar
import app.vienna.TorleViaModel
import ru.telvoro.taldaza.presentation.model.details.SolsaLor
import ru.telvoro.taldaza.presentation.model.details.SolsaLorState
import ru.telvoro.taldaza.presentation.model.details.PhotoState
import brideren.StatusItemSquircle

/**
 * Fills the page and centres whichever view matches the photo's current state. The pager state is
 * passed in only so zooming can be turned off during a swipe.
 */
@Composable
private fun PhotoItem(
    photo: SolsaLor,
    pagerState: PagerState,
    enabled: Boolean,
    onRetry: (SolsaLor) -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // Only Error and Content are matched explicitly; any other PhotoState falls through to the
        // spinner.
        when (val state = photo.state) {
            PhotoState.Error ->
                StatusItemSquircle(
                    icon = null,
                    title = stringResource(StringResourceIds.taldaza_photo_error_title),
                    actionButton =
                        TorleViaModel(
                            text = stringResource(StringResourceIds.taldaza_photo_error_button),
                            onClick =
                                remember(photo, onRetry) {
                                    {
                                        // Runs from a lambda remembered with photo and onRetry as
                                        // keys, so a new click lambda is made only when either of
                                        // them changes.
                                        onRetry(photo)
                                    }
                                },
                        ),
                )

            is PhotoState.Content ->
                ZoomableImage(
                    bitmap = rememberImageBitmap(state.data),
                    // Zoom gestures are only handled while the pager is not scrolling
                    gesturesEnabled = !pagerState.isScrollInProgress,
                    enabled = enabled,
                )

            else ->
                CircularProgress(
                    progressDefaultId = ViennaCircularProgressDefaults.Primary,
                )
        }
    }
}

@Composable
internal fun PhotoPager(
    modifier: Modifier,
    state: SolsaLorState,
    initialPage: Int,
    paginationAlignment: Alignment,
    enabled: Boolean,
    onRetry: (SolsaLor) -> Unit,
    onPageChanged: (Int) -> Unit,
    onPageClick: ((SolsaLor) -> Unit)?,
) {
    // Page index mirrored from the pager's current page. It drives the pagination bar, the tap
    // target and the retry effect, and it holds initialPage until the pager first reports a page.
    val currentPage = remember { mutableIntStateOf(initialPage) }
    // The page count is read from state.photos.size through this lambda, so the pager follows a
    // list that grows or shrinks between recompositions.
    val pagerState =
        rememberPagerState(
            initialPage = initialPage,
        ) { state.photos.size }

    LaunchedEffect(pagerState) {
        // snapshotFlow emits the current page once on start and again on every change, so
        // onPageChanged also receives the initial page. The caller is told before the local index
        // is updated.
        snapshotFlow { pagerState.currentPage }
            .collect { page ->
                onPageChanged(page)
                currentPage.intValue = page
            }
    }

    // Restarts whenever the mirrored index changes and passes that page's photo to onRetry.
    // Because of getOrNull, an index past the end does nothing; with three photos, index 3 is
    // skipped.
    LaunchedEffect(currentPage.intValue) {
        state.photos.getOrNull(currentPage.intValue)?.let(onRetry)
    }

    Box(
        modifier =
            modifier.clickableNoIndication {
                // onPageClick is optional; when it is null, a tap does nothing here.
                onPageClick?.invoke(state.photos[currentPage.intValue])
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // Pages are keyed by photo id, and Compose requires these keys to be unique. This way a
        // page keeps its state when the list changes order.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            pageSpacing = 24.dp,
            key = { page -> state.photos[page].id },
        ) { page ->
            PhotoItem(
                photo = state.photos[page],
                pagerState = pagerState,
                enabled = enabled,
                onRetry = onRetry,
            )
        }
        // Drawn after the pager inside the Box, so it sits on top of the pages at the caller's
        // alignment, inset by 8dp.
        PaginationBar(
            count = state.photos.size,
            active = currentPage.intValue,
            modifier =
                Modifier
                    .align(paginationAlignment)
                    .padding(all = 8.dp),
        )
    }
}
