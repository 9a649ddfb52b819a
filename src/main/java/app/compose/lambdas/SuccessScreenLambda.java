/*
 * Holds the arguments of a success-screen composable call so it can be made later as a Function2
 * taking a Composer and an Integer. Both constructors take the same values in different parameter
 * orders, and the order used fixes caseIndex. The overload with the holder before the bitmap sets
 * 1, which invoke routes to SuccessScreen, while the overload with the bitmap first sets 0, which
 * goes to SuccessScreenLayout. Both targets receive changed with its low bit set and defaultFlags
 * unchanged.
 */
package app.compose.lambdas;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.intents.IntentExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.alrazo.compose.screens.success.v4.ViennaSuccessScreenStyle;
import ru.telvoro.alrazo.compose.screens.success.v4.content.ViennaSuccessScreenContentModel;
import ru.telvoro.alrazo.compose.screens.success.v4.topInfo.ViennaSuccessScreenTopInfoModel;

public final class SuccessScreenLambda implements Function2 {

    public final int changed;

    public final int defaultFlags;

    /**
     * Only ever 0 or 1, depending on which constructor overload was used.
     */
    public final int caseIndex;

    public final ViennaSuccessScreenTopInfoModel topInfo;

    public final ViennaSuccessScreenContentModel content;

    public final ViennaSuccessScreenStyle style;

    public final Bitmap bitmap;

    public final Modifier modifier;

    public final ViennaSuccessScreenAnimationSpec holder;

    public final int count;

    public SuccessScreenLambda(int count, ViennaSuccessScreenAnimationSpec holder, Bitmap bitmap, Modifier modifier, ViennaSuccessScreenTopInfoModel topInfo, ViennaSuccessScreenContentModel content, ViennaSuccessScreenStyle style, int changed, int defaultFlags) {
        this.caseIndex = 1;
        this.count = count;
        this.holder = holder;
        this.bitmap = bitmap;
        this.modifier = modifier;
        this.topInfo = topInfo;
        this.content = content;
        this.style = style;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changedArg cast only checks for a non-null Integer; its value is ignored and the
        // stored changed is used instead.
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // count is passed first, then bitmap, modifier and holder in that order, unlike
                // SuccessScreen, which takes the holder before the bitmap.
                IntentExtras.SuccessScreenLayout(this.count, this.bitmap, this.modifier, this.holder, this.topInfo, this.content, this.style, composer, k_2.w(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                IntentExtras.SuccessScreen(this.count, this.holder, this.bitmap, this.modifier, this.topInfo, this.content, this.style, composer, k_2.w(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }

    public SuccessScreenLambda(int count, Bitmap bitmap, Modifier modifier, ViennaSuccessScreenAnimationSpec holder, ViennaSuccessScreenTopInfoModel topInfo, ViennaSuccessScreenContentModel content, ViennaSuccessScreenStyle style, int changed, int defaultFlags) {
        this.caseIndex = 0;
        this.count = count;
        this.bitmap = bitmap;
        this.modifier = modifier;
        this.holder = holder;
        this.topInfo = topInfo;
        this.content = content;
        this.style = style;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
