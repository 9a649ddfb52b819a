/*
 * Holds small, medium and large padding values, which default to PaddingFactory.of with 4, 4 and
 * 0.
 */
package app.compose7

import shape.PaddingFactory
import shape.PaddingValues2

data class Shapes(
    val small: PaddingValues2 = PaddingFactory.of(4),
    val medium: PaddingValues2 = PaddingFactory.of(4),
    val large: PaddingValues2 = PaddingFactory.of(0),
)
