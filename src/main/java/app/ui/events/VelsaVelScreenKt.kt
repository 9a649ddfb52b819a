/*
 * Observes the view model's state and renders a shared top bar above one of four bodies: a
 * progress indicator, an error screen, a no-accounts screen or the transfer content. Every user
 * action reaches the view model as a VelsaVelViewEvent through its perform method. Only the
 * content body also receives the view model's commands, wrapped in RequestQueueHolder.
 */
package app.ui.events

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.r
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import app.velsavel.viewmodel.VelsaVelViewModel

import designsystem.R

import drawing.background

import livedata.observeAsState

import app.livedata.RequestQueueHolder

import app.navbar.TopAppBarWithStrings
import app.clickableicon.ViennaDefaultClickableIconModel

import painting.painterResource

import ru.telvoro.velsavel.TorreTecActions
import ru.telvoro.velsavel.presentation.model.VelsaVelViewEvent
import ru.telvoro.velsavel.presentation.model.VelsaVelViewState

import screenstates.ProgressIndicator
import screenstates.TitleWithButton

import semantics.testTag

import shapes.ContrastCarrier

import theme.ColorTokens

@Composable
internal fun VelsaVelScreen(
    viewModel: VelsaVelViewModel,
    torreTecActions: TorreTecActions,
) {
    // The observed value is nullable, and nothing is drawn until the first state arrives.
    val screenState by viewModel.state().observeAsState()

    if (screenState != null) {
        // requireNotNull is needed because a delegated property cannot be smart-cast after the
        // null check. perform is a method reference remembered per view model, so it stays stable
        // and the remember(perform) lambdas below are not rebuilt on each recomposition.
        RenderState(
            screenState = requireNotNull(screenState),
            torreTecActions = torreTecActions,
            viewModelCommands = RequestQueueHolder(viewModel.commands),
            perform = remember(viewModel) { viewModel::perform },
        )
    }
}

@Composable
private fun RenderState(
    screenState: VelsaVelViewState,
    torreTecActions: TorreTecActions,
    viewModelCommands: RequestQueueHolder,
    perform: (VelsaVelViewEvent) -> Unit,
) {
    Column(
        modifier = androidx.compose.ui.Modifier
            .background(
                color = ColorTokens
                    .backgroundColor(),
                shape = ContrastCarrier
            )
            .r(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The top bar is drawn for every state, and its back icon always sends BackClick.
        val navBarTitle = screenState.navBarTitle

        val onClick = remember(perform) {
            { perform(VelsaVelViewEvent.BackClick) }
        }

        FetchDeviceInfo(
            title = navBarTitle,
            contentTag = onClick
        )

        // The bar is placed before the when, so each body renders below it in the same column.
        when (screenState) {
            VelsaVelViewState.Skeleton -> {
                ProgressIndicator()
            }

            is VelsaVelViewState.Error -> {
                // The error and no-accounts screens share TitleWithButton and differ only in the
                // event their button sends: RetryClick here and NoAccountsButtonClick below.
                TitleWithButton(
                    iconRes = screenState.iconRes,
                    title = screenState.title,
                    buttonTitle = screenState.buttonTitle,
                    buttonClick = remember(perform) {
                        { perform(VelsaVelViewEvent.RetryClick) }
                    },
                )
            }

            is VelsaVelViewState.NoAccountsError -> {
                TitleWithButton(
                    iconRes = screenState.iconRes,
                    title = screenState.title,
                    buttonTitle = screenState.buttonTitle,
                    buttonClick = remember(perform) {
                        { perform(VelsaVelViewEvent.NoAccountsButtonClick) }
                    },
                )
            }

            is VelsaVelViewState.Content -> renderScreen(
                state = screenState,
                commands = viewModelCommands,
                torreTecActions = torreTecActions,
                onEvent = perform
            )
        }
    }
}

/**
 * Top app bar with test tag nav_bar_tag and a back icon that has no content description or tag,
 * and contentTag is the icon's click handler rather than a tag.
 */
@Composable
private fun FetchDeviceInfo(title: String, contentTag: () -> Unit) {
    TopAppBarWithStrings(
        modifier = Modifier.testTag("nav_bar_tag"),
        title = title,
        navigationIcon = ViennaDefaultClickableIconModel(
            contentDescription = null, tag = null,
            onClick = contentTag, painter = painterResource(R.drawable.vienna_icon_back),
        ),
    )
}
