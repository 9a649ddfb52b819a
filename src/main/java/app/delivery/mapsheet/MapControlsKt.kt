/*
 * Builds the floating controls drawn over a map: a fade wrapper, a loading overlay, zoom controls
 * and a search top bar. The controls here show and hide through fadingVisibility, so they fade
 * rather than pop in. The BoxScope functions place themselves by aligning inside the caller's Box.
 * Callers pass visibility flags and click callbacks, and no state is kept here.
 */
package app.delivery.mapsheet

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.design.LoadingIndicator
import app.design.LoadingIndicatorSize
import app.design.R

/**
 * Both directions use an empty keyframes block, so each fade runs for that spec's default duration
 * with no intermediate keyframes. Once the exit finishes, the content leaves composition.
 */
@Composable
fun fadingVisibility(
  visible: Boolean,
  modifier: Modifier = Modifier,
  content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
  AnimatedVisibility(
      visible = visible,
      modifier = modifier,
      enter = fadeIn(keyframes { }),
      exit = fadeOut(keyframes { }),
  ) {
    content()
  }
}

@Composable
fun loadingOverlay(modifier: Modifier = Modifier) {
  // The empty pointerInput handler makes the box a hit-test target without reacting to any
  // gesture. The indicator stays centred over whatever area the caller's modifier gives the box.
  Box(modifier = modifier.pointerInput(Unit) { }) {
    LoadingIndicator(
        modifier = Modifier.align(Alignment.Center),
        size = LoadingIndicatorSize(21, 3),
    )
  }
}

/**
 * This must be called inside a Box, because the alignment relies on BoxScope. Hiding fades the
 * buttons out rather than disabling them.
 */
@Composable
fun BoxScope.zoomControls(
  visible: Boolean,
  onZoomInClick: () -> Unit,
  onZoomOutClick: () -> Unit,
) {
  fadingVisibility(
      visible = visible,
      modifier = Modifier.align(Alignment.CenterEnd).padding(end = 24.dp),
  ) {
    zoomButtons(onZoomInClick = onZoomInClick, onZoomOutClick = onZoomOutClick)
  }
}

/**
 * The icon has no content description. The visible flag defaults to true for buttons that never
 * hide.
 */
@Composable
fun iconButton(
  onClick: () -> Unit,
  iconRef: Int,
  modifier: Modifier = Modifier,
  visible: Boolean = true,
) {
  fadingVisibility(visible = visible) {
    IconButton(onClick = onClick, modifier = modifier) {
      Icon(painter = painterResource(iconRef), contentDescription = null)
    }
  }
}

@Composable
fun BoxScope.searchTopBar(
  titleVisible: Boolean,
  filterVisible: Boolean,
  onBackClick: () -> Unit,
  onSearchClick: () -> Unit,
  onFilterClick: () -> Unit,
) {
  // The back button has no visibility flag and always shows, while the title and the filter button
  // fade with their flags.
  iconButton(
      onClick = onBackClick,
      iconRef = R.drawable.vienna_icon_back,
      modifier =
          Modifier.align(Alignment.TopStart)
              .statusBarsPadding()
              .padding(start = 24.dp, top = 12.dp),
  )
  fadingVisibility(
      visible = titleVisible,
      modifier = Modifier.align(Alignment.TopCenter).statusBarsPadding().padding(top = 12.dp),
  ) {
    searchTopBarTitle()
  }
  Row(
      modifier =
          Modifier.align(Alignment.TopEnd)
              .statusBarsPadding()
              .padding(top = 12.dp, end = 24.dp)
  ) {
    // When filterVisible is false, the filter button leaves composition after fading out, so the
    // search button sits at the trailing end with no 16dp gap before it.
    iconButton(
        onClick = onFilterClick,
        iconRef = R.drawable.vienna_icon_filter,
        modifier = Modifier.padding(end = 16.dp),
        visible = filterVisible,
    )
    iconButton(onClick = onSearchClick, iconRef = R.drawable.vienna_icon_search)
  }
}
