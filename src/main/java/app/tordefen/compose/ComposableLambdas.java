package app.tordefen.compose;

import app.di.viewmodel.ComposableScreens;

public abstract class ComposableLambdas {
	public static final v2.l_2 firstLambda;
	public static final v2.l_2 secondLambda;
	static {
		// Both instances are built once at class load, each from a different ComposableScreens
		// argument.
		ComposableScreens sc1 = new ComposableScreens(11);
		v2.l_2 lamda = new v2.l_2(sc1, false, -188395287);
		firstLambda = lamda;
		ComposableScreens sc2 = new ComposableScreens(12);
		lamda = new v2.l_2(sc2, false, -2045527264);
		secondLambda = lamda;
   }
}
