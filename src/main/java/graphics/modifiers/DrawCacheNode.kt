/*
 * Caches the result of a build lambda and replays it on every draw. p runs the lambda through
 * cacheHolder only while cacheValid is false, then invokes the callback stored in cacheHolder.p.
 * The hooks A, R0, onReset, Z0 and h0 all go through l1, as does DrawCacheElement.update, and l1
 * clears both the flag and the holder's p.
 */
package graphics.modifiers

import app.data.c_2
import app.data.n_2
import app.data.q_2
import app.data.r0_2
import androidx.compose.ui.draw.BuildDrawCacheParams
import androidx.compose.ui.draw.CacheDrawModifierNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.unit.Density
import app.info.a0_2
import app.brokerage.p_2
import app.swipe.math.l_2
import graphics.modifiers.b
import graphics.modifiers.m
import app.connection.g_2
import androidx.compose.ui.Modifier

class DrawCacheNode(
    private val cacheHolder: b,
    internal var onBuildDrawCache: b.() -> Unit
) : Modifier.Node(),
    CacheDrawModifierNode,
    ObserverModifierNode,
    BuildDrawCacheParams {

    init {
        // Gives the holder its back reference to this node before any build can run.
        cacheHolder.o = this
        c_2(this, 12)
    }

    override fun b(): Long = g_2.i1(n_2.d(this, 4).q)

    override val density: Density
        get() = n_2.f(this).N

    override val layoutDirection: l_2
        get() = n_2.f(this).O

    var cachedLayer: m? = null

    // We need to track whether the cache is valid so we know when to invalidate during onDraw
    private var cacheValid = false

    override fun l1() {
        cachedLayer?.c()
        cacheValid = false

        cacheHolder.p = null

        q_2.d(this)
    }

    override fun A() {
        l1()
    }

    override fun onDetach() {
        cachedLayer?.c()
    }

    override fun R0() {
        l1()
    }

    override fun onReset() {
        l1()
    }

    override fun Z0() {
        l1()
    }

    override fun h0() {
        l1()
    }

    override fun p(scope: r0_2) {
        if (!cacheValid) {
            // Cleared before the build so that the null check below passes only if this build set
            // p, not a value left over from an earlier build.
            cacheHolder.p = null
            q_2.f(this, p_2(4, this, cacheHolder))
            if (cacheHolder.p == null) {
                throw a0_2.s("DrawResult not defined, did you forget to call onDraw?")
            }
            // Set only after a successful build. If the exception above is thrown, the flag stays
            // false and the next draw tries the build again.
            cacheValid = true
        }
        // Both p and its callback must be non-null here, so a build that sets p with a null
        // callback makes every draw throw NullPointerException.
        cacheHolder.p!!.callback!!.invoke(scope)
    }
}
