/*
 * Renders a screen that shows a list of operations and turns user actions into FindOperationEvent
 * values. FindOperationScreen reads the view model's FindOperationState and passes it, with
 * viewModel::perform as the event sink, to FindOperationLayout. FindOperationLayout picks the body
 * from the state: skeleton rows, an error message, an operation list or an empty placeholder. Each
 * list row is chosen by transaction status. Only rows with the NEED_VERIFICATION status report
 * clicks, and they emit the selected entity's id and cardId. A bottom cancel button is added only
 * when there is a list or an empty placeholder.
 */
package lounges.ui

import app.ui.colors.ViennaSquircleCell
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import ru.telvoro.telbetec.domain.entity.TransactionEntity
import ru.telvoro.telbetec.presentation.model.FindOperationEvent
import ru.telvoro.telbetec.presentation.model.FindOperationState
import ru.telvoro.uiext.toDisplayString
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoRightSideContent
import ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellContents
import theme.ViennaTheme

/**
 * Shows the Error state's message as plain text in a full-width strip on the primary background,
 * with wider padding above the text than below it.
 */
@Composable
internal fun MessageContent(text: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(ViennaTheme.colors.backgroundPrimary)
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(start = 24.dp, top = 26.dp, end = 24.dp, bottom = 12.dp),
            color = ViennaTheme.colors.textPrimary,
            style = ViennaTheme.typography.b2Regular
        )
    }
}

/**
 * Stateless rendering of one FindOperationState. Every user action is sent through onEvent, so the
 * caller decides what Close, OnOperationSelected and OnCancelClicked do.
 */
@Composable
internal fun FindOperationLayout(
    state: FindOperationState,
    onEvent: (FindOperationEvent) -> Unit
) {
	// The Box lets the cancel button below be aligned to the bottom edge, drawn over the top bar
	// and its content.
	Box {
	    ScreenTopBar(
	        largeTitle = stringResource(StringResources.telbetec_find_operation_title),
	        subtitle = stringResource(StringResources.telbetec_find_operation_subtitle),
	        smallTitle = stringResource(StringResources.telbetec_find_operation_small_title),
	        smallSubtitle = stringResource(StringResources.telbetec_find_operation_small_subtitle),
	        onCloseEvent = { onEvent(FindOperationEvent.Close) },
	        onPositiveAction = null,
	        testTag = "find_operation_navbar_tag",
	        contentSlot = {
	            when (state) {
	                is FindOperationState.Loading -> {
	                    LoadingPlaceholder()
	                }
	
	                is FindOperationState.Error -> {
	                    MessageContent(state.message)
	                }
	
	                is FindOperationState.Content -> {
	                    // The click lambda forwards both the entity id and its cardId, so the
	                    // event carries enough to identify the operation on its card.
	                    BottomSheetContainer(
	                        modifier = Modifier.padding(top = 16.dp),
	                        operations = state.operations,
	                        onClick = {
	                            onEvent.invoke(FindOperationEvent.OnOperationSelected(it.entity.id, it.entity.cardId))
	                        }
	                    )
	                }
	
	                is FindOperationState.Empty -> {
	                    // Modifier is passed bare; EmptyState adds fillMaxSize itself to centre
	                    // its placeholder.
	                    EmptyState(Modifier)
	                }
	            }
	        }
	    )
	    // The button is not shown while loading or on error, so in those states the only way out
	    // is the top bar's close action.
	    if (state is FindOperationState.Empty || state is FindOperationState.Content) {
	        CustomTalvaTra(
	            modifier = Modifier.align(Alignment.BottomCenter),
	            buttonStyle = ButtonDefaults.style(
	                transparent = ViennaTheme.colors.backgroundPrimary,
	                container = ButtonContainerDefaults.containerStyle()
	            ),
	            buttonModel = TorleViaModel(
	                text = stringResource(StringResources.telbetec_find_operation_button),
	                onClick = { onEvent(FindOperationEvent.OnCancelClicked) }
	            )
	        )
	    }
	}
}

@Composable
internal fun FindOperationScreen(
    viewModel: FindOperationViewModel
) {
    // Loading is given as the starting state, so skeleton rows show until the view model provides
    // a value.
    val state by viewModel.state().rememberLiveDataStateOf(FindOperationState.Loading)

    SystemBarsEffect(false)

    // A method reference keeps a single entry point: every event from the layout reaches perform.
    FindOperationLayout(state = state, onEvent = viewModel::perform)
}

@Composable
private fun OperationItem(operation: FindOperationState.Content.OperationModel.Operation, onClick: () -> Unit) {
    // The row type depends on status. The unconfirmed row gets no onClick and has no clickable
    // modifier, so only rows needing verification can be selected.
    when (operation.entity.status) {
        TransactionEntity.TransactionStatus.UNCONFIRMED -> {
            UnconfirmedOperationItem(
                operation.icon,
                operation.entity.title,
                operation.entity.subtitle,
                operation.entity.priceDisplay.toDisplayString()
            )
        }

        TransactionEntity.TransactionStatus.NEED_VERIFICATION -> {
            NeedVerificationItem(
                operation.icon,
                operation.entity.title,
                operation.entity.priceDisplay.toDisplayString(),
                onClick
            )
        }
    }
}

