package org.hildan.krossbow.stomp.headers

/**
 * An [IllegalArgumentException] which is thrown if a header contains a backslash followed by a character other than
 * `r`, `n`, `c` or a backslash.
 */
internal class InvalidEscapeException(message: String) : IllegalArgumentException(message)
