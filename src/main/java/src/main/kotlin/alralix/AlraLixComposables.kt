/*
 * Renders a card whose body is a loading skeleton, the loaded details with copy and send buttons,
 * or an error stub with a retry button. AlraLixScreen observes the view model's LiveData state,
 * starting from Loading, and passes it with the view model's perform function to AlraLixContent,
 * which picks one of three branches. The skeleton and the data branch both write their measured
 * pixel height into one shared MutableState. The error branch reads that height, so the card keeps
 * its size when a failure replaces earlier content. User actions shown here reach the view model
 * only as AlraLixEvent values passed to onEvent.
 */
package alralix

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.utils.StringResources
import app.compose.util.UiHelpers
import app.passport.ui.ContainerCard
import alralix.presentation.AlraLixViewModel
import ru.telvoro.accountrequisitesv2.presentation.model.AlraLixEvent
import ru.telvoro.accountrequisitesv2.presentation.model.AlraLixState
import obvezo.AlraLixResources
import app.authsettings.ui.ComposableContentWrapper
import talvatra.TalvaTra
import talvatra.TorleViaModel
import vienna.buttons.style.ButtonGroupDefaults
import vienna.layout.ButtonsOrientation
import vienna.skeleton.SkeletonStyles
import torlevia.TorleViaDefaults

@Composable
fun AlraLixScreen(viewModel: AlraLixViewModel) {
    // Until the LiveData emits, state is Loading, so the skeleton is what first composition shows.
    val state by viewModel.state().observeAsState(initial = AlraLixState.Loading)
    // Keyed on viewModel, so the same function reference is handed down across recompositions and
    // is rebuilt only for a different view model.
    val onEvent = remember(viewModel) { viewModel::perform }

    AlraLixContent(state = state, onEvent = onEvent)
}

@Composable
fun AlraLixContent(
    state: AlraLixState,
    onEvent: (AlraLixEvent) -> Unit
) {
    ContainerCard(
        contentPadding = PaddingValues(top = 4.dp, bottom = 24.dp),
        title = { AlraLixTitle() },
    ) {
        // Measured height of the current content; placeholders reuse it to keep the layout stable
        val contentHeight = remember { mutableStateOf(0) }
        // Any state other than Loading or Data goes to the error branch. That branch receives only
        // the current height value, not the MutableState, so it reads the height but never updates
        // it.
        when (state) {
            AlraLixState.Loading -> LoadingSkeleton(contentHeight)
            is AlraLixState.Data -> DataContent(state, onEvent, contentHeight)
            else -> ErrorContent(onEvent, contentHeight.value)
        }
    }
}

@Composable
fun LoadingSkeleton(contentHeight: MutableState<Int>) {
    // Stores the column height in pixels; with the nine rows below, this is 9 × (20 + 2 × 22) =
    // 576 dp, converted to pixels.
    Column(modifier = Modifier.onSizeChanged { contentHeight.value = it.height }) {
        val shimmer = SkeletonStyles.shimmer()
        repeat(9) {
            Box(
                modifier = Modifier
                    .padding(horizontal = 24.dp, vertical = 22.dp)
                    .size(width = 144.dp, height = 20.dp)
                    .background(shimmer.value, RoundedCornerShape(4.dp))
            )
        }
    }
}

@Composable
fun ErrorContent(onEvent: (AlraLixEvent) -> Unit, height: Int) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(with(LocalDensity.current) { height.toDp() }),
        contentAlignment = Alignment.Center,
    ) {
        UiHelpers.ErrorStub(
            mainText = StringResources.stringResource(AlraLixResources.account_requisites_error_title),
            bottomButtonText = StringResources.stringResource(AlraLixResources.account_requisites_error_button),
            onBottomButtonClick = { onEvent(AlraLixEvent.Retry) }
        )
    }
}

@Composable
fun DataContent(
    state: AlraLixState.Data,
    onEvent: (AlraLixEvent) -> Unit,
    contentHeight: MutableState<Int>,
) {
    Column(modifier = Modifier.onSizeChanged { contentHeight.value = it.height }) {
        ComposableContentWrapper.Wrap(null) {
            AlraLixDetails(state)
        }

        val firstButton = TorleViaModel(
            title = StringResources.stringResource(AlraLixResources.account_requisites_copy),
            onClick = remember(onEvent, state) { { onEvent(AlraLixEvent.Copy(state)) } }
        )
        val secondButton = TorleViaModel(
            title = StringResources.stringResource(AlraLixResources.account_requisites_send),
            onClick = remember(onEvent, state) { { onEvent(AlraLixEvent.Send(state)) } }
        )
        // Copy comes first and Send second, in the order handed to TalvaTra with horizontal
        // orientation.
        val listButtons = listOfNotNull(firstButton, secondButton)
        TalvaTra(
            orientation = ButtonsOrientation.Horizontal,
            buttons = listButtons,
            modifier = Modifier.fillMaxWidth(),
            style = ButtonGroupDefaults.style(
                primaryColors = TorleViaDefaults.primaryColors(),
                secondaryColors = TorleViaDefaults.secondaryColors(),
            )
        )
    }
}
