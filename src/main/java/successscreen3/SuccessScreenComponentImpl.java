/*
 * Exposes the success screen's dependency graph through the component and module interfaces. Every
 * getter delegates to one SuccessScreenModule, built from the external dependencies and the core
 * component. getRouter and the view model both read the graph's tabsTemplate value. The parameters
 * holder returned by getSubscriptionsTitle is the same object that getViewModelFactory reads, so
 * parameters must be stored there before a view model is requested.
 */
package successscreen3;

import app.adapters.DelegatingAdapter;

import app.meltevan.ComponentPropertyReference;

import successscreen2.SuccessScreenV2Impl;

import app.successscreen.tabs.TabsPresenter;
import app.successscreen.tabs.TabsViewModel;

import successscreen5.SuccessScreenViewModel;

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams;
import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.successscreenv2.SuccessScreenV2Api;
import ru.telvoro.successscreenv2.SuccessScreenV2Dependencies;
import ru.telvoro.successscreenv2.di.SuccessScreenV2Component;
import ru.telvoro.successscreenv2.di.SuccessScreenV2Module;
import ru.telvoro.successscreenv2.domain.interactor.SuccessScreenInteractor;
import ru.telvoro.successscreenv2.presentation.navigation.Router;
import ru.telvoro.successscreenv2.presentation.ui.compose.SuccessScreenContent;

public final class SuccessScreenComponentImpl implements SuccessScreenV2Component, SuccessScreenV2Module
{
    public final SuccessScreenModule graph;
    
    public SuccessScreenComponentImpl(final SuccessScreenV2Dependencies dependencies, final CoreComponent coreComponent) {
        this.graph = new SuccessScreenModule(dependencies, coreComponent);
    }
    
    @Override
    public final SuccessScreenV2Api getApi() {
        final SuccessScreenModule graph = this.graph;
        graph.getClass();
        // Each call builds a new API object from three references into the graph plus the core
        // component's screenshot taker.
        return new SuccessScreenV2Impl(new ComponentPropertyReference(graph, 24), new ComponentPropertyReference(graph, 25), new ComponentPropertyReference(graph, 26), graph.coreComponent.getScreenshotTaker());
    }
    
    @Override
    public final Router getRouter() {
        return (Router)this.graph.tabsTemplate.getValue();
    }
    
    @Override
    public final SuccessScreenContent getContent() {
        return (SuccessScreenContent)this.graph.tabTitles.getValue();
    }
    
    @Override
    public final SuccessScreenViewModel getViewModelFactory() {
        final SuccessScreenModule graph = this.graph;
        final SuccessScreenV2Dependencies dependencies = graph.dependencies;
        final SuccessScreenParams successScreenParams = (SuccessScreenParams)graph.successScreenParamsHolder.value;
        // Params are read from the holder at call time. If none have been stored, the call throws
        // IllegalArgumentException instead of building a view model.
        if (successScreenParams != null) {
            // A new view model is built on each call, combining values held by the graph with APIs
            // taken straight from the dependencies.
            return new SuccessScreenViewModel(successScreenParams, (SuccessScreenInteractor)graph.tabFactories.getValue(), dependencies.getBitmapProvider(), (AuthAction)graph.screenFactories.getValue(), (Router)graph.tabsTemplate.getValue(), dependencies.getPdfViewerApi(), dependencies.getDeeplinkApi(), dependencies.getAmplitudeApi(), (TabsPresenter)graph.tabsPresenter.getValue(), (TabsViewModel)graph.tabsViewModel.getValue(), dependencies.getStorageApi(), dependencies.getFeedbackApi());
        }
        throw new IllegalArgumentException("Required value was null.");
    }
    
    @Override
    public final DelegatingAdapter getSubscriptionsTitle() {
        return this.graph.successScreenParamsHolder;
    }
}
