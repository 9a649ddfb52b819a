/*
 * Builds content lambdas for an animated scanner frame and for skeleton rows of a loading list.
 * The frame builders turn the current state into a tint for a fixed frame image. The snapshot
 * state takes the colour held in the passed State, the recognized state takes a fixed token, and
 * any other state takes the default frame colour. The loading builder uses the same kind of State
 * for its bar colour, so one animated colour can reach every frame or row.
 */
package app.ui.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.ColorTokens
import mortgage.R as MortgageR
import productorder.R
import ru.telvoro.talsara.presentation.model.state.DocScannerState
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexState
import skeleton.SkeletonCell

/**
 * This returns AnimatedContent content for MiteBexState. Snapshot uses backgroundColor,
 * read each time it composes. SnapshotRecognized uses the recognized token, and every other state
 * uses the default frame color.
 */
private fun MiteBexContent(
    backgroundColor: State<Color>
): @Composable AnimatedContentScope.(MiteBexState) -> Unit =
    { animatedScopeState ->
        val color = when (animatedScopeState) {
            is MiteBexState.Snapshot -> backgroundColor.value
            is MiteBexState.SnapshotRecognized -> ColorTokens.recognizedColor
            else -> ColorTokens.defaultFrameColor
        }

        Image(
            painter = painterResource(MortgageR.drawable.sybeza_passport_scanner_main_page_frame),
            contentDescription = null,
            colorFilter = ColorFilter.tint(color)
        )
    }


/**
 * Same colour rules as MiteBexContent, but for DocScannerState and with the product-order
 * frame drawable.
 */
@Composable
fun ScannerContent(
    backgroundColor: State<Color>,
): @Composable AnimatedContentScope.(DocScannerState) -> Unit =
    { animatedScopeState ->
        val color = when (animatedScopeState) {
            // The State is read inside the lambda rather than when the lambda is built, so each
            // recomposition picks up the current colour.
            DocScannerState.Snapshot -> backgroundColor.value
            // These branches match by equality, not by type, unlike the is checks in
            // MiteBexContent.
            DocScannerState.SnapshotRecognized -> ColorTokens.recognizedColor
            else -> ColorTokens.defaultFrameColor
        }

        Image(
            painter = painterResource(R.drawable.passport_frame),
            contentDescription = null,
            colorFilter = ColorFilter.tint(color)
        )
    }

/**
 * Every index draws a SkeletonCell, and only indices 0, 1 and 6 add a rounded bar above it.
 */
internal fun LoadingItemContent(
    backgroundColor: State<Color>
): @Composable LazyItemScope.(Int) -> Unit =
    { index ->
        // Header placeholders above the first, second and seventh rows
        if (index == 0 || index == 1 || index == 6) {
            // For index 0 the bar has 20dp top padding, and for indices 1 and 6 it has 28dp. All
            // bars are 180 by 12dp, inset 24dp at the start with 12dp below.
            Spacer(
                Modifier
                    .padding(start = 24.dp, top = if (index == 0) 20.dp else 28.dp, bottom = 12.dp)
                    .size(180.dp, 12.dp)
                    .background(backgroundColor.value, RoundedCornerShape(4.dp))
            )
        }
        SkeletonCell()
    }
