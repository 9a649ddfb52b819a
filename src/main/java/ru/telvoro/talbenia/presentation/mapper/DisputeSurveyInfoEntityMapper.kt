package ru.telvoro.talbenia.presentation.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.talbenia.presentation.model.DisputeSurveyInfoMapperModel
import ru.telvoro.talbenia.presentation.model.TalbeNiaState

/**
 * Builds the TalbeNiaState from survey info wrapped in DisputeSurveyInfoMapperModel.
 */
interface DisputeSurveyInfoEntityMapper :
    CoreMapper<DisputeSurveyInfoMapperModel, TalbeNiaState>
