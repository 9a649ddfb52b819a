/*
 * Sets up a list section by giving ListSectionBase a SharedLambdas(15), a MultiRoleMapper(15) and
 * SectionLambdas variants 10 and 11.
 */
package listconfig;

import app.streaming.MultiRoleMapper;
import listsection.ListSectionBase;
import shared.SharedLambdas;

public final class TenthSectionConfig extends ListSectionBase {
    public TenthSectionConfig() {
        super(new SharedLambdas(15), new MultiRoleMapper(15), new SectionLambdas(10), new SectionLambdas(11));
    }
}
