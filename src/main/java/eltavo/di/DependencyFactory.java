/*
 * Works as a Function0 provider keyed by kind. Each invoke either returns a dependency straight
 * from the holder's dependencies object or builds a new instance from holder parts. The
 * constructed objects take their inputs from coreComponent, dependencies and several holder fields
 * read through getValue(), so the holder must have these set before invoke runs. Nothing is cached
 * here, and every call for a constructing kind makes a fresh object.
 */
package eltavo.di;

import app.componentholder.EltaVoImpl;
import app.galvevia.di.DependencyGetter;
import app.passport.analytics.PassportAnalyticsHandlerImpl;
import app.passport.cache.EltaVoRepositoryImpl;
import passportdemo.DemoResponseProvider;
import passport.demo.DemoRestApi;
import passport.mapper.MainPageModelToEntityMapper;
import ge3.EltaVoRouter;
import app.talrino.TalriNoManager;
import permission2.PermissionCheckerImpl;
import recognition.mapper.AddressRecognitionMapper;
import recognition.mapper.MainPageRecognitionMapper;

import kotlin.jvm.functions.Function0;

import ru.telvoro.eltavo.data.network.api.RestApi;
import ru.telvoro.eltavo.data.source.PdfManager;
import ru.telvoro.eltavo.domain.repo.PassportCacheState;
import ru.telvoro.eltavo.domain.repo.EltaVoRepository;

/* Each kind builds one dependency of the passport updating component. */
public final class DependencyFactory implements Function0 {
    /**
     * Selects the branch in invoke; kinds 0 to 8 each have their own case.
     */
    public final int kind;
    /**
     * Every branch reads this, so a null holder makes any invoke throw NullPointerException.
     */
    public final EltaVoComponentImpl holder;

    /**
     * The kind is not range-checked here, so an out-of-range value silently yields a
     * EltaVoRouter.
     */
    public DependencyFactory(EltaVoComponentImpl eltaVoComponentImpl, int i) {
        this.kind = i;
        this.holder = eltaVoComponentImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Three DependencyGetter instances over the same holder, with kinds 4, 5 and 6,
                // are passed to EltaVoImpl in that order.
                DependencyGetter dependencyGetter = new DependencyGetter(this.holder, 4);
                DependencyGetter dependencyGetter2 = new DependencyGetter(this.holder, 5);
                DependencyGetter dependencyGetter3 = new DependencyGetter(this.holder, 6);
                return new EltaVoImpl(dependencyGetter, dependencyGetter2, dependencyGetter3);
            case 1:
                // Kinds 1 to 3 return the result of the holder's dependencies getters as is,
                // without wrapping.
                return this.holder.dependencies.getAnalyticsDependency4();
            case 2:
                return this.holder.dependencies.getOcrDependency();
            case 3:
                return this.holder.dependencies.getRecognitionDependency();
            case 4:
                EltaVoComponentImpl eltaVoComponentImpl = this.holder;
                // Each getValue() result is cast to the constructor's parameter type, so a holder
                // field holding another type throws ClassCastException here; the analytics
                // argument comes from the same getter that kind 1 returns.
                return new EltaVoRepositoryImpl(eltaVoComponentImpl.dependencies.getAnalyticsDependency4(), (PdfManager) eltaVoComponentImpl.passportDataRepository.getValue(), (MainPageRecognitionMapper) eltaVoComponentImpl.passportStatusProvider.getValue(), (AddressRecognitionMapper) eltaVoComponentImpl.passportDataMapper.getValue(), (MainPageModelToEntityMapper) eltaVoComponentImpl.passportFormatter.getValue(), (RestApi) eltaVoComponentImpl.passportNavigationHelper.getValue(), eltaVoComponentImpl.dependencies.getSuccessDependency());
            case 5:
                return new TalriNoManager(this.holder.coreComponent.getContext());
            case 6:
                EltaVoComponentImpl eltaVoComponentImpl2 = this.holder;
                // Combines the core demo-mode value, a DemoResponseProvider from the holder and
                // the RestApi from dependencies.
                return new DemoRestApi(eltaVoComponentImpl2.coreComponent.getDemoMode(), (DemoResponseProvider) eltaVoComponentImpl2.passportValidationRules.getValue(), eltaVoComponentImpl2.dependencies.getRestApi());
            case 7:
                EltaVoComponentImpl eltaVoComponentImpl3 = this.holder;
                return new PassportAnalyticsHandlerImpl((PassportCacheState) eltaVoComponentImpl3.passportUpdateSettings.getValue(), eltaVoComponentImpl3.dependencies.getDadataDependency());
            case 8:
                EltaVoComponentImpl eltaVoComponentImpl4 = this.holder;
                // Takes the router from holder.getRouter() rather than from a getValue() field, so
                // the router is fetched from the holder each time this runs.
                return new PermissionCheckerImpl(eltaVoComponentImpl4.coreComponent.getContext(), eltaVoComponentImpl4.getRouter());
            default:
                EltaVoComponentImpl eltaVoComponentImpl5 = this.holder;
                return new EltaVoRouter(eltaVoComponentImpl5.coreComponent.getGlobalNavigator(), eltaVoComponentImpl5.coreComponent.getContext(), (EltaVoRepository) eltaVoComponentImpl5.eltaVoRepository.getValue());
        }
    }
}
