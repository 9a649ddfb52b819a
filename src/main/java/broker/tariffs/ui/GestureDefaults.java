/*
 * Two composable lambdas are built once at class load from ScreenComposables variants 21 and 22.
 * Each is wrapped in a ComposableLambda with its own fixed integer key and the flag false, so all
 * callers share the same two instances.
 */
package broker.tariffs.ui;

import app.compose.screens7.ScreenComposables;

import app.cache.state.ComposableLambda;

public abstract class GestureDefaults {
   public static final ComposableLambda primaryGesture;
   public static final ComposableLambda secondaryGesture;

   static {
      ScreenComposables firstContent = new ScreenComposables(21);
      primaryGesture = new ComposableLambda(firstContent, false, -1873410530);
      ScreenComposables secondContent = new ScreenComposables(22);
      secondaryGesture = new ComposableLambda(secondContent, false, -2037634142);
   }
}
