/*
 * Supplies, through Kotlin's no-argument Function0.invoke(), the object returned by one of thirty
 * static serializer accessors on the goal and product entity types. The classId fixed at
 * construction picks the accessor, so each instance stands for exactly one of them, and a caller
 * holding only a Function0 can get that result without knowing which type it comes from. Nothing
 * is cached here: every invoke() calls the accessor again, so whether repeated calls yield the
 * same object depends on that accessor.
 */
package ru.telvoro.pririnix.domain.entity;

import kotlin.jvm.functions.Function0;

public final class GoalEntityFactory implements Function0 {
    // Selects which value invoke() returns
    public final int classId;

    /**
     * The id is stored without a range check, so any int is accepted and the choice only takes
     * effect when invoke() runs.
     */
    public GoalEntityFactory(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 28 each map to one accessor; for example, new GoalEntityFactory(7).invoke()
        // returns PendingProductInfoEntity.productTypeSerializer().
        switch (this.classId) {
            case 0:
                return GoalsSummaryV3Entity.goalsSerializer();
            case 1:
                return GoalsSummaryV3Entity.Goal.productsSerializer();
            case 2:
                return GoalsSummaryV3Entity.Goal.pendingProductsSerializer();
            case 3:
                return GoalsSummaryV3Entity.Goal.currentBalanceSerializer();
            case 4:
                return GoalsSummaryV3Entity.Goal.targetBalanceSerializer();
            case 5:
                return GoalsSummaryV3Entity.PendingProduct.productTypeSerializer();
            case 6:
                return GoalsSummaryV3Entity.Product.productTypeSerializer();
            case 7:
                return PendingProductInfoEntity.productTypeSerializer();
            case 8:
                return ProductAttributes.SavingAccountAttributes.createSerializer();
            case 9:
                return ProductInfoEntity.BrasaVoInfoEntity.getProductTypeSerializer();
            case 10:
                return ProductInfoEntity.BrasaVoInfoEntity.getBalanceSerializer();
            case 11:
                return ProductInfoEntity.SavingAccountInfoEntity.getProductTypeSerializer();
            case 12:
                return ProductInfoEntity.SavingAccountInfoEntity.getBalanceSerializer();
            case 13:
                return ProductInfoEntity.SavingAccountInfoEntity.getProductAttributesSerializer();
            case 14:
                return ProductInfoEntity.StrategyInfoEntity.getProductTypeSerializer();
            case 15:
                return ProductInfoEntity.StrategyInfoEntity.getBalanceSerializer();
            case 16:
                return ProductInfoEntity.UifInfoEntity.getProductTypeSerializer();
            case 17:
                return ProductInfoEntity.UifInfoEntity.getBalanceSerializer();
            case 18:
                return ProductType.createSerializer();
            case 19:
                return ProductsEntity.productSerializer();
            case 20:
                return ProductsEntity.incompatibleProductSerializer();
            case 21:
                return ProductsEntity.pendingProductSerializer();
            case 22:
                return ProductsEntity.IncompatibleProduct.productTypeSerializer();
            case 23:
                return ProductsEntity.IncompatibleProduct.balanceSerializer();
            case 24:
                return ProductsEntity.PendingProduct.productTypeSerializer();
            case 25:
                return ProductsEntity.Product.productTypeSerializer();
            case 26:
                return ProductsEntity.Product.balanceSerializer();
            case 27:
                return SelectedPendingProductEntity.productTypeSerializer();
            case 28:
                return SelectedProductEntity.productTypeSerializer();
            // Every id other than 0–28, such as 29, -1 or 1000, lands here, so an unknown id
            // raises no error and yields UpdatedProductsEntity.productsSerializer() instead.
            default:
                return UpdatedProductsEntity.productsSerializer();
        }
    }
}
