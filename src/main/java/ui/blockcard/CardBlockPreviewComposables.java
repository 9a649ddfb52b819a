/*
 * Holds one shared ComposableLambda, built once at class load, that wraps InsuranceScreenLambda
 * variant 25.
 */
package ui.blockcard;

import app.cache.state.ComposableLambda;
import sybeza.insurance2.InsuranceScreenLambda;

public abstract class CardBlockPreviewComposables {
    public static final ComposableLambda stubLambda = new ComposableLambda(new InsuranceScreenLambda(25), false, -1004487664);
}
