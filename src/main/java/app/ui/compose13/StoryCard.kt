package app.ui.compose13

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.m
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import designsystem.AppColors
import imageloader.rememberImageBitmap
import interaction.animatedClickable
import overlay.StoryOverlay
import ru.telvoro.stories.domain.entity.Status
import ru.telvoro.stories.domain.entity.StoryEntity
import ru.telvoro.stories.presentation.model.StoryModel
import ru.telvoro.uiext.parseColorOrNull
import storiesres.R

/**
 * The 2dp border on a 108dp card leaves a 4dp ring around the 100dp inner box. The inner radius of
 * 16dp is the outer 20dp minus that 4dp, so the corners stay concentric.
 */
@Composable
fun StoryCard(
    model: StoryModel,
    onClick: (StoryModel) -> Unit,
    modifier: Modifier,
) {
    val backgroundColor = parseColorOrNull(model.backgroundColor)?.let {
        Color(it.toInt())
    } ?: AppColors.storyPlaceholder

    // Read stories always get the viewed card border and ignore borderColor.
    val storyColor = when (model.borderStatus) {
        Status.READ -> AppColors.storyViewedCardBorder
        Status.UNREAD -> parseColorOrNull(model.borderColor)?.let {
            Color(it.toInt())
        } ?: AppColors.storyPlaceholder
    }

    val squircleShape = RoundedCornerShape(20.dp)

    // The string is resolved here because the semantics block below cannot call composable
    // functions.
    val semanticsLabel = stringResource(R.string.stories_semantics_story)

    Box(
        modifier = modifier
            .size(108.dp)
            .semantics(mergeDescendants = true) {
                contentDescription = semanticsLabel
            }
            .animatedClickable(
                onClickLabel = stringResource(R.string.stories_semantics_action_show_story),
                role = Role.Button,
                onClick = { onClick(model) }
            )
            .border(
                width = 2.dp,
                color = storyColor,
                shape = squircleShape
            )
    ) {
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .size(100.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(
                    color = backgroundColor,
                    shape = RectangleShape
                )
        ) {
            // This value is shared with StoryCardTitle. Its initial 0 leaves the picture
            // unshifted.
            val canvasSize = remember {
                mutableStateOf(0)
            }

            val pictureModifier = Modifier
                .width(100.dp)
                .height(70.dp)
                .offset {
                    // The value is read inside the offset lambda, so a change moves the picture
                    // during placement without recomposition. The offset is in pixels.
                    IntOffset(0, canvasSize.value)
                }

            when (model.previewType) {
                StoryEntity.PreviewType.LOTTIE -> {
                    LottieAnimation(
                        composition = rememberLottieComposition(LottieCompositionSpec.Url(model.picture)).value,
                        modifier = pictureModifier,
                        isPlaying = model.borderStatus == Status.UNREAD,
                        iterations = Int.MAX_VALUE,
                        contentScale = m.a,
                    )
                }

                StoryEntity.PreviewType.PHOTO -> {
                    // The bitmap is requested at the same 100x70dp size as the picture slot.
                    val image = rememberImageBitmap(model.picture, 100.dp, 70.dp).value

                    image?.let {
                        Image(
                            painter = BitmapPainter(it),
                            contentDescription = null,
                            modifier = pictureModifier
                        )
                    }
                }
            }

            // The title is placed after the picture so it draws above it.
            StoryOverlay {
                StoryCardTitle(model, canvasSize)
            }
        }
    }
}
