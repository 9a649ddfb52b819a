/*
 * Draws the data state of the advent screen: a scaffold with a top bar, then a column with the
 * banner and one title cell per day. The banner takes its illustration, background color and
 * button color from the model and the loaded painter. If any of the three is missing, it falls
 * back to a bundled image and default color tokens. Every user action goes out through the single
 * onEvent callback passed down from the caller: Back from the top bar, BannerClicked from the
 * banner and ShowAll from each day's button.
 */
package advent.prizes

import advent.R
import androidx.camera.core.I
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import theme.ColorTokens
import custombanner.CustomBannerL
import custombanner.CustomBannerLButton
import ru.telvoro.advent.presentation.model.AdventBannerModel
import ru.telvoro.advent.presentation.model.AdventEvent
import ru.telvoro.advent.presentation.model.AdventState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.cellTitle
import strings.localize
import ui.button.MiniButtonModel
import ui.cell.CellTitleDefaults
import ui.cell.MiniButtonContent
import ui.cell.TitleAndSubtitleContent
import ui.cell.ViennaDefaultCellTitleSize
import ui.text.TextModel
import uikit.namedColors
import widgets.NavigationTopBar
import widgets.rememberFlowWrapper
import widgets.titleTextStyle

/**
 * Expects the Data state; a null illustration makes the banner use its default image, which is
 * what the caller passes when the image failed to load.
 */
@Composable
internal fun content(
    state: AdventState.Data,
    illustration: Painter?,
    onEvent: (AdventEvent) -> Unit,
) {
    // The same wrapper feeds the scaffold's nested scroll modifier and the top bar, which links
    // the column's scrolling to the top bar.
    val flowWrapper = rememberFlowWrapper()
    // The title is localized once here and shown in the top bar, not in the body.
    val title = AnnotatedString(state.title.localize())
    Scaffold(
        modifier = Modifier
            .nestedScroll(flowWrapper.topBarScroll)
            .background(ColorTokens.screenBackground(), RectangleShape),
        topBar = {
            NavigationTopBar(
                title = title,
                flowWrapper = flowWrapper,
                backClick = { onEvent(AdventEvent.Back) }
            )
        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(it)
        ) {
            banner(
                model = state.banner,
                illustration = illustration,
                function = onEvent
            )

            // Adds one title cell per entry of state.days, in list order; an empty list leaves
            // only the banner on screen.
            state.days.forEach {
                day(
                    title = it.title.localize(),
                    function = onEvent
                )
            }
        }
    }
}

@Composable
private fun banner(
    model: AdventBannerModel,
    illustration: Painter?,
    function: (AdventEvent) -> Unit,
) {
    // A single interaction source is shared by the banner and its button, so both report press
    // interactions through the same source.
    val interactionSource = remember { MutableInteractionSource() }
    // Looks up the model's color name in the named palette; the result is nullable and checked
    // below together with the painter.
    val backgroundColor = ColorTokens.namedColors()[model.backgroundColor]
    // Only an Open button carries its own color name; any other button type uses the default
    // banner button token.
    val buttonColor = if (model.button is AdventBannerModel.Button.Open) {
        ColorTokens.namedColors()[(model.button as AdventBannerModel.Button.Open).color]
    } else {
        ColorTokens.bannerButton()
    }
    // Без картинки или цветов баннер показывается с оформлением по умолчанию
    val loadData = if (illustration != null && backgroundColor != null && buttonColor != null) {
        AdventBannerModelLoadData(illustration, backgroundColor, buttonColor)
    } else {
        // All three values are replaced together, so, for example, a loaded image with an unknown
        // background color name still shows the bundled image and default colors.
        AdventBannerModelLoadData(
            painterResource(R.drawable.advent_calendar_img),
            ColorTokens.bannerBackground,
            ColorTokens.bannerButton(),
        )
    }
    // Rebuilt only when loadData changes; type 1 makes the semantics report the banner background
    // color rather than the button color.
    val semanticsAction = remember(loadData) { BannerSemanticsAction(loadData, 1) }
    CustomBannerL(
        modifier = Modifier
            .padding(8.dp, 8.dp, 8.dp, 12.dp)
            .semantics(properties = semanticsAction)
            .testTag("advent_banner_tag"),
        title = AnnotatedString(model.title.localize()),
        description = if (model.isShowDayNumber) {
            // The day-number line appears only when the model asks for it; currentDayNumber is
            // formatted into the string resource, otherwise there is no description.
            AnnotatedString(stringResource(R.string.advent_screen_day_number, model.currentDayNumber))
        } else {
            null
        },
        illustration = loadData.illustration,
        style = I(containerColor = loadData.color),
        onClick = { function(AdventEvent.BannerClicked) },
        interactionSource = interactionSource,
    ) {
        // The button sends the same BannerClicked event as a tap on the banner itself.
        CustomBannerLButton(
            button = model.button,
            color = loadData.buttonColor,
            interactionSource = interactionSource,
            onClick = { function(AdventEvent.BannerClicked) },
        )
    }
}

@Composable
private fun day(
    title: String,
    function: (AdventEvent) -> Unit,
) {
    // The mini button's ShowAll event carries no day, so every day's button sends the identical
    // event.
    cellTitle(
        titleAndSubtitleModel = TitleAndSubtitleContent(TextModel(title)),
        end = MiniButtonContent(
            MiniButtonModel(
                text = stringResource(R.string.advent_screen_day_tip_all),
                onClick = {
                    function(AdventEvent.ShowAll)
                }
            )
        ),
        modifier = Modifier
            .testTag("advent_title_tag"),
        size = ViennaDefaultCellTitleSize(
            contentPadding = PaddingValues(start = 24.dp, top = 20.dp, end = 24.dp, bottom = 12.dp),
        ),
        colors = CellTitleDefaults.colors(titleStyle = titleTextStyle()),
    )
}
