/*
 * Tracks a default offset and an optional override offset, each clamped to zero or more, and
 * exposes the override while one is set, otherwise the default; resetOffset clears the override.
 */
package app.notification.offset

import ru.telvoro.notification.domain.entity.OffsetType
import ru.telvoro.notification.domain.offset.OffsetHolder
import ru.telvoro.notification.domain.offset.OffsetUpdater

class OffsetStore : OffsetUpdater, OffsetHolder {

    private var defaultOffset = 0
    private var overriddenOffset: Int? = null
    override var offset = 0
        private set

    override fun updateOffset(type: OffsetType, offset: Int) {
        when (type) {
            OffsetType.DEFAULT -> defaultOffset = offset.coerceAtLeast(0)
            OffsetType.OVERRIDDEN -> overriddenOffset = offset.coerceAtLeast(0)
        }
        // Recomputed on every update, so changing the default leaves an active override in effect.
        this.offset = overriddenOffset ?: defaultOffset
    }

    override fun resetOffset() {
        overriddenOffset = null
        offset = defaultOffset
    }

}
