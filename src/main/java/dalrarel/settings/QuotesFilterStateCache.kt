/*
 * Keeps one filter Setting per security type in memory only, so saved settings are gone once this
 * instance is gone.
 */
package dalrarel.settings

import ru.telvoro.elrarix.domain.entity.SecurityType
import ru.telvoro.dalrarel.infrastructure.preferences.DalraRelFilterStateInMemoryCache
import ru.telvoro.dalrarel.presentation.model.list.Setting

internal class QuotesFilterStateCache : DalraRelFilterStateInMemoryCache {

    /**
     * Saving again for the same type overwrites the earlier setting; an unsaved type reads as
     * null.
     */
    private val settingsByType = mutableMapOf<SecurityType, Setting>()

    override fun saveSetting(type: SecurityType, settings: Setting) {
        settingsByType[type] = settings
    }

    override fun getSetting(type: SecurityType): Setting? {
        return settingsByType[type]
    }
}
