package mockresponses

import ru.telvoro.core.network.interceptor.test.mock.Mock

/**
 * Registers the given asset files on [mock] as successful (200) responses, in order: the first
 * request gets the first file, the next one the second, and so on.
 */
fun respondWithFiles(mock: Mock, vararg jsonAssetNames: String): Mock {
    jsonAssetNames.forEach { mock.respondOk(200, it) }
    return mock
}
