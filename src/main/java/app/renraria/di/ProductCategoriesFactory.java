/*
 * Lazily invoked factory for RenraRiaModuleImpl that builds one of two objects, chosen by the kind
 * fixed at construction. Kind 0 assembles the product-category repository from a local source, a
 * remote source and a model mapper; every other kind builds the Room database stored in
 * "product_categories.db". Kind 0 casts owner.cartLazy's value to ProductCategoriesDatabase, so
 * that lazy must hold such a database or the cast throws.
 */
package app.renraria.di;

import android.content.Context;

import androidx.room.i0_2;

import app.autotest.MockInterceptor;
import app.bridge3.ProductsActionsAdapter;
import app.bridge3.ServiceLocator2;
import util.LazyFactory;
import app.dispatch9.CoroutinesDispatcherProvider;
import app.util.ext.GeneralUtils;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.Json;

import productcategories.ProductCategoryRemoteDataSource;
import productcategories.local.ProductCategoriesLocalDataSource;
import productcategory.mapper.ProductCategoryModelMapper;
import storefront.network.DemoRestApi;
import storefront.network.MockRestApi;
import storefront3.RenraRiaRepositoryImpl;

import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.core.model.DemoMode;
import ru.telvoro.renraria.data.database.api.ProductCategoriesDao;
import ru.telvoro.renraria.data.database.api.ProductCategoriesDatabase;
import ru.telvoro.renraria.data.network.api.RestApi;

public final class ProductCategoriesFactory implements Function0 {

    public final int kind;
    public final RenraRiaModuleImpl owner;

    public ProductCategoriesFactory(RenraRiaModuleImpl owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind){
            case 0:
                Lazy databaseLazy= this.owner.cartLazy;
                // The local source receives both the DAO and the database from the same lazy, plus
                // the dispatcher provider that getViewStateStore returns.
                ProductCategoriesDao productsDao= ((ProductCategoriesDatabase) databaseLazy.getValue()).productCategoriesDao();
                ProductCategoriesDatabase productCategoriesDatabase = (ProductCategoriesDatabase) databaseLazy.getValue();
                CoreComponent coreDependencies = owner.coreDependencies.coreComponent;
                CoroutinesDispatcherProvider productsRepo = coreDependencies.getViewStateStore();
                ProductCategoriesLocalDataSource localDataSource = new ProductCategoriesLocalDataSource(productsDao, productCategoriesDatabase, productsRepo);
                DemoMode demoRestApi= coreDependencies.getDemoMode();
                // The interceptor that wraps the mock API is the value returned by
                // getDeepLinkNavigator.
                MockInterceptor mockRestApi= coreDependencies.getDeepLinkNavigator();

                RestApi restApi = owner.restApi;
                // The REST API is layered: the raw RestApi goes into MockRestApi with the
                // interceptor, then DemoRestApi receives the demo mode, the raw API and that mock
                // wrapper.
                MockRestApi mockRestApi1= new MockRestApi(mockRestApi,restApi);

                DemoRestApi demoRestApi1= new DemoRestApi(demoRestApi,restApi, mockRestApi1);
                ProductsActionsAdapter snackbarInfoMapper = owner.moduleDependencies.getRemoteActionsAdapter();
                // The Json passed to the remote source comes from GeneralUtils.getTracker applied
                // to ServiceLocator2.defaultInstance.
                Json json = GeneralUtils.getTracker(ServiceLocator2.defaultInstance);

                ProductCategoryRemoteDataSource categoryRemoteDataSc = new ProductCategoryRemoteDataSource(demoRestApi1, snackbarInfoMapper, json);
                Context context= coreDependencies.getContext();
                // The mapper needs the Android Context from the core component.
                ProductCategoryModelMapper productCategoryModelMapper = new ProductCategoryModelMapper(context);

                return  new RenraRiaRepositoryImpl(localDataSource, categoryRemoteDataSc, productCategoryModelMapper);
            default:
                // The default branch creates a builder for ProductCategoriesDatabase on the core
                // context; c() is called on it before b() returns the database, cast to its type.
                i0_2 productDb= LazyFactory.databaseBuilder(owner.coreDependencies.coreComponent.getContext(), "product_categories.db", ProductCategoriesDatabase.class);
                productDb.c();
                return (ProductCategoriesDatabase) productDb.b();
        }
    }
}
