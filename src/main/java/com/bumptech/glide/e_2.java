/*
 * Wraps the application context and keeps a fixed set of collaborators: an array pool, a paging
 * helper, an options factory, a list, a memory cache, and the values g, h and i. The constructor
 * sets all of them once, except j, which it never assigns, so j stays null until written
 * elsewhere. The tracker is not kept as a field; a() reaches it only through the LazyValue built
 * from it.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import app.rx.LazyValue;

import util.Tracker;

import cache.MemoryCache2;

import com.bumptech.glide.load.engine.u_2;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import paging2.PagingHelper;

import registry.ComponentRegistry;

import java.util.List;

public final class e_2 extends ContextWrapper {

    public static final a_2 k = new a_2();

    public ComponentRegistry j;
    public final ArrayPool a;
    public final PagingHelper c;
    public final Glide$RequestOptionsFactory d;
    public final List e;
    public final MemoryCache2 f;
    public final u_2 g;
    public final g_2 h;
    public final int i;
    public final LazyValue b;

    public e_2(
            Context context, ArrayPool a, Tracker tracker, PagingHelper c,
            Glide$RequestOptionsFactory d, MemoryCache2 f,
            List e, u_2 g, g_2 h,
            int i) {
        // The wrapper is bound to the application-wide context returned by getApplicationContext,
        // not to the context object passed in.
        super(context.getApplicationContext());
        this.a = a;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.b = new LazyValue(tracker);
    }

    public final k_2 a() {
        // The cast throws ClassCastException if the object held by b is not a k_2.
        return (k_2) b.get();
    }
}
