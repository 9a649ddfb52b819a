// The minified name of androidx LiveData that some callers still use.
package androidx.lifecycle

/** Minified name of [LiveData] still used by some callers. */
typealias h0_2<T> = LiveData<T>
