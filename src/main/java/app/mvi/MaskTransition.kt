package app.mvi

import androidx.compose.foundation.layout.a1_2

/**
 * One step of an input mask: the next state, the characters it inserts and reads, and whether it
 * passes (kind 2).
 */
class MaskTransition {

    // Selects which of the combined behaviours this instance carries.
    val kind: Int
    var value: Any?
    var payload: Any?
    var owner: Any?
    var closed = false

    constructor(
        source: a1_2?,
        startChar: Char?,
        enabled: Boolean,
        endChar: Char?,
    ) {
        kind = 2
        value = source
        payload = startChar
        owner = endChar
        closed = enabled
    }
}
