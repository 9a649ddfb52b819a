/*
 * Renders the transaction details sheet and switches between a skeleton, an error view with retry,
 * and the loaded list according to the view model's state. TransactionDetailsScreen observes the
 * state LiveData, starting from Loading, and passes it with an event callback to
 * TransactionDetailsBody. The body picks the sheet colour and the child for each state, then draws
 * a drag handle on top. In the loaded state, a custom Layout with DetailsMeasurePolicy pairs the
 * list with a dimming spinner overlay, and its layout id strings must match the ones the policy
 * looks up. User actions flow back only through onEvent into the view model's perform.
 */
package app.transactiondetails.cells

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.animation.coroutines.ViennaCircularProgressDefaults
import app.compose.ops.UiHelpers
import app.intents.IntentExtras
import app.progress.CircularProgress
import app.resources8.ViennaIconIds
import app.ui.theme.IconDefaults
import theme.ColorTokens
import ru.telvoro.dorlevan.R
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsEvent
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsState
import ru.telvoro.dorlevan.presentation.ui.compose.details.TransactionDetailsScreenContent
import transactiondetails2.TransactionDetailsViewModel
import app.passport.ui.BottomSheetComponents
import ui.button.actions.ViennaLabelButtonModel
import vienna.skeleton.Skeleton
import vienna.skeleton.SkeletonList
import vienna.skeleton.SkeletonSingleModel
import skeleton.SkeletonDefaults
import vienna.skeleton.ViennaSkeletonListModel

/**
 * Lays out the list and, while the content state reports loading, a translucent spinner box; the
 * policy measures the list first and limits the box to the list's height.
 */
@Composable
fun TransactionDetailsContent(
    state: TransactionDetailsState.Content,
    content: TransactionDetailsScreenContent,
    onEvent: (TransactionDetailsEvent) -> Unit,
) {
    Layout(
        modifier = Modifier,
        content = {
            LazyColumn(
                modifier = Modifier
                    .animateContentSize()
                    .testTag("details_lazy_column_tag")
                    .layoutId("TransactionDetailsContentLazyColumn"),
                contentPadding = PaddingValues(top = 32.dp),
            ) {
                // Item emission goes to the screen content object, which receives the
                // LazyListScope, the state and the event callback.
                content.items(this, state, onEvent)
            }
            if (state.isLoading()) {
                // The box exists only while loading, so the policy gets null for it otherwise.
                // fillMaxSize takes the full width and at most the list height, because the policy
                // caps maxHeight there. The 0.9 alpha background dims the list beneath.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .layoutId("TransactionDetailsContentSpinner")
                        .background(
                            ColorTokens.dynamicColorLowerA().copy(alpha = 0.9f),
                            RectangleShape,
                        )
                        // Перехватывает нажатия, пока поверх списка показан спиннер
                        .clickable(onClick = {}),
                ) {
                    // Centred in the box, so the spinner sits in the middle of the covered list
                    // area.
                    CircularProgress(
                        modifier = Modifier.align(Alignment.Center),
                        circularProgressDefaults = ViennaCircularProgressDefaults.standard,
                    )
                }
            }
        },
        measurePolicy = remember { DetailsMeasurePolicy },
    )
}

/**
 * Full-screen error view whose button sends Retry; the vertical scroll keeps the title and button
 * reachable when the screen is too short to fit them.
 */
@Composable
fun LoadErrorContent(
    onEvent: (TransactionDetailsEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorTokens.dynamicColorLowerA(), RectangleShape)
            .verticalScroll(rememberScrollState())
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Center,
    ) {
        UiHelpers.ErrorState(
            title = stringResource(R.string.transactiondetails_v3_load_error_title),
            buttonText = stringResource(R.string.transactiondetails_v3_load_error_button),
            onButtonClick = { onEvent(TransactionDetailsEvent.Retry) },
        )
    }
}

/**
 * Placeholder shown while loading, built from fixed-size blocks: a short line, an 80 by 80 dp icon
 * block, two date lines, a row of three disabled buttons and a card of four cells.
 */
