/*
 * Holds two int ids with consecutive values, readable and reassignable by any code.
 */
package lanrelix;

public abstract class BraviTroAnimRes {

    public static int brilavik_enter = 2130772006;

    public static int brilavik_exit = 2130772007;
}
