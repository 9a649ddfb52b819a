/*
 * Draws the top of an operator profile screen: a round avatar with an optional like or dislike
 * badge, then the operator name and a title line. OperatorRatingHeader lays out a centered column
 * that first runs a caller-supplied header slot and then shows two texts. The previews fill that
 * slot with OperatorRatingAvatarWithIcon. The avatar composable chooses a stub, a Coil network
 * image or a placeholder from the avatar string, showStub and the page state. The two previews
 * show a light theme with an avatar and a dark theme with an empty avatar.
 */
package ru.telvoro.brivilix3.presentation.operator.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import coil3.request.ImageRequest
import coil3.request.crossfade
import ru.telvoro.brivilix3.R
import ru.telvoro.brivilix3.di.component.SessionScopedComponent
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.PlaceholderAvatar
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubAvatar
import ru.telvoro.brivilix3.presentation.operator.model.OperatorFeedbackType
import ru.telvoro.brivilix3.presentation.operator.model.OperatorProfileState
import ru.telvoro.brivilix3.presentation.operator.viewstate.OperatorProfileViewState
import theme.ColorTokens
import theme.LocalViennaTypography

// Avatar size in dp
private val avatarSize = 80f

/**
 * The same modifier is applied to the outer Box, the image, the badge circle and the badge icon,
 * so any size or padding a caller passes takes effect at each of those levels.
 */
@Composable
fun OperatorRatingAvatarWithIcon(
    state: OperatorProfileViewState,
    showStub: Boolean,
    modifier: Modifier,
) {
    val context = LocalContext.current.applicationContext
    // Because remember has no keys, the loader is built once for this spot in the composition, and
    // a later change of showStub does not rebuild it.
    val imageLoader = remember {
        if (showStub) {
            ImageLoader.Builder(context).build()
        } else {
            // Images are fetched through the session's downloader client
            ImageLoader.Builder(context)
                .components {
                    // The OkHttp client is passed as a lambda, so the SessionScopedComponent
                    // lookup happens when Coil asks for a call factory, not when the loader is
                    // built.
                    add(OkHttpNetworkFetcherFactory(callFactory = {
                        SessionScopedComponent.get(context).provideDownloaderOkHttpClient()
                    }))
                }
                .build()
        }
    }

    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
    ) {
        // Avatar
        if (state.operatorAvatar.isNotEmpty()) {
            // With showStub set, a non-empty avatar string is never fetched and the stub is drawn
            // in its place.
            if (showStub) {
                StubAvatar()
            } else {
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current).apply {
                        data(state.operatorAvatar)
                        // The loaded image fades in over 200 ms.
                        crossfade(200)
                    }.build(),
                    imageLoader = imageLoader,
                    contentDescription = stringResource(R.string.content_description_avatar),
                    modifier = modifier
                        .clip(CircleShape)
                        .background(ColorTokens.avatarBackground())
                        .size(avatarSize.dp),
                    contentScale = ContentScale.Crop
                )
            }
        } else {
            // With an empty avatar string, the avatar slot stays blank while the page is LOADING,
            // and the placeholder appears only in any other state.
            if (state.pageState != OperatorProfileState.LOADING) {
                PlaceholderAvatar(Modifier.size(avatarSize.dp))
            }
        }
        // The badge is drawn only after a feedback choice has been made.
        if (state.feedbackType != OperatorFeedbackType.NOT_SELECTED) {
            // POSITIVE maps to the like icon, and every other selected type maps to dislike; with
            // no key, the choice made at first composition is kept.
            val icon = remember {
                if (state.feedbackType == OperatorFeedbackType.POSITIVE) {
                    R.drawable.ic_like
                } else {
                    R.drawable.ic_dislike
                }
            }
            // The 40 dp circle is pinned to the bottom-end corner and shifted 8 dp right, so it
            // overlaps the avatar's edge.
            Box(
                contentAlignment = Alignment.Center, // Center vertically and horizontally
                modifier = modifier
                    .size(40.dp)
                    .offset(x = 8.dp)
                    .clip(CircleShape)
                    .background(ColorTokens.ratingIconBackground())
                    .align(Alignment.BottomEnd)
            ) {
                // A 20 dp icon centered in the 40 dp circle leaves a 10 dp margin on each side.
                Image(
                    painter = painterResource(icon),
                    contentDescription = stringResource(R.string.content_description_rating),
                    modifier = modifier.size(20.dp)
                )
            }
        }
    }
}

/**
 * Name and title share the passed modifier, and the column's test tag is kept exactly as spelled,
 * since UI tests look it up by that string.
 */
@Composable
fun OperatorRatingHeader(
    state: OperatorProfileViewState,
    modifier: Modifier = Modifier,
    header: @Composable () -> Unit = {}
) {
    Column(
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier.testTag("operator_ratiing_header")
    ) {
        // The slot is drawn above the name; by default it is empty and the column starts with the
        // name.
        header()
        // Operator name
        Text(
            text = state.operatorName,
            textAlign = TextAlign.Center,
            color = ColorTokens.textPrimary(),
            modifier = modifier
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                    bottom = 4.dp
                )
                .fillMaxWidth()
                .testTag("operator_name_it_profile"),
            style = LocalViennaTypography.current.heading
        )

        // Operator title
        Text(
            text = (state.title.ifEmpty {
                // The fallback applies only when title is empty. For example, title "" with isBot
                // true shows profile_title_bot, and with isBot false it shows
                // profile_title_operator.
                if (state.isBot) {
                    stringResource(R.string.profile_title_bot)
                } else {
                    stringResource(R.string.profile_title_operator)
                }
            }),
            textAlign = TextAlign.Center,
            color = ColorTokens.textSecondary(),
            modifier = modifier
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp
                )
                .fillMaxWidth()
                .testTag("operator_title_profile"),
            style = LocalViennaTypography.current.body
        )
    }
}

@Preview
@Composable
fun PreviewOperatorHeaderLight() {
    // The header and the avatar each get their own previewState built with the same arguments, so
    // both render a POSITIVE badge state with the same avatar string.
    ChatWidgetPreview {
        OperatorRatingHeader(
            state = OperatorProfileViewState.previewState(
                feedbackType = OperatorFeedbackType.POSITIVE,
                operatorAvatar = "test_uri"
            ),
            header = {
                OperatorRatingAvatarWithIcon(
                    state = OperatorProfileViewState.previewState(
                        feedbackType = OperatorFeedbackType.POSITIVE,
                        operatorAvatar = "test_uri"
                    ),
                    showStub = false,
                    modifier = Modifier
                )
            }
        )
    }
}

@Composable
@Preview
fun PreviewOperatorHeaderDarkBot() {
    // Because the avatar string is empty, showStub has no effect here, and the avatar slot falls
    // to the placeholder branch, which depends on the page state that previewState supplies.
    ChatWidgetPreview(
        isDarkTheme = true
    ) {
        OperatorRatingHeader(
            state = OperatorProfileViewState.previewState(
                feedbackType = OperatorFeedbackType.POSITIVE,
                operatorAvatar = ""
            ),
            header = {
                OperatorRatingAvatarWithIcon(
                    state = OperatorProfileViewState.previewState(
                        feedbackType = OperatorFeedbackType.POSITIVE,
                        operatorAvatar = ""
                    ),
                    showStub = true,
                    modifier = Modifier
                )
            }
        )
    }
}
