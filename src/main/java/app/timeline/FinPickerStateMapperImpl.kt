package app.timeline

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.finpicker.presentation.mapper.FinPickerStateMapper

/**
 * Holds dependencies only; this class declares no mapping code of its own.
 */
class FinPickerStateMapperImpl(
    val resourceManager: ResourceManager,
    val sliderValueMapper: TimestampProgressCalculator
) : FinPickerStateMapper
