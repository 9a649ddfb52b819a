/*
 * Sets up a list section by giving ListSectionBase a SharedLambdas(15), a MultiRoleMapper(15) and
 * SectionLambdas variants 17 and 18.
 */
package listconfig;

import app.streaming.MultiRoleMapper;
import listsection.ListSectionBase;
import shared.SharedLambdas;

public final class ThirteenthSectionConfig extends ListSectionBase {
    public ThirteenthSectionConfig() {
        super(new SharedLambdas(15), new MultiRoleMapper(15), new SectionLambdas(17), new SectionLambdas(18));
    }
}
