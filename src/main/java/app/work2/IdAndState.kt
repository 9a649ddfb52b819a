/*
 * Immutable pairing of a work id string and its WorkManager state, with value equality over both
 * fields and a matching hash.
 */
package app.work2

import androidx.work.WorkInfo

class IdAndState(state : WorkInfo.State, id : String) {
public val state : WorkInfo.State
public val id : String

init {
    this.state = state
    this.id = id
}

override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is IdAndState) return false

    if (id != other.id) return false
    if (state != other.state) return false

    return true
}

override fun hashCode(): Int {
    var result = id.hashCode()
    // The hash is 31 times the id hash plus the state hash, in wrapping Int arithmetic.
    return 31 * result + state.hashCode()
}

override fun toString(): String {
    return "IdAndState(" +
        "id=$id, " +
        "state=$state" +
        ")"
}

}
