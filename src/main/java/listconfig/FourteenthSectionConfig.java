/*
 * Sets up a list section by giving ListSectionBase a SharedLambdas(15), a MultiRoleMapper(15) and
 * SectionLambdas variants 19 and 20.
 */
package listconfig;

import app.streaming.MultiRoleMapper;
import listsection.ListSectionBase;
import shared.SharedLambdas;

public final class FourteenthSectionConfig extends ListSectionBase {
    public FourteenthSectionConfig() {
        super(new SharedLambdas(15), new MultiRoleMapper(15), new SectionLambdas(19), new SectionLambdas(20));
    }
}
