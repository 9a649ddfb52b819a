/*
 * Specializes CoreMapper to go from DisputeSurveyData to the DisputeSurveyAnswerEntity that
 * saveSurveyAnswer takes.
 */
package ru.telvoro.talbenia.presentation.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.talbenia.domain.entity.DisputeSurveyAnswerEntity
import ru.telvoro.talbenia.presentation.model.DisputeSurveyData

interface DisputeSurveyDataMapper : CoreMapper<DisputeSurveyData, DisputeSurveyAnswerEntity>
