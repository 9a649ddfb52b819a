package app.timeline

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.finpicker.presentation.mapper.FinPickerStateMapper

/**
 * Holds dependencies only; its callers read the resource manager through the interface.
 */
class FinPickerStateMapperImpl(
    override val resourceManager: ResourceManager,
    val sliderValueMapper: TimestampProgressCalculator
) : FinPickerStateMapper
