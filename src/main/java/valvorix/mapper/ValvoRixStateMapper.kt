package valvorix.mapper

import ru.telvoro.ccinstallmentv2.domain.entity.ValvoRixEntity
import ru.telvoro.ccinstallmentv2.presentation.mapper.valvorix.ValvoRixScreenContentMapper
import ru.telvoro.ccinstallmentv2.presentation.mapper.valvorix.ValvoRixScreenStateMapper
import ru.telvoro.ccinstallmentv2.presentation.mapper.valvorix.exception.ErrorStateGenerator
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.ValvoRixState
import ru.telvoro.core.utils.lce.simple.SimpleLce

class ValvoRixStateMapper(
    internal val contentMapper: ValvoRixScreenContentMapper,
    internal val errorStateGenerator: ErrorStateGenerator
): ValvoRixScreenStateMapper {
    /**
     * Loading maps to Loading. Content is cast to ValvoRixEntity, so any other content
     * type throws ClassCastException. Any error becomes the default error state of errorStateGenerator.
     */
    override fun toState(from: SimpleLce<*>): ValvoRixState {
        return from.fold(
            onLoading = { ValvoRixState.Loading },
            onData = {
                ValvoRixState.Content(contentMapper.toModel(it as ValvoRixEntity))
            },
            onError = {
                errorStateGenerator.defaultError()
            }
        )
    }
}
