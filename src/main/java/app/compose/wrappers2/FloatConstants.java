/*
 * Declares one public static float constant, DEFAULT_SIZE, and nothing else.
 */
package app.compose.wrappers2;

public abstract class FloatConstants {
   public static final float DEFAULT_SIZE = 47.0F;
}
