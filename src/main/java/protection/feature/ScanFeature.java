/*
 * Declares fourteen constants whose ordinals follow declaration order, from APCLOUD at 0 to RAW at
 * 13.
 */
package protection.feature;

public enum ScanFeature {
    APCLOUD, FIRMWARE, OAS, P2P, WAV, WIFI, WLIP, WLIPS, OVERLAP, KSNQ_2, FEATURE_USAGE, LIN, ODS, RAW
}
