package app.util2

import collections.StableList

/** Stable read-only list of the UI states: the same list type as [StableList]. */
typealias ListFormatter<T> = StableList<T>
