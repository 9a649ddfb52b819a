/*
 * Renders the block-reasons screen from the view model's state. BlockReasonsScreen starts from
 * EmptyState and shows only the titled frame. Once a content state arrives, it shows the reasons
 * list inside the same frame. Both the back action and list events go to viewModel.receive. A
 * separate shimmer row is provided for use as a loading placeholder.
 */
package app.ui.bank

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.tortezo.di.StringIds
import ru.telvoro.tortezo.presentation.state.BlockReasonsState
import screen.renderScreenWithTitle
import shimmer.rememberShimmerColor
import uistate.EmptyState
import app.tortezo.viewmodel.BlockReasonsViewModel
import tortezo.state.BlockReasonsContent as BlockReasonsStateContent

@Composable
fun BlockReasonsScreen(viewModel: BlockReasonsViewModel) {
    // EmptyState is the value shown until the LiveData emits.
    val state: BlockReasonsState by viewModel.state().observeAsState(EmptyState)
    // The state is copied into a local val because a delegated property cannot be smart-cast; the
    // copy lets the content branch use it as BlockReasonsStateContent.
    when (val current = state) {
        // With no content yet, the user can still leave the screen through the back action.
        EmptyState -> BlockReasonsTopBar(
            onBack = { viewModel.receive(BlockReasonsEvent.Back) }
        )
        is BlockReasonsStateContent -> BlockReasonsContent(
            state = current,
            onEvent = { viewModel.receive(it) },
            onBack = { viewModel.receive(BlockReasonsEvent.Back) }
        )
    }
}

@Composable
fun BlockReasonsContent(
    state: BlockReasonsStateContent,
    onEvent: (BlockReasonsEvent) -> Unit,
    onBack: () -> Unit
) {
    // The title and back handling match the empty branch, so the frame stays the same when the
    // reasons appear.
    renderScreenWithTitle(
        title = stringResource(StringIds.tortezo_why_reissue_title),
        onBack = onBack,
        content = {
            app.ui.bank.BlockReasonsList(
                items = state.reasons,
                onEvent = onEvent
            )
        }
    )
}

@Composable
fun BlockReasonsTopBar(onBack: () -> Unit) {
    renderScreenWithTitle(
        title = stringResource(StringIds.tortezo_why_reissue_title),
        onBack = onBack,
        content = {}
    )
}

// Shimmer placeholder row: a square block followed by a text-line block.
@Composable
fun BlockReasonsPlaceholder() {
    Row(
        modifier = Modifier.padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // One shimmer color is shared by both blocks, so they read the same value and stay in
        // step.
        val shimmerColor = rememberShimmerColor()
        Box(
            Modifier
                .size(48.dp)
                .background(shimmerColor.value, RoundedCornerShape(12.dp))
        )
        Spacer(Modifier.width(16.dp))
        Box(
            Modifier
                .size(148.dp, 20.dp)
                .background(shimmerColor.value, RoundedCornerShape(4.dp))
        )
    }
}
