/*
 * Compose lambda body that one class reuses for four screen pieces, chosen by opcode. Cases 0 and
 * 1 forward the operator profile view state, a boolean flag and the callbacks to two render
 * functions in OperatorProfileScreenKt. Case 2 draws a photo nav bar and the default branch draws
 * a large illustration nav bar through NavBarLayouts. Each constructor packs its arguments into
 * the same eleven fields: ten Object fields plus the boolean enabled. invoke casts them back to
 * the types its branch expects, so a field's name fits only some branches. The Composer and the
 * $changed flags arrive as the two invoke arguments.
 */
package ru.telvoro.brivilix3.presentation.operator.ui;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import app.brokerage.TestTagModifier;

import app.compose7.DocReviewClickHandler;

import app.navbar.NavBarLayouts;
import app.navbar.TitleFirstTextContainer;

import graphics.paint.BasePainter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.brivilix3.presentation.operator.viewstate.OperatorProfileViewState;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaIllustrationStyle;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarActions;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarScrollBehavior;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarTextContainerType;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaPhotoStyle;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaTextContainerStyle;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaTopAppBarStyle;
import ru.telvoro.alrazo.compose.widget.utils.clickableIcon.ViennaClickableIconModel;

public final class OperatorProfileScreenContent implements Function2 {
    /**
     * Picks the branch in invoke. The case 0 and case 1 constructors set it themselves, while the
     * nav bar constructor stores whatever value it receives, and any value other than 0, 1 or 2
     * reaches the large illustration nav bar.
     */
    public final int opcode;
    /**
     * Holds a Modifier in cases 0 and 1, but the test tag String in the nav bar cases.
     */
    public final Object modifier;
    /**
     * Holds the OperatorProfileViewState in cases 0 and 1, but the BasePainter in the nav bar
     * cases.
     */
    public final Object state;
    /**
     * The only primitive field. Cases 0 and 1 pass it as their render function's boolean argument,
     * and the nav bar cases pass the isShadowHidden value to NavBarLayouts.
     */
    public final boolean enabled;
    /**
     * Holds the single Function1 callback in cases 0 and 1, and the text container in the nav bar
     * cases. The default branch casts it to TitleFirstTextContainer, so a caller must pass that
     * type when it uses the default branch.
     */
    public final Object onAction;
    public final Object onBack;
    public final Object onRefresh;
    public final Object onSelect;
    public final Object onCopy;
    public final Object onClose;
    public final Object style;
    /**
     * Holds a MutableState in case 0, a Function0 in case 1 and the text container style in the
     * nav bar cases.
     */
    public final Object mutableState;

    // Used by the nav bar cases (2 and default)
    public OperatorProfileScreenContent(
            String testTag,
            BasePainter painter,
            ViennaNavBarTextContainerType textContainerType,
            ViennaNavBarScrollBehavior scrollBehavior,
            WindowInsets expandedContainerWindowInsets,
            ViennaClickableIconModel navigationIcon,
            ViennaNavBarActions actions,
            boolean isShadowHidden,
            Object illustrationStyle,
            ViennaTopAppBarStyle topAppBarStyle,
            ViennaTextContainerStyle textContainerStyle,
            int originalOpcode // case
    ) {
        // Fields are filled by position for NavBarLayouts, not by their names; for example, the
        // scroll behavior lands in onBack and the window insets in onRefresh.
        this.opcode = originalOpcode;
        this.modifier = testTag;
        this.state = painter;
        this.onAction = textContainerType;
        this.onBack = scrollBehavior;
        this.onRefresh = expandedContainerWindowInsets;
        this.onSelect = navigationIcon;
        this.onCopy = actions;
        this.enabled = isShadowHidden;
        // Stored untyped: case 2 reads it as a ViennaPhotoStyle and the default branch as a
        // ViennaIllustrationStyle, so the style passed must match originalOpcode.
        this.onClose = illustrationStyle;
        this.style = topAppBarStyle;
        this.mutableState = textContainerStyle;
    }

    // Case 0
    public OperatorProfileScreenContent(
            Modifier testTag,
            OperatorProfileViewState painter,
            boolean textContainerType,
            Function1 scrollBehavior,
            Function0 expandedContainerWindowInsets,
            Function0 navigationIcon,
            Function0 actions,
            Function0 isShadowHidden,
            Function0 illustrationStyle,
            DocReviewClickHandler topAppBarStyle,
            MutableState textContainerStyle
    ) {
        // The parameter names do not describe what is passed. The Modifier arrives as testTag, the
        // view state as painter and the boolean as textContainerType.
        this.opcode = 0;
        this.modifier = testTag;
        this.state = painter;
        this.enabled = textContainerType;
        this.onAction = scrollBehavior;
        this.onBack = expandedContainerWindowInsets;
        this.onRefresh = navigationIcon;
        this.onSelect = actions;
        this.onCopy = isShadowHidden;
        this.onClose = illustrationStyle;
        this.style = topAppBarStyle;
        this.mutableState = textContainerStyle;
    }

