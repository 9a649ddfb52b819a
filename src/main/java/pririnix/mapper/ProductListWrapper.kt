package pririnix.mapper

import app.util2.ListFormatter

/**
 * Lets list wrapping be passed where a (List<Any?>) -> ListFormatter<Any?> function is expected.
 */
object ProductListWrapper : (List<Any?>) -> ListFormatter<Any?> {
    override fun invoke(source: List<Any?>): ListFormatter<Any?> {
        return ListFormatter(source)
    }
}
