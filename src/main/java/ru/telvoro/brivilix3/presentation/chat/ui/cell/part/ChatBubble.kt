/*
 * Lays out one chat message as a bubble in Compose, placing it at the end of the row for the user
 * and at the start for every other owner, with an empty gap on the opposite side. The bubble sits
 * inside a SwipeableContainer that gets the caller's swipe state, enabled flag and owner. Its
 * background color comes from getBubbleColor and its shape from getBubbleShape. The message
 * position decides both which lower corner is sharpened and how much space follows the bubble.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import ru.telvoro.brivilix3.domain.type.ContentOwner
import ru.telvoro.brivilix3.domain.type.ContentPosition
import ru.telvoro.brivilix3.presentation.chat.ui.cell.swipe.SwipeableActionState
import ru.telvoro.brivilix3.presentation.chat.ui.cell.swipe.SwipeableContainer
import theme.AppColors

private const val CORNER_RADIUS_NORMAL = 16
private const val CORNER_RADIUS_SMALL  = 4
/**
 * Divides the screen width in dp to get the side gap.
 */
private const val EMPTY_SPACE_PROPORTION = 8

/**
 * Пузырь для сообщения. Оборачивает контент и применяет
 * к нему стили.
 *
 * @param owner владелец
 * @param position позиция сообщения
 * @param swipeableState стейт свайпаемого контейнера
 * @param modifier модификатор
 * @param enabled включено ли взаимодействие
 * @param content контент
 */
@Composable
fun ChatBubble(
    owner: ContentOwner,
    position: ContentPosition,
    swipeableState: SwipeableActionState,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable () -> Unit = {}
) {
    // The width is an integer division, so a 360 dp screen gives a 45 dp gap and a 411 dp screen
    // gives 51 dp.
    val config = LocalConfiguration.current
    // Пустое место сбоку от пузыря: 1/8 ширины экрана
    val width = config.screenWidthDp / EMPTY_SPACE_PROPORTION

    val col = getBubbleColor(owner)

    val row = modifier
        .fillMaxWidth()

    Column(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // User messages put the gap first and align to the end, while all other owners put the
        // bubble first and align to the start, which mirrors the layout.
        if (owner == ContentOwner.USER) {
            Row(
                modifier = row,
                horizontalArrangement = Arrangement.End,
                verticalAlignment     = Alignment.Top
            ) {
                // A weight with fill = false lets a long bubble use at most the width left after
                // the gap. A short bubble stays only as wide as its content.
                val modifier1 = modifier
                    .weight(1f, fill = false)

                Spacer(
                    modifier = Modifier
                        .width(width.dp)
                )
                SwipeableContainer(
                    swipeableState,
                    modifier1,
                    enabled,
                    owner,
                ) {
                    Box(
                        modifier = Modifier
                            .background(
                                color = col,
                                shape = getBubbleShape(owner, position),
                            )
                    ) {
                        content()
                    }
                }
            }
        } else {
            Row(
                modifier = row,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment     = Alignment.Top
            ) {
                val modifier1 = modifier
                    .weight(1f, fill = false)

                SwipeableContainer(
                    swipeableState,
                    modifier1,
                    enabled,
                    owner,
                ) {
                    Box(
                        modifier = Modifier
                            .background(
                                color = col,
                                shape = getBubbleShape(owner, position),
                            )
                    ) {
                        content()
                    }
                }
                Spacer(
                    modifier = Modifier
                        .width(width.dp)
                )
            }
        }

        // A NORMAL position adds 4 dp below the bubble, and any other position adds the wider 16
        // dp.
        Spacer(
            modifier = Modifier
                .height(if (position == ContentPosition.NORMAL) 4.dp else 16.dp)
        )
    }
}

/**
 * Returns the user bubble color for USER and the default bubble color for every other owner.
 */
@Composable
fun getBubbleColor(
    owner: ContentOwner
): Color =
    if (owner == ContentOwner.USER)
        AppColors.userBubble()
    else
        AppColors.defaultBubble()

@Composable
fun getBubbleShape(
    owner: ContentOwner,
    position: ContentPosition
): RoundedCornerShape {

    // Only the LAST position sharpens a corner, so every other position keeps all four corners at
    // 16 dp.
    val isLast = position == ContentPosition.LAST

    val topStart = CORNER_RADIUS_NORMAL.dp
    val topEnd = CORNER_RADIUS_NORMAL.dp
    // For USER the sharp corner is the bottom end, the side the bubble is aligned to, and for
    // other owners it is the bottom start. For example, a last user message gets 16, 16, 4 and 16
    // dp.
    val bottomEnd = if (owner == ContentOwner.USER && isLast)
        CORNER_RADIUS_SMALL.dp
    else
        CORNER_RADIUS_NORMAL.dp
    val bottomStart = if (owner != ContentOwner.USER && isLast)
        CORNER_RADIUS_SMALL.dp
    else
        CORNER_RADIUS_NORMAL.dp

    // The arguments follow RoundedCornerShape's topStart, topEnd, bottomEnd, bottomStart order, so
    // start and end swap under a right-to-left layout.
    return RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)
}
