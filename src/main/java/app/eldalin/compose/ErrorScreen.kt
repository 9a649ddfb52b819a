/*
 * Builds an error screen from a three-slot container whose top slot gets the navigation callback
 * and whose bottom slot gets the content type and retry callback, each wrapped in a remembered
 * composable lambda.
 */
package app.eldalin.compose

import app.common.ui.ThreeSlotContainer
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import app.ui.compose3.ComposableActionWrapper
import app.restructuring.ui.RestructuringScreenContent
import transfer.amount.ui.AmountComposableLambda
import app.common.ui.ScreenHelpers

/**
 * Top-level composable lambda created once with a fixed key and tracking turned off.
 */
val placeholderContent = composableLambdaInstance(2103161112, false, AmountComposableLambda(22))

@Composable
fun ErrorScreen(
    contentType: Int,
    onRetryClick: () -> Unit,
    onNavigationClick: () -> Unit,
) {
    // The fixed keys let the runtime match each slot lambda to its earlier instance across
    // recompositions.
    ThreeSlotContainer(
        modifier = j2_2.k(j2_2.s(Modifier)),
        topContent = rememberComposableLambda(
            423506945,
            true,
            RestructuringScreenContent(onNavigationClick, 28),
        ),
        bottomContent = rememberComposableLambda(
            2109406880,
            true,
            ComposableActionWrapper(contentType, onRetryClick, 18),
        ),
    )
}
