package app.ixtario.ui

import java.time.format.DateTimeFormatter

import ru.telvoro.syridor.presentation.mapper.CoolingPeriodMapper
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

import app.calculator.slider.TermFormatter

/**
 * Реализация [CoolingPeriodMapper].
 */
class CoolingPeriodMapperImpl(
    internal val resourceManager: ResourceManager,
    private val loanTermHandler: TermFormatter
) : CoolingPeriodMapper {

    // даты формата "4 марта"
    private val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMMM")
}
