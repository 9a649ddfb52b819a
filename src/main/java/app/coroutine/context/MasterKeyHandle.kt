package app.coroutine.context

/**
 * A named marker object; the concurrency helpers compare against it by identity (for example a
 * lock with no owner).
 */
class MasterKeyHandle(@JvmField val symbol: String) {

    override fun toString(): String = "<$symbol>"
}
