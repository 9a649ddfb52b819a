package app.installations;

import android.text.TextUtils;

import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.installations.internal.FidListener;
import com.google.firebase.installations.local.PersistedInstallationEntry;

import java.io.IOException;
import java.util.HashSet;

/**
 * A task to refresh Firebase Installation ID or auth token.
 */
public final class FidRefreshTask implements Runnable {
    public final int mode;
    public final FirebaseInstallations installations;
    public final boolean force;

    /**
     * tokenOnly becomes mode: 0 delegates to installations.a(force), any other value runs the
     * refresh below.
     */
    public FidRefreshTask(FirebaseInstallations installations, boolean force, int tokenOnly) {
        mode = tokenOnly;
        this.installations = installations;
        this.force = force;
    }

    @Override
    public final void run() {
        if (this.mode == 0) {
            Object obj = FirebaseInstallations.m;
            installations.a(force);
            return;
        }
        boolean forceRefresh = this.force;
        Object obj = FirebaseInstallations.m;
        PersistedInstallationEntry persistedInstallationEntryC = installations.c();
        PersistedInstallationEntry updatedEntry;
        try {
            // Errored or unregistered entries go to f; otherwise b runs only when forced or the
            // token is expired, else nothing is reported.
            if (!persistedInstallationEntryC.isErrored() && !persistedInstallationEntryC.isUnregistered()) {
                if (!forceRefresh && !installations.d.isAuthTokenExpired(persistedInstallationEntryC)) {
                    return;
                }
                updatedEntry = installations.b(persistedInstallationEntryC);
            } else {
                updatedEntry = installations.f(persistedInstallationEntryC);
            }
        } catch (FirebaseInstallationsException exception) {
            installations.g(exception);
            return;
        }

        installations.d(updatedEntry);
        // Listeners fire only when some exist and the FID differs from the one read before
        // refreshing.
        synchronized (installations) {
            if (installations.k.size() != 0
                    && !TextUtils.equals(persistedInstallationEntryC.getFirebaseInstallationId(), updatedEntry.getFirebaseInstallationId())) {
                for (FidListener fidListener : (HashSet<FidListener>) installations.k) {
                    fidListener.onFidChanged(updatedEntry.getFirebaseInstallationId());
                }
            }
        }
        // j changes only for registered entries, under the same lock.
        if (updatedEntry.isRegistered()) {
            String fid = updatedEntry.getFirebaseInstallationId();
            synchronized (installations) {
                installations.j = fid;
            }
        }
        // Exactly one of g or h receives the final outcome.
        if (updatedEntry.isErrored()) {
            installations.g(new FirebaseInstallationsException(FirebaseInstallationsException.Status.BAD_CONFIG));
        } else if (updatedEntry.isNotGenerated()) {
            installations.g(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
        } else {
            installations.h(updatedEntry);
        }
    }
}
