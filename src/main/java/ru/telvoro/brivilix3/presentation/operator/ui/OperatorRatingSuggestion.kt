/*
 * Shows a centered prompt that asks the user to rate the chat partner: a title, a description and
 * a row with a dislike and a like button. OperatorRatingSuggestion reads only isBot from the view
 * state. It passes the two click callbacks through ButtonsBlock, one to each
 * OperatorProfileButton. None of these composables hold state of their own, so the caller must
 * handle clicks and any change of state. Two previews render the bot state.
 */
package ru.telvoro.brivilix3.presentation.operator.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import com.bumptech.glide.d_2
import ru.telvoro.brivilix3.R
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.presentation.operator.viewstate.OperatorProfileViewState

/**
 * Both callbacks default to no-ops, so a caller such as the previews can show the prompt without
 * wiring any clicks.
 */
@Composable
fun OperatorRatingSuggestion(
    state: OperatorProfileViewState,
    modifier: Modifier = Modifier,
    onDislikeClick: () -> Unit = {},
    onLikeClick: () -> Unit = {},
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {
        // The title is the only part that depends on the state: isBot true picks the bot title,
        // and false picks the operator title.
        Text(
            text = if (state.isBot) stringResource(R.string.rate_bot_title)
            else stringResource(R.string.rate_operator_title),
            color = ColorTokens.dynamicColorUpperM0(),
            style = LocalViennaTypography.current.h2,
            textAlign = TextAlign.Center,
            modifier = modifier
                .padding(horizontal = 32.dp)
                .fillMaxWidth()

        )

        // The description string is the same for bots and operators.
        Text(
            text = stringResource(R.string.rate_operator_description),
            color = ColorTokens.dynamicColorUpperN0(),
            style = LocalViennaTypography.current.b1Regular,
            textAlign = TextAlign.Center,
            modifier = modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
        )

        // Dislike is passed first and like second, matching the parameter order of ButtonsBlock,
        // so swapping them here would swap the buttons' actions.
        ButtonsBlock(modifier, onDislikeClick, onLikeClick)
    }
}

@Composable
private fun ButtonsBlock(
    modifier: Modifier,
    onDislikeClick: () -> Unit,
    onLikeClick: () -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .padding(16.dp)
            .fillMaxWidth()
    ) {
        // The test tags let UI tests find each rating button without relying on its icon or
        // localized text.
        OperatorProfileButton(
            iconRes = R.drawable.ic_dislike,
            descriptionRes = R.string.content_description_bad_rating,
            modifier = modifier.testTag("description_bad_rating"),
            onClick = onDislikeClick
        )
        // This fixed 16 dp gap sits between the buttons, and the row's centered arrangement keeps
        // the pair centered as a group.
        Spacer(modifier = Modifier.width(16.dp))
        OperatorProfileButton(
            iconRes = R.drawable.ic_like,
            descriptionRes = R.string.content_description_good_rating,
            modifier = modifier.testTag("description_good_rating"),
            onClick = onLikeClick
        )
    }
}

/**
 * The card is 88 by 56 dp with a 22 dp icon centered inside it. Since the button shows only an
 * image, the string from descriptionRes is its sole label for accessibility services.
 */
@Composable
private fun OperatorProfileButton(
    @DrawableRes iconRes: Int,
    @StringRes descriptionRes: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // Clickable card from the design library: corner radius, modifier, color, padding flag, click handler
    d_2.r(
        16f,
        modifier
            .width(88.dp)
            .height(56.dp),
        ColorTokens.dynamicColorLowerH(),
        true,
        onClick
    ) {
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = stringResource(descriptionRes),
                modifier = modifier.size(22.dp),
            )
        }
    }
}

/**
 * ChatWidgetPreview is given true here, while the light preview below relies on its default
 * argument.
 */
@Preview
@Composable
fun PreviewRatingSuggestionDark() =
    ChatWidgetPreview(true) {
        OperatorRatingSuggestion(
            state = OperatorProfileViewState.BotProfileState()
        )
    }

/**
 * Like the dark preview, this one renders only the bot title, because it also uses
 * BotProfileState.
 */
@Preview
@Composable
fun PreviewRatingSuggestionLight() =
    ChatWidgetPreview {
        OperatorRatingSuggestion(
            state = OperatorProfileViewState.BotProfileState()
        )
    }
