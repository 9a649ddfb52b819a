/*
 * Immutable key that pairs a LifecycleOwner with a CameraId and compares by value, so it can serve
 * as a hash-map key.
 */
package app.camera2;

import androidx.lifecycle.LifecycleOwner;

import cameraadapter.CameraId;

public final class CameraKey {
    public final CameraId cameraId;
    public final LifecycleOwner lifecycleOwner;

    public CameraKey(LifecycleOwner lifecycleOwner, CameraId cameraId) {
        // Both arguments are required, and lifecycleOwner is checked first, so when both are null
        // the message names lifecycleOwner.
        if (lifecycleOwner != null) {
            this.lifecycleOwner = lifecycleOwner;
            if (cameraId != null) {
                this.cameraId = cameraId;
                return;
            }
            throw new NullPointerException("Null cameraId");
        }
        throw new NullPointerException("Null lifecycleOwner");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CameraKey) {
            CameraKey cameraKey = (CameraKey) obj;
            if (this.lifecycleOwner.equals(cameraKey.lifecycleOwner) && this.cameraId.equals(cameraKey.cameraId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the two hashes with the multiplier 1000003 in int arithmetic. With both hashes 0,
        // the product 1000003 * 1000003 wraps to -721379959, which is then xored with 0 and
        // returned.
        return ((this.lifecycleOwner.hashCode() ^ 1000003) * 1000003) ^ this.cameraId.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as Key{lifecycleOwner=<owner>, cameraId=<id>}, using each field's
        // toString.
        StringBuilder sb = new StringBuilder("Key{lifecycleOwner=");
        sb.append(this.lifecycleOwner);
        sb.append(", cameraId=");
        sb.append(this.cameraId);
        sb.append("}");
        return sb.toString();
    }
}
