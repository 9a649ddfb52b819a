/*
 * Thin wrappers over KeyguardManager: one fetches the service from a Context and may return null,
 * and the other asks whether the device has a secure lock set.
 */
package app.biometric2;

import android.app.KeyguardManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class KeyguardManagers {
    public static boolean isDeviceSecure(@NonNull KeyguardManager keyguardManager) {
        return keyguardManager.isDeviceSecure();
    }

    @Nullable
    public static KeyguardManager getKeyguardManager(@NonNull Context context) {
        return context.getSystemService(KeyguardManager.class);
    }
}
