/*
 * Packs the arguments of one of seven composable calls so that the Compose runtime can run that
 * call again through invoke, which receives a Composer and a changed value. Each constructor
 * stores its arguments into the same set of generic fields. It either fixes $classId (0, 1 or 2)
 * or takes it from the caller (3 or 4 for banners, 5 or any other value for lazy lists), so a
 * field's meaning depends on the id. invoke switches on the id, casts each field back to the type
 * its target expects and forwards the stored flag words. A field whose runtime type does not fit
 * the id fails only then, with ClassCastException.
 */
package app.ui.compose;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.lazy.LazyListState;
import app.compose10.LazyListContent;
import app.livedata.RequestQueueHolder;
import app.squircle.compose.BadgeAlignment;
import app.ui.colors.SquircleCellKt;
import androidx.compose.ui.text.AnnotatedString;
import app.ui.helpers.UiHelpers;
import app.vienna.TorleViaModel;
import com.bumptech.glide.c_2;
import app.compose6.y_2;
import graphics.paint.BasePainter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.alrazo.compose.widget.bannerl.v3.ViennaBannerLStyle;
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoLeftSideContent;
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoRightSideContent;
import ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellColors;
import ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellContents$ViennaSquircleModel;
import ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellDimensions;
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleBadge;
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColors;
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleDimensions;

public final class BannerCellComposableLambda implements Function2 {
    /**
     * First flag word; every branch of invoke passes it with bit 0 set, through k_2.w.
     */
    public final int $$changed;
    /**
     * Second flag word, forwarded as stored except in case 4, where it also goes through k_2.w.
     */
    public final int $$changed1;
    /**
     * Holds the RequestQueueHolder for id 0, the String text for 1, the right side content for 2,
     * the painter for 3 and 4, and the arrangement for 5 and the default.
     */
    public final Object $arg1;
    /**
     * Holds the Function0 for id 0, the squircle colors for 1, the click callback for 2 to 4, and
     * the alignment for 5 and the default.
     */
    public final Object $arg2;
    public final boolean $enabled;
    public final boolean $isActive;
    // Selects which composable this restart lambda calls.
    public final int $classId;
    public final Modifier $modifier;
    /**
     * Holds the second List for id 0, the dimensions for 1, the left side content for 2, the body
     * text for 3 and 4, and the PaddingValues for 5 and the default.
     */
    public final Object $contentPadding;
    /**
     * Holds a Function1 for id 0, the y_2 value for 1, the cell dimensions for 2, the button
     * callback for 3 and 4, and the FlingBehavior for 5 and the default.
     */
    public final Object $flingBehavior;
    /**
     * Holds a Function1 for id 0, the BadgeAlignment for 1, the cell colors for 2, the banner
     * style for 3 and 4, and the OverscrollEffect for 5 and the default.
     */
    public final Object $overscrollEffect;
    /**
     * Holds the first List for id 0, the painter for 1, the squircle model for 2, the title for 3
     * and 4, and the LazyListState for 5 and the default.
     */
    public final Object $title;
    /**
     * Holds a Function1 for id 0, the badge for 1, the AnnotatedString text for 2, the button
     * model for 3 and 4, and the content lambda for 5 and the default.
     */
    public final Object $content;

