package errors.serialization

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable

/**
 * The title and subtitle that come with an "already exists" replenishment error. Read through
 * [ErrorInfoSerializer]; both fields are required.
 */
@Serializable(with = ErrorInfoSerializer::class)
data class ErrorInfo(
    val title: String,
    val subtitle: String,
) {
    /**
     * The decoder's form: seen0 has bit 1 set once title was read and bit 2 once subtitle was, and
     * a field that never arrived fails with MissingFieldException.
     */
    internal constructor(seen0: Int, title: String?, subtitle: String?) : this(
        title = title?.takeIf { seen0 and 1 != 0 }
            ?: throw MissingFieldException("title", ErrorInfoSerializer.descriptor.serialName),
        subtitle = subtitle?.takeIf { seen0 and 2 != 0 }
            ?: throw MissingFieldException("subtitle", ErrorInfoSerializer.descriptor.serialName),
    )
}
