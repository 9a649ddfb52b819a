/*
 * Reads and writes the sidecar device posture and reads display features while tolerating sidecar
 * classes whose shape differs at runtime. Each operation first tries direct property access. If
 * the field is missing, it calls the getter or setter by reflection instead. If reflection also
 * fails, it returns a default of 0 or an empty list, or does nothing. readValidPosture adds a
 * range check on top of readPosture.
 */
package app.window.compat

import androidx.window.sidecar.SidecarDeviceState
import androidx.window.sidecar.SidecarDisplayFeature
import androidx.window.sidecar.SidecarWindowLayoutInfo
import java.lang.reflect.InvocationTargetException

object SidecarCompatUtils {
    /**
     * Only the three reflection exceptions below are caught and turned into 0; anything else
     * thrown by the reflective call, such as a failed cast to Int, propagates.
     */
    fun readPosture(sidecarDeviceState: SidecarDeviceState): Int {
        return try {
            sidecarDeviceState.posture
        } catch (_: NoSuchFieldError) {
            // The field is missing, so fall back to the accessor method
            try {
                SidecarDeviceState::class.java
                    .getMethod("getPosture")
                    .invoke(sidecarDeviceState) as Int
            } catch (_: NoSuchMethodException) {
                0
            } catch (_: IllegalAccessException) {
                0
            } catch (_: InvocationTargetException) {
                0
            }
        }
    }

    /**
     * A raw 5 or -1 becomes 0 and 3 passes through; since a failed read also yields 0, callers
     * cannot tell a failure from posture 0.
     */
    fun readValidPosture(sidecarDeviceState: SidecarDeviceState): Int {
        val rawPosture = readPosture(sidecarDeviceState)
        // Postures outside the known range 0..4 are reported as 0
        return if (rawPosture in 0..4) {
            rawPosture
        } else {
            0
        }
    }

    fun readDisplayFeatures(info: SidecarWindowLayoutInfo): List<SidecarDisplayFeature> {
        return try {
            // A null field value becomes an empty list, so the direct path never returns null; the
            // reflective cast checks only that the result is a List.
            info.displayFeatures ?: emptyList()
        } catch (_: NoSuchFieldError) {
            try {
                SidecarWindowLayoutInfo::class.java
                    .getMethod("getDisplayFeatures")
                    .invoke(info) as List<SidecarDisplayFeature>
            } catch (_: NoSuchMethodException) {
                emptyList()
            } catch (_: IllegalAccessException) {
                emptyList()
            } catch (_: InvocationTargetException) {
                emptyList()
            }
        }
    }

    /**
     * Returns right after a successful direct write so the reflective setter is not also called.
     * Reflective failures are swallowed, so the caller gets no signal when the write did not
     * happen.
     */
    fun writePosture(sidecarDeviceState: SidecarDeviceState, posture: Int) {
        try {
            sidecarDeviceState.posture = posture
            return
        } catch (_: NoSuchFieldError) {
            // ignore
        }
        try {
            SidecarDeviceState::class.java
                .getMethod("setPosture", Int::class.javaPrimitiveType)
                .invoke(sidecarDeviceState, posture)
        } catch (_: NoSuchMethodException) {
            // ignore
        } catch (_: IllegalAccessException) {
            // ignore
        } catch (_: InvocationTargetException) {
            // ignore
        }
    }
}
