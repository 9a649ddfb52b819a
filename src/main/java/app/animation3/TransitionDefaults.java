/*
 * Exposes SharedSpecLambda.DefaultTransition as the default transition constant.
 */
package app.animation3;

public abstract class TransitionDefaults {

    public static final SharedSpecLambda DefaultTransition = SharedSpecLambda.DefaultTransition;
}
