/*
 * Holds one static NavHostGraphSpec, built when the class loads from the PassInputScreen singleton
 * and a MultiLambda created with 15.
 */
package app.quanotor;

import app.lambdas4.MultiLambda;
import app.navigation21.NavHostGraphSpec;

public abstract class PassInputDefaults {
    public static final NavHostGraphSpec defaultState = new NavHostGraphSpec(PassInputScreen.INSTANCE, new MultiLambda(15));
}
