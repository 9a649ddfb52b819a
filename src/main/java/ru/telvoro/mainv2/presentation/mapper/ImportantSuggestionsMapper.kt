package ru.telvoro.mainv2.presentation.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.mainv2.domain.entity.ImportantSuggestionsEntity
import ru.telvoro.mainv2.presentation.model.ImportantSuggestionModel

/**
 * Маппер из бизнес-модели в модели для полезных подсказок.
 */
interface ImportantSuggestionsMapper : CoreMapper<ImportantSuggestionsEntity, List<ImportantSuggestionModel>>
