/*
 * Keeps a lock object and an insertion-ordered map that every instance shares, plus two helpers
 * per instance.
 */
package app.state6;

import java.util.LinkedHashMap;

import phone.metadata.ScreenRenderer;

public final class ResourceCache {

    public static final Object LOCK = new Object();
    public static final LinkedHashMap cache = new LinkedHashMap<>();
    public final d3.a_2 lruCache = new d3.a_2(8);
    public final ScreenRenderer pool = new ScreenRenderer(4);
}
