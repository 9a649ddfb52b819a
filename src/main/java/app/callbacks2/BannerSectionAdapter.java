/*
 * Builds a list section by handing the base class a fixed handler, a fixed mapper and two
 * StoreCallbacks instances.
 */
package app.callbacks2;

import app.animation.ComposedHandler;

import app.listsection.ListSectionBase;

import app.streaming.MultiRoleMapper;

public final class BannerSectionAdapter extends ListSectionBase {
    public BannerSectionAdapter() {
        super(new ComposedHandler(21), new MultiRoleMapper(15), new StoreCallbacks(1), new StoreCallbacks(2));
    }
}
