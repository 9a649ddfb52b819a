/*
 * An immutable holder, set once in the constructor, for a CameraX ResolutionFilter and two app
 * callback objects.
 */
package camera.resolution;

import androidx.camera.core.resolutionselector.ResolutionFilter;

public final class ResolutionConfig {
    public final ActionCallback fallback;
    public final AccessViaEmailViewEventHandler filter;
    public final ResolutionFilter primary;

    /**
     * The parameter caseFormat is stored in the field filter, and the ResolutionFilter argument is
     * stored in primary.
     */
    public ResolutionConfig(ActionCallback fallback, AccessViaEmailViewEventHandler caseFormat, ResolutionFilter resolutionFilter) {
        this.primary = resolutionFilter;
        this.fallback = fallback;
        this.filter = caseFormat;
    }
}
