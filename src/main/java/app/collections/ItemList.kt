package app.collections

/**
 * List of screen items held in view state; callers fill it with any list, empty ones included.
 */
typealias ItemList = List<Any?>
