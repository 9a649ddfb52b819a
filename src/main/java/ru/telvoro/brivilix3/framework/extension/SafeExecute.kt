/*
 * Runs a block, passing its result to onSuccess or any thrown error to onError.
 */
package ru.telvoro.brivilix3.framework.extension

internal inline fun <T> safeExecute(
    block: () -> T,
    onSuccess: (T) -> Unit,
    onError: (Throwable) -> Unit
) {
    runCatching {
        // onSuccess runs inside runCatching, so its own exceptions also reach onError.
        onSuccess(block())
    }.onFailure {
        onError(it)
    }
}
