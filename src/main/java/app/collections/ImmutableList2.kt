package app.collections

/**
 * The second name callers use for [ImmutableList]: the same wrapper of a read-only list.
 */
typealias ImmutableList2<T> = ImmutableList<T>
