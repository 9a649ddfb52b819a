/*
 * Declares nine parameterless getters, each returning one dependency: a ComposedHandler, the
 * Router, a DemoRestApi, a DemoAwareC2CRestApi, a TemplatesAggregationInteractorImpl, or one of
 * four use cases for deleting, refreshing templates, handling add-template results and refreshing
 * the widget. Code that takes this interface depends only on these return types, and the
 * implementation decides how each object is built and whether calls share instances.
 */
package ru.telvoro.valvorio.di

import app.animation.ComposedHandler
import app.network.bridge.DemoAwareC2CRestApi
import app.network.bridge.DemoRestApi
import app.templates.impl.TemplatesAggregationInteractorImpl
import ru.telvoro.valvorio.domain.interactor.DeleteTemplateIdUseCase
import ru.telvoro.valvorio.domain.interactor.OnAddTemplateResultUseCase
import ru.telvoro.valvorio.domain.interactor.RefreshTemplatesUseCase
import ru.telvoro.valvorio.domain.interactor.RefreshWidgetUseCase
import ru.telvoro.valvorio.presentation.navigation.Router

interface FeatureComponent {
    fun getTemplateStorage(): ComposedHandler
    fun getRouter(): Router
    fun getTemplateRepository(): DemoRestApi
    fun getDeleteTemplateIdUseCase(): DeleteTemplateIdUseCase
    fun getRefreshTemplatesUseCase(): RefreshTemplatesUseCase
    fun getOnAddTemplateResultUseCase(): OnAddTemplateResultUseCase
    fun getTemplateEditor(): TemplatesAggregationInteractorImpl
    fun getTemplateSelector(): DemoAwareC2CRestApi
    fun getRefreshWidgetUseCase(): RefreshWidgetUseCase
}
