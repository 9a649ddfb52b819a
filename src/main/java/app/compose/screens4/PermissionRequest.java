/*
 * No-argument action that passes a fixed Android permission name to a LauncherCallback's onResult,
 * with the name chosen by variant, and returns Unit.
 */
package app.compose.screens4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.compose.host.LauncherCallback;

// Requests the permission that belongs to the variant.
public final class PermissionRequest implements Function0 {

    public final int variant;
    public final LauncherCallback mCallback;

    /**
     * id becomes variant: 0 and 1 map to CAMERA, 2 and 4 map to ACCESS_FINE_LOCATION, and 3 and
     * every other value map to READ_CONTACTS.
     */
    public PermissionRequest(LauncherCallback callback, int id) {
        this.variant = id;
        this.mCallback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // The full manifest permission string is passed as is; no branch combines or
                // alters the names.
                this.mCallback.onResult("android.permission.CAMERA");
                return Unit.INSTANCE;
            }
            case 1: {
                this.mCallback.onResult("android.permission.CAMERA");
                return Unit.INSTANCE;
            }
            case 2: {
                this.mCallback.onResult("android.permission.ACCESS_FINE_LOCATION");
                return Unit.INSTANCE;
            }
            case 3: {
                this.mCallback.onResult("android.permission.READ_CONTACTS");
                return Unit.INSTANCE;
            }
            case 4: {
                this.mCallback.onResult("android.permission.ACCESS_FINE_LOCATION");
                return Unit.INSTANCE;
            }
            default: {
                this.mCallback.onResult("android.permission.READ_CONTACTS");
                return Unit.INSTANCE;
            }
        }
    }
}
