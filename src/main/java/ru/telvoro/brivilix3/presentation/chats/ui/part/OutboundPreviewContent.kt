/*
 * Shows a preview image for a URL inside a squircle frame, switching between a loading
 * placeholder, an error placeholder with the app logo, and the loaded bitmap.
 * rememberPreviewImageState builds a Coil loader on the session's downloader OkHttp client and
 * enqueues one request whose callbacks write Loading, Error or Loaded into a Compose state.
 * OutboundPreviewContent reads that state and crossfades between the three composables as it
 * changes.
 */
package ru.telvoro.brivilix3.presentation.chats.ui.part

import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.core.graphics.drawable.toBitmap
import coil3.ImageLoader
import coil3.asDrawable
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import coil3.request.ImageRequest
import coil3.request.target
import com.bumptech.glide.c_2
import app.resources8.ViennaIconIds
import ru.telvoro.brivilix3.di.component.SessionScopedComponent
import app.squircle.compose.createColors
import app.squircle.compose.createDimensions
import theme.ColorTokens

@Composable
fun OutboundPreviewContent(
    url: String,
    modifier: Modifier = Modifier,
) {
    // Delegated read, so every new state value recomposes this function and gives Crossfade a new
    // target.
    val imageState by rememberPreviewImageState(url = url)

    // A change from Loading to Loaded fades the placeholder out while the image fades in.
    Crossfade(
        targetState = imageState,
        label = "Image crossfade"
    ) { state ->
        when (state) {
            is ImageState.Loading -> SquirclePlaceholderLoading(modifier = modifier)

            is ImageState.Error -> SquirclePlaceholderError(modifier = modifier)

            is ImageState.Loaded -> SquirclePlaceholderLoaded(
                bitmap = state.bitmap,
                modifier = modifier
            )
        }
    }
}

@Composable
private fun SquirclePlaceholderError(modifier: Modifier = Modifier) {
    // The error state shows the logo icon with the dynamic and static theme colors in place of the
    // failed image.
    val painter = painterResource(id = ViennaIconIds.vienna_icon_logo)
    val colors = createColors(ColorTokens.dynamicColor(), ColorTokens.staticColor)

    c_2.r(
        photo = painter,
        squircle = createDimensions(),
        modifier = modifier,
        contentDescription = "",
        colors = colors,
    )
}

@Composable
private fun SquirclePlaceholderLoaded(
    bitmap: ImageBitmap,
    modifier: Modifier = Modifier,
) {
    c_2.s(
        BitmapPainter(bitmap),
        createDimensions(),
        modifier,
        "",
    )
}

@Composable
private fun SquirclePlaceholderLoading(modifier: Modifier = Modifier) {
    c_2.p(
        "",
        createDimensions(),
        modifier,
        null,
        true,
    )
}

@Composable
private fun rememberPreviewImageState(url: String): State<ImageState> {
    val context = LocalContext.current
    val localContext = context.applicationContext
    val resources = context.resources

    // Without keys, remember keeps the same client across recompositions.
    val okHttpClient = remember {
        SessionScopedComponent.get(localContext)
            .provideDownloaderOkHttpClient()
    }

    // Image loader that downloads through the session's OkHttp client
    val loader = remember {
        // Kept by remember, so the loader and its fetcher are not rebuilt on recomposition.
        ImageLoader.Builder(localContext)
            .components {
                // Network fetches go through this factory, so requests use the client obtained
                // above.
                add(
                    OkHttpNetworkFetcherFactory(
                        callFactory = { okHttpClient },
                    )
                )
            }
            .build()
    }

    // The producer only enqueues the request, and the callbacks assign value later.
    return produceState<ImageState>(initialValue = ImageState.Loading) {
        val request = ImageRequest.Builder(localContext)
            .data(url)
            .target(
                onStart = { value = ImageState.Loading },
                onError = { value = ImageState.Error },
                onSuccess = { drawable ->
                    val bitmap = drawable.asDrawable(resources).toBitmap()
                    value = ImageState.Loaded(bitmap.asImageBitmap())
                },
            )
            .build()

        // enqueue returns without waiting, and results arrive through the target callbacks.
        loader.enqueue(request)
    }
}
