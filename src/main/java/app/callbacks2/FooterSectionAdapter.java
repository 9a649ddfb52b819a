/*
 * Builds a list section whose base class gets the shared handler and mapper plus two
 * ResponseCacheDefaults instances with different arguments.
 */
package app.callbacks2;

import app.animation.ComposedHandler;

import app.listsection.ListSectionBase;

import app.streaming.MultiRoleMapper;

import listconfig.ResponseCacheDefaults;

public final class FooterSectionAdapter extends ListSectionBase {
    public FooterSectionAdapter() {
        super(new ComposedHandler(21), new MultiRoleMapper(15), new ResponseCacheDefaults(25), new ResponseCacheDefaults(26));
    }
}
