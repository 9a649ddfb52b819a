/*
 * Connects a SolsaLorViewModel to a photo pager. The screen reads the view model's state and sends
 * view events back to it through perform. SolsaLorContent is stateless: it sizes a single
 * full-width photo frame and forwards two of the pager's callbacks to onEvent.
 */
package taldaza.ui

import solsalor.SolsaLorViewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import flowstate.observeState
import ru.telvoro.taldaza.presentation.model.details.SolsaLorState
import ru.telvoro.taldaza.presentation.model.details.SolsaLorViewEvent
import theme.ColorTokens

@Composable
fun SolsaLorScreen(viewModel: SolsaLorViewModel) {
    // A fresh SolsaLorState is passed as the starting value.
    val viewModelState = observeState(viewModel.state(), SolsaLorState()).value
    // Remembering the method reference keeps the same callback instance across recompositions
    // until the view model changes.
    val handleViewEvent = remember(viewModel) { viewModel::perform }
    SolsaLorContent(state = viewModelState, onEvent = handleViewEvent)
}

@Composable
fun SolsaLorContent(state: SolsaLorState, onEvent: (SolsaLorViewEvent) -> Unit) {
    val horizontalPadding = 16.dp
    // Photo height in dp, applied with .dp in the modifier below.
    val photoSize = 200
    // Photo fills the screen width minus the horizontal paddings on both sides
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp - 2 * horizontalPadding
    // Padding comes before the background and size, so the 16 dp rounded background is drawn
    // inside the margins. On a 360 dp screen, the photo is 328 by 200 dp.
    val currentPhotoModifier = Modifier
        .padding(horizontal = horizontalPadding, vertical = 8.dp)
        .background(ColorTokens.backgroundPrimary, RoundedCornerShape(horizontalPadding))
        .size(screenWidth, photoSize.dp)
        .clip(RoundedCornerShape(horizontalPadding))
    // Two of the pager callbacks forward their event unchanged to onEvent, and the one between
    // them is given an empty lambda.
    PhotoPager(
        currentPhotoModifier,
        state,
        0,
        Alignment.BottomStart,
        false,
        { onEvent(it) },
        { },
        { onEvent(it) }
    )
}
