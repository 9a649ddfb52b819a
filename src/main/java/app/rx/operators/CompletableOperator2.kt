/*
 * A Completable that bundles five subscription behaviours and picks one by kind; each branch casts
 * source and arg to the types that branch expects and links the downstream observer to the
 * upstream through an intermediate observer. Kinds 0, 3 and the default give that intermediate to
 * the downstream through onSubscribe before subscribing upstream, while kinds 1 and 2 only
 * subscribe upstream here. Outside kind 2, a source or arg of the wrong type throws
 * ClassCastException out of subscribeActual.
 */
package app.rx.operators

import app.rx.delegates.TaggedCompletableDelegate
import app.rx.tagging.Tagger
import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.exceptions.Exceptions
import io.reactivex.functions.Function
import io.reactivex.plugins.RxJavaPlugins

// kind selects which of the combined operators this instance performs.
class CompletableOperator2(
    @JvmField val kind: Int,
    @JvmField val source: Any?,
    @JvmField val arg: Any?
) : Completable() {
    /**
     * Called once per subscriber, so every subscription builds its own intermediate observer and
     * nothing is shared between subscribers.
     */
    public override fun subscribeActual(observer: CompletableObserver) {
        // Any kind other than 0 to 3, negative values included, falls through to the Maybe branch.
        when (kind) {
            0 -> {
                // Here source must be a Single and arg a Function; the Single's value goes through
                // the function inside the wrapper.
                val parent = MapToCompletableObserver(
                    observer,
                    arg as Function<Any?, Any?>
                )
                // The downstream receives its disposable before the upstream is subscribed,
                // because the Rx protocol requires onSubscribe before any other signal.
                observer.onSubscribe(parent)
                (source as Single<Any?>).subscribe(parent)
            }

            // Only the upstream Completable is subscribed here; the downstream observer and the
            // Completable in arg are both passed into the wrapper.
            1 -> {
                (source as Completable)
                    .subscribe(xo.a_2(observer, arg as Completable))
            }

            // The tag is read from arg inside the try, so a failing cast or tag read is caught
            // along with failures from subscribing.
            2 -> {
                try {
                    val tagger = arg as Tagger
                    val delegate = TaggedCompletableDelegate(observer, tagger.tag)
                    (source as Completable).subscribe(delegate)
                } catch (e2: NullPointerException) {
                    // NullPointerException is rethrown unchanged to the caller instead of going to
                    // the plugin handler.
                    throw e2
                } catch (th: Throwable) {
                    Exceptions.throwIfFatal(th)
                    // Any other non-fatal error, including a ClassCastException from the casts
                    // above, goes to the global RxJavaPlugins handler and is not passed to the
                    // observer from this branch.
                    RxJavaPlugins.onError(th)
                }
            }

            3 -> {
                // The same onSubscribe-then-subscribe order as kind 0, but the upstream is a
                // Completable.
                val parent = xo.i_2(observer, arg as Function<Any?, Any?>)
                observer.onSubscribe(parent)
                (source as Completable).subscribe(parent)
            }

            else -> {
                // The same order again, with a Maybe as the upstream.
                val parent = zo.e_2(observer, arg as Function<Any?, Any?>)
                observer.onSubscribe(parent)
                (source as Maybe<Any?>).subscribe(parent)
            }
        }
    }
}
