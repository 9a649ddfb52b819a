package ru.telvoro.brivilix3.presentation.chat.ui.stub

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.m
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bumptech.glide.r
import app.resources8.ViennaIconIds
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.PlaceholderAvatar
import squircle.framedSquircleColors
import squircle.squircleDimensions
import theme.ColorTokens
import app.ui.vienna.ViennaUiUtils.Companion.viennaSurface

@Composable
fun StubAvatar() {
    // Fixed at 64 dp square, whatever the caller's layout.
    PlaceholderAvatar(modifier = Modifier.size(64.dp))
}

@Preview
@Composable
private fun StubAvatarPreview() {
    viennaSurface {
        StubAvatar()
    }
}

@Composable
fun StubImage() {
    // A fixed 600 by 500 dp box with a rectangular background. Its size does not adapt to the
    // screen, and the logo fills the whole box.
    Box(
        modifier = Modifier
            .size(width = 600.dp, 500.dp)
            .background(color = ColorTokens.backgroundColor(), shape = RectangleShape)
    ) {
        Image(
            painter = painterResource(ViennaIconIds.vienna_icon_logo),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = m.a,
            colorFilter = ColorFilter.tint(ColorTokens.iconColor)
        )
    }
}

@Preview
@Composable
private fun StubImagePreview() {
    viennaSurface {
        StubImage()
    }
}

@Composable
fun StubSquircle() {
    // Passes the shared logo painter, the default squircle dimensions and a framed color pair. The
    // background token is the container color and the icon token is the content color.
    r(
        painter = painterResource(ViennaIconIds.vienna_icon_logo),
        dimensions = squircleDimensions(),
        contentDescription = "",
        colors = framedSquircleColors(
            containerColor = ColorTokens.backgroundColor(),
            contentColor = ColorTokens.iconColor,
        ),
    )
}

@Preview
@Composable
private fun StubSquirclePreview() {
    viennaSurface {
        StubSquircle()
    }
}
