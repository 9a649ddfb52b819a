package deps

/**
 * A dependency handed over lazily: callers pass a property reference and invoke it when the
 * instance is needed.
 */
typealias Dependency = () -> Any?
