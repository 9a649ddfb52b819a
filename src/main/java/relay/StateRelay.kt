package relay

import io.reactivex.subjects.BehaviorSubject

/** Stream that keeps its latest value for new subscribers: the same type as [BehaviorSubject]. */
typealias StateRelay<T> = BehaviorSubject<T>
