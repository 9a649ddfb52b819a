/*
 * Draws the fallback avatar: the app logo, padded 6 dp, inside a circle filled with the logo
 * background colour and sized to its parent; a preview shows it in the chat widget preview
 * wrapper.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.telvoro.brivilix3.R
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import theme.ColorTokens

@Composable
fun PlaceholderAvatar(
    modifier: Modifier = Modifier,
) {
    // There is no fixed size here, so fillMaxSize takes the parent's bounds. Inside the 40 dp
    // wrapper the circle is 40 dp.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(color = ColorTokens.logoBackground())
            .fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // Padding is applied before fillMaxSize, so the logo fills what is left after the padding.
        // For example, a 40 dp circle minus 6 dp on each side leaves a 28 dp logo. The string
        // resource gives accessibility services a description.
        Image(
            painter = painterResource(R.drawable.ic_logo_black),
            contentDescription = stringResource(R.string.content_description_avatar),
            modifier = Modifier
                .padding(6.dp)
                .fillMaxSize()
        )
    }
}

/**
 * Renders the placeholder inside the chat widget preview wrapper.
 */
@Preview
@Composable
private fun PreviewPlaceholderAvatar() {
    ChatWidgetPreview {
        PlaceholderAvatar()
    }
}
