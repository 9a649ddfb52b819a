package streams

import io.reactivex.Observable

/** A stream of view events or values: the same type as the RxJava [Observable]. */
typealias EventStream<T> = Observable<T>
