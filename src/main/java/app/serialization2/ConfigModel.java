/*
 * Singleton whose serializer() returns one KSerializer from serializerLazy, built on first use by
 * new SalaryAccountRule(25). PUBLICATION mode lets concurrent first calls each run the
 * initializer, but every caller gets the first value published.
 */
package app.serialization2;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import salary.SalaryAccountRule;

@Serializable
@StabilityInferred(parameters = 0)
public final class ConfigModel {
    @NotNull
    public static final ConfigModel INSTANCE = new ConfigModel();

    @NotNull
    public final KSerializer<ConfigModel> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    public static final Lazy serializerLazy =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SalaryAccountRule(25));
}
