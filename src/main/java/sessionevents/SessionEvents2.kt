/*
 * Holds a read-only sentEvents map whose value comes from a delegate that q1_2.O builds over
 * sessionMemory.
 */
package sessionevents

import androidx.datastore.preferences.protobuf.q1_2
import sessionmemory.SessionMemory

internal class SessionEvents2(
    sessionMemory: SessionMemory,
) {

    private val sentEvents: Map<String, String> by q1_2.O { sessionMemory }
}
