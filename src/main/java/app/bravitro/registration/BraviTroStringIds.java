/*
 * Holds mutable static int identifiers for client, continue, success, title and test scenario
 * labels.
 */
package app.bravitro.registration;

public abstract class BraviTroStringIds {
    public static int dalvaro_client = 2132021726;
    public static int dalvaro_continue = 2132021727;
    public static int dalvaro_success = 2132021728;
    public static int dalvaro_test_s2g_title = 2132021729;
    public static int dalvaro_test_scenarios = 2132021730;
    public static int dalvaro_title = 2132021731;
}
