package bottomsheet2;

import app.common3.CommonUtils2;
import androidx.compose.runtime.ScopeUpdateScope;
import app.swipe.math.FloatUtils;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a2_2;
import androidx.compose.ui.j_2;

import app.ui.bank.ComposeLambda;

import ru.telvoro.universalbottomsheet.presentation.ui.UniBottomSheetItem;

/**
 * Vertical spacer item.
 *
 * @property height Fixed vertical spacing.
 */
public final class VerticalSpaceItem implements UniBottomSheetItem {
    /**
     * Set at construction; equals, hashCode and toString all depend on this value alone.
     */
    public final float height;

    public VerticalSpaceItem(float f) {
        this.height = f;
    }

    @Override
    public final void content(Composer composer, int i) {
        Composer p = composer.startRestartGroup(937501944);
        // Either 4 or 2 is OR-ed in, depending on p.changed(this). With i = 0 that gives flags 4 or 2,
        // and (flags & 3) != 2 is false only for 2.
        int flags = i | (p.changed(this) ? 4 : 2);
        if (p.shouldExecute((flags & 3) != 2, flags & 1)) {
            j2_2.c(p, b3_2.e(j_2.b, this.height));
        } else {
            p.skipToGroupEnd();
        }
        // The restart lambda captures the caller's i, not flags, so a re-run recomputes the
        // p.changed(this) bit.
        ScopeUpdateScope endRestartGroup = p.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeLambda(this, i, 10));
        }
    }

    /**
     * Two items are equal when FloatUtils.equalsValue accepts their heights; hashCode must stay
     * consistent with that test if either is changed.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VerticalSpaceItem) {
                VerticalSpaceItem item = (VerticalSpaceItem) obj;
                if (FloatUtils.equalsValue(this.height, item.height)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.height);
    }

    @Override
    public final String toString() {
        // Output reads UbsVerticalSpace(height=…), not the class name.
        return CommonUtils2.concatThree("UbsVerticalSpace(height=", FloatUtils.format(this.height), ")");
    }
}
