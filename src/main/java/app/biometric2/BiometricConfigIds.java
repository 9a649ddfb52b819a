/*
 * Holds int ids, one per named device-model, prefix or vendor list; the fields are not final, so
 * any code can reassign them.
 */
package app.biometric2;

public abstract class BiometricConfigIds {
    public static int assume_strong_biometrics_models = 2130903044;
    public static int crypto_fingerprint_fallback_prefixes = 2130903074;
    public static int crypto_fingerprint_fallback_vendors = 2130903075;
    public static int delay_showing_prompt_models = 2130903076;
    public static int hide_fingerprint_instantly_prefixes = 2130903091;
}
