/*
 * Packs the arguments of one of three ViennaNavBarKt nav bar calls (with padding, with a photo, or
 * with a large illustration) and replays that call when invoked. Each constructor records in
 * variant which call it stands for. Three Object-typed fields hold values whose type differs
 * between the calls. invoke switches on variant, casts those shared fields back to the types its
 * constructor stored, and calls the matching function with the stored flag words. The incoming
 * integer is only type-checked.
 */
package app.screen2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.navbar.TitleFirstTextContainer;

import graphics.paint.BasePainter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaIllustrationStyle;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarActions;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarScrollBehavior;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarTextContainerType;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaPhotoStyle;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaTextContainerStyle;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaTopAppBarStyle;
import ru.telvoro.alrazo.compose.widget.utils.clickableIcon.ViennaClickableIconModel;
import app.cache.state.ComposableLambda;

public final class NavBarContent implements Function2 {
    /**
     * Set to 0, 1 or 2 by the constructor used. It is the only thing telling invoke how to cast
     * content, textContainerOrInsets, insetsOrStyle and titleOrPhotoStyle; reading values under
     * the wrong variant would fail with ClassCastException.
     */
    public final int variant;
    public final Modifier modifier;
    // Function3 for the padding and photo variants, TitleFirstTextContainer for the illustration variant
    public final Object content;
    public final BasePainter painter;
    // ViennaNavBarTextContainerType, or WindowInsets for the illustration variant
    public final Object textContainerOrInsets;
    // PaddingValues, WindowInsets or ViennaIllustrationStyle depending on the variant
    public final Object insetsOrStyle;
    public final ViennaClickableIconModel clickableIconModel;
    public final ViennaNavBarActions actions;
    // Function2, or ViennaPhotoStyle for the photo variant
    public final Object titleOrPhotoStyle;
    public final ViennaTopAppBarStyle topAppBarStyle;
    public final ViennaTextContainerStyle textContainerStyle;
    public final ViennaNavBarScrollBehavior scrollBehavior;
    public final long color;
    public final boolean visibilityToggle;
    public final String title;
    public final ComposableLambda composableLambda;
    /**
     * Flag words of the stored call. changed gets its low bit set on replay and changed1 does not.
     * defaults is passed as is, so the callee resolves default arguments the same way as the first
     * time.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Variant 0, for navBarWithPadding. titleContent goes into titleOrPhotoStyle, which holds a
     * Function2 only for variants 0 and 2.
     */
    public NavBarContent(Modifier modifier, Function3 content, ViennaNavBarTextContainerType textContainerType, PaddingValues paddingValues, BasePainter painter, ViennaClickableIconModel clickableIconModel, ViennaNavBarActions actions, boolean visibilityToggle, ViennaTopAppBarStyle topAppBarStyle, ViennaTextContainerStyle textContainerStyle, ViennaNavBarScrollBehavior scrollBehavior, long color, String title, Function2 titleContent, ComposableLambda composableLambda, int changed, int changed1, int defaults) {
        this.variant = 0;
        this.modifier = modifier;
        this.content = content;
        this.textContainerOrInsets = textContainerType;
        this.insetsOrStyle = paddingValues;
        this.painter = painter;
        this.clickableIconModel = clickableIconModel;
        this.actions = actions;
        this.visibilityToggle = visibilityToggle;
        this.topAppBarStyle = topAppBarStyle;
        this.textContainerStyle = textContainerStyle;
        this.scrollBehavior = scrollBehavior;
        this.color = color;
        this.title = title;
        this.titleOrPhotoStyle = titleContent;
        this.composableLambda = composableLambda;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Variant 1, for navBarWithPhoto. That call takes no title Function2, so titleOrPhotoStyle
     * carries the photo style, and insetsOrStyle carries WindowInsets instead of PaddingValues.
     */
    public NavBarContent(Modifier modifier, Function3 content, BasePainter painter, ViennaNavBarTextContainerType textContainerType, WindowInsets windowInsets, ViennaClickableIconModel clickableIconModel, ViennaNavBarActions actions, ViennaPhotoStyle photoStyle, ViennaTopAppBarStyle topAppBarStyle, ViennaTextContainerStyle textContainerStyle, ViennaNavBarScrollBehavior scrollBehavior, long color, boolean visibilityToggle, String title, ComposableLambda composableLambda, int changed, int changed1, int defaults) {
        this.variant = 1;
        this.modifier = modifier;
        this.content = content;
        this.painter = painter;
        this.textContainerOrInsets = textContainerType;
        this.insetsOrStyle = windowInsets;
        this.clickableIconModel = clickableIconModel;
        this.actions = actions;
        this.titleOrPhotoStyle = photoStyle;
        this.topAppBarStyle = topAppBarStyle;
        this.textContainerStyle = textContainerStyle;
        this.scrollBehavior = scrollBehavior;
        this.color = color;
        this.visibilityToggle = visibilityToggle;
        this.title = title;
        this.composableLambda = composableLambda;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Variant 2, for navBarWithLargeIllustration, whose parameters start with the painter. That
     * call has no text container type parameter, which is why textContainerOrInsets can carry the
     * insets.
     */
    public NavBarContent(BasePainter painter, TitleFirstTextContainer content, Modifier modifier, WindowInsets windowInsets, ViennaClickableIconModel clickableIconModel, ViennaNavBarActions actions, boolean visibilityToggle, ViennaIllustrationStyle illustrationStyle, ViennaTopAppBarStyle topAppBarStyle, ViennaTextContainerStyle textContainerStyle, ViennaNavBarScrollBehavior scrollBehavior, long color, String title, Function2 titleContent, ComposableLambda composableLambda, int changed, int changed1, int defaults) {
        this.variant = 2;
        this.painter = painter;
        this.content = content;
        this.modifier = modifier;
        this.textContainerOrInsets = windowInsets;
        this.clickableIconModel = clickableIconModel;
        this.actions = actions;
        this.visibilityToggle = visibilityToggle;
        this.insetsOrStyle = illustrationStyle;
        this.topAppBarStyle = topAppBarStyle;
        this.textContainerStyle = textContainerStyle;
        this.scrollBehavior = scrollBehavior;
        this.color = color;
        this.title = title;
        this.titleOrPhotoStyle = titleContent;
        this.composableLambda = composableLambda;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Each branch unboxes the incoming flag only for its type check and does not use the
        // value. The default branch serves variant 2; no constructor assigns any other value.
        switch (this.variant) {
            case 0:
                Function3 content = (Function3) this.content;
                ViennaNavBarTextContainerType textContainerType = (ViennaNavBarTextContainerType) this.textContainerOrInsets;
                PaddingValues paddingValues = (PaddingValues) this.insetsOrStyle;
                Function2 titleContent = (Function2) this.titleOrPhotoStyle;
                Composer c = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // Each branch runs changed with its low bit set, and changed1 as stored, through
                // k_2.w before the call.
                int w = k_2.w(this.changed | 1);
                int w2 = k_2.w(this.changed1);
                // navBarWithPadding order: the text container type comes before the padding, the
                // painter after it, and visibilityToggle follows actions.
                ViennaNavBarKt.navBarWithPadding(this.modifier, content, textContainerType, paddingValues, this.painter, this.clickableIconModel, this.actions, this.visibilityToggle, this.topAppBarStyle, this.textContainerStyle, this.scrollBehavior, this.color, this.title, titleContent, this.composableLambda, c, w, w2, this.defaults);
                break;
            case 1:
                Function3 content2 = (Function3) this.content;
                ViennaNavBarTextContainerType textContainerType2 = (ViennaNavBarTextContainerType) this.textContainerOrInsets;
                WindowInsets windowInsets = (WindowInsets) this.insetsOrStyle;
                ViennaPhotoStyle photoStyle = (ViennaPhotoStyle) this.titleOrPhotoStyle;
                Composer c2 = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int w3 = k_2.w(this.changed | 1);
                int w4 = k_2.w(this.changed1);
                // navBarWithPhoto wants the painter before the text container type, and
                // visibilityToggle after the color, unlike the padding call.
                ViennaNavBarKt.navBarWithPhoto(this.modifier, content2, this.painter, textContainerType2, windowInsets, this.clickableIconModel, this.actions, photoStyle, this.topAppBarStyle, this.textContainerStyle, this.scrollBehavior, this.color, this.visibilityToggle, this.title, this.composableLambda, c2, w3, w4, this.defaults);
                break;
            default:
                TitleFirstTextContainer content3 = (TitleFirstTextContainer) this.content;
                WindowInsets windowInsets2 = (WindowInsets) this.textContainerOrInsets;
                ViennaIllustrationStyle illustration = (ViennaIllustrationStyle) this.insetsOrStyle;
                Function2 titleContent2 = (Function2) this.titleOrPhotoStyle;
                Composer c3 = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int w5 = k_2.w(this.changed | 1);
                int w6 = k_2.w(this.changed1);
                // navBarWithLargeIllustration takes painter and content before modifier, and the
                // illustration style directly after visibilityToggle.
                ViennaNavBarKt.navBarWithLargeIllustration(this.painter, content3, this.modifier, windowInsets2, this.clickableIconModel, this.actions, this.visibilityToggle, illustration, this.topAppBarStyle, this.textContainerStyle, this.scrollBehavior, this.color, this.title, titleContent2, this.composableLambda, c3, w5, w6, this.defaults);
                break;
        }
        return Unit.INSTANCE;
    }
}
