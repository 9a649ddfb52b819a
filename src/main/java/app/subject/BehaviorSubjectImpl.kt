/*
 * Subject that remembers the latest value and replays it to each new observer when it subscribes.
 */
@file:OptIn(InternalMviKotlinApi::class)

package app.subject

import com.arkivanov.mvikotlin.core.utils.internal.InternalMviKotlinApi
import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.core.rx.internal.BehaviorSubject

class BehaviorSubjectImpl<T : Any> : BaseSubject<T>(), BehaviorSubject<T> {
    @Volatile
    lateinit var value: T

    override fun onSubscribe(observer: Observer<T>) {
        super.onSubscribe(observer)
        // value must already be set by an earlier onNext; otherwise reading the lateinit throws.
        @Suppress("UNCHECKED_CAST")
        observer.onNext(value as T)
    }

    /**
     * The value is stored before observers are notified, so later subscribers receive it.
     */
    override fun onBeforeNext(value: T) {
        this.value = value
    }
}
