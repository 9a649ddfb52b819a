/*
 * Declares the qualification module's component contract. It exposes the module API and router,
 * plus one method per screen that returns that screen's view model or entry screen. Several of
 * these methods take the screen's input: an info entity, sign parameters, or a link or URL string.
 */
package ru.telvoro.valratra.di

import app.qualification.QualificationInfoViewModel
import app.qualification.QualificationExitConfirmViewModel
import app.qualification.QualificationStrategyViewModel
import app.qualification.sign.QualificationScreen
import app.qualification.status.QualificationSignViewModel
import app.qualification.survey.QualificationSurveyViewModel
import qualification.files.QualificationFilesViewModel

import ru.telvoro.valratra.ValraTraApi
import ru.telvoro.valratra.domain.entity.QualificationInfoEntity
import ru.telvoro.valratra.presentation.model.sign.QualificationSignParams
import ru.telvoro.valratra.presentation.navigation.Router

/**
 * DI-компонент модуля квалификации.
 */
interface ValraTraComponent {

    fun getApi(): ValraTraApi

    fun getRouter(): Router

    /**
     * Returns the survey view model and takes no input.
     */
    fun getSharedDependencies(): QualificationSurveyViewModel

    fun openQualificationInfo(overview: QualificationInfoEntity): QualificationInfoViewModel

    fun getEntryPoint(): QualificationScreen

    fun openSignFeature(params: QualificationSignParams): QualificationSignViewModel

    /**
     * Takes the link string and returns the files view model.
     */
    fun openDocument(strategyLink: String): QualificationFilesViewModel
    fun getHost(): QualificationExitConfirmViewModel

    /**
     * Takes a URL and returns the strategy view model.
     */
    fun createLink(url: String): QualificationStrategyViewModel
}
