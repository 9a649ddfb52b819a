/*
 * Holds one Int and emits it to the given ChannelSource each time invokeSuspend runs.
 */
package app.onlinechat

import app.channels.ChannelSource

class IntEmitCoroutine(val source: ChannelSource, val value: Int) {
    suspend fun invokeSuspend() {
        source.emit(value)
    }
}
