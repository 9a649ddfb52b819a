/*
 * Supplies the success screen module's objects on demand; the index given at construction chooses
 * which one to build. Index 0 builds an object wired to the global navigator, bitmap provider,
 * navigation and survey APIs and the context. Indexes 1 to 4 build the feedback content, the
 * banner presenter, the banner repository and the tabs presenter. Any other index builds the tabs
 * view model. Each invoke creates a fresh object, and the two banner cases also read other values
 * held by the same graph, so building them can trigger those.
 */
package successscreen3;

import app.successscreen.banner.BannerPresenter;
import app.successscreen.banner.BannerRepository;

import successscreen4.FeedbackSuccessScreenContent;

import app.successscreen.labels.BannerLabels;

import app.successscreen.resources.ElbeVelResources;

import belvevel.BelveVelImpl;

import app.successscreen.tabs.TabsPresenter;
import app.successscreen.tabs.TabsViewModel;

import kotlin.jvm.functions.Function0;

import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.successscreenv2.domain.interactor.BannerUseCase;

public final class SuccessScreenFactory implements Function0
{
    public final int index;
    public final SuccessScreenModule graph;
    
    public SuccessScreenFactory(final SuccessScreenModule graph, final int index) {
        this.index = index;
        this.graph = graph;
    }
    
    @Override
    public final Object invoke() {
        switch (this.index) {
            default: {
                return new TabsViewModel(this.graph.dependencies.getTransactionsApi());
            }
            case 4: {
                return new TabsPresenter(this.graph.dependencies.getTransactionsApi());
            }
            case 3: {
                final SuccessScreenModule graph = this.graph;
                // The request timeout comes from an integer resource, read through the core
                // component's resources at build time.
                return new BannerRepository(graph.dependencies.getAmplitudeApi(), graph.coreComponent.getResources().getInteger(ElbeVelResources.cvm_banner_request_timeout), (BannerLabels)graph.screenLabels.getValue());
            }
            case 2: {
                final SuccessScreenModule graph2 = this.graph;
                return new BannerPresenter((BannerUseCase)graph2.tabsDelegate.getValue(), (BannerLabels)graph2.screenLabels.getValue());
            }
            case 1: {
                return new FeedbackSuccessScreenContent(this.graph.dependencies.getFeedbackApi());
            }
            case 0: {
                final CoreComponent coreComponent = this.graph.coreComponent;
                return new BelveVelImpl(coreComponent.getGlobalNavigator(), this.graph.dependencies.getBitmapProvider(), this.graph.dependencies.getNavigationApi(), this.graph.dependencies.getSurveyApi(), coreComponent.getContext());
            }
        }
    }
}
