package app.autotest.mock

import ru.telvoro.core.network.interceptor.test.mock.Mock

/**
 * Attaches both transfer fixtures to one registration: the transfer file first (status 403, the
 * confirmation step), then the entity file (status 200), as the payment mock does inline.
 */
fun respondWithFiles(mock: Mock, transferJsonAssetName: String, entityJsonAssetName: String): Mock =
    mock.respondOk(403, transferJsonAssetName)
        .respondError(200, entityJsonAssetName)
