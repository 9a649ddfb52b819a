package events

import io.reactivex.subjects.PublishSubject

/** A hot stream of UI events: the RxJava publish subject under the name its callers use. */
typealias EventSubject<T> = PublishSubject<T>
