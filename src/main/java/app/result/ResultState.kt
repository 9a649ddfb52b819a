package app.result

import gartero.ui.util.ResultHolder

/**
 * Wraps a finished call's result for publishing as state: a value reads as content, a failure as
 * an error.
 */
fun <T> Result<T>.toResultState(): ResultHolder<T> = ResultHolder(this)
