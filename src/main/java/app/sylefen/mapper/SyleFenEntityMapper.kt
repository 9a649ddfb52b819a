/*
 * Assembles a SyleFenEntity from a SyleFenDto. State info, decision and each level go to their own
 * injected mappers, whose Any results are cast back. The request date is parsed here, and levels
 * are reordered so the current one comes first.
 */
package app.sylefen.mapper

import java.text.SimpleDateFormat
import java.util.Locale

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.sylefen.data.network.dto.SyleFenDto
import ru.telvoro.sylefen.domain.entity.SyleFenDecision
import ru.telvoro.sylefen.domain.entity.SyleFenEntity
import ru.telvoro.sylefen.domain.entity.SyleFenLevels
import ru.telvoro.sylefen.domain.entity.SyleFenStateInfo
import ru.telvoro.uiext.parseDateOrNull

/**
 * Builds a SyleFenEntity from a SyleFenDto by handing each nested DTO to its own mapper.
 */
data class SyleFenEntityMapper(
    private val syleFenStateInfoMapper: SyleFenStateInfoMapper,
    private val syleFenDecisionMapper: SyleFenDecisionMapper,
    private val syleFenLevelsMapper: SyleFenLevelsMapper
) : CoreMapper<SyleFenDto, SyleFenEntity> {

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    override fun map(from: SyleFenDto): SyleFenEntity {
        val dto = from

        // A null or blank requestDate becomes null without parsing. Other text goes through
        // parseDateOrNull with the yyyy-MM-dd format.
        val requestDate = dto.requestDate.let {
            if (dto.requestDate.isNullOrBlank()) null else dto.requestDate.parseDateOrNull(dateFormat)
        }

        return SyleFenEntity(
            stateInfo = syleFenStateInfoMapper.map(dto.stateInfo) as SyleFenStateInfo,
            decision = dto.decision?.let {
                // A missing decision stays null and never reaches the decision mapper.
                syleFenDecisionMapper.map(it) as SyleFenDecision
            },
            levels = dto.levels
                .sortedByDescending { it.isCurrent }
                .map {
                    // In a descending Boolean sort, true comes first, and the stable sort keeps
                    // the other levels in server order. For example, [A false, B true, C false]
                    // becomes [B, A, C].
                    syleFenLevelsMapper.map(it) as SyleFenLevels
                },
            requestDate = requestDate,
            hasProposition = dto.hasProposition
        )
    }
}
