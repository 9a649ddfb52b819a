/*
 * Holds the single layout id valnovia_activity as a reassignable static int.
 */
package app.biometrics.auth;

public abstract class BiometricsLayoutIds {
    public static int valnovia_activity = 2131558502;
}
