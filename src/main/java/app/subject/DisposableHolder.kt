package app.subject

import com.arkivanov.mvikotlin.core.rx.Disposable

/**
 * Queued when a subscription's [Disposable] is disposed.
 */
class DisposableHolder(
    val disposable: Disposable,
) : ObserverCommand()
