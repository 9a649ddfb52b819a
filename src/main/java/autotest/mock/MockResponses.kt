package autotest.mock

import ru.telvoro.core.network.interceptor.test.mock.Mock

/**
 * Queues two responses for the mocked request: first the OK answer from okAssetName, then a 403
 * answer from forbiddenAssetName.
 */
fun Mock.respondOkAndForbidden(okAssetName: String, forbiddenAssetName: String): Mock =
    respondOk(jsonAssetName = okAssetName).respondError(403, forbiddenAssetName)
