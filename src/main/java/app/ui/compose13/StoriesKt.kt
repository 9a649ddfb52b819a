package app.ui.compose13

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.m
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.bumptech.glide.d_2
import designsystem.AppColors
import imageloader.rememberImageBitmap
import ru.telvoro.stories.domain.entity.Status
import ru.telvoro.stories.domain.entity.StoryEntity
import ru.telvoro.stories.presentation.model.StoryModel
import ru.telvoro.uiext.parseColorOrNull
import storiesstate.StoriesIdle
import storiesstate.StoriesLoaded
import storiesstate.StoriesUiState
import app.event.StoriesViewModel

/**
 * Row of overlapping story avatars that slides and fades in when visible turns true. The negative
 * spacing makes neighbours overlap: with 41dp avatars, -28dp leaves 13dp of each one showing when
 * visible, and -16dp leaves 25dp while hidden.
 */
@Composable
fun StoryRow(modifier: Modifier, list: List<StoryModel>, visible: Boolean) {
    val storyArrangement = animateDpAsState(
        targetValue = if (visible) {
            (-28).dp
        } else {
            (-16).dp
        },
        animationSpec = spring(
            dampingRatio = 0.98f,
            stiffness = 136f
        ),
        label = "storyArrangement"
    )

    val storyAlpha = animateFloatAsState(
        targetValue = if (visible) {
            1f
        } else {
            0f
        },
        animationSpec = spring(
            dampingRatio = 0.98f,
            stiffness = 136f
        ),
        label = "storyAlpha"
    )

    // Hidden row starts shifted by a third of the screen width
    val storyOffsetStart = with(LocalDensity.current) {
        // translationX is in pixels, so the screen width is converted from dp first. For example,
        // 360dp at density 3 gives 1080px, so the hidden row sits 360px to the right.
        LocalConfiguration.current.screenWidthDp.dp.toPx()
    } / 3

    val storyOffset = animateFloatAsState(
        targetValue = if (visible) {
            0f
        } else {
            storyOffsetStart
        },
        animationSpec = spring(
            dampingRatio = 0.98f,
            stiffness = 136f
        ),
        label = "storyOffset"
    )

    // graphicsLayer only changes drawing, so fading and sliding never re-measure the row or its
    // neighbours.
    val em = modifier.graphicsLayer(alpha = storyAlpha.value, translationX = storyOffset.value)
    LazyRow(
        modifier = em,
        contentPadding = PaddingValues(
            start = 16.dp,
            end = 20.dp
        ),
        horizontalArrangement = Arrangement.spacedBy(storyArrangement.value),
        userScrollEnabled = false
    ) {
        list.forEach {
            item {
                StoryAvatar(it, modifier = Modifier)
            }
        }
    }
}

@Composable
fun StoriesSection(
    modifier: Modifier,
    viewModel: StoriesViewModel,
    isVisible: Boolean,
    onClick: () -> Unit
) {
    // The state starts as StoriesIdle, so nothing is drawn until the first loaded state arrives.
    val state by viewModel.state().collectAsState(initial = StoriesIdle)

    StoriesContent(d_2.x(modifier, onClick), state, isVisible)
}

@Composable
fun StoriesContent(modifier: Modifier, state: StoriesUiState, isVisible: Boolean) {
    // Any state other than StoriesLoaded draws nothing, so the row disappears at once rather than
    // animating out.
    when (state) {
        is StoriesLoaded -> {
            // Only the first three stories are shown
            val stories = state.stories.take(3)

            StoryRow(modifier, stories, isVisible)
        }

        else -> {
        }
    }
}

@Composable
fun StoryAvatar(model: StoryModel, modifier: Modifier) {

    // A missing or unparsable colour falls back to the placeholder. Color(Int) reads the value as
    // packed ARGB.
    val backgroundColor = parseColorOrNull(model.backgroundColor)?.let {
        Color(it.toInt())
    } ?: AppColors.storyPlaceholder

    // Read stories always get the viewed border and ignore borderColor. This when must cover every
    // Status value.
    val storyColor = when (model.borderStatus) {
        Status.READ -> AppColors.storyViewedBorder
        Status.UNREAD -> parseColorOrNull(model.borderColor)?.let {
            Color(it.toInt())
        } ?: AppColors.storyPlaceholder
    }

    val squircleModifier = modifier
        .size(41.dp)
        .border(
            width = 1.5.dp,
            color = storyColor,
            shape = RoundedCornerShape(13.5.dp)
        )

    Box(
        modifier = squircleModifier
    ) {
        // Each 1.5dp inset lowers the corner radius by 1.5dp (13.5, 12, 10.5), which keeps the
        // three outlines concentric.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .then(b3_2.c)
                .padding(1.5.dp)
                .border(
                    width = 1.5.dp,
                    color = AppColors.storyAvatarInnerBorder,
                    shape = RoundedCornerShape(12.dp)
                )
                .padding(1.5.dp)
                .clip(RoundedCornerShape(10.5.dp))
                .background(
                    color = backgroundColor,
                    shape = RectangleShape
                )
        ) {
            // The picture is shifted up 4dp and is clipped by the rounded box around it.
            val pictureModifier = Modifier
                .width(38.dp)
                .height(38.dp)
                .offset(y = (-4).dp)

            when (model.previewType) {
                StoryEntity.PreviewType.LOTTIE -> {
                    // The animation runs only while the story is unread, and Int.MAX_VALUE
                    // iterations keeps it looping. The composition is null until it loads.
                    LottieAnimation(
                        composition = rememberLottieComposition(LottieCompositionSpec.Url(model.picture)).value,
                        modifier = pictureModifier,
                        isPlaying = model.borderStatus == Status.UNREAD,
                        iterations = Int.MAX_VALUE,
                        contentScale = m.a,
                    )
                }

                StoryEntity.PreviewType.PHOTO -> {
                    // Nothing is drawn until the bitmap has loaded.
                    val image = rememberImageBitmap(model.picture, 48.dp, 33.dp).value

                    image?.let {
                        Image(
                            painter = BitmapPainter(it),
                            contentDescription = null,
                            modifier = pictureModifier,
                            contentScale = m.a
                        )
                    }
                }
            }
        }
    }
}
