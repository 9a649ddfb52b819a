/*
 * A Function0 provider bound to a BrilaVikComponentImpl, whose id selects what each invoke builds.
 * Id 0 builds a C2cRouter from the core component's context and global navigator. Id 1 builds a
 * C2cInteractor from that navigator plus the resource manager and analytics tracker of the feature
 * dependencies. Any other id builds a BrilaVikRepositoryImpl. Every call constructs a new object,
 * and only the API taken from the owner's lazy field is shared between calls.
 */
package brilavik.internal;

import android.content.Context;

import c2cinteractor.C2cInteractor;
import app.bravitro.mapping3.OperationErrorMapper;
import app.c2c.navigation.C2cRouter;
import bravitro.c2c.repository.BrilaVikRepositoryImpl;

import mitetec.AnalyticsTracker;
import mitetec.ResourceManager;
import mitetec.SerializersConfig;

import jsonconfig.JsonFormat;
import jsonutil.JsonFactory;

import kotlin.jvm.functions.Function0;

import networkutil.RequestExecutor;

import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.core.presentation.navigation.GlobalNavigator;
import ru.telvoro.brilavik.BrilaVikDependencies;
import ru.telvoro.brilavik.data.network.api.BrilaVikGostTlsApi;

/* Creates one of the component's dependencies, selected by id. */
public final class DependencyFactory implements Function0 {
    public final int id;
    public final BrilaVikComponentImpl owner;

    public DependencyFactory(BrilaVikComponentImpl owner, int id) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                {
                    CoreComponent coreComponent = owner.coreComponent;
                    GlobalNavigator globalNavigator = coreComponent.globalNavigator();
                    Context context = coreComponent.getContext();
                    // The constructor takes the context first and the navigator second, the
                    // reverse of the order in which they are fetched.
                    return new C2cRouter(context, globalNavigator);
                }
            case 1:
                {
                    BrilaVikComponentImpl brilaVikComponentImpl = this.owner;
                    GlobalNavigator globalNavigator = brilaVikComponentImpl.coreComponent.globalNavigator();
                    BrilaVikDependencies dependencies = brilaVikComponentImpl.dependencies;
                    ResourceManager resourceManager = dependencies.resourceManager();
                    AnalyticsTracker analyticsTracker = dependencies.analyticsTracker();
                    return new C2cInteractor(globalNavigator, resourceManager, analyticsTracker);
                }
            default:
                {
                    // getValue creates the API on first use and returns the same instance
                    // afterwards, so repositories from repeated calls share one API.
                    BrilaVikGostTlsApi api = (BrilaVikGostTlsApi) owner.gostTlsApiLazy.getValue();
                    RequestExecutor requestExecutor = new RequestExecutor(5);
                    // A new JSON format with the default serializers config is built on each call
                    // and used only by the error mapper.
                    JsonFormat jsonFormat = JsonFactory.create(SerializersConfig.DEFAULT);
                    OperationErrorMapper operationErrorMapper = new OperationErrorMapper(jsonFormat);
                    return new BrilaVikRepositoryImpl(api, requestExecutor, operationErrorMapper);
                }
        }
    }
}