    // Case 1
    public OperatorProfileScreenContent(
            OperatorProfileViewState profile,
            boolean isLoading,
            DocReviewClickHandler scrollBehavior,
            Modifier expandedContainerWindowInsets,
            Function0 navigationIcon,
            Function1 actions,
            Function0 isShadowHidden,
            Function0 illustrationStyle,
            Function0 topAppBarStyle,
            Function0 textContainerStyle,
            Function0 originalOpcode
    ) {
        // The view state comes first rather than a Modifier, which keeps this signature apart from
        // case 0. The last Function0 is stored in mutableState and read back as a Function0.
        this.opcode = 1;
        this.state = profile;
        this.enabled = isLoading;
        this.style = scrollBehavior;
        this.modifier = expandedContainerWindowInsets;
        this.onBack = navigationIcon;
        this.onAction = actions;
        this.onRefresh = isShadowHidden;
        this.onSelect = illustrationStyle;
        this.onCopy = topAppBarStyle;
        this.onClose = textContainerStyle;
        this.mutableState = originalOpcode;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.opcode) {
            case 0: {
                Composer $composer = (Composer) composerArg;
                int $changed = (Integer) changedArg;
                // Passes the fields through in case 0's constructor order, plus the composer and
                // $changed, and returns whatever renderScreenContentColumn returns.
                return OperatorProfileScreenKt.renderScreenContentColumn(
                        (Modifier) modifier,
                        (OperatorProfileViewState) state,
                        enabled,
                        (Function1) onAction,
                        (Function0) onBack,
                        (Function0) onRefresh,
                        (Function0) onSelect,
                        (Function0) onCopy,
                        (Function0) onClose,
                        (DocReviewClickHandler) style,
                        (MutableState) mutableState,
                        $composer,
                        $changed);
            }
            case 2: {
                Composer $composer = (Composer) composerArg;
                int $changed = (Integer) changedArg;
                String testTag = (String) modifier;
                BasePainter painter = (BasePainter) state;
                ViennaNavBarTextContainerType textContainerType = (ViennaNavBarTextContainerType) onAction;
                ViennaNavBarScrollBehavior scrollBehavior = (ViennaNavBarScrollBehavior) onBack;
                WindowInsets expandedContainerWindowInsets = (WindowInsets) onRefresh;
                ViennaClickableIconModel navigationIcon = (ViennaClickableIconModel) onSelect;
                ViennaNavBarActions actions = (ViennaNavBarActions) onCopy;
                ViennaPhotoStyle photoStyle = (ViennaPhotoStyle) onClose;
                ViennaTopAppBarStyle topAppBarStyle = (ViennaTopAppBarStyle) style;
                ViennaTextContainerStyle textContainerStyle = (ViennaTextContainerStyle) mutableState;

                // The low two bits of $changed and the lowest bit are handed to shouldExecute,
                // which decides whether the body runs. When it does not, skipToGroupEnd below
                // keeps the output already on screen.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    Modifier companion = j_2.b;
                    Modifier sectionModifier;
                    // Falls back to the bare modifier when there is no test tag
                    if (testTag == null || (sectionModifier = TestTagModifier.testTag(companion, testTag)) == null) {
                        sectionModifier = companion;
                    }

                    // Passes null as the second argument and puts the modifier in fifth place; the
                    // default branch puts it fourth.
                    NavBarLayouts.PhotoNavBar(painter, null, textContainerType, scrollBehavior, sectionModifier, expandedContainerWindowInsets, navigationIcon, actions, enabled,
                            photoStyle, topAppBarStyle, textContainerStyle, $composer, 2097160, 0, 2048);
                } else {
                    $composer.skipToGroupEnd();
                }

                // Returns Unit, whereas cases 0 and 1 return their render function's result.
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) composerArg;
                int $changed = (Integer) changedArg;

                // Reads the same fields as case 0 but in a different order, matching
                // renderScreenContent. The state and the flag come first, then the click handler,
                // then the Modifier.
                return OperatorProfileScreenKt.renderScreenContent(
                        (OperatorProfileViewState) state,
                        enabled,
                        (DocReviewClickHandler) style,
                        (Modifier) modifier,
                        (Function0) onBack,
                        (Function1) onAction,
                        (Function0) onRefresh,
                        (Function0) onSelect,
                        (Function0) onCopy,
                        (Function0) onClose,
                        (Function0) mutableState,
                        $composer,
                        $changed);
            }
            // Reached for opcode 3 and for any other value outside 0 to 2, including negatives.
            default: {
                Composer $composer = (Composer) composerArg;
                int $changed = (Integer) changedArg;
                String testTag = (String) modifier;
                BasePainter painter = (BasePainter) state;
                TitleFirstTextContainer titleText = (TitleFirstTextContainer) onAction;
                ViennaNavBarScrollBehavior scrollBehavior = (ViennaNavBarScrollBehavior) onBack;
                WindowInsets expandedContainerWindowInsets = (WindowInsets) onRefresh;
                ViennaClickableIconModel navigationIcon = (ViennaClickableIconModel) onSelect;
                ViennaNavBarActions actions = (ViennaNavBarActions) onCopy;
                ViennaIllustrationStyle illustrationStyle = (ViennaIllustrationStyle) onClose;
                ViennaTopAppBarStyle topAppBarStyle = (ViennaTopAppBarStyle) style;
                ViennaTextContainerStyle textContainerStyle = (ViennaTextContainerStyle) mutableState;

                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    Modifier rootModifier = j_2.b;
                    // The same fallback as case 2, written as nested checks: a null tag, or a null
                    // result from testTag, keeps the plain root modifier.
                    if (testTag != null) {
                        Modifier taggedModifier = TestTagModifier.testTag(rootModifier, testTag);
                        if (taggedModifier != null) {
                            rootModifier = taggedModifier;
                        }
                    }

                    // Unlike case 2, passes the text container first after the painter, the
                    // modifier fourth, null in the fifth and tenth places, and the illustration
                    // style read from onClose.
                    NavBarLayouts.LargeIllustrationNavBar(painter, titleText, scrollBehavior, rootModifier, null, expandedContainerWindowInsets, navigationIcon, actions, enabled, null, illustrationStyle, topAppBarStyle, textContainerStyle, $composer, 2097160, 0, 2048);
                } else {
                    $composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
