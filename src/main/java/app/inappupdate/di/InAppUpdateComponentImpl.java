/*
 * Holds the in-app update dependencies, and four objects that are each built by their own factory
 * on first access rather than in the constructor. The api and service factories are also handed
 * this component itself, and only the api object is exposed through the interface method.
 */
package app.inappupdate.di;

import androidx.compose.runtime.n_2;

import kotlin.Lazy;
import kotlin.LazyKt;

import ru.telvoro.inappupdate.InAppUpdateApi;
import ru.telvoro.inappupdate.InAppUpdateDependencies;
import ru.telvoro.inappupdate.di.InAppUpdateComponent;

import app.valvovik.ui.ClickCallback;

import app.mitetec.AppCoreDependencies;

public final class InAppUpdateComponentImpl implements InAppUpdateComponent {
    public final Lazy analytics$delegate;
    public final Lazy api$delegate;
    public final InAppUpdateDependencies dependencies;
    public final InAppUpdateSpecificModuleImpl parentComponent;
    public final Lazy presenter$delegate;
    public final AppCoreDependencies resourceProvider;
    public final Lazy service$delegate;

    public InAppUpdateComponentImpl(InAppUpdateSpecificModuleImpl parentComponent, AppCoreDependencies resourceProvider, InAppUpdateDependencies dependencies) {
        this.parentComponent = parentComponent;
        this.resourceProvider = resourceProvider;
        this.dependencies = dependencies;
        // LazyKt.lazy without a mode uses synchronized initialization, so concurrent first reads
        // build each object only once.
        this.api$delegate = LazyKt.lazy(new ClickCallback(7, this, parentComponent));
        this.service$delegate = LazyKt.lazy(new n_2(15, parentComponent, this, resourceProvider, dependencies));
        this.analytics$delegate = LazyKt.lazy(new DependencyFactory(resourceProvider, 0));
        this.presenter$delegate = LazyKt.lazy(new DependencyFactory(resourceProvider, 1));
    }

    @Override
    public final ru.telvoro.inappupdate.InAppUpdateApi getApi() {
        // The first call runs the api factory, and later calls return the cached instance cast to
        // InAppUpdateApi.
        return (InAppUpdateApi) this.api$delegate.getValue();
    }
}
