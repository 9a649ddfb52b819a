package pririnix.mapper

import app.util2.ListFormatter

/**
 * Lets list wrapping be passed where a (List<Any?>) -> ListFormatter function is expected.
 */
object ProductListWrapper : (List<Any?>) -> ListFormatter {
    override fun invoke(source: List<Any?>): ListFormatter {
        return ListFormatter(source)
    }
}
