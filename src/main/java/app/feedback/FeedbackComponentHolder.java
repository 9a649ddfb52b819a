/*
 * Exposes one shared FeedbackComponent through instance. The component is built lazily by a
 * provider wrapping ComponentFactory3(4) and is read through a Kotlin property reference.
 */
package app.feedback;

import ru.telvoro.core.di.ModuleDependenciesProvider;
import app.bridge3.ServiceModuleFactory;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.di.factory2.ComponentFactory3;

import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.feedback.di.FeedbackComponent;

/**
 * Holder for the feedback component.
 */
public final class FeedbackComponentHolder {
    public static final FeedbackComponentHolder instance = new FeedbackComponentHolder();

    public static ModuleDependenciesProvider dependenciesProvider;

    /**
     * This reference describes the feedbackComponent getter and is passed to the lazy value's
     * getValue as the delegated property.
     */
    public static final KProperty[] $$delegatedProperties = {Utils2.propertyReference(FeedbackComponentHolder.class,
            "feedbackComponent", "getFeedbackComponent()Lru/telvoro/feedback/di/FeedbackComponent;", 0)};

    public static final LazyValue feedbackComponentLazy = RuntimeUtils.createProvider(new ComponentFactory3(4));

    public final FeedbackComponent getFeedbackComponent() {
        KProperty property = $$delegatedProperties[0];
        FeedbackComponent requireNonNull = (FeedbackComponent) feedbackComponentLazy.getValue(this, property);
        if (requireNonNull != null) {
            return requireNonNull;
        }
        // A null from the lazy value is turned into an IllegalArgumentException rather than
        // returned.
        throw new IllegalArgumentException("Required value was null.");
    }
}
