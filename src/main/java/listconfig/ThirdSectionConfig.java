/*
 * Sets up a list section by giving ListSectionBase a ComposedHandler(21) and MultiRoleMapper
 * variants 15, 21 and 22.
 */
package listconfig;

import app.animation.ComposedHandler;

import app.streaming.MultiRoleMapper;
import listsection.ListSectionBase;

public final class ThirdSectionConfig extends ListSectionBase {
    public ThirdSectionConfig() {
        super(new ComposedHandler(21), new MultiRoleMapper(15), new MultiRoleMapper(21), new MultiRoleMapper(22));
    }
}
