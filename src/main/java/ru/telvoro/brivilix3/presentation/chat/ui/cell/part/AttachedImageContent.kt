/*
 * Shows a chat image's thumbnail through a Coil ImageLoader whose network fetches go through the
 * session component's downloader OkHttpClient, so image requests use that client's configuration.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.ui.state.LoadImage
import coil3.ImageLoader
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import ru.telvoro.brivilix3.di.component.SessionScopedComponent
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl

@Composable
fun AttachedImageContent(
    media: ChatMediaUrl,
    modifier: Modifier = Modifier,
) {
    // The application context is taken so that the remembered loader and client do not hold on to
    // an Activity.
    val context = LocalContext.current.applicationContext
    // remember has no keys, so the client and loader are built once per composition and reused
    // across recompositions.
    val callFactory = remember {
        // Изображения скачиваются через OkHttpClient компонента сессии
        SessionScopedComponent.get(context).provideDownloaderOkHttpClient()
    }
    val imageLoader = remember {
        ImageLoader.Builder(context)
            .components {
                add(
                    OkHttpNetworkFetcherFactory(
                        callFactory = { callFactory },
                    ),
                )
            }
            .build()
    }
    // This loads thumbnailUrl, not a full-size URL. The empty placeholder leaves the area blank
    // until the image arrives.
    LoadImage(
        url = media.thumbnailUrl,
        imageLoader = imageLoader,
        modifier = modifier.fillMaxSize(),
        placeholder = {},
    )
}
