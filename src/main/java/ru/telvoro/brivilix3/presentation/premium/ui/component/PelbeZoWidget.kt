/*
 * Shows a rounded card of premium widget info that animates in when the info is non-null and out
 * when it becomes null. The left side is an avatar: a squircle image loaded from the URL when one
 * is given, otherwise a logo avatar. The right side is a column with an optional title and
 * subtitle. Images are fetched through an image loader built once per avatar on the session-scoped
 * downloader OkHttp client.
 */
package ru.telvoro.brivilix3.presentation.premium.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.animation3.AnimatedVisibilityHost
import app.animation3.TransitionSpecs
import avatar.createColors
import app.squircle.compose.createDimensionsForStatusBadge
import coil3.ImageLoader
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import com.bumptech.glide.r
import app.navbar.ViennaDefaults
import image.LoadImage
import ru.telvoro.brivilix3.R
import ru.telvoro.brivilix3.di.component.SessionScopedComponent
import ru.telvoro.brivilix3.domain.model.premium.PremiumWidgetInfo
import text.ViennaText
import theme.LocalViennaTypography
import theme.ViennaColors

@Composable
private fun LogoAvatar() {
    // The logo avatar is used both when the info has no image URL and as the trailing content
    // passed to LoadImage.
    r(
        painter = painterResource(R.drawable.ic_logo_black),
        dimensions = createDimensionsForStatusBadge(),
        avatar = createColors(
            surfaceColor = ViennaColors.avatarSurface(),
            textColor = ViennaColors.avatarContent,
        ),
    )
}

@Composable
internal fun PelbeZoWidget(
    info: PremiumWidgetInfo?,
    modifier: Modifier = Modifier,
) {
    AnimatedVisibilityHost(
        visible = info != null,
        enter = TransitionSpecs.enterTransition(),
        exit = TransitionSpecs.exitTransition()
    ) {
        // The guard lets the code below treat info as non-null, so if the host still composes its
        // content while exiting, the card renders nothing instead of failing.
        if (info == null) return@AnimatedVisibilityHost

        Row(
            modifier = modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(20.dp))
                .background(ViennaColors.cardBackground())
                .padding(horizontal = 16.dp, vertical = 20.dp),
        ) {
            // A null URL skips the network path entirely and shows the bundled logo.
            if (info.imageUrl != null) {
                SquircleAvatar(info.imageUrl)
            } else {
                LogoAvatar()
            }
            Spacer(Modifier.width(16.dp))
            Column {
                if (info.title != null) {
                    ViennaText(
                        text = info.title,
                        color = ViennaColors.textPrimary(),
                        style = LocalViennaTypography.current.h1,
                    )
                }

                if (info.subtitle != null) {
                    // The 4 dp gap is added only together with the subtitle, so a title-only card
                    // has no trailing space.
                    Spacer(Modifier.height(4.dp))
                    ViennaText(
                        text = info.subtitle,
                        color = ViennaColors.textSecondary(),
                        style = LocalViennaTypography.current.b1Regular,
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun PelbeZoWidgetPreview() {
    ViennaDefaults {
    }
}

@Composable
private fun SquircleAvatar(url: String) {
    // The application context is used because the remembered client and loader outlive
    // recompositions and should not hold on to an Activity.
    val context = LocalContext.current.applicationContext

    val downloadOkHttpClient = remember {
        SessionScopedComponent.get(context).provideDownloaderOkHttpClient()
    }
    // There are no remember keys, so a new url reuses the same loader rather than building another
    // one.
    val imageLoader = remember {
        ImageLoader.Builder(context)
            .components {
                // The call factory lambda returns the remembered downloader client, so every fetch
                // by this loader goes through it.
                add(
                    OkHttpNetworkFetcherFactory(callFactory = { downloadOkHttpClient })
                )
            }
            .build()
    }
    LoadImage(url, imageLoader, null) { LogoAvatar() }
}
