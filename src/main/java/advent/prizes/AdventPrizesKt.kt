/*
 * Renders the advent prizes section: an optional title cell followed by one progress widget card
 * per prize, each built from a prize model and its icon. PrizesSection walks the prize list and
 * calls PrizeCard for each item. PrizeCard maps the prize's progress variant onto a progress bar
 * and routes promocode and instruction clicks back through onEvent. PrizeCard keeps the last prize
 * that had progress in saveable state, so a prize without progress can still show a finished bar.
 * toIconModel turns a prize icon into a Squircle and returns null while a remote image is still
 * loading.
 */
package advent.prizes

import advent.R
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImagePainter

import images.rememberIconPainter

import localization.asString

import ru.telvoro.advent.infrastructure.LocalizedString
import ru.telvoro.advent.presentation.model.AdventPrizeModel
import ru.telvoro.advent.presentation.model.AdventScreenModel
import ru.telvoro.alrazo.compose.widget.cell.title.v1.TitleCell

import progresswidget.LineProgressBar
import app.progress.Link2
import app.progress.ProgressIconType
import progresswidget.ProgressWidget
import app.progress.ProgressWidgetModel
import progresswidget.Promocode
import app.progress.SegmentedProgressBar
import app.progress.Squircle

import ui.text.MaxLinesText
import theme.ColorTokens
import ui.cell.TitleAndSubtitleContent
import titlecell.titleCellStyle

private val localizedStrings = listOf(
    LocalizedString("Подарки", "Gifts"),
    LocalizedString("Сертификат Ozon на 300\u00a0₽", "A 300 ₽ Ozon gift certificate"),
    LocalizedString("Как активировать?", "How to activate?"),
    LocalizedString("дней", "days")
)

@Composable
fun PrizeCard(
    prize: AdventPrizeModel.Prize,
    onEvent: (AdventScreenModel.Event) -> Unit,
    isCurrent: Boolean
) {
    // Starts as the first prize passed in and is later replaced only by prizes that carry
    // progress, so it holds the most recent prize with progress seen by this card.
    val previousPrizeState = rememberSaveable { mutableStateOf(prize) }
    val previousPrize = previousPrizeState.value
    ProgressWidget(
        modifier = Modifier.padding(top = 8.dp, start = 8.dp, end = 8.dp),
        model = ProgressWidgetModel(
            title = prize.title.asString(),
            subTitle = prize.subTitle.asString(),
            icon = prize.image.toIconModel(),
            previousIcon = prize.previousImage?.toIconModel(),
            progress = when (val progress = prize.progress) {
                is AdventPrizeModel.Progress.Segmented -> SegmentedProgressBar(
                    progress = progress.progress,
                    description = stringResource(progress.descriptionId, progress.progress, 7)
                )

                is AdventPrizeModel.Progress.Line -> LineProgressBar(
                    progress.progress,
                    false,
                    stringResource(R.string.advent_screen_comforting_progress_description,
                        progress.dayCount, progress.totalDayCount, progress.description.asString()),
                    false
                )

                // Without own progress the previous prize's progress is shown as completed
                else -> previousPrize.progress?.let {
                    // For example, if the previous prize had Segmented progress 5, this shows a
                    // segmented bar at 7 whose description is formatted with 7 and 7, or a Line
                    // bar at 1f with dayCount set to totalDayCount. If the previous prize had no
                    // progress either, the outer let yields null and no bar is drawn.
                    when (it) {
                        is AdventPrizeModel.Progress.Segmented -> SegmentedProgressBar(
                            progress = 7,
                            description = stringResource(it.descriptionId, 7, 7)
                        )

                        is AdventPrizeModel.Progress.Line -> LineProgressBar(
                            1f,
                            false,
                            stringResource(R.string.advent_screen_comforting_progress_description,
                                it.totalDayCount, it.totalDayCount, it.description.asString()),
                            false
                        )

                        else -> null
                    }
                }
            },
            promocodeDescription = stringResource(R.string.advent_activation_code),
            promocode = prize.prizeCode?.let { Promocode(
                promocode = it,
                onAction = { onEvent(AdventScreenModel.Event.OnPromocodeClick(
                    prize.prizeCode)) }
            ) },
            link = prize.instructionLink?.let { Link2(
                text = it.asString(),
                onAction = { onEvent(AdventScreenModel.Event.OnInstructionClick(
                    prize.instructionLink)) }
            )},
            isActive = prize.progress == null,
        ),
        isDarkChip = isCurrent
    )
    // Runs after the widget is built, so the current frame still reads the older saved prize and
    // the next composition sees this one; prizes without progress never overwrite it.
    if (prize.progress != null) {
        previousPrizeState.value = prize
    }
}

@Composable
fun ColumnScope.PrizesSection(
    prizes: AdventPrizeModel,
    onEvent: (AdventScreenModel.Event) -> Unit
) = with(prizes) {
    // The title cell appears only when a title exists, and its subtitle is shown only when the
    // prize list is empty.
    if (prizes.title != null) {
        TitleCell(
            TitleAndSubtitleContent(
                MaxLinesText(
                    text = prizes.title.asString(),
                ),
                if (prizes.prizes.isEmpty()) prizes.subtitle?.let {
                    MaxLinesText(
                        text = it.asString(),
                    )
                } else null
            ),
            null,
            Modifier.testTag("advent_prizes_title_tag"),
            style = titleCellStyle(
                paddings = PaddingValues(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 12.dp),
                spacing = 12.dp,
            ),
        )
    }
    prizes.prizes.forEach {
        // isUpdated comes from the prizes receiver of with, so a card gets the dark chip only when
        // it is current and the whole model is marked updated.
        PrizeCard(it, onEvent, it.isCurrent && isUpdated)
    }
    // The bottom gap is added only after at least one card, so an empty list ends at the title
    // cell.
    if (prizes.prizes.isNotEmpty()) {
        Spacer(Modifier.height(14.dp))
    }
}

/**
 * Returns null while a remote image is neither loaded nor failed, which leaves the widget without
 * an icon until the painter state changes.
 */
@Composable
fun AdventPrizeModel.Icon.toIconModel(): Squircle? {
    val link = imageLink
    val icon: Painter? = if (link == null) {
        painterResource(defaultIconRes)
    } else {
        // Only the painter state is used. On success its painter is shown, and on error the
        // default resource is shown.
        val (_, state) = link.rememberIconPainter(
            width = 20.dp,
            height = 20.dp,
            errorImage = defaultIconRes,
        )
        when (state) {
            is AsyncImagePainter.State.Success -> state.painter
            is AsyncImagePainter.State.Error -> painterResource(defaultIconRes)
            else -> null
        }
    }

    // Only a BitmapPainter counts as an image; resource painters of other kinds fall back to the
    // ICON type.
    val type = ProgressIconType.IMAGE.takeIf { icon is BitmapPainter } ?: ProgressIconType.ICON
    // isColor chooses between the two token pairs for background and tint.
    val (background, tint) = if (isColor) {
        ColorTokens.colorIconBackground() to ColorTokens.colorIconTint()
    } else {
        ColorTokens.iconBackground() to ColorTokens.iconTint()
    }
    return icon?.let {
        Squircle(
            type = type,
            icon = it,
            iconTint = tint,
            backgroundTint = background
        )
    }
}
