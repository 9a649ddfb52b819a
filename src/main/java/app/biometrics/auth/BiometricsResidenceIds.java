/*
 * Holds four ids, 2130903047 to 2130903050, one apart; each _v2 or _iso2_codes name sits one above
 * its base name.
 */
package app.biometrics.auth;

public abstract class BiometricsResidenceIds {
    public static int valnovia_residence_dialog_residences = 2130903047;
    public static int valnovia_residence_dialog_residences_v2 = 2130903048;
    public static int valnovia_residence_invalid_countries = 2130903049;
    public static int valnovia_residence_invalid_countries_iso2_codes = 2130903050;
}