    public BannerCellComposableLambda(Modifier modifier, List title, List contentPadding, boolean isActive, boolean enabled, RequestQueueHolder arg1, Function0 arg2, Function1 content, Function1 flingBehavior, Function1 overscrollEffect, int changed, int changed1) {
        // Id 0 routes these values to PersonalDataScreenKt.personalDataScreen, which takes them in
        // the same order as this constructor's parameters.
        this.$classId = 0;
        this.$modifier = modifier;
        this.$title = title;
        this.$contentPadding = contentPadding;
        this.$isActive = isActive;
        this.$enabled = enabled;
        this.$arg1 = arg1;
        this.$arg2 = arg2;
        this.$content = content;
        this.$flingBehavior = flingBehavior;
        this.$overscrollEffect = overscrollEffect;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    /**
     * classId must be 5 for a column, or any value outside 0 to 5 for a row. Only those cases cast
     * $title to LazyListState. The untyped arrangement and alignment must be
     * Arrangement.Vertical and Alignment.Horizontal for a column, and Arrangement.Horizontal and
     * Alignment.Vertical for a row.
     */
    public BannerCellComposableLambda(Modifier modifier, LazyListState handler, PaddingValues contentPadding, boolean isActive, Object arrangement, Object alignment, FlingBehavior flingBehavior, boolean enabled, OverscrollEffect overscrollEffect, Function1 content, int changed, int changed1, int classId) {
        // The id is stored as given; an id from 0 to 4 would send these fields to calls that cast
        // them to unrelated types.
        this.$classId = classId;
        this.$modifier = modifier;
        this.$title = handler;
        this.$contentPadding = contentPadding;
        this.$isActive = isActive;
        this.$arg1 = arrangement;
        this.$arg2 = alignment;
        this.$flingBehavior = flingBehavior;
        this.$enabled = enabled;
        this.$overscrollEffect = overscrollEffect;
        this.$content = content;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    /**
     * classId must be 3 or 4. Case 3 casts title and text to String and case 4 casts them to
     * AnnotatedString. Their runtime type must match the chosen id or invoke throws
     * ClassCastException.
     */
    public BannerCellComposableLambda(Modifier modifier, boolean isActive, CharSequence title, CharSequence text, BasePainter painter, boolean enabled, Function0 onClick, TorleViaModel buttonModel, Function0 onButtonClick, ViennaBannerLStyle style, int changed, int changed1, int classId) {
        this.$classId = classId;
        this.$modifier = modifier;
        this.$isActive = isActive;
        this.$title = title;
        // The body text goes into $contentPadding, which cases 3 and 4 pass right after the title.
        this.$contentPadding = text;
        this.$arg1 = painter;
        this.$enabled = enabled;
        this.$arg2 = onClick;
        this.$content = buttonModel;
        this.$flingBehavior = onButtonClick;
        this.$overscrollEffect = style;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    public BannerCellComposableLambda(BasePainter painter, ViennaSquircleDimensions dimensions, Modifier modifier, String text, boolean isActive, boolean enabled, ViennaSquircleColors colors, ViennaSquircleBadge badge, y_2 borderStroke, BadgeAlignment badgeAlignment, int changed, int changed1) {
        // Id 1 routes to c_2.r; the fields are read back in this constructor's parameter order.
        this.$classId = 1;
        this.$title = painter;
        this.$contentPadding = dimensions;
        this.$modifier = modifier;
        this.$arg1 = text;
        this.$isActive = isActive;
        this.$enabled = enabled;
        this.$arg2 = colors;
        this.$content = badge;
        this.$flingBehavior = borderStroke;
        this.$overscrollEffect = badgeAlignment;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    public BannerCellComposableLambda(ViennaSquircleCellContents$ViennaSquircleModel squircleModel, GarroVoLeftSideContent leftSideContent, GarroVoRightSideContent rightSideContent, Modifier modifier, boolean isActive, boolean enabled, AnnotatedString text, Function0 onClick, ViennaSquircleCellDimensions dimensions, ViennaSquircleCellColors colors, int changed, int changed1) {
        // Id 2 routes to SquircleCellKt.ViennaSquircleCell; the text sits in $content and the
        // click callback in $arg2, and both return to their parameter positions in that call.
        this.$classId = 2;
        this.$title = squircleModel;
        this.$contentPadding = leftSideContent;
        this.$arg1 = rightSideContent;
        this.$modifier = modifier;
        this.$isActive = isActive;
        this.$enabled = enabled;
        this.$content = text;
        this.$arg2 = onClick;
        this.$flingBehavior = dimensions;
        this.$overscrollEffect = colors;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // All fields are read into locals once, then the switch picks the target, and each branch
        // returns Unit.INSTANCE after its call. Every branch unboxes the changed argument, so it
        // must be a non-null Integer, while the flags passed on come from the stored words.
        int i = this.$classId;
        Object overscrollEffect = this.$overscrollEffect;
        Modifier modifier = this.$modifier;
        Object title = this.$title;
        Object contentPadding = this.$contentPadding;
        Object arg2 = this.$arg2;
        Object arg1 = this.$arg1;
        switch (i) {
            case 0:
                ((Integer) changed).intValue();
                PersonalDataScreenKt.personalDataScreen(modifier, (List) title, (List) contentPadding, this.$isActive, this.$enabled, (RequestQueueHolder) arg1, (Function0) arg2, (Function1) this.$content, (Function1) this.$flingBehavior, (Function1) overscrollEffect, (Composer) composer, k_2.w(this.$$changed | 1), this.$$changed1);
                return Unit.INSTANCE;
            case 1:
                ((Integer) changed).intValue();
                c_2.r((BasePainter) title, (ViennaSquircleDimensions) contentPadding, modifier, (String) arg1, this.$isActive, this.$enabled, (ViennaSquircleColors) arg2, (ViennaSquircleBadge) this.$content, (y_2) this.$flingBehavior, (BadgeAlignment) overscrollEffect, (Composer) composer, k_2.w(this.$$changed | 1), this.$$changed1);
                return Unit.INSTANCE;
            case 2:
                ((Integer) changed).intValue();
                SquircleCellKt.ViennaSquircleCell((ViennaSquircleCellContents$ViennaSquircleModel) title, (GarroVoLeftSideContent) contentPadding, (GarroVoRightSideContent) arg1, modifier, this.$isActive, this.$enabled, (AnnotatedString) this.$content, (Function0) arg2, (ViennaSquircleCellDimensions) this.$flingBehavior, (ViennaSquircleCellColors) overscrollEffect, (Composer) composer, k_2.w(this.$$changed | 1), this.$$changed1);
                return Unit.INSTANCE;
            case 3:
                ((Integer) changed).intValue();
                // Cases 3 and 4 take the same argument order. They differ in the target and in
                // casting title and text to String here but to AnnotatedString in case 4.
                UiHelpers.ViennaBannerL(modifier, this.$isActive, (String) title, (String) contentPadding, (BasePainter) arg1, this.$enabled, (Function0) arg2, (TorleViaModel) this.$content, (Function0) this.$flingBehavior, (ViennaBannerLStyle) overscrollEffect, (Composer) composer, k_2.w(this.$$changed | 1), this.$$changed1);
                return Unit.INSTANCE;
            case 4:
                ((Integer) changed).intValue();
                UiHelpers.ViennaBannerLContent(modifier, this.$isActive, (AnnotatedString) title, (AnnotatedString) contentPadding, (BasePainter) arg1, this.$enabled, (Function0) arg2, (TorleViaModel) this.$content, (Function0) this.$flingBehavior, (ViennaBannerLStyle) overscrollEffect, (Composer) composer, k_2.w(this.$$changed | 1), k_2.w(this.$$changed1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) changed).intValue();
                LazyListContent.column(modifier, (LazyListState) title, (PaddingValues) contentPadding, this.$isActive, (Arrangement.Vertical) arg1, (Alignment.Horizontal) arg2, (FlingBehavior) this.$flingBehavior, this.$enabled, (OverscrollEffect) overscrollEffect, (Function1) this.$content, (Composer) composer, k_2.w(this.$$changed | 1), this.$$changed1);
                return Unit.INSTANCE;
            // Reached by any id outside 0 to 5, including negative ones; it differs from case 5
            // only in the target and in casting the arrangement and alignment to the horizontal
            // and vertical kinds.
            default:
                ((Integer) changed).intValue();
                LazyListContent.row(modifier, (LazyListState) title, (PaddingValues) contentPadding, this.$isActive, (Arrangement.Horizontal) arg1, (Alignment.Vertical) arg2, (FlingBehavior) this.$flingBehavior, this.$enabled, (OverscrollEffect) overscrollEffect, (Function1) this.$content, (Composer) composer, k_2.w(this.$$changed | 1), this.$$changed1);
                return Unit.INSTANCE;
        }
    }
}
