/*
 * Implements TransfersV2Component by building one TransfersComponent from the app core and
 * transfers dependencies and forwarding every method to it, so all getters share that single
 * object. Each method except getStoriesActions calls the same-named method on it;
 * getStoriesActions reads the component's moduleDependencies instead. Go by the return types
 * rather than the names: getNavigation yields an AllTransfersViewModel and getAnalytics an
 * AccrualsBlockViewModel.
 */
package app.transfers.di;

import com.caverock.androidsvg.u2_2;

import app.mitetec.AppCoreDependencies;
import app.transfers.mapping.AccrualsBlockViewModel;
import app.transfers.mapping.AllPaymentsViewModel;
import app.transfers.mapping.AllTransfersEventHandler;
import app.transfers.mapping.AllTransfersViewModel;
import app.transfers.mapping.TransfersViewModel;
import transfers.ui.TransfersScreenContentImpl;

import ru.telvoro.transfersv2.StoriesActions;
import ru.telvoro.transfersv2.TransfersV2Dependencies;
import ru.telvoro.transfersv2.di.TransfersV2Component;
import ru.telvoro.transfersv2.domain.entity.DeeplinkParamsEntity;

public final class TransfersV2ComponentImpl implements TransfersV2Component {
    public final TransfersComponent component;

    public TransfersV2ComponentImpl(AppCoreDependencies appCoreDependencies, TransfersV2Dependencies transfersV2Dependencies) {
        // Built once in the constructor and never replaced, so every call on this object reaches
        // the same TransfersComponent.
        this.component = new TransfersComponent(appCoreDependencies, transfersV2Dependencies);
    }

    @Override // ru.telvoro.transfersv2.di.TransfersV2Component
    public u2_2 getImageLoader() {
        return this.component.getImageLoader();
    }

    @Override // ru.telvoro.transfersv2.di.TransfersV2Component
    public TransfersScreenContentImpl getTransferRouter() {
        return this.component.getTransferRouter();
    }

    @Override // ru.telvoro.transfersv2.di.TransfersV2Component
    public AllTransfersViewModel getNavigation() {
        return this.component.getNavigation();
    }

    @Override // ru.telvoro.transfersv2.di.TransfersV2Component
    public AllPaymentsViewModel getBottomSheet() {
        return this.component.getBottomSheet();
    }

    @Override // ru.telvoro.transfersv2.di.TransfersV2Component
    public TransfersViewModel createDeeplinkScreen(DeeplinkParamsEntity deeplinkParamsEntity) {
        // The only forwarding method that takes an argument; the DeeplinkParamsEntity is passed
        // through unchanged.
        return this.component.createDeeplinkScreen(deeplinkParamsEntity);
    }

    @Override // ru.telvoro.transfersv2.di.TransfersV2Component
    public AccrualsBlockViewModel getAnalytics() {
        return this.component.getAnalytics();
    }

    @Override // ru.telvoro.transfersv2.di.TransfersV2Component
    public AllTransfersEventHandler getPaymentsFlow() {
        return this.component.getPaymentsFlow();
    }

    @Override // ru.telvoro.transfersv2.di.TransfersV2Component
    public StoriesActions getStoriesActions() {
        // Bypasses the component's own methods and returns what its moduleDependencies hold.
        return this.component.moduleDependencies.getStoriesActions();
    }
}
