/*
 * Builds composableLambda once at class load by wrapping a StorefrontContentLambda created with 16
 * in an l_2, together with false and a fixed int.
 */
package app.storefront.ui;

import app.compose.adapters.StorefrontContentLambda;

import app.cache.state.l_2;

public abstract class ConstantsHolder {
    public static final l_2 composableLambda;

    static {
        StorefrontContentLambda firstContent = new StorefrontContentLambda(16);
        composableLambda = new l_2(firstContent, false, 1456509420);
        StorefrontContentLambda secondContent = new StorefrontContentLambda(17);
        new l_2(secondContent, false, 763436366);
    }

}
