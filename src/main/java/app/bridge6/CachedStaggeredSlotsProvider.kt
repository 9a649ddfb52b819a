/*
 * Computes and caches the column layout of a vertical staggered grid. Each measure call reuses the
 * last MultiRoleHolder while both the constraints and the density match the previous call.
 * Otherwise it rebuilds the column spans and x positions from the padding, cell spec and
 * horizontal arrangement held in config. The three mutable fields hold the cache key and value,
 * and all three are rewritten together on a miss.
 */
package app.bridge6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.lazy.layout.k0_2
import androidx.compose.foundation.lazy.staggeredgrid.LazyGridStaggeredGridSlotsProvider
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import app.contracts.ContractChecks
import app.dispatch4.MultiRoleHolder
import app.swipe.math.ConstraintValues
import app.swipe.math.ConstraintsFactory
import app.swipe.math.ReadingDirection
import ui.blockcard.ComposableScreenLambda

class CachedStaggeredSlotsProvider(
    @JvmField val config: ComposableScreenLambda,
) : LazyGridStaggeredGridSlotsProvider {
    @JvmField
    var cachedSlots: MultiRoleHolder? = null

    /**
     * This starting key is never compared on the first call, because cachedSlots is still null and
     * the run branch is taken.
     */
    @JvmField
    var constraints: Long = ConstraintsFactory.create(0, 0, 15)

    @JvmField
    var lastDensity = 0f

    override fun a(
        measureScope: k0_2,
        constraints: Long
    ): MultiRoleHolder {
        val density = measureScope.p.density
        return cachedSlots?.takeIf {
            // Both parts of the key must match. A density change alone forces a rebuild, since the
            // padding and spacing passed through a1 are converted again with the new scope.
            ConstraintValues.sameConstraints(this.constraints, constraints) && lastDensity == density
        } ?: run {
            this.constraints = constraints
            lastDensity = density

            val verticalContentPadding = config.first as PaddingValues
            val gridSize: StaggeredGridCells = config.second as StaggeredGridColumns
            val arrangement = config.third as Arrangement.Horizontal
            // Without this check an unbounded width would give a total of Int.MAX_VALUE minus the
            // padding and no finite column widths.
            if (ConstraintValues.maxWidth(constraints) == Int.MAX_VALUE) {
                ContractChecks.failRequirement("LazyVerticalStaggeredGrid's width should be bound by parent.")
            }
            // Direction is fixed to Ltr here and in the arrangement call below, so the slots come
            // out the same whatever the ambient layout direction is.
            val horizontalPadding = j2_2.i(verticalContentPadding, ReadingDirection.Ltr) +
                    j2_2.h(verticalContentPadding, ReadingDirection.Ltr)
            // For example, a max width of 400 with a1 giving 32 for the padding leaves 368 to
            // split among the columns.
            val totalGridSize = ConstraintValues.maxWidth(constraints) - measureScope.a1(horizontalPadding)
            val gridSpans = gridSize.a(
                totalGridSize,
                measureScope.a1(arrangement.a()),
            )
            val size = gridSpans.size
            // There is one position per span; arrangement.d fills this array in place.
            val positions = IntArray(size)
            arrangement.d(
                measureScope,
                totalGridSize,
                gridSpans,
                ReadingDirection.Ltr,
                positions,
            )
            // The result is stored before it is returned, so the next call with the same
            // constraints and density gets this same instance.
            MultiRoleHolder(17, positions, gridSpans).also { cachedSlots = it }
        }
    }
}
