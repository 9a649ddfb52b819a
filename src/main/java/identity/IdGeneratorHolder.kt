/*
 * Wraps a LogTag instance, exposed as the read-only idGenerator property.
 */
package identity

import app.country.LogTag

class IdGeneratorHolder(
    val idGenerator: LogTag,
    variant: Int
)
