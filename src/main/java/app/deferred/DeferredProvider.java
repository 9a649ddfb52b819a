/*
 * Wraps a deferred provider into an ImageFetcher by first adapting it with a UnitResultFunction of
 * id 10; the provider is passed along, not called here.
 */
package app.deferred;

import kotlin.jvm.functions.Function0;

import app.view.helpers.ImageFetcher;

import app.compose.ui3.UnitResultFunction;

public abstract class DeferredProvider {
    public static final ImageFetcher wrapDeferred(final Function0 deferredProvider) {
        final UnitResultFunction wrapper = new UnitResultFunction(deferredProvider, 10);
        return new ImageFetcher(wrapper);
    }
}
