/*
 * Supplies a one-element list holding the decoder factory given at construction. The variant is
 * stored, but every branch of the switch builds the same list, so its value does not change the
 * result.
 */
package app.lifecycle;

import coil3.decode.Decoder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class DecoderListProvider implements Function0 {
    public final int variant;
    public final Decoder.Factory $decoder;

    public DecoderListProvider(Decoder.Factory factory, int variant) {
        this.variant = variant;
        this.$decoder = factory;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Each invoke builds a fresh single-element list; nothing is cached between calls.
                return CollectionsKt.listOf(this.$decoder);
            case 1:
                return CollectionsKt.listOf(this.$decoder);
            default:
                return CollectionsKt.listOf(this.$decoder);
        }
    }
}
