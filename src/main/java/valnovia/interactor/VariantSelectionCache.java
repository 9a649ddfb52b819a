/*
 * Holds one raw HashMap; clear() removes every entry, and the final field keeps the same map
 * object.
 */
package valnovia.interactor;

import java.util.HashMap;

import ru.telvoro.valnovia.domain.interactor.CompleteDataVariantSelectionInteractor;

public final class VariantSelectionCache implements CompleteDataVariantSelectionInteractor {
    public final HashMap entries = new HashMap();

    @Override // ru.telvoro.valnovia.domain.interactor.CompleteDataVariantSelectionInteractor
    public final void clear() {
        this.entries.clear();
    }
}
