/*
 * Defers creating a shader: each invoke casts source to j0_2 and calls b with the stored size, so
 * a source that is not a j0_2 fails only when invoked.
 */
package textrender;

import j3.j0_2;
import j3.p_2;

import kotlin.jvm.functions.Function0;

public final class ShaderSupplier implements Function0 {

    public final p_2 source;
    public final long size;

    public ShaderSupplier(p_2 source, long size) {
        this.source = source;
        this.size = size;
    }

    @Override
    public final Object invoke() {
        long shaderSize = this.size;
        return ((j0_2) this.source).b(shaderSize);
    }
}
