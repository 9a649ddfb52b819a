/*
 * Specializes CoreMapper for whole lists, turning the survey info's question fields into
 * presentation SurveyQuestionField items.
 */
package ru.telvoro.talbenia.presentation.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.talbenia.domain.entity.DisputeSurveyInfoEntity
import ru.telvoro.talbenia.presentation.model.SurveyQuestionField

interface DisputeSurveyQuestionMapper :
    CoreMapper<List<DisputeSurveyInfoEntity.DisputeSurveyQuestionField>, List<SurveyQuestionField>>
