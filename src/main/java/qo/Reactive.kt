// The project's short names for the RxJava 2 base types; they are the library's own classes.
package qo

typealias g_2<T> = io.reactivex.Observable<T>
typealias Observable<T> = io.reactivex.Observable<T>
typealias m<T> = io.reactivex.Single<T>
typealias Single<T> = io.reactivex.Single<T>
typealias b = io.reactivex.Completable
typealias Completable = io.reactivex.Completable
typealias ReactiveStream<T> = io.reactivex.Observable<T>
