/*
 * Carries the settings fetched by SettingsCheck2 to its map step, printed under this name.
 */
package checks

import ru.telvoro.core.infrastructure.neccessarychecks.NecessaryCheck
import ru.telvoro.me2me.domain.entity.SettingsEntity

data class SettingsCheckEntity(val settings: SettingsEntity) : NecessaryCheck.CheckEntity {

    override fun toString(): String {
        return "SettingsCheckEntity(settings=$settings)"
    }
}
