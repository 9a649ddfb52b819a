// The minified name of androidx Lifecycle that some callers still use.
package androidx.lifecycle

/** Minified name of [Lifecycle] still used by some callers. */
typealias t_2 = Lifecycle
