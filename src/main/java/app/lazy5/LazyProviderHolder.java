/*
 * Lazily builds, on first access, the RUB, USD, EUR currency name list from DependencyProvider id
 * 2.
 */
package app.lazy5;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.privivo.providers.DependencyProvider;

public abstract class LazyProviderHolder {
    public static final Lazy provider = LazyKt.lazy(new DependencyProvider(2));
}
