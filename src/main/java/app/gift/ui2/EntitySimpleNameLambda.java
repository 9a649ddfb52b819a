/*
 * Implements a Function1 that takes a Number index into the StableList source; the kind value
 * chosen at construction decides what comes back. Kinds 0 and 1 read the item at that index from
 * getItems(), cast it to AvailableGiftEntity or ReceivedGiftEntity, and return the simple name of
 * its runtime class as a String. Every other kind calls source.get with the index and returns
 * null.
 */
package app.gift.ui2;

import collections.StableList;

import kotlin.jvm.functions.Function1;

import ru.telvoro.qualelix.domain.entity.AvailableGiftEntity;
import ru.telvoro.qualelix.domain.entity.ReceivedGiftEntity;

public final class EntitySimpleNameLambda implements Function1 {
    /**
     * Fixed per instance. Kinds 0 and 1 produce a class name, and any other value takes the
     * null-returning path.
     */
    public final int kind;
    /**
     * The list read on every call; only the index passed to invoke varies between calls.
     */
    public final StableList source;

    public EntitySimpleNameLambda(StableList source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // getSimpleName reports the runtime class, so items that are different subclasses
                // of AvailableGiftEntity yield different strings. The cast throws
                // ClassCastException if the item is of another type.
                return ((AvailableGiftEntity) this.source.getItems().get(((Number) obj).intValue())).getClass().getSimpleName();
            case 1:
                // Same lookup as kind 0, but the item must be a ReceivedGiftEntity.
                return ((ReceivedGiftEntity) this.source.getItems().get(((Number) obj).intValue())).getClass().getSimpleName();
            case 2:
                // Kinds 2 through 28 and the default all make this same call and discard its
                // value. The only outcome is a null result, or whatever get throws.
                this.source.get(((Number) obj).intValue());
                return null;
            case 3:
                this.source.get(((Number) obj).intValue());
                return null;
            case 4:
                this.source.get(((Number) obj).intValue());
                return null;
            case 5:
                this.source.get(((Number) obj).intValue());
                return null;
            case 6:
                this.source.get(((Number) obj).intValue());
                return null;
            case 7:
                this.source.get(((Number) obj).intValue());
                return null;
            case 8:
                this.source.get(((Number) obj).intValue());
                return null;
            case 9:
                this.source.get(((Number) obj).intValue());
                return null;
            case 10:
                this.source.get(((Number) obj).intValue());
                return null;
            case 11:
                this.source.get(((Number) obj).intValue());
                return null;
            case 12:
                this.source.get(((Number) obj).intValue());
                return null;
            case 13:
                this.source.get(((Number) obj).intValue());
                return null;
            case 14:
                this.source.get(((Number) obj).intValue());
                return null;
            case 15:
                this.source.get(((Number) obj).intValue());
                return null;
            case 16:
                this.source.get(((Number) obj).intValue());
                return null;
            case 17:
                this.source.get(((Number) obj).intValue());
                return null;
            case 18:
                this.source.get(((Number) obj).intValue());
                return null;
            case 19:
                this.source.get(((Number) obj).intValue());
                return null;
            case 20:
                this.source.get(((Number) obj).intValue());
                return null;
            case 21:
                this.source.get(((Number) obj).intValue());
                return null;
            case 22:
                this.source.get(((Number) obj).intValue());
                return null;
            case 23:
                this.source.get(((Number) obj).intValue());
                return null;
            case 24:
                this.source.get(((Number) obj).intValue());
                return null;
            case 25:
                this.source.get(((Number) obj).intValue());
                return null;
            case 26:
                this.source.get(((Number) obj).intValue());
                return null;
            case 27:
                this.source.get(((Number) obj).intValue());
                return null;
            case 28:
                this.source.get(((Number) obj).intValue());
                return null;
            // Kinds outside 0..28 arrive here and behave exactly like kinds 2 through 28.
            default:
                this.source.get(((Number) obj).intValue());
                return null;
        }
    }
}
