/*
 * Implements BelriNoApi by forwarding each call to a repository or handler, taken from its
 * ReceiverPropertyReference by calling invoke on every call rather than once at construction.
 * Requesting an auth code takes two suspending steps in order: the auth repository authenticates
 * with a device label and type built from Build values. Then the deeplink handler resolves the
 * given link against the returned URL.
 */
package belrino.impl

import android.os.Build
import app.compose10.ReceiverPropertyReference
import app.info.Utils2
import ru.telvoro.belrino.BelriNoApi
import ru.telvoro.belrino.domain.repo.CylaFenAuthRepository
import ru.telvoro.belrino.domain.repo.BelriNoRepository
import ru.telvoro.belrino.infrastructure.deeplink.DeeplinkHandler

/**
 * Implementation of the public [BelriNoApi] API.
 */
internal class BelriNoApiImpl(
    private val repository: ReceiverPropertyReference<BelriNoRepository>,
    private val authRepository: ReceiverPropertyReference<CylaFenAuthRepository>,
    private val deeplinkHandler: ReceiverPropertyReference<DeeplinkHandler>
) : BelriNoApi {

    override suspend fun fetchDetails() = repository.invoke().fetchProducts()

    override suspend fun submitOperation() = repository.invoke().submitRequest()

    override suspend fun updateState(force: Boolean) {
        repository.invoke().refresh(force)
    }

    override suspend fun requestAuthCode(link: String): String {
        val authUrl = authRepository.invoke().authenticate(
            deviceLabel = Utils2.concat3(Build.MANUFACTURER, " ", Build.MODEL),
            deviceType = Build.BRAND
        )

        // The resolved value is returned unchanged, and the handler is reached only if
        // authenticate returns normally.
        return deeplinkHandler.invoke().resolveDeeplink(link, authUrl)
    }
}
