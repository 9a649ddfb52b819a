/*
 * Sets up a list section by giving ListSectionBase a SharedLambdas(15), MultiRoleMapper variants
 * 28 and 29, and a SectionLambdas(0).
 */
package listconfig;

import app.streaming.MultiRoleMapper;
import listsection.ListSectionBase;
import shared.SharedLambdas;

public final class SeventhSectionConfig extends ListSectionBase {
    public SeventhSectionConfig() {
        super(new SharedLambdas(15), new MultiRoleMapper(28), new MultiRoleMapper(29), new SectionLambdas(0));
    }
}
