package startup

/**
 * Wall-clock time (System.currentTimeMillis) at which the Application object was constructed; set
 * by App's init block, 0 before that.
 */
object StartupTimestamp {
    @JvmField
    var timestamp: Long = 0L
}
