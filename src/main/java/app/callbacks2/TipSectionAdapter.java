/*
 * Builds a list section from the shared handler and mapper, mixing one ResponseCacheDefaults with
 * one StoreCallbacks instance.
 */
package app.callbacks2;

import app.animation.ComposedHandler;

import app.listsection.ListSectionBase;

import app.streaming.MultiRoleMapper;

import listconfig.ResponseCacheDefaults;

public final class TipSectionAdapter extends ListSectionBase {
    public TipSectionAdapter() {
        super(new ComposedHandler(21), new MultiRoleMapper(15), new ResponseCacheDefaults(29), new StoreCallbacks(0));
    }
}
