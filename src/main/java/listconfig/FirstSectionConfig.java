/*
 * Sets up a list section by giving ListSectionBase a SharedLambdas(15) and MultiRoleMapper
 * variants 15, 16 and 17.
 */
package listconfig;

import app.streaming.MultiRoleMapper;
import listsection.ListSectionBase;
import shared.SharedLambdas;

public final class FirstSectionConfig extends ListSectionBase {
    public FirstSectionConfig() {
        super(new SharedLambdas(15), new MultiRoleMapper(15), new MultiRoleMapper(16), new MultiRoleMapper(17));
    }
}
