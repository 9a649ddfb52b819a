/*
 * Wraps f_2.g as a Kotlin Function1, handing each SidecarDisplayFeature to it and returning its
 * result as is.
 */
package app.window.compat;

import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

import app.window.compat.f_2;

public final class FeatureOrientationMapper implements Function1<SidecarDisplayFeature, Object> {
    @Override
    public final Object invoke(SidecarDisplayFeature p0) {
        return f_2.g(p0);
    }
}
