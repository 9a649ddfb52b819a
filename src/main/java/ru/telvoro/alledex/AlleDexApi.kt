/*
 * Declares two ways to start AlleDex: a parameters entity or explicit credentials.
 */
package ru.telvoro.alledex

import ru.telvoro.businessmodel.certificate.AlleDexParamsEntity

interface AlleDexApi {
    fun launchAlleDex(params: AlleDexParamsEntity)

    fun launchAlleDexFlow(appId: String, appSecret: String, sessionId: String, endpoint: String)
}
