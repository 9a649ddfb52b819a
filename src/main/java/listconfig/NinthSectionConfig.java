/*
 * Sets up a list section by giving ListSectionBase a SharedLambdas(15) and SectionLambdas variants
 * 4, 5 and 6.
 */
package listconfig;

import listsection.ListSectionBase;
import shared.SharedLambdas;

public final class NinthSectionConfig extends ListSectionBase {
    public NinthSectionConfig() {
        super(new SharedLambdas(15), new SectionLambdas(4), new SectionLambdas(5), new SectionLambdas(6));
    }
}
