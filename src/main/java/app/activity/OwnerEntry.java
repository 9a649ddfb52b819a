/*
 * Immutable holder that pairs two int identifiers with a SaverRestorer registry, all fixed by its
 * only constructor.
 */
package app.activity;

import animation.SaverRestorer;

public final class OwnerEntry {
    public final int ownerId;
    public final int ownerKeyId;
    public final SaverRestorer registry;

    public OwnerEntry(int ownerId, int ownerKeyId, SaverRestorer registry) {
        this.ownerId = ownerId;
        this.ownerKeyId = ownerKeyId;
        this.registry = registry;
    }
}
