/*
 * Shared static state for file limits and signing: limitsLoaded starts false, limitsLoadedAt 0,
 * and signingStatus TorriRioPhase.SIGNING.
 */
package app.resources2;

import ru.telvoro.torririo.domain.entity.FileLimitsEntity;

public abstract class SigningConfig {
    public static long limitsLoadedAt;
    public static boolean limitsLoaded;
    public static FileLimitsEntity fileLimits = new FileLimitsEntity();
    public static TorriRioPhase signingStatus = TorriRioPhase.SIGNING;
}
