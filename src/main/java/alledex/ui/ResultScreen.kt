/*
 * Renders a result screen from a ResultScreenState. A Success branch shows a back icon, content
 * and action buttons, and an Error branch is built from resolved string ids and an icon id. Every
 * click goes through a ResultScreenAction bound to the view model and an integer code, each
 * remembered per view model so that recompositions reuse them. A back handler is composed whether
 * or not a state exists. A helper draws a squircle cell with an icon on its left side.
 */
package alledex.ui

import app.common.ui.ThreeSlotContainer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import backhandler.CourierBackHandler
import livedata.rememberLiveDataState
import resources.resolveString
import ru.telvoro.alledex.presentation.model.state.ResultScreenState
import alledex.viewmodel.ResultScreenViewModel
import validation.isFilled
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.j2_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bundle.BundleFactory
import app.clickableicon.ViennaDefaultClickableIconModel
import app.common.ui.ScreenHelpers
import app.compose.screens.ActionButtonsLambda
import app.ixtario.content.TypographyStyle
import app.loanrepayment.ui.ContentRenderer
import app.resources8.ViennaIconIds
import app.squircle.compose.createColors
import app.squircle.compose.createDefaultDimensionsAll
import app.transfer.compose.SlotRenderer
import app.ui.colors.SquircleCellDimensions
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.layout.createSquircleListItemStyle
import theme.ColorTokens
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoLeftSideContent

@Composable
fun ResultScreen(
    viewModel: ResultScreenViewModel
) {
    val state = viewModel.state().rememberLiveDataState().value
    // Before the view model emits a state, only the back handler below is composed.
    if (state != null) {
        when (state) {
            is ResultScreenState.Success -> {
                // isFilled on the change URL yields a flag that goes to the success screen as its
                // second argument.
                val hasNavigation = isFilled(state.changeUrl)
                val onClick = remember(viewModel) { ResultScreenAction(viewModel, 0) }
                val onNavigate = remember(viewModel) { ResultScreenAction(viewModel, 1) }
                val onDocumentClick = remember(viewModel) { ResultScreenAction(viewModel, 2) }
                ShowSuccessResultScreen(state, hasNavigation, onClick, onNavigate, onDocumentClick)
            }
            is ResultScreenState.Error -> {
                val iconId = state.iconId
                val title = resolveString(state.titleId)
                val subtitle = resolveString(state.subtitleId)
                val buttonText = resolveString(state.buttonTextId)
                val onClick = remember(viewModel) { ResultScreenAction(viewModel, 3) }
                val onNavigate = remember(viewModel) { ResultScreenAction(viewModel, 4) }
                ErrorResultScreen(iconId, title, subtitle, buttonText, onClick, onNavigate)
            }
        }
    }
    // This call sits outside the null check, so the handler and its action exist even while no
    // state is shown.
    CourierBackHandler(null, remember(viewModel) { ResultScreenAction(viewModel, 5) })
}

@Composable
@Suppress("MagicNumber")
fun showCellLeftSideContent(
    @DrawableRes iconResId: Int,
    content: GarroVoLeftSideContent,
) {
    // Dimensions come from the default squircle set, then get 16 dp padding on all sides and
    // B1_REGULAR for both the title and the content text.
    val squircleDimensions: SquircleCellDimensions = createDefaultDimensionsAll()
    val cellDimensions =
        createSquircleListItemStyle(
            pCDimens = squircleDimensions,
            cellPadding = PaddingValues(all = 16.dp),
            titleStyle = TypographyStyle.B1_REGULAR,
            contentStyle = TypographyStyle.B1_REGULAR,
        )
    // The icon painter is loaded from the drawable resource id and drawn over the icon background
    // and border colour tokens; the unnamed arguments are passed as null.
    ViennaSquircleCell(
        model = SquircleIconModel(
            icon = BundleFactory.iconPainter(iconResId),
            color =
                createColors(
                    backgroundColor = ColorTokens.iconBackgroundColor(),
                    borderColor = ColorTokens.iconBorderColor(),
                ),
            null,
        ),
        content = content,
        null,
        dimensions = cellDimensions,
    )
}

@Composable
internal fun showSuccessResultScreen(
    state: ResultScreenState.Success,
    isChangedBtnVisible: Boolean,
    onOkButtonClick: () -> Unit,
    onChangeButtonClick: () -> Unit,
    onBackClicked: () -> Unit,
) {
    val backIconModel =
        ViennaDefaultClickableIconModel(
            painter = BundleFactory.iconPainter(iconResId = ViennaIconIds.vienna_icon_back),
            onClick = onBackClicked,
        )
    // The container fills the screen, with the back icon and its label on top, ContentRenderer for
    // the state in the middle and the OK and change buttons at the bottom; the change button's
    // visibility follows isChangedBtnVisible.
    ThreeSlotContainer(
        modifier = j2_2.k(j2_2.s(Modifier.fillMaxSize())),
        topContent = {
            SlotRenderer(
                model = backIconModel,
                title = StringBridge.AppStrings.back.asComposable(),
            )
        },
        midContent = {
            ContentRenderer(resultState = state)
        },
        bottomContent = {
            ActionButtonsLambda(
                onOkClicked = onOkButtonClick,
                isChangedBtnVisible = isChangedBtnVisible,
                onChangeClicked = onChangeButtonClick,
            )
        },
    )
}
