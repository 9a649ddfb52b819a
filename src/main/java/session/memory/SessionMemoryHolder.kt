/*
 * Holds a SessionMemory that only code in the same module can reach.
 */
package session.memory

import session.SessionMemory

class SessionMemoryHolder(internal val sessionMemory: SessionMemory)
