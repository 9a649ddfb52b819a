/*
 * Integer resource identifiers for this module's URL, domain and public key values.
 */
package app.evmeria;

public abstract class EvmeRiaResources {
    public static int evmeria_url = 2132022038;
    public static int evmeria_domain = 2132022036;
    public static int evmeria_pub_key = 2132022037;
}