/**
 * Shows the title alone, with subtitleText null. The whole full-width cell is clickable and calls
 * onClick.
 */
@Composable
private fun NeedVerificationItem(icon: String, title: String, subtitle: String, onClick: () -> Unit) {
    ViennaSquircleCell(
        model = createCellModel(icon = icon),
        content = ViennaSquircleCellTitle(titleText = GarroVoText(title), subtitleText = null),
        rightSideContent = GarroVoRightSideContent(
            topText = AnnotatedString(stringResource(StringResources.telbetec_history_paid_count, subtitle)),
        ),
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .testTag("find_operation_need_verification_operation_tag"),
        dimensions = viennaSquircleCellDimensions(),
        colors = viennaSquircleCellColors(backgroundColor = ViennaTheme.colors.cellBackground)
    )
}

/**
 * A null subtitle leaves the cell with no subtitle line. A present one is allowed unlimited lines
 * through maxLines = Int.MAX_VALUE, so long text wraps instead of being cut.
 */
@Composable
private fun UnconfirmedOperationItem(icon: String, title: String, subtitle: String?, price: String) {
    ViennaSquircleCell(
        model = createCellModel(icon),
        content = ViennaSquircleCellTitle(
            titleText = GarroVoText(title),
            subtitleText = subtitle?.let { GarroVoText(it, maxLines = Int.MAX_VALUE) }
        ),
        rightSideContent = GarroVoRightSideContent(
            topText = AnnotatedString(stringResource(StringResources.telbetec_history_paid_count, price))
        ),
        modifier = Modifier
            .padding(start = 8.dp, end = 8.dp, bottom = 8.dp)
            .background(color = ViennaTheme.colors.backgroundSecondary, shape = RoundedCornerShape(20.dp))
            .fillMaxWidth()
            .testTag("find_operation_unconfirmed_operation_tag"),
        dimensions = viennaSquircleCellDimensions(
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp)
        ),
        colors = viennaSquircleCellColors(backgroundColor = ViennaTheme.colors.cellBackground)
    )
}

@Composable
private fun BottomSheetContainer(
    operations: List<FindOperationState.Content.OperationModel.Operation>,
    onClick: (FindOperationState.Content.OperationModel.Operation) -> Unit,
    modifier: Modifier,
) {
    // The bottom content padding is the navigation-bar inset plus 100dp. This adds that much space
    // after the last item, so the end of the list can scroll above the area where the cancel
    // button is overlaid.
    LazyColumn(
        modifier = modifier,
        contentPadding = WindowInsets.navigationBars.asPaddingValues() + PaddingValues(bottom = 100.dp),
    ) {
        // Each row's lambda captures its own operation, so the shared onClick learns which item
        // was tapped.
        items(operations) { operation ->
            OperationItem(operation = operation, onClick = { onClick(operation) })
        }
    }
}

/**
 * Fills the available space and centres a status squircle with the list icon and the empty-result
 * title, padded 40dp above and below.
 */
@Composable
private fun EmptyState(modifier: Modifier) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        BrideRenSquircle(
            modifier = Modifier.padding(vertical = 40.dp),
            model = ViennaStatusSquircleModel(
                image = painterResource(DrawableResources.vienna_icon_list),
                colors = ViennaSquircleColors(
                    backgroundColor = ViennaTheme.colors.backgroundSecondary,
                    foregroundColor = ViennaTheme.colors.iconPrimary,
                    backgroundDecorationColor = ViennaTheme.colors.decorationPrimary,
                    foregroundDecorationColor = ViennaTheme.colors.iconDecoration
                )
            ),
            title = stringResource(StringResources.telbetec_find_operation_empty),
            titleStyle = viennaTextStyle(color = ViennaTheme.colors.textPrimary)
        )
    }
}

@Composable
private fun LoadingPlaceholder() {
    // Emits three groups, each with one padded skeleton column followed by four placeholders of
    // height 40f. That gives 3 × (1 + 4) = 15 skeleton elements in total.
    repeat(3) {
        ViennaSkeletonPaddedColumn(appearance = ViennaSkeletonDefaults.appearance())
        repeat(4) { ViennaSkeletonPlaceholder(appearance = ViennaSkeletonDefaults.appearance(), height = 40f) }
    }
}

// Uses the remote image when it has loaded, otherwise falls back to the card icon.
@androidx.compose.runtime.Composable
private fun createCellModel(icon: String): ViennaSquircleCellContents.ViennaSquircleModel {
    // A loaded bitmap is shown with grayscale image colours. While the value is null, the card
    // drawable is used with neutral background and decoration colours instead.
    return rememberRemoteImageBitmap(icon).value
        ?.let { bitmap ->
            ViennaSquircleBitmapModel(
                image = BitmapPainter(bitmap),
                imageColors = ViennaSquircleImageColors.grayscale(),
            )
        }
        ?: painterResource(DrawableResources.vienna_icon_card).let { painter ->
            ViennaSquircleIconModel(
                image = painter,
                colors = ViennaSquircleColors(
                    backgroundColor = ViennaTheme.colors.backgroundNeutral,
                    foregroundColor = ViennaTheme.colors.iconPrimary,
                    backgroundDecorationColor = ViennaTheme.colors.decorationNeutral,
                    foregroundDecorationColor = ViennaTheme.colors.iconDecoration
                )
            )
        }
}
