/*
 * Gives the three basic outcomes a certificate verdict can report.
 */
package app.certverify;

public enum Verdict2 {
    Trusted,
    Untrusted,
    Unknown
}
