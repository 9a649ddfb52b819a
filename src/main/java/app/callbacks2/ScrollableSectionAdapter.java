/*
 * Builds a list section from the shared handler and mapper, with a ResponseCacheDefaults pair
 * whose arguments differ from the other sections.
 */
package app.callbacks2;

import app.animation.ComposedHandler;

import app.listsection.ListSectionBase;

import app.streaming.MultiRoleMapper;

import listconfig.ResponseCacheDefaults;

public final class ScrollableSectionAdapter extends ListSectionBase {
    public ScrollableSectionAdapter() {
        super(new ComposedHandler(21), new MultiRoleMapper(15), new ResponseCacheDefaults(23), new ResponseCacheDefaults(24));
    }
}
