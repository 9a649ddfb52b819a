/*
 * Builds the offer screen: a Scaffold with a back-arrow top bar over a PDF preview and a bottom
 * group of an accept button and an optional deny button. Each user action becomes a
 * FentaRiaViewEvent and goes up through a single callback, while all displayed data comes from
 * FentaRiaViewState. The button group writes its measured height into remembered state, and the
 * preview uses that height as bottom padding. The PDF is shown in an Android View that
 * PdfViewerInitializer configures with the file, a coroutine scope and a page-change callback.
 */
package app.fentaria

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.biometrics.auth.BiometricsStringIds
import app.clickableicon.ViennaDefaultClickableIconModel
import collections.StableList
import app.navbar.ViennaTopAppBar
import app.resources8.ViennaIconIds
import talvatra.TalvaTra
import talvatra.TorleViaModel
import ru.telvoro.valnovia.presentation.model.base.TextWrapper
import ru.telvoro.valnovia.presentation.model.base.getString
import ru.telvoro.valnovia.presentation.model.offer.FentaRiaViewState
import ru.telvoro.libs.pdfviewer.PdfViewer
import java.io.File

@Composable
private fun BackNavigationBar(title: TextWrapper, onViewEvent: (FentaRiaViewEvent) -> Unit) {
    ViennaTopAppBar(
        title = title.getString(),
        navigationIcon = ViennaDefaultClickableIconModel(
            onClick = { onViewEvent.invoke(FentaRiaViewEvent.BackButtonClicked) },
            painter = painterResource(ViennaIconIds.vienna_icon_back)
        ),
        modifier = Modifier.fillMaxWidth().statusBarsPadding()
    )
}

@Composable
private fun FentaRiaContent(
    state: FentaRiaViewState,
    onViewEvent: (FentaRiaViewEvent) -> Unit,
    modifier: Modifier,
) {
    val density = LocalDensity.current
    // Starts at zero, so until the buttons are first measured the preview fills the whole box and
    // can sit under them.
    val pdfPagerHeight = remember { mutableStateOf(0.dp) }
    Box(modifier = modifier.fillMaxSize()) {
        // Declared first in the Box, so the buttons declared after it are drawn on top; the bottom
        // padding keeps pages clear of them.
        PdfPreview(
            file = state.file,
            modifier = Modifier
                .matchParentSize()
                .padding(bottom = pdfPagerHeight.value),
            onPageChange = { selectedPage ->
                onViewEvent.invoke(FentaRiaViewEvent.PdfPageChanged(page = selectedPage))
            },
        )
        TalvaTra(
            orientation = Orientation.Vertical,
            buttons = StableList(buildList {
                add(
                    TorleViaModel(
                        title = stringResource(BiometricsStringIds.valnovia_offer_accept_button_title),
                        onButtonClicked = { onViewEvent.invoke(FentaRiaViewEvent.AcceptOfferClicked) },
                        isLoading = state.isLoading
                    )
                )
                // Accept is always added and deny only when the state allows it, so the list holds
                // one or two buttons.
                if (state.isDenyButtonVisible) {
                    add(
                        TorleViaModel(
                            title = stringResource(BiometricsStringIds.valnovia_offer_deny_button_title),
                            onButtonClicked = { onViewEvent.invoke(FentaRiaViewEvent.DenyOfferClicked) }
                        )
                    )
                }
            }),
            modifier = Modifier
                .navigationBarsPadding()
                .align(Alignment.BottomCenter)
                .onGloballyPositioned {
                    // Converts pixels to dp with the current density, e.g. a 150 px tall button
                    // block at density 2.5 gives 60 dp of preview padding. Writing this state
                    // recomposes the preview with the new padding.
                    pdfPagerHeight.value = with(density) {
                        it.size.height.toDp()
                    }
                },
        )
    }
}

/**
 * Public entry point: performVmEvent receives both the top bar's back event and every event from
 * the content.
 */
@Composable
fun FentaRiaScreen(
    state: FentaRiaViewState,
    performVmEvent: (FentaRiaViewEvent) -> Unit,
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            BackNavigationBar(
                title = state.pageTitle,
                onViewEvent = performVmEvent
            )
        }
    ) {
        FentaRiaContent(
            state,
            performVmEvent,
            Modifier.fillMaxSize()
        )
    }
}

@Composable
private fun PdfPreview(
    file: File,
    onPageChange: (Int) -> Unit,
    modifier: Modifier,
) {
    val coroutineScope = rememberCoroutineScope()
    // The factory creates the PdfViewer once, and the update callback then configures it.
    AndroidView(
        factory = { context -> PdfViewer(context) },
        update = remember(file, coroutineScope, onPageChange) {
            // remember keeps one initializer per combination of file, scope and callback, so a new
            // update function is made only when one of them changes.
            PdfViewerInitializer(
                pdfFile = file,
                coroutineScope = coroutineScope,
                onPageChange = onPageChange
            )
        },
        modifier = modifier,
    )
}
