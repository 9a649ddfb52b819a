/*
 * Wraps a QueuedLiveData that only this module can construct or read.
 */
package app.livedata

class RequestQueueHolder internal constructor(internal val queue: QueuedLiveData)
