/*
 * Holds a shared single-element list naming one animation feature flag.
 */
package animation2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class AnimationFeatureFlags {
    public static final List flags = CollectionsKt.listOf("TransformOriginInterruptionHandling");
}
