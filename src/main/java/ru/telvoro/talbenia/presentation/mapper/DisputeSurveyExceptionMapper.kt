package ru.telvoro.talbenia.presentation.mapper

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.talbenia.presentation.model.TalbeNiaState

/**
 * Pairs an RmException with the TalbeNiaState shown for it.
 */
interface DisputeSurveyExceptionMapper : CoreMapper<RmException, TalbeNiaState>
