/*
 * Holds a single l_2 instance, built once in the static initializer from an
 * OnboardingContentComposableCache, and shares it through cachedLambda.
 */
package privivo.onboarding;

import composables.OnboardingContentComposableCache;

import app.cache.state.l_2;

public abstract class OnboardingComposableCache {

    public static final l_2 cachedLambda;

    static {
        OnboardingContentComposableCache content = new OnboardingContentComposableCache(28);
        cachedLambda = new l_2(content, false, -497611537);
    }
}
