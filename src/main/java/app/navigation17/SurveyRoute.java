/*
 * Stateless singleton Route: every instance compares equal, hashes to one constant and prints as
 * Survey. Its serializer is created on first request by a lazy delegate and then reused.
 */
package app.navigation17;

import androidx.compose.runtime.internal.StabilityInferred;

import factory5.DependencyFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.valratra.presentation.navigation.Route;

@Serializable
@StabilityInferred(parameters = 0)
public final class SurveyRoute implements Route {
    @NotNull
    public static final SurveyRoute INSTANCE = new SurveyRoute();
    /**
     * PUBLICATION mode lets concurrent first calls each run the DependencyFactory, but every
     * caller ends up with the first stored result.
     */
    public static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DependencyFactory(5));

    @NotNull
    public String toString() {
        return "Survey";
    }

    public boolean equals(Object other) {
        // Uses a type check rather than identity, so any other SurveyRoute instance still equals
        // INSTANCE.
        return this == other || (other instanceof SurveyRoute);
    }

    public int hashCode() {
        // A fixed value keeps hashCode consistent with equals, because all instances are equal.
        return 1421359839;
    }

    @NotNull
    public final KSerializer<SurveyRoute> serializer() {
        return (KSerializer) SurveyRoute.$cachedSerializer$delegate.getValue();
    }
}
