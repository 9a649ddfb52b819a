/*
 * Sets up a list section by giving ListSectionBase a ComposedHandler(21), a MultiRoleMapper(15)
 * and SectionLambdas variants 12 and 13.
 */
package listconfig;

import app.animation.ComposedHandler;

import app.streaming.MultiRoleMapper;
import listsection.ListSectionBase;

public final class EleventhSectionConfig extends ListSectionBase {
    public EleventhSectionConfig() {
        super(new ComposedHandler(21), new MultiRoleMapper(15), new SectionLambdas(12), new SectionLambdas(13));
    }
}
