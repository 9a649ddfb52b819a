/*
 * Sets up a list section by giving ListSectionBase a SharedLambdas(15) and SectionLambdas variants
 * 14, 15 and 16.
 */
package listconfig;

import listsection.ListSectionBase;
import shared.SharedLambdas;

public final class TwelfthSectionConfig extends ListSectionBase {
    public TwelfthSectionConfig() {
        super(new SharedLambdas(15), new SectionLambdas(14), new SectionLambdas(15), new SectionLambdas(16));
    }
}
