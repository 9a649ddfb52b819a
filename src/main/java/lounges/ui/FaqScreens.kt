/*
 * Compose functions that build the FAQ screen. showFaq observes the view model's state and hands
 * each non-null value to showScreen. showScreen wraps the body in a premium template with a back
 * action and overlays a footer button when the content has one. Both content and loading are drawn
 * through LoungeLayouts.layoutWithContent. Question points appear as dotted or numbered bullet
 * lists, each optionally followed by an image. Screen events return through the onEvent callback,
 * which showFaq binds to viewModel::perform.
 */
package lounges.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import bulletpoint.BulletMarker
import ui.bulletpoint.BulletPointKt
import bulletpoint.NumberMarker

import ui.text.MaxLinesText

import ui.cell.CellTitleSizeDefaults
import celltitle.FightUtils
import ui.cell.IconContent
import ui.cell.TitleAndSubtitleContent

import coil3.compose.AsyncImagePainter

import theme.ColorTokens

import belnolor.ComposableContentLambda

import app.compose.screens4.InvokeDelegate

import app.ralbevan.ui.EventLambda

import app.lounge.FaqViewModel

import footer.FooterContainer

import app.icons.IconImages

import premiumtemplate.PremiumScreenTemplate

import ru.telvoro.telbetec.presentation.model.FaqEvent
import ru.telvoro.telbetec.presentation.model.FaqModel
import ru.telvoro.telbetec.presentation.model.FaqParam
import ru.telvoro.telbetec.presentation.model.FaqState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleComposables

import premium.ui.FreePremiumConditionsKt

import app.ui.util.UiUtils

import app.resources8.ViennaIconIds

import textvalue.ViennaString

/**
 * Draws each point as a dot-marked bullet with 24dp side padding and, when the point has an image,
 * the image right under it. An empty list draws nothing.
 */
@Composable
fun showPoints(points: List<FaqModel.QuestionModel.PointModel>) {
    points.forEach { point ->
        BulletPointKt.bulletPointWithMarkerTextSecondary(
            ViennaString(point.value),
            null,
            BulletMarker.Dot,
            Modifier.fillMaxWidth(),
            UiUtils.createDefaultTextStyle(
                PaddingValues(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 12.dp),
                ColorTokens.paletteUpperF0,
                0L,
                ColorTokens.paletteUpperF0,
                0f,
            ),
        )
        point.image?.let { image ->
            showImage(imageUrl = image)
        }
    }
}

/**
 * Gives the same model to both pieces passed to layoutWithContent. Only FaqContentSections
 * receives extraSpacerDp and onEvent.
 */
@Composable
fun showContent(
    model: FaqModel,
    extraSpacerDp: Float,
    onEvent: (FaqEvent) -> Unit,
) {
    LoungeLayouts.layoutWithContent(
        ComposableContentLambda(
            model = model,
            kind = 16,
        ),
        FaqContentSections(
            model = model,
            spacerDp = extraSpacerDp,
            onEvent = onEvent,
        ),
    )
}

@Composable
fun showScreen(
    state: FaqState,
    onEvent: (FaqEvent) -> Unit,
) {
    // The Box lets the footer sit over the template, aligned to the bottom center, instead of
    // being laid out after it.
    Box {
        PremiumScreenTemplate(
            title = stringResource(state.param.titleResId),
            smallTitle = stringResource(state.param.smallTitleResId),
            onBackClick = remember(onEvent) { EventLambda(27, onEvent) },
            testTag = "faq_navbar_tag",
        ) {
            showScreenBody(state, onEvent)
        }
        // The footer is shown only for Content whose model has a non-null button. This is the
        // condition showFooterButton needs for its cast and !!.
        if (state.screenState is FaqState.ScreenState.Content &&
            (state.screenState as FaqState.ScreenState.Content).model.button != null
        ) {
            FooterContainer(
                modifier = Modifier.align(Alignment.BottomCenter),
                backgroundColor = ColorTokens.footerBackground,
            ) {
                showFooterButton(state, onEvent)
            }
        }
    }
}

/**
 * The loading view pairs a placeholder built from param with a lambda cached in
 * LoungesComposables, using the same layout as real content.
 */
@Composable
fun showLoading(param: FaqParam) {
    LoungeLayouts.layoutWithContent(
        FaqPlaceholderContent(param = param),
        LoungesComposables.loungeLambdaCache,
    )
}

@Composable
fun showFaq(
    viewModel: FaqViewModel,
) {
    // The observed value is null while the LiveData holds nothing, and the let below then skips
    // drawing the screen.
    val stateWrapper = viewModel.state().observeAsState()

    FreePremiumConditionsKt.NavigationBarScrimEffect(
        value = false,
    )

    stateWrapper.value?.let { state ->
        showScreen(
            state = state,
            onEvent = viewModel::perform,
        )
    }
}

@Composable
fun showImage(imageUrl: String) {
    // The image is requested at the width of the window
    val (painter, painterState) = IconImages.rememberIconPainter(
        imageUrl,
        LocalWindowInfo.current.containerSize.width,
        500,
    )

    // Nothing is drawn while the image is empty, loading or failed, so a missing image takes no
    // space. On success it fills the width with 8dp vertical padding.
    when (painterState) {
        AsyncImagePainter.State.Empty,
        is AsyncImagePainter.State.Loading,
        is AsyncImagePainter.State.Error -> Unit
        is AsyncImagePainter.State.Success -> {
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
            )
        }
    }
}

/**
 * Works like showPoints but numbers the markers from one. For example, index 0 gets
 * NumberMarker(1) and index 2 gets NumberMarker(3).
 */
@Composable
fun showNumberedPoints(points: List<FaqModel.QuestionModel.PointModel>) {
    points.forEachIndexed { index, point ->
        BulletPointKt.bulletPointWithMarkerTextSecondary(
            ViennaString(point.value),
            null,
            NumberMarker(index + 1),
            Modifier.fillMaxWidth(),
            UiUtils.createDefaultTextStyle(
                PaddingValues(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 12.dp),
                ColorTokens.paletteUpperF0,
                0L,
                ColorTokens.paletteUpperF0,
                0f,
            ),
        )
        point.image?.let { image ->
            showImage(imageUrl = image)
        }
    }
}

/**
 * A title cell whose chevron points up when isExpanded is true and down otherwise. The expanded
 * flag is a parameter, so the caller keeps it and updates it from onIconClick. onIconClick is
 * passed as the action and also wrapped in a remembered delegate for the clickable modifier.
 */
@Composable
fun showExpandableHeader(
    text: String,
    isExpanded: Boolean,
    onIconClick: () -> Unit,
) {
    CellTitleComposables.cellTitle(
        content = TitleAndSubtitleContent(
            title = MaxLinesText(
                text = text,
            ),
        ),
        icon = IconContent(
            null,
            null,
            null,
            if (isExpanded) {
                painterResource(ViennaIconIds.vienna_icon_upchevron)
            } else {
                painterResource(ViennaIconIds.vienna_icon_downchevron)
            },
        ),
        position = Modifier.clickable(
            onClick = remember(onIconClick) { InvokeDelegate(onIconClick, 8) },
        ),
        action = onIconClick,
        style = FightUtils.computeContentAlpha(
            colorScheme = ColorTokens.paletteUpperF0,
            containerColor = ColorTokens.paletteUpperF0,
        ),
        sizeDefaults = CellTitleSizeDefaults.compactSize(
            padding = PaddingValues(start = 24.dp, top = 20.dp, end = 24.dp, bottom = 12.dp),
        ),
    )
}
