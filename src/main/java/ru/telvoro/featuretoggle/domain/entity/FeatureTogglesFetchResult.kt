/*
 * Outcome of a toggle fetch. It holds either the loaded toggle data or the throwable that made the
 * fetch fail.
 */
package ru.telvoro.featuretoggle.domain.entity

public sealed interface FeatureTogglesFetchResult {

    public class Loaded(
        public val data: TogglesEntity,
    ) : FeatureTogglesFetchResult

    public class Failed(
        public val exception: Throwable,
    ) : FeatureTogglesFetchResult
}
