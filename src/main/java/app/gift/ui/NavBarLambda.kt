/*
 * A two-argument function object whose kind picks one of four branches. Kinds 0 and 1 take a
 * Density and a Float and set the delegate's ClampedAnimatedState minimum to the negated float.
 * Kind 2 and the default take a Composer and an Int of change flags and draw FenbeLiaUi.TitleBar
 * for the delegate. invoke returns Unit in every branch. The file-level suppression lets calls
 * such as shouldExecute and updateChangedFlags compile even though they are not visible to this
 * module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.gift.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.unit.Density
import app.auth3.TaggedDelegate
import app.biometrics.taxresidences.FenbeLiaUi
import app.navbar.ClampedAnimatedState

class NavBarLambda : Function2<Any?, Any?, Any?> {

    /**
     * Only 0, 1 and 2 have branches of their own; any other value runs the default branch.
     */
    val kind: Int

    val delegate: TaggedDelegate

    // The given kind is ignored: this constructor always selects the default branch.
    constructor(delegate: TaggedDelegate, kind: Int) {
        this.kind = 3
        this.delegate = delegate
    }

    /**
     * The marker byte only tells this overload apart from the two-argument one; its value is never
     * read.
     */
    constructor(delegate: TaggedDelegate, kind: Int, marker: Byte) {
        this.kind = kind
        this.delegate = delegate
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                // The cast only checks the argument's type, and the density itself is unused; a
                // wrong type throws ClassCastException, as does a non-Float second argument.
                first as Density
                val floatValue = second as Float
                (delegate.helper as ClampedAnimatedState).setMinimum(-floatValue)
            }
            1 -> {
                first as Density
                val floatValue = second as Float
                (delegate.helper as ClampedAnimatedState).setMinimum(-floatValue)
            }
            2 -> {
                val composer = first as Composer
                val intValue = second as Int
                // The body is skipped only when shouldExecute returns false. Its first argument is
                // false just when the low two bits of the flags equal 2, so flags 6 can skip while
                // 3 or 0 always draw.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    FenbeLiaUi.TitleBar(delegate, composer, 0)
                } else {
                    // Skipping to the group end keeps the composer's position consistent when
                    // TitleBar is not called.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val composer = first as Composer
                second as Int
                // The incoming int is ignored here, and TitleBar receives updateChangedFlags(1)
                // instead of the caller's flags.
                FenbeLiaUi.TitleBar(delegate, composer, updateChangedFlags(1))
            }
        }
        return Unit
    }
}
