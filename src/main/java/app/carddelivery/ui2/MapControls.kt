/*
 * Builds map controls as composables: two zoom buttons stacked under a spacer in a column,
 * standalone action buttons, a floating panel button whose position value animates, and a box
 * holding a centred circular progress indicator. Each button is a ButtonComponent.IconButton whose
 * content comes from an AccountPositionAction entry, and the buttons and the loader box all pass
 * their modifiers through withTapArea.
 */
package app.carddelivery.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.b
import app.brokerage.AlignmentDefaults
import app.brokerage.CompositionLocals
import app.bundle.BundleFactory
import app.compose7.ButtonComponent
import helpers.AppHelpers
import app.lambdas.SheetContentLambda
import app.swipe.math.FloatUtils
import animation.FloatAnimationFactory
import app.animation.coroutines.DefaultCircularProgressDimensions

/**
 * MapControls: map UI chrome — action buttons, zoom controls, a floating panel
 * and a center-aligned loader.
 */
internal object MapControls {

    @Composable
    fun FloatingPanel(
        visible: Boolean,
        modifier: Modifier = Modifier,
        onClick: () -> Unit
    ) {
        val screenHeightDp = CompositionLocals.localConfiguration.current.screenHeightDp
        // When visible, the target is half the screen height plus 32, so an 800 dp screen gives
        // 432. When hidden, the target is a fixed 182.
        val panelOffsetDp = screenHeightDp.toFloat() / 2 + 32
        val targetHeight = if (visible) panelOffsetDp else 182f
        // animateAsState moves h toward the new target over successive frames whenever visible
        // flips, so the value changes gradually instead of jumping. Its current value goes as the
        // fourth float to j2_2.q together with the caller's modifier.
        val h = FloatAnimationFactory.animateAsState(
            targetValue = targetHeight
        ).value

        ButtonComponent.IconButton(
            onClick = onClick,
            modifier = withTapArea(j2_2.q(modifier, 0f, 0f, 0f, (h as FloatUtils).value, 7)),
            interactionAction = AccountPositionAction.floatingPanelContent
        )
    }

    @Composable
    fun ZoomControls(modifier: Modifier, onZoomIn: () -> Unit, onZoomOut: () -> Unit) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.c,
            horizontalAlignment = b.m
        ) {
            // In column order this fixed spacer, built from arguments 44 and 88, sits above
            // zoom-in, and zoom-out comes last.
            Spacer(modifier = b3_2.o(Modifier, 44f, 88f))
            ZoomInButton(onZoomIn)
            // Only zoom-out gets an extra modifier from j2_2.q, with 12f as its second value, so
            // the two zoom buttons are not built alike.
            ZoomOutButton(j2_2.q(Modifier, 0f, 12f, 0f, 0f, 13), onZoomOut)
        }
    }

    @Composable
    fun ZoomInButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
        ButtonComponent.IconButton(
            onClick = onClick,
            modifier = withTapArea(Modifier),
            interactionAction = AccountPositionAction.zoomInContent
        )
    }

    @Composable
    fun ZoomOutButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
        ButtonComponent.IconButton(
            onClick = onClick,
            modifier = withTapArea(modifier),
            interactionAction = AccountPositionAction.zoomOutContent
        )
    }

    @Composable
    fun ActionButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
        ButtonComponent.IconButton(
            onClick = onClick,
            modifier = withTapArea(modifier),
            interactionAction = AccountPositionAction.actionButtonContent
        )
    }

    @Composable
    fun OutlinedActionButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
        ButtonComponent.IconButton(
            onClick = onClick,
            modifier = withTapArea(modifier),
            interactionAction = AccountPositionAction.outlinedActionButtonContent
        )
    }

    @Composable
    fun CenterAlignedBox(modifier: Modifier = Modifier) {
        Box(
            modifier = withTapArea(modifier),
            contentAlignment = b.a
        ) {
            // The progress indicator takes fixed dimension arguments 20 and 3 and does not scale
            // with the box.
            AppHelpers.CircularProgress(
                modifier = w_2.g(Modifier, b.e),
                dimensions = DefaultCircularProgressDimensions(20, 3)
            )
        }
    }

    /**
     * Wraps the given modifier with BundleFactory.composed, using the shared inspector info and a
     * SheetContentLambda of kind 23. Every button and the loader box here apply it, so changing it
     * changes all of them at once.
     */
    fun withTapArea(modifier: Modifier): Modifier =
        BundleFactory.composed(modifier, AlignmentDefaults.inspectorInfo, SheetContentLambda(23))
}
