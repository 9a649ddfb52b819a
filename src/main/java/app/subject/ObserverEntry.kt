/*
 * Subscription command pairing an observer with the handle that removes it.
 */
package app.subject

import app.mvi.DisposableAction
import com.arkivanov.mvikotlin.core.rx.Observer

class ObserverEntry<T : Any>(
    val observer: Observer<T>,
    val disposable: DisposableAction,
) : ObserverCommand()
