/*
 * Holds eight shared ComposableLambda values, each built once at class initialization. Each takes
 * a ComposableRouteLambda whose int argument runs from 21 to 28 in field order, the flag false,
 * and its own int key. The fields are final, so every reader gets the same eight objects.
 */
package app.settings;

import app.navigation.compose.ComposableRouteLambda;

import app.cache.state.ComposableLambda;

public abstract class SettingKeys {
	public static final ComposableLambda firstLambda = new ComposableLambda(new ComposableRouteLambda(21), false, -904654235);
	public static final ComposableLambda secondLambda = new ComposableLambda(new ComposableRouteLambda(22), false, -663399277);
	public static final ComposableLambda thirdLambda = new ComposableLambda(new ComposableRouteLambda(23), false, -1783457883);
	public static final ComposableLambda fourthLambda = new ComposableLambda(new ComposableRouteLambda(24), false, -320967899);
	public static final ComposableLambda fifthLambda = new ComposableLambda(new ComposableRouteLambda(25), false, -30199569);
	public static final ComposableLambda sixthLambda = new ComposableLambda(new ComposableRouteLambda(26), false, 1860555525);
	public static final ComposableLambda seventhLambda = new ComposableLambda(new ComposableRouteLambda(27), false, -865896635);
	public static final ComposableLambda eighthLambda = new ComposableLambda(new ComposableRouteLambda(28), false, 453754213);
}
