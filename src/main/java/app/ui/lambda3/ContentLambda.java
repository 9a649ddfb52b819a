/*
 * A composable body used for two screens: mode 0, set by the tooltip constructor, redraws a
 * tooltip box, and mode 1, set by the page constructor, redraws a story page. Both modes store
 * their arguments in the same loosely typed fields, so each field's real type depends on mode.
 * invoke casts the fields back to those types before calling the matching composable with the
 * composer from its first argument.
 */
package app.ui.lambda3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.stories.ui.StoryPageComposables;
import app.switchui.UiUtilsKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.stories.presentation.model.PageModel;

public final class ContentLambda implements Function2 {

    public final int mode;

    public final Object model;

    public final boolean enabled;

    /**
     * In mode 0 this holds the changed flags, sent to the tooltip box with the lowest bit set; in
     * mode 1 it is a plain int argument of the story page.
     */
    public final int flags;

    public final Object content;

    public final Function onClick;

    public final Object onChange;

    public final Modifier modifier;

    public final float width;

    /**
     * In mode 0 this is passed unchanged as the tooltip box's last argument; in mode 1 it holds
     * the changed flags, sent with the lowest bit set.
     */
    public final int changedFlags;

    public ContentLambda(ViennaTooltipProperties viennatooltipproperties, float f, Modifier modifier, boolean z, VerticalPlacement verticalplacement, Function0 function0, TooltipBoxConfig tooltipboxconfig, int i, int i2) {
        mode = 0;
        model = viennatooltipproperties;
        width = f;
        this.modifier = modifier;
        enabled = z;
        content = verticalplacement;
        onClick = function0;
        onChange = tooltipboxconfig;
        flags = i;
        changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                {
                    // These casts succeed only for an object built by the first constructor, which
                    // is the only one that sets mode to 0.
                    ViennaTooltipProperties properties = (ViennaTooltipProperties) model;
                    VerticalPlacement placement = (VerticalPlacement) content;
                    Function0 action = (Function0) onClick;
                    TooltipBoxConfig config = (TooltipBoxConfig) onChange;
                    // OR-ing with 1 sets the lowest bit before k_2.w; for example, flags 4 becomes
                    // 5.
                    int changed = androidx.compose.runtime.k_2.w(flags | 1);
                    UiUtilsKt.ViennaTooltipBox(properties, width, modifier, enabled, placement, action, config, (Composer) obj, changed, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    PageModel page = (PageModel) model;
                    Function2 pageContent = (Function2) content;
                    Function1 clickHandler = (Function1) onClick;
                    Function1 changeHandler = (Function1) onChange;
                    // The page branch takes its changed flags from changedFlags rather than flags;
                    // for example, 6 becomes 7.
                    int changed = androidx.compose.runtime.k_2.w(changedFlags | 1);
                    StoryPageComposables.StoryPage(page, enabled, flags, pageContent, clickHandler, changeHandler, modifier, width, (Composer) obj, changed);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Here content holds the page's content function, and onClick and onChange hold the two
     * Function1 handlers.
     */
    public ContentLambda(PageModel pagemodel, boolean z, int i, Function2 function2, Function1 function1, Function1 function12, Modifier modifier, float f, int i2) {
        mode = 1;
        model = pagemodel;
        enabled = z;
        flags = i;
        content = function2;
        onClick = function1;
        onChange = function12;
        this.modifier = modifier;
        width = f;
        changedFlags = i2;
    }
}
