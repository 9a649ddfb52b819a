/*
 * Shows one location on a map, either inside a full-screen card with a close button or as a bare
 * map. LocationCard wraps LocationMap in a scaffold. LocationMap keeps a saveable camera state,
 * moves it to the given point and draws one pin at the same coordinates.
 */
package taldaza.ui

import taldaza.R
import android.graphics.PointF
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import app.clickableicon.ViennaDefaultClickableIconModel
import map.Map
import ru.telvoro.taldaza.presentation.model.LocationPoint
import ru.telvoro.locationmap.presentation.model.CameraPositionState
import ru.telvoro.locationmap.presentation.model.ImmutableList
import ru.telvoro.locationmap.presentation.model.MapMark
import ru.telvoro.locationmap.presentation.model.MapPoint
import ru.telvoro.locationmap.presentation.model.PointImage
import scaffold.Scaffold
import theme.ColorTokens as ViennaTheme
import app.navbar.ViennaTopAppBar
import vienna.R as ViennaR

@Composable
fun LocationCard(location: LocationPoint, onCloseClick: () -> Unit) {
    // The scaffold's insets are passed to the map as padding so the map sits below the top bar.
    // The close icon only forwards taps to onCloseClick.
    Scaffold(
        modifier = Modifier.fillMaxSize().statusBarsPadding(),
        topBar = {
            ViennaTopAppBar(
                actionIcon2 = ViennaDefaultClickableIconModel(
                    painter = ImageVector.vectorResource(ViennaR.drawable.vienna_icon_close),
                    onClick = onCloseClick,
                ),
            )
        },
        backgroundColor = ViennaTheme.backgroundColor,
    ) { paddingValues ->
        LocationMap(modifier = Modifier.padding(paddingValues), point = location)
    }
}

@Composable
fun LocationMap(modifier: Modifier, point: LocationPoint) {
    // The Saver lets this camera state be restored after a configuration change or process
    // recreation, instead of a fresh CameraPositionState being created.
    val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
        CameraPositionState()
    }

    // Keyed on point, so the move runs on first composition and again only when a different point
    // arrives. A move still running for an earlier point is cancelled.
    LaunchedEffect(point) {
        cameraPositionState.move(MapPoint(point.latitude, point.longitude))
    }

    // The single mark reuses the point's latitude and longitude, so the pin and the camera target
    // stay on the same spot.
    Map(
        modifier = modifier.fillMaxSize(),
        cameraPositionState = cameraPositionState,
        marks = ImmutableList(
            listOf(
                MapMark(
                    MapPoint(
                        point.latitude,
                        point.longitude,
                    ),
                    PointImage.ResourceImage.Drawable(
                        R.drawable.camera_pin,
                    ),
                    PointF(0.5f, 0.94f),
                )
            )
        ),
    )
}
