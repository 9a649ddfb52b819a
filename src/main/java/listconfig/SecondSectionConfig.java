/*
 * Sets up a list section by giving ListSectionBase a SharedLambdas(15) and MultiRoleMapper
 * variants 18, 19 and 20.
 */
package listconfig;

import app.streaming.MultiRoleMapper;
import listsection.ListSectionBase;
import shared.SharedLambdas;

public final class SecondSectionConfig extends ListSectionBase {
    public SecondSectionConfig() {
        super(new SharedLambdas(15), new MultiRoleMapper(18), new MultiRoleMapper(19), new MultiRoleMapper(20));
    }
}
