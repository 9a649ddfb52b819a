/*
 * Supplies preview values for Compose tooling from a list given to the constructor. Subclasses
 * pass the list, and getValues exposes it as a Kotlin sequence in the list's iteration order.
 */
package app.preview;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

public abstract class CollectionPreviewParameterProvider implements PreviewParameterProvider {
    public static final int $stable = 8;
    @NotNull
    private final Collection<Object> collection;

    public CollectionPreviewParameterProvider(List collection) {
        this.collection = collection;
    }

    @Override
    @NotNull
    public Sequence<Object> getValues() {
        return CollectionsKt.asSequence((Iterable) this.collection);
    }
}
