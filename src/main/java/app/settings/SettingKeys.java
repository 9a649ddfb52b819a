package app.settings;

import app.navigation.compose.ComposableRouteLambda;

import app.cache.state.KeyedLambda;

/**
 * Eight shared keys, each built once when the class loads. Their route lambda indexes run from 21
 * to 28 in field order, and each entry has a different final number.
 */
public abstract class SettingKeys {
	public static final KeyedLambda firstLambda = new KeyedLambda(new ComposableRouteLambda(21), false, -904654235);
	public static final KeyedLambda secondLambda = new KeyedLambda(new ComposableRouteLambda(22), false, -663399277);
	public static final KeyedLambda thirdLambda = new KeyedLambda(new ComposableRouteLambda(23), false, -1783457883);
	public static final KeyedLambda fourthLambda = new KeyedLambda(new ComposableRouteLambda(24), false, -320967899);
	public static final KeyedLambda fifthLambda = new KeyedLambda(new ComposableRouteLambda(25), false, -30199569);
	public static final KeyedLambda sixthLambda = new KeyedLambda(new ComposableRouteLambda(26), false, 1860555525);
	public static final KeyedLambda seventhLambda = new KeyedLambda(new ComposableRouteLambda(27), false, -865896635);
	public static final KeyedLambda eighthLambda = new KeyedLambda(new ComposableRouteLambda(28), false, 453754213);
}
