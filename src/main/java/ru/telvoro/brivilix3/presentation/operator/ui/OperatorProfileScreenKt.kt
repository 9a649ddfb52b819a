/*
 * Renders an operator rating screen from a single view state, placing a scrolling content column
 * under a modal bottom sheet that holds the rating input panel. The content shows either the
 * issue-resolved question or a header with an avatar above a section that cross-fades by
 * pageState. Sheet visibility is pushed from state.bottomSheetVisible into the sheet by a keyed
 * LaunchedEffect, and user dismissals flow back out through onFeedbackDoneClicked, so the caller's
 * state drives both directions. User actions only invoke callbacks; local state is limited to the
 * sheet state, an opened flag, scroll state and a click throttler.
 */
package ru.telvoro.brivilix3.presentation.operator.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import components.ButtonCompose
import indicator.IndicatorColor
import indicator.IndicatorStyle
import loader.CircularProgressLoader
import ru.telvoro.brivilix3.R
import ru.telvoro.brivilix3.framework.extension.ClicksThrottler
import ru.telvoro.brivilix3.presentation.operator.model.OperatorProfileState
import ru.telvoro.brivilix3.presentation.operator.viewstate.OperatorProfileViewState
import theme.ColorTokens
import theme.LocalAppTypography

/**
 * Stateless screen: the sheet's visibility follows state.bottomSheetVisible, and closing the sheet
 * by gesture or back is reported through onFeedbackDoneClicked.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OperatorProfileScreen(
    state: OperatorProfileViewState,
    isDemoMode: Boolean,
    modifier: Modifier = Modifier,
    onBack: () -> Unit = { /* Do nothing */ },
    onPositiveButtonClicked: () -> Unit = { /* Do nothing */ },
    onNegativeButtonClicked: () -> Unit = { /* Do nothing */ },
    onSelect: (Int) -> Unit = { /* Do nothing */ },
    onSendButtonClicked: () -> Unit = { /* Do nothing */ },
    onFeedbackEntered: (String) -> Unit = { /* Do nothing */ },
    onFeedbackDoneClicked: () -> Unit = { /* Do nothing */ },
    onIssueResolved: () -> Unit = { /* Do nothing */ },
    onIssueNotResolved: () -> Unit = { /* Do nothing */ },
) {
    // Every user-driven move to Hidden reports through onFeedbackDoneClicked, and returning true never blocks
    // the change. The view state is expected to clear bottomSheetVisible in response.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = {
            if (it == ModalBottomSheetValue.Hidden) onFeedbackDoneClicked()
            true
        }
    )

    val isBottomSheetVisible = state.bottomSheetVisible
    // Only while the view state marks the sheet visible, back is consumed and reported through
    // onFeedbackDoneClicked instead of reaching onBack or the system.
    BackHandler(isBottomSheetVisible) {
        onFeedbackDoneClicked()
    }

    // The sheet content gets the same state and onFeedbackDoneClicked, so the panel, a swipe-down
    // and the back key all end in the one callback.
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = {
            OperatorRatingInputPanel(state, modifier, onFeedbackEntered, onFeedbackDoneClicked)
        },
        sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        scrimColor = ColorTokens.scrimColor(),
    ) {
        // Callbacks are renamed on the way in: onNegativeButtonClicked arrives as onRefresh,
        // onPositiveButtonClicked as onClose, onIssueResolved as onCopy and onIssueNotResolved as
        // onRetry, and isDemoMode becomes showIcon.
        OperatorProfileScreenContent(
            state = state,
            showIcon = isDemoMode,
            bottomSheetState = sheetState,
            modifier = modifier,
            onBack = onBack,
            onSelect = onSelect,
            onAction = onSendButtonClicked,
            onRefresh = onNegativeButtonClicked,
            onClose = onPositiveButtonClicked,
            onCopy = onIssueResolved,
            onRetry = onIssueNotResolved
        )
    }
}

