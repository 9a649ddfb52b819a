/*
 * Sets up a list section by giving ListSectionBase a SharedLambdas(15) and SectionLambdas variants
 * 1, 2 and 3.
 */
package listconfig;

import listsection.ListSectionBase;
import shared.SharedLambdas;

public final class EighthSectionConfig extends ListSectionBase {
    public EighthSectionConfig() {
        super(new SharedLambdas(15), new SectionLambdas(1), new SectionLambdas(2), new SectionLambdas(3));
    }
}
