/*
 * Holds one composition local, built at class load from an EntityDtoSupplier with argument 28.
 */
package vienna.skeleton;

import androidx.compose.runtime.e0_2;
import androidx.compose.runtime.k_2;

import app.factory12.EntityDtoSupplier;

/**
 * Composition local providing the {@code ViennaSkeletonStyleWrapper}.
 */
public abstract class SkeletonLocals {
    public static final e0_2 LocalSkeletonStyle = k_2.d(new EntityDtoSupplier(28));
}
