/*
 * Computes and caches the column slots of a vertical lazy grid. The configured cells split the
 * maximum width into slot sizes, and the horizontal arrangement fills a second array of the same
 * length. Both arrays are wrapped in a MultiRoleHolder. The result is kept together with the
 * constraints and density it was built from, so a later call with equal inputs returns the same
 * object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.lambdas3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridSlotsProvider
import androidx.compose.foundation.lazy.layout.k0_2
import app.common.result.MultiRoleHolder
import app.swipe.math.Constraints
import app.swipe.math.LayoutDirection
import text.parcel.ErrorLogger2

class GridSlotsProvider(
    private val gridSettings: GridSettings
) : LazyGridSlotsProvider {
    private var cachedDensity: Float = 0f
    /**
     * Stays null until the first call, so the first measurement always computes, even when the
     * density happens to match the initial 0f.
     */
    private var cachedSlots: MultiRoleHolder? = null
    private var cachedConstraints: Constraints = Constraints()

    override fun a(measureScope: k0_2, constraints: Constraints): MultiRoleHolder {
        val density = measureScope.p

        // Reuse the cached slots while constraints and density are unchanged
        val cached = cachedSlots
        if (cached != null && cachedConstraints == constraints && cachedDensity == density.density)
            return cached
        // The cache keys are updated before computing, while the holder itself is stored only at
        // the end through also.
        cachedConstraints = constraints
        cachedDensity = density.density

        // These casts throw ClassCastException if the settings hold other types.
        val cells = gridSettings.cells as GridCells
        val arrangement = gridSettings.arrangement as Arrangement.Horizontal

        // An unbounded width is only reported, and measurement then goes on with Int.MAX_VALUE as
        // the width.
        if (Constraints.maxWidth(constraints) == Int.MAX_VALUE)
            ErrorLogger2.reportError(
                "LazyVerticalGrid's width should be bound by parent."
            )
        val gridSlotsSizes =
            cells
                .a(
                    measureScope,
                    Constraints.maxWidth(constraints),
                    measureScope.a1(arrangement.a())
                )
                .toIntArray()
        // Holds one entry per slot and is filled in place by the arrangement call below.
        val size = IntArray(gridSlotsSizes.size)
        arrangement.d(
            measureScope,
            Constraints.maxWidth(constraints),
            gridSlotsSizes,
            LayoutDirection.Ltr,
            size
        )

        return MultiRoleHolder(
            14,
            gridSlotsSizes,
            size
        ).also { cachedSlots = it }
    }
}