@Composable
fun SkeletonContent() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(48.dp))
        // Sizes are plain floats in dp and are converted with .dp inside skeletonModel; dashDp
        // serves both as the corner radius of the line blocks and as a top padding.
        val dashDp = 4f
        Skeleton(skeletonModel(154f, 14f, dashDp, 0, PaddingValues(top = dashDp.dp, bottom = 2.dp)))
        val controlDp = 24f
        val statusPadding = PaddingValues(top = controlDp.dp, bottom = controlDp.dp)
        val iconSizeDp = 80f
        val textDp = 20f
        // flags 16 sets bit 0x10, so 16 and 0x10 is nonzero and singleAnimation becomes false for
        // this block and the four list cells, while the flag-0 line blocks keep it.
        Skeleton(skeletonModel(iconSizeDp, iconSizeDp, textDp, 16, statusPadding))
        val datePadding = PaddingValues(top = 6.dp, bottom = controlDp.dp)
        val lineWidthDp = 164f
        // Two equal 164 by 24 dp blocks that differ only in padding: 6 dp above and 24 dp below
        // the first, and 21 dp below the second.
        Skeleton(skeletonModel(lineWidthDp, controlDp, dashDp, 0, datePadding))
        Skeleton(skeletonModel(lineWidthDp, controlDp, dashDp, 0, PaddingValues(bottom = 21.dp)))

        // Three disabled placeholder buttons with an empty label and the logo icon, handed to the
        // row as one list.
        List(3, {
            ViennaLabelButtonModel(
                onClickButton = { },
                drawableLabel = painterResource(
                    ViennaIconIds.vienna_icon_logo
                ),
                labelResultText = "",
                isButtonEnabled = false,
            )
        }).let {
            IntentExtras.LabelButtonsRow(
                it, // модели кнопок
                Modifier.padding(top = 16.dp, bottom = 56.dp),
            )
        }

        val cellHeightDp = 22f
        // Four identical 144 by 20 dp cells, each padded by 24 dp at the sides and 22 dp above and
        // below; the list model itself adds no padding.
        ViennaSkeletonListModel(
            (0 until 4).map {
                skeletonModel(
                    144f,
                    textDp,
                    dashDp,
                    16,
                    PaddingValues(horizontal = controlDp.dp, vertical = cellHeightDp.dp),
                )
            },
            padding = PaddingValues(vertical = 0.dp, horizontal = 0.dp)
        ).let {
            // Card with rounded top corners; navigationBarsPadding after the inner padding keeps
            // the last cell clear of the system navigation bar.
            SkeletonList(
                adapterModel = it,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        ColorTokens.dynamicColorLowerA(),
                        RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                    )
                    .padding(top = 16.dp, bottom = 32.dp)
                    .navigationBarsPadding(),
            )
        }
    }
}

/**
 * Binds the view model: observeAsState seeds Loading, so the skeleton shows until the LiveData
 * delivers its first value, and every event goes to perform.
 */
@Composable
fun TransactionDetailsScreen(
    viewModel: TransactionDetailsViewModel,
    content: TransactionDetailsScreenContent,
) {
    val stateValue = viewModel.state().observeAsState(
        TransactionDetailsState.Loading
    ).value
    TransactionDetailsBody(
        state = stateValue,
        content = content,
        onEvent = viewModel::perform,
    )
}

/**
 * Stateless body that only reads the given state and reports actions through onEvent, so it can
 * run without a view model.
 */
@Composable
fun TransactionDetailsBody(
    state: TransactionDetailsState,
    content: TransactionDetailsScreenContent,
    onEvent: (TransactionDetailsEvent) -> Unit,
) {
    // entity exists only in the Content state; Loading and Error leave it null and fall through to
    // the B colour.
    val status = (state as? TransactionDetailsState.Content)?.entity
    val backgroundColor = if (status?.isIncompleteState() == true) {
        ColorTokens.dynamicColorLowerB0()
    } else {
        ColorTokens.dynamicColorLowerB()
    }
    // The state colour is blended over LowerA with compositeOver; the nested scroll interop
    // connection passes inner scrolling on to the hosting View hierarchy.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .nestedScroll(rememberNestedScrollInteropConnection()),
        shape = IconDefaults.sheetShape,
        color = backgroundColor.compositeOver(ColorTokens.dynamicColorLowerA()),
    ) {
        Box(modifier = Modifier) {
            // Loading and Error are matched as single objects, while Content is matched by type
            // because it carries the data.
            when (state) {
                TransactionDetailsState.Loading -> {
                    SkeletonContent()
                }

                TransactionDetailsState.Error -> {
                    LoadErrorContent(onEvent = onEvent)
                }

                is TransactionDetailsState.Content -> {
                    TransactionDetailsContent(
                        state = state,
                        content = content,
                        onEvent = onEvent,
                    )
                }
            }
            // Declared after the state content inside the Box, so the handle draws above the
            // skeleton, the error view or the list.
            BottomSheetComponents.DragHandle(
                handleColor = ColorTokens.dynamicColorUpperM0().copy(alpha = 0.1f),
            )
        }
    }
}

/**
 * Модель одиночного скелетона; установленный бит 0x10 в [flags] выключает singleAnimation.
 */
@Composable
fun skeletonModel(
    width: Float,
    height: Float,
    cornerRadius: Float,
    flags: Int,
    padding: PaddingValues,
): SkeletonSingleModel = SkeletonSingleModel(
    padding = padding,
    commonWidth = width.dp,
    commonHeight = height.dp,
    cornerRadius = cornerRadius.dp,
    skeletonStyles = SkeletonDefaults.colors(),
    singleAnimation = (flags and 0x10) == 0,
    fadeInAnimation = false,
)
