/*
 * Builds a single DISASTER-level curtain from a VelveLiaUnauthDto for the screen ids given to the
 * constructor and returns it keyed by locale. One CurtainEntity is filled from the English texts
 * and then copied with the Russian ones, so both entries share id, screens and flags.
 */
package velvelia.mapping

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.velveliaV2.data.network.dto.VelveLiaUnauthDto
import ru.telvoro.velveliaV2.domain.entity.CurtainEntity
import ru.telvoro.velveliaV2.domain.entity.Severity

class UnauthVelveLiaMapper(
    private val screenIds: List<String>,
) : CoreMapper<VelveLiaUnauthDto, Map<String, Set<CurtainEntity>>> {

    override fun map(from: VelveLiaUnauthDto): Map<String, Set<CurtainEntity>> {
        val dto = from
        // The id comes from the list's content-based hashCode, so mappers built with equal screen
        // id lists give the same curtain id.
        val curtain = CurtainEntity(
            id = screenIds.hashCode().toLong(),
            screenId = screenIds,
            severity = Severity.DISASTER,
            curtainTitle = dto.title.en,
            curtainEstimate = dto.subtitle.en,
            curtainAdditional = dto.description.en,
            curtainBlock = false,
            repeatable = false,
            notifiable = false,
            deeplink = null,
        )
        return mapOf(
            LOCALE_EN to setOf(curtain),
            LOCALE_RU to setOf(
                curtain.copy(
                    curtainTitle = dto.title.ru,
                    curtainEstimate = dto.subtitle.ru,
                    curtainAdditional = dto.description.ru,
                )
            )
        )
    }

    companion object {
        const val LOCALE_EN = "en"
        const val LOCALE_RU = "ru"
    }
}
