/*
 * Each call to invoke returns the result of LogTag.create(). The mode field picks a switch branch,
 * but both branches make the same call, so every mode value gives the same result.
 */
package app.lazy4;

import kotlin.jvm.functions.Function0;

import app.country.LogTag;

public final class LazyValueProvider implements Function0 {
    public final int mode;
    public final FentaRiaViewModel owner;

    public LazyValueProvider(FentaRiaViewModel owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return LogTag.create();
            default:
                return LogTag.create();
        }
    }
}
