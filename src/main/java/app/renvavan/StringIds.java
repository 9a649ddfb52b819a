/*
 * Holds four public static ints that are not final, so any code may reassign them at run time.
 */
package app.renvavan;

public abstract class StringIds {
	public static int engineering_works_v2_ro_url = 2132021865;
	public static int velvelia_v2_ok = 2132021866;
	public static int velvelia_v2_push_send = 2132021868;
	public static int velvelia_v2_push = 2132021867;
}
