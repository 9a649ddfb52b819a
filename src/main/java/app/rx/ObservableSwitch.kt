/*
 * Adapts one of several kinds of source into an Observable, choosing the behaviour by the integer
 * kind given at construction. On each subscription, subscribeActual casts source to the type that
 * kind selects: 0 an emitter callback, 1 an array, 2 an iterable, 3 a reactive-streams Publisher,
 * 4 an ObservableSource, 5 a SingleSource, 6 a View's clicks, and any other value a Completable.
 * It then either emits the items itself or subscribes a wrapper around the observer. A source that
 * does not match the cast fails with ClassCastException during subscribe. Both fields are
 * read-only, and each subscription builds its own subscription object.
 */
package app.rx

import android.os.Looper
import android.view.View

import app.broker.click.ClickObserverDisposable
import app.delegate.Checks
import app.disposable.ErrorDisposable
import app.rx.observers.CompletableObserverWrapper
import app.rx.operators.SingleObserverWrapper
import app.util.Exceptions

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.SingleSource
import io.reactivex.internal.disposables.EmptyDisposable

import org.reactivestreams.Publisher

class ObservableSwitch(
    val source: Any,
    val kind: Int,
) : Observable<Any>() {

    override fun subscribeActual(observer: Observer<in Any>) {
        val actual = observer
        // Kinds 0 to 6 are matched exactly; every other value, negatives included, falls to the
        // Completable branch.
        when (kind) {
            /**
             * for [ObservableOnSubscribe] source
             */
            0 -> {
                val source = source as ObservableOnSubscribe<Any>
                val parent = EventTarget(actual)
                // onSubscribe is called before the callback runs, so the observer has its
                // disposable before any event.
                actual.onSubscribe(parent)

                try {
                    source.subscribe(parent)
                } catch (e: Throwable) {
                    Exceptions.throwIfFatal(e)
                    // Exceptions thrown by the callback pass the throwIfFatal check and are then
                    // sent through the emitter's error instead of escaping subscribe.
                    parent.error(e)
                }
            }
            /**
             * for Array source
             */
            1 -> {
                var array: Array<Any?>

                // The also block assigns array while building the subscription, so array is set
                // before it is read below.
                val s = ArraySubscription(actual, this.source.also { array = it as Array<Any?> })
                actual.onSubscribe(s)

                if (s.done) {
                    return
                }

                val n: Int = array.size

                // Disposal is checked before each element, so a dispose during onNext stops at the
                // next index; for three elements, disposing during element 0 means elements 1 and
                // 2 are never sent.
                for (i in 0 until n) {
                    if (s.disposed) {
                        return
                    }

                    // A null element ends the stream with a NullPointerException naming its index;
                    // for [a, null, b], the observer gets a, then an error for index 1, and b is
                    // never sent.
                    val value: Any = array[i]
                        ?: s.actual.onError(NullPointerException("The element at index $i is null")).let {
                            return
                        }

                    s.actual.onNext(value)
                }

                // Checked again so that a dispose during the last onNext suppresses onComplete.
                if (s.disposed) {
                    return
                }

                s.actual.onComplete()
            }
            /**
             * for Iterable source
             */
            2 -> {
                // Both values are declared outside the try, so a throw from iterator() or the
                // first hasNext() becomes an error before any subscription exists.
                val it: Iterator<Any>
                val hasNext: Boolean

                try {
                    it = (source as Iterable<Any>).iterator()
                    hasNext = it.hasNext()
                } catch (ex: Throwable) {
                    Exceptions.throwIfFatal(ex)
                    // EmptyDisposable.error calls onSubscribe before onError, so the observer
                    // still sees onSubscribe first.
                    EmptyDisposable.error(ex, actual)
                    return
                }

                // An empty iterable completes at once, without creating an IterableSubscription.
                if (!hasNext) {
                    EmptyDisposable.complete(actual)
                    return
                }

                val parent = IterableSubscription(actual, it)
                actual.onSubscribe(parent)

                if (parent.done) {
                    return
                }

                // Each pass takes one element, emits it, then asks hasNext; a throw from next() or
                // hasNext() ends the stream with onError, and disposal is checked again after
                // every onNext.
                while (true) {
                    if (parent.disposed) {
                        return
                    }

                    val value: Any

                    try {
                        value = Checks.requireNonNull(parent.iterator.next(), "The iterator returned a null value")
                    } catch (ex: Throwable) {
                        Exceptions.throwIfFatal(ex)
                        parent.actual.onError(ex)
                        return
                    }

                    parent.actual.onNext(value)

                    if (parent.disposed) {
                        return
                    }

                    val b: Boolean

                    try {
                        b = parent.iterator.hasNext()
                    } catch (ex: Throwable) {
                        Exceptions.throwIfFatal(ex)
                        parent.actual.onError(ex)
                        return
                    }

                    if (b) {
                        continue
                    }

                    // One last disposal check sits between the final hasNext returning false and
                    // onComplete.
                    if (parent.disposed) {
                        return
                    }

                    parent.actual.onComplete()
                    return
                }
            }
            /**
             * for Publisher source
             */
            3 -> {
                val source = source as Publisher<Any>
                // The Publisher's items reach the observer through ObserverSubscriber, which
                // stands between the reactive-streams subscriber and the Rx observer.
                source.subscribe(ObserverSubscriber(actual))
            }
            /**
             * for ObservableSource source
             */
            4 -> {
                val source = source as ObservableSource<Any>
                // An ObservableSource already takes an Observer, so the observer is subscribed
                // directly, without a wrapper.
                source.subscribe(actual)
            }
            /**
             * for Single source
             */
            5 -> {
                val source = source as SingleSource<Any>
                // The single result reaches the observer through SingleObserverWrapper.
                source.subscribe(SingleObserverWrapper(actual))
            }
            /**
             * for View source
             */
            6 -> {
                val view = source as View
                val message = "Expected to be called on the main thread but was " + Thread
                    .currentThread().name

                // Subscribing off the main thread is refused: the observer gets a disposable, then
                // an IllegalStateException naming the current thread, and no click listener is
                // set.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    val e = IllegalStateException(message)

                    actual.onSubscribe(ErrorDisposable(Checks.EMPTY_ACTION))
                    actual.onError(e)
                } else {
                    // ClickObserverDisposable is both the disposable given to onSubscribe and the
                    // click listener, which replaces any listener the view already had.
                    val ism = ClickObserverDisposable(view, actual)
                    actual.onSubscribe(ism)
                    view.setOnClickListener(ism)
                }
            }
            /**
             * for Completable source
             */
            else -> {
                val source = source as Completable
                // Completion or error of the Completable reaches the observer through
                // CompletableObserverWrapper.
                source.subscribe(CompletableObserverWrapper(actual))
            }
        }
    }
}
