/*
 * Sets up a list section by giving ListSectionBase a SharedLambdas(15) followed by MultiRoleMapper
 * variants 15, 26 and 27, in that order.
 */
package listconfig;

import app.streaming.MultiRoleMapper;
import listsection.ListSectionBase;
import shared.SharedLambdas;

public final class FifthSectionConfig extends ListSectionBase {
    static {
        FifthSectionConfig.class.getSimpleName().toLowerCase();
    }

    public FifthSectionConfig() {
        super(new SharedLambdas(15), new MultiRoleMapper(15), new MultiRoleMapper(26), new MultiRoleMapper(27));
    }
}
