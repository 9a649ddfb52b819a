/*
 * A Single with six subscription behaviours chosen by kind, each casting source and arg to what
 * its branch needs and subscribing an intermediate observer that wraps the downstream. In kind 0
 * the Completable in arg is what gets subscribed, and the SingleSource in source is only passed to
 * the wrapper. Kind 3 is the only branch that catches errors, and it reports them to the observer
 * rather than throwing.
 */
package app.rx.operators

import app.bridge.ResultAdapter
import app.auth3.TaggedDelegate
import app.rx.tagging.Tagger
import app.util.CallbackAdapter
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.SingleSource
import io.reactivex.exceptions.Exceptions
import io.reactivex.internal.disposables.EmptyDisposable
import io.reactivex.internal.fuseable.HasUpstreamMaybeSource

// kind selects which of the combined operators this instance performs.
class SingleOperator2(
    @JvmField val kind: Int,
    @JvmField val source: Any?,
    @JvmField val arg: Any?
) : Single<Any>(), HasUpstreamMaybeSource<Any> {
    /**
     * Runs once per subscriber, so each subscription builds a fresh wrapper around the given
     * observer.
     */
    public override fun subscribeActual(observer: SingleObserver<in Any>) {
        when (kind) {
            0 -> {
                (arg as Completable).subscribe(
                    AccessViaEmailViewEventHandler(
                        observer,
                        source as SingleSource<Any>
                    )
                )
            }

            // The upstream here is an AuthAction, and arg must be a CallbackAdapter.
            1 -> {
                (source as AuthAction).subscribe(
                    AccountPositionAction(
                        observer,
                        arg as CallbackAdapter
                    )
                )
            }

            // This operator itself is passed into the adapter, along with the observer.
            2 -> {
                (source as Single<Any>).subscribe(
                    ResultAdapter(
                        this,
                        observer,
                        false,
                        27
                    )
                )
            }

            3 -> {
                val delegate: TaggedDelegate
                // Only building the delegate is guarded; an exception thrown while subscribing to
                // the source below is not caught here.
                try {
                    val tagger = arg as Tagger
                    delegate = TaggedDelegate(observer, tagger.tag)
                } catch (th: Throwable) {
                    Exceptions.throwIfFatal(th)
                    // EmptyDisposable.error calls onSubscribe with an empty disposable and then
                    // onError, so the observer still gets a complete signal sequence.
                    EmptyDisposable.error(th, observer)
                    // Returning here means the source is never subscribed once the delegate cannot
                    // be built.
                    return
                }
                (source as ActionsConfig).subscribe(delegate)
            }

            // A Maybe upstream whose wrapper also receives an AuthAction taken from arg.
            4 -> {
                (source as Maybe<Any>).subscribe(zo.n_2(observer, arg as AuthAction))
            }

            else -> {
                (source as zo.g_2).a(bp.o_2(4, observer, arg))
            }
        }
    }
}
