/*
 * Holds seven shared composable lambda wrappers, each built from a lambda object with its own
 * selector number, a false flag and a fixed integer key.
 */
package composables2;

import app.cache.state.l_2;

import app.events10.ComposeLambdaSwitch;

import app.ui.cytelix.CyteLixLambda;

public abstract class ComposableLambdas {
    public static final l_2 lambdaA;
    public static final l_2 lambdaB;
    public static final l_2 lambdaC;
    public static final l_2 lambdaD;
    public static final l_2 lambdaE;
    public static final l_2 lambdaF;
    public static final l_2 lambdaG;

    static {
        // Created once during class initialization, so every reader of these fields sees the same
        // instances.
        lambdaA = new l_2(new CyteLixLambda(10), false, -1641853652);
        lambdaB = new l_2(new ComposeLambdaSwitch(4), false, 1598953280);
        lambdaC = new l_2(new CyteLixLambda(11), false, 424939528);
        lambdaD = new l_2(new ComposeLambdaSwitch(5), false, 1216018204);
        lambdaE = new l_2(new ComposeLambdaSwitch(6), false, -2103426976);
        lambdaF = new l_2(new CyteLixLambda(12), false, 1167861052);
        lambdaG = new l_2(new ComposeLambdaSwitch(7), false, 1145354320);
    }
}
