/*
 * Lists six dependencies, each typed as RunSessionContinuation and named after an action contract
 * in this package.
 */
package ru.telvoro.zennelio

import bridge.RunSessionContinuation

interface ZenneLioDependencies {
    val amplitudeActions: RunSessionContinuation
    val errorLogActions: RunSessionContinuation
    val configActions: RunSessionContinuation
    val messagesActions: RunSessionContinuation
    val networkActions: RunSessionContinuation
    val pdfViewerActions: RunSessionContinuation
}
