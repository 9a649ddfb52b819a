/*
 * Exposes the IxtaRio feature's dependency graph as an internal interface, so only this module can
 * reach it. Argument-free methods hand out the API, resource manager, dispatcher holder, router
 * and messages actions. Methods that take a session, survey, entity or form build view models
 * bound to that input.
 */
package ru.telvoro.ixtario.di

import app.survey.event.SurveyTestingViewModel
import app.ui5.SharedHolder
import app.highrisk.viewmodel.HighriskMessagesViewModel
import navigation.BrokerRouter
import survey.config.SurveyQuestionConfig
import w8auto.W8AutoInfoViewModel
import ixtario.highrisk.SurveyListViewModel
import ixtario.highrisk.SurveyOpenViewModel
import ixtario.highrisk.SurveyResultViewModel
import ru.telvoro.ixtario.IxtaRioApi
import ru.telvoro.ixtario.MessagesActions
import ru.telvoro.ixtario.data.network.dto.Form
import ru.telvoro.ixtario.domain.entity.survey.BrokerSurveyEntity
import ru.telvoro.ixtario.domain.entity.survey.SurveyId
import ru.telvoro.ixtario.domain.entity.survey.SurveyResultEntity
import ru.telvoro.ixtario.presentation.viewmodel.sender.SurveyResultSender
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

internal interface IxtaRioComponent {
    fun getIxtaRioApi(): IxtaRioApi

    fun getResourceManager(): ResourceManager

    fun getDispatchers(): SharedHolder

    fun getSurveyNavigation(): BrokerRouter

    /**
     * resultSender is nullable, so a survey view model can be built with no sender for its result.
     */
    fun createSurveyViewModel(sessionId: String, surveyId: SurveyId, resultSender: SurveyResultSender?, config: SurveyQuestionConfig): SurveyTestingViewModel

    /**
     * Despite its name, this returns the survey list view model.
     */
    fun getSurveyDataSource(): SurveyListViewModel

    fun createMessagesViewModel(): HighriskMessagesViewModel

    fun createSurveyItem(surveyEntity: BrokerSurveyEntity): SurveyOpenViewModel

    fun createResultItem(resultEntity: SurveyResultEntity): SurveyResultViewModel

    fun createForm(form: Form): W8AutoInfoViewModel

    fun getMessagesActions(): MessagesActions
}
