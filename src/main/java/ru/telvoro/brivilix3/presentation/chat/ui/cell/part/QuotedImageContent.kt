/*
 * Displays a quoted image from a URL through an image loader that fetches over the session's
 * downloader OkHttp client. The client and the loader are each created once per composition and
 * then reused across recompositions.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import coil3.ImageLoader
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import image.LoadImage
import ru.telvoro.brivilix3.di.component.SessionScopedComponent

@Composable
fun QuotedImageContent(
    url: String,
    modifier: Modifier = Modifier,
) {
    // Using the application context keeps the loader from holding a shorter-lived context.
    val context = LocalContext.current.applicationContext
    // remember has no keys, so the client is looked up only once, even if the session component
    // changes later.
    val okClient = remember {
        SessionScopedComponent.get(context).provideDownloaderOkHttpClient()
    }

    val imageLoader = remember {
        ImageLoader.Builder(context)
            .components {
                // The lambda returns the same client for every request.
                add(OkHttpNetworkFetcherFactory(callFactory = { okClient }))
            }
            .build()
    }

    // Loading state is ignored, and fillMaxSize is applied after the caller's modifier.
    LoadImage(
        model = url,
        imageLoader = imageLoader,
        modifier = modifier.fillMaxSize(),
        onState = {}
    )
}
