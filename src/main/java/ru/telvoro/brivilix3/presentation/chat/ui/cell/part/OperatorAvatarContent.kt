/*
 * Loads an operator's avatar from a URL with Coil, sending every download through the
 * session-scoped downloader OkHttp client and giving the logo placeholder to the image helper as
 * its placeholder.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import coil3.ImageLoader
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import app.ui.state.ComposeHelpers
import ru.telvoro.brivilix3.di.component.SessionScopedComponent

/**
 * Композабл отрисовки аватарки оператора с помощью Coil.
 */
@Composable
fun OperatorAvatarContent(
    avatarUrl: String,
    modifier: Modifier = Modifier,
) {
    val applicationContext = LocalContext.current.applicationContext

    // With no keys, remember fetches the client once while this composable stays in the
    // composition, so later recompositions reuse the same client.
    val okHttpClient = remember {
        SessionScopedComponent.get(applicationContext)
            .provideDownloaderOkHttpClient()
    }

    // The loader is also built once, and its fetcher factory hands back the one remembered client
    // for each network call.
    val imageLoader = remember {
        ImageLoader.Builder(applicationContext)
            .components {
                add(
                    OkHttpNetworkFetcherFactory(
                        callFactory = { okHttpClient }
                    )
                )
            }
            .build()
    }

    // The caller's modifier is extended with fillMaxSize, so the image takes the size of its
    // container, such as the 40 dp wrapper circle.
    ComposeHelpers.LoadImage(
        avatar = avatarUrl,
        imageLoader = imageLoader,
        modifier = modifier.fillMaxSize(),
        placeholder = { PlaceholderAvatar() }
    )
}
