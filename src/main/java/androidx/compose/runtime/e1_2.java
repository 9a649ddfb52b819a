/*
 * Bundles eight parts fixed at construction: a c1_2, an applier object, a composition, a q2_2, an
 * a_2 location, a change list, a local map and an invalidation list. Getter letters do not match
 * field letters, so a() returns field e and g() returns field b; read the body before using one.
 * Only the change list can be replaced afterwards, through i().
 */
package androidx.compose.runtime;

import java.util.ArrayList;
import java.util.List;

public final class e1_2 {
    public final c1_2 a;
    public final ControlledComposition c;
    public final Object b;
    public List f;
    public final PersistentCompositionLocalMap g;
    public final a_2 e;
    public final q2_2 d;
    public final List h;

    public final a_2 a() {
        return this.e;
    }

    public final ControlledComposition b() {
        return this.c;
    }

    public final c1_2 c() {
        return this.a;
    }

    public final List d() {
        return this.f;
    }

    public final PersistentCompositionLocalMap e() {
        return this.g;
    }

    public final List f() {
        return this.h;
    }

    public final Object g() {
        return this.b;
    }

    public final q2_2 h() {
        return this.d;
    }

    public final void i(List list) {
        this.f = list;
    }

    public e1_2(c1_2 compiledTree, Object applier, ControlledComposition composition, q2_2 slots, a_2 location, List changes, PersistentCompositionLocalMap localMap, ArrayList invalidations) {
        this.a = compiledTree;
        this.b = applier;
        this.c = composition;
        this.d = slots;
        this.e = location;
        this.f = changes;
        this.g = localMap;
        this.h = invalidations;
    }
}
