/*
 * Holds two public static, non-final int string ids, with consecutive values, named for a
 * statement's name and rest path.
 */
package app.successscreen.resources;

public abstract class SuccessScreenStrings {
	public static int successscreen_v2_statement_name = 2132027396;
	public static int successscreen_v2_statement_rest_path = 2132027397;
}
