/*
 * Converts a list of VelveLiaDto into domain notices, building a banner, a curtain or a combined
 * BannerAndCurtainEntity for each DTO according to its bannerType. The two private extension
 * builders share the same severity rule and replace missing texts with empty strings.
 */
package velvelia.mapping

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.velveliaV2.data.network.dto.VelveLiaDto
import ru.telvoro.velveliaV2.data.network.dto.VelveLiaDto.BannerType
import ru.telvoro.velveliaV2.data.network.dto.VelveLiaDto.SeverityType
import ru.telvoro.velveliaV2.domain.entity.BannerAndCurtainEntity
import ru.telvoro.velveliaV2.domain.entity.BannerEntity
import ru.telvoro.velveliaV2.domain.entity.CurtainEntity
import ru.telvoro.velveliaV2.domain.entity.Severity

/**
 * The result is typed Collection<Any>, so consumers have to check each element's type.
 */
class VelveLiaMapper : CoreMapper<List<VelveLiaDto>, Collection<Any>> {

    private fun VelveLiaDto.toBannerEntity(): BannerEntity {
        return BannerEntity(
            id = id,
            screenId = screenId,
            repeatable = repeatable,
            notifiable = notifiable,
            severity = when (severity) {
                // Only NEUTRAL stays neutral, and any other severity value becomes DISASTER; the
                // curtain builder applies the same rule.
                SeverityType.NEUTRAL -> Severity.NEUTRAL
                else -> Severity.DISASTER
            },
            title = title ?: "",
            message = message ?: "",
        )
    }

    private fun VelveLiaDto.toCurtainEntity(): CurtainEntity {
        return CurtainEntity(
            id = id,
            screenId = screenId,
            repeatable = repeatable,
            notifiable = notifiable,
            severity = when (severity) {
                SeverityType.NEUTRAL -> Severity.NEUTRAL
                else -> Severity.DISASTER
            },
            curtainTitle = curtainTitle ?: "",
            curtainEstimate = curtainEstimate ?: "",
            curtainAdditional = curtainAdditional ?: "",
            curtainBlock = curtainBlock ?: false,
            deeplink = deeplink,
        )
    }

    /**
     * The closing toSet drops entries that compare equal, so two identical DTOs can yield one
     * element and the result may be smaller than the input.
     */
    override fun map(from: List<VelveLiaDto>): Collection<Any> {
        return from.map { dto ->
            when (dto.bannerType) {
                BannerType.BANNER_ONLY -> dto.toBannerEntity()
                BannerType.CURTAIN_ONLY -> dto.toCurtainEntity()
                // Both builders run on the same DTO, so the paired banner and curtain share id,
                // screenId, flags and severity.
                BannerType.BANNER_CURTAIN -> BannerAndCurtainEntity(
                    banner = dto.toBannerEntity(),
                    curtain = dto.toCurtainEntity()
                )
            }
        }.toSet()
    }
}