/**
 * Owns the scaffold, the scrolling column and the syncing of the sheet with the view state; the
 * sheet state itself is created by the caller and passed in.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun OperatorProfileScreenContent(
    state: OperatorProfileViewState,
    showIcon: Boolean,
    bottomSheetState: ModalBottomSheetState,
    modifier: Modifier,
    onBack: () -> Unit,
    onSelect: (Int) -> Unit,
    onAction: () -> Unit,
    onRefresh: () -> Unit,
    onClose: () -> Unit,
    onCopy: () -> Unit = { /* Do nothing */ },
    onRetry: () -> Unit = { /* Do nothing */ }
) {

    // Records whether this composable last asked the sheet to show, so the effect below skips
    // hide() when nothing was shown. For example, a first composition with bottomSheetVisible
    // false does not call hide(). The flag is set before show() suspends, so if a key change
    // cancels the animation, the next false value still hides the sheet.
    var isBottomSheetOpened by remember { mutableStateOf(false) }
    Scaffold(
        modifier = modifier,
        topBar = { OperatorProfileAppBar(onBack = onBack) },
        backgroundColor = ColorTokens.backgroundColor(),
    ) { contentPadding ->
        Surface(
            modifier = modifier
                .fillMaxSize()
                .padding(contentPadding),
            color = ColorTokens.backgroundColor()
        ) {
            // verticalScroll lets long content scroll inside the scaffold's padded area; the 48dp
            // top padding is added below the app bar's inset.
            Column(
                modifier = modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(
                        top = 48.dp,
                        start = 16.dp,
                        end = 16.dp,
                        bottom = 16.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // ASK_ISSUE_RESOLVED replaces the whole info block, header included, so that state
                // never reaches the cross-fade's when below.
                if (state.pageState != OperatorProfileState.ASK_ISSUE_RESOLVED) {
                    OperatorProfileScreenInfo(
                        state = state,
                        showIcon = showIcon,
                        modifier = modifier,
                        onSelect = onSelect,
                        onAction = onAction,
                        onRefresh = onRefresh,
                        onClose = onClose
                    )
                } else {
                    OperatorProfileIssueQuestion(modifier, onCopy, onRetry)
                }

                // Keeps the bottom sheet in sync with the view state, opening or hiding it only once per change
                LaunchedEffect(state.bottomSheetVisible) {
                    if (state.bottomSheetVisible) {
                        if (!isBottomSheetOpened) {
                            isBottomSheetOpened = true
                            bottomSheetState.show()
                        }
                    }

                    if (!state.bottomSheetVisible) {
                        if (isBottomSheetOpened) {
                            isBottomSheetOpened = false
                            bottomSheetState.hide()
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun OperatorProfileScreenInfo(
    state: OperatorProfileViewState,
    showIcon: Boolean,
    modifier: Modifier,
    onSelect: (Int) -> Unit,
    onAction: () -> Unit,
    onRefresh: () -> Unit,
    onClose: () -> Unit
) {
    // Remembered so the same throttler instance receives every send click while this composable
    // stays in composition.
    val clicksThrottler = remember { ClicksThrottler() }

    // The avatar is passed as the header's trailing slot, and showIcon decides whether its extra
    // icon is drawn.
    OperatorRatingHeader(state, modifier) {
        OperatorRatingAvatarWithIcon(state, showIcon, modifier)
    }

    Spacer(modifier = modifier.height(32.dp))

    // The lambda's content is the page state being drawn, which during a fade may be the outgoing
    // one, while every other field is still read from the current state.
    Crossfade(
        targetState = state.pageState,
        label = "Content cross-fade"
    ) { content ->
        when (content) {
            // The unrated suggestion gets the two choice callbacks, onRefresh and onClose, which
            // come from the negative and positive button handlers.
            OperatorProfileState.NOT_RATED -> {
                OperatorRatingSuggestion(state, modifier, onRefresh, onClose)
            }

            // Both suggest states share one layout; only the state's own data makes the chips and
            // texts differ.
            OperatorProfileState.NEGATIVE_FEEDBACK_SUGGEST,
            OperatorProfileState.POSITIVE_FEEDBACK_SUGGEST -> {
                Column(
                    modifier = modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Chips report the chosen item by its Int index through onSelect; what is
                    // selected is read back from state.
                    OperatorRatingChips(
                        state = state,
                        onSelect = onSelect
                    )
                    // The button shows a loader while isButtonLoaderVisible is set, and its click
                    // reaches onAction only through the throttler; the test tag lets UI tests find
                    // it.
                    ButtonCompose(
                        text = stringResource(id = R.string.rate_operator_button),
                        modifier = modifier
                            .testTag("send_rating_button")
                            .padding(vertical = 16.dp)
                            .fillMaxWidth(fraction = 1f),
                        isLoading = state.isButtonLoaderVisible,
                        click = { clicksThrottler.process(onAction) }
                    )
                }
            }

            // Both finished states use one confirmation view that reads its details from state.
            OperatorProfileState.POSITIVE_FEEDBACK_DONE,
            OperatorProfileState.NEGATIVE_FEEDBACK_DONE -> {
                OperatorRatingDone(state, modifier)
            }

            // Rating unavailable shows only a centred explanatory text, with no button or chips.
            OperatorProfileState.RATING_NOT_AVAILABLE -> {
                Text(
                    text = stringResource(
                        id = R.string.rate_operator_negative_feedback_no
                    ),
                    textAlign = TextAlign.Center,
                    color = ColorTokens.secondaryContentColor(),
                    style = LocalAppTypography.current.b2Regular
                )
            }

            // While loading, a circular indicator in the secondary content color takes the
            // section's place.
            OperatorProfileState.LOADING -> {
                val coral = ColorTokens.secondaryContentColor()
                CircularProgressLoader(
                    modifier = modifier,
                    color = IndicatorColor(coral),
                    style = IndicatorStyle
                )
            }

            // A load failure shows a centred error text with no retry control in this section.
            OperatorProfileState.LOADING_FAILED -> {
                Text(
                    text = stringResource(
                        id = R.string.rate_operator_profile_error
                    ),
                    textAlign = TextAlign.Center,
                    color = ColorTokens.secondaryContentColor(),
                    style = LocalAppTypography.current.b2Regular
                )
            }

            else -> {
                /* do nothing */
            }
        }
    }
}
