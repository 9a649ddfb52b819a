/*
 * Holds one shared ComposableLambda, built once at class load from a route lambda of kind 9.
 */
package app.bridge2;

import app.cache.state.ComposableLambda;

import app.navigation.compose.ComposableRouteLambda;

public abstract class Defaults {

   public static final ComposableLambda defaultValue;

   static {
      ComposableRouteLambda content = new ComposableRouteLambda(9);
      defaultValue = new ComposableLambda(content, false, -400407629);
   }
}
