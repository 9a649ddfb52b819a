/*
 * Walks indices of o from q up to p, yielding an r2_2 per step and advancing by what s2_2.a
 * returns.
 */
package androidx.compose.runtime

class p0_2(@JvmField val o: q2_2, @JvmField var q: Int, @JvmField val p: Int) : Iterator<r2_2> {

    @JvmField
    val r: Int

    init {
        if (o.u) {
            s2_2.g()
        }
        // r snapshots o.v so that next can compare it on every step.
        this.r = o.v
    }

    override fun hasNext(): Boolean {
        return this.q < this.p
    }

    override fun next(): r2_2 {
        if (o.v != r) {
            s2_2.g()
        }
        val i = this.q
        // Steps past the whole group that starts at i.
        this.q = i + s2_2.a(i, o.o)
        return r2_2(o, i, r)
    }
}
