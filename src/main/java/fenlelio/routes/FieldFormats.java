/*
 * Holds three shared l_2 values built once at class load. Each wraps a ComposeLambdaSwitch of
 * variant 1, 2 or 3, together with false and a fixed int.
 */
package fenlelio.routes;

import app.cache.state.l_2;

import app.events10.ComposeLambdaSwitch;

public abstract class FieldFormats {

    public static final l_2 firstFormat = new l_2(new ComposeLambdaSwitch(1), false, 406219084);

    public static final l_2 secondFormat = new l_2(new ComposeLambdaSwitch(2), false, 2057028135);

    public static final l_2 thirdFormat = new l_2(new ComposeLambdaSwitch(3), false, -896350683);
}
