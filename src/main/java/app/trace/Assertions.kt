package app.trace

/** Failed preconditions of the node and layout code: each throws an [IllegalStateException] with the message. */
object Assertions {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
}
