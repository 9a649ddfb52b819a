/*
 * Each getter returns a new FeatureActionsImpl2 that differs only by the int passed in (24, 23 or
 * 22), and no instance is reused between calls.
 */
package app.bridge3;

import ru.telvoro.codeword.CodeWordDependencies;

public final class CodeWordDependenciesImpl implements CodeWordDependencies {
    @Override
    public final FeatureActionsImpl2 getFirstDependency() {
        return new FeatureActionsImpl2(24);
    }

    @Override
    public final FeatureActionsImpl2 getSecondDependency() {
        return new FeatureActionsImpl2(23);
    }

    @Override
    public final FeatureActionsImpl2 getThirdDependency() {
        return new FeatureActionsImpl2(22);
    }
}
