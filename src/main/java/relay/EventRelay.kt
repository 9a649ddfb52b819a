package relay

import io.reactivex.subjects.PublishSubject

/** Hot stream that hands each value to the current subscribers: the same type as [PublishSubject]. */
typealias EventRelay<T> = PublishSubject<T>
