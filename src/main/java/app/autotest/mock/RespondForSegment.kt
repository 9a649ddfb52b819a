package app.autotest.mock

import ru.telvoro.core.network.interceptor.test.mock.Mock

/**
 * Queues the two parts of a confirmed operation, as the other mocks do by hand: the first request
 * gets [responseAO] with status 403 (additional confirmation needed), the repeated request after
 * confirmation gets [responseRbo] with status 200.
 */
fun Mock.respondForSegment(responseAO: String, responseRbo: String): Mock =
    respondOk(403, responseAO)
        .respondError(200, responseRbo)
