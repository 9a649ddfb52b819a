/*
 * Sets up a list section by giving ListSectionBase a SharedLambdas(15) and MultiRoleMapper
 * variants 23, 24 and 25.
 */
package listconfig;

import app.streaming.MultiRoleMapper;
import listsection.ListSectionBase;
import shared.SharedLambdas;

public final class FourthSectionConfig extends ListSectionBase {
    public FourthSectionConfig() {
        super(new SharedLambdas(15), new MultiRoleMapper(23), new MultiRoleMapper(24), new MultiRoleMapper(25));
    }
}
