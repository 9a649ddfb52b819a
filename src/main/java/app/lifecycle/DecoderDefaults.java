/*
 * Holds two lazy values, each created once on first access by a ServiceProviderFactory, with
 * variants 13 and 14.
 */
package app.lifecycle;

import app.provider.ServiceProviderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class DecoderDefaults {

    public static final Lazy defaultDecoderList = LazyKt.lazy(new ServiceProviderFactory(13));
    public static final Lazy defaultKeyer = LazyKt.lazy(new ServiceProviderFactory(14));
}
