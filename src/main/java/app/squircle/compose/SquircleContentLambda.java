/*
 * Renders one of six composable bodies when invoked with a Composer and an Integer flag word,
 * forwarding values captured at construction. Kind 0 builds a squircle with a badge: it may add
 * label semantics to a base modifier, then gives BadgeLayout.BadgeBox two remembered lambdas, a
 * BadgeContentLambda for the badge and a ScreenLambda6 for the body. Kinds 1 to 5 each make a
 * single call, to RalreZa.ScreenContent, FieldRenderer.Render, ItemRenderer.Render,
 * CardScreen.Content or ElreNixKt.ElreNix, passing a fixed flag word through k_2.w. None of the
 * changedFlags constructor arguments are stored.
 */
package app.squircle.compose;

import app.ui.compose.StringArgAction;
import app.ui.compose.ScreenLambda6;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import alignment.AlignmentWrapper;
import alignment.VisibilityAnimation;

import app.badge.BadgeLayout;

import app.cardscreen.CardScreen;

import app.compose6.BorderStroke;

import app.fields.FieldRenderer;

import app.items.ItemRenderer;

import app.sort.SemanticsModifiers;

import app.common.ui.RalreZa;

import app.cache.state.ComposableLambda;
import app.cache.state.ComposerUtils;

import app.shape.RoundedCornerShape;

import app.shared2.ElreNixKt;
import app.shared2.DefaultElreNixStyle;

import app.viewstate.ViewState;
import app.viewstyle.ViewStyle;

import graphics.paint.BasePainter;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleBadge;
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleDimensions;

/**
 * Six bodies share one class, and kind picks which one runs. The fields are typed Object and each
 * kind stores different things in them, so each branch's casts must match exactly what its
 * constructor stored. Any kind that no case matches falls into the ElreNix branch.
 */
public final class SquircleContentLambda implements Function2 {
    /**
     * Set by each constructor to 0, 1, 4 or 5, or taken from the caller in the ten-argument one;
     * invoke reads it once to pick the branch.
     */
    public final int kind;
    /**
     * Holds the ViennaSquircleDimensions for kind 0, the first action for kinds 1 and 5, the
     * renderer for kinds 2 and 3, and the Modifier for kind 4.
     */
    public final Object dimensions;
    /**
     * Holds the badge for kind 0, the second action for kind 1, the Modifier for kinds 2, 3 and 5,
     * and the ViewState for kind 4.
     */
    public final Object badge;
    /**
     * Every kind stores and forwards the label; only kind 0 tests it for null.
     */
    public final String label;
    /**
     * Holds the ComposableLambda for kinds 0 and 1, the Function2 for kinds 2 and 3, the third
     * action for kind 4 and the style for kind 5.
     */
    public final Object content;
    /**
     * Holds the BorderStroke for kind 0, the third action for kind 1, the text for kinds 2, 3 and
     * 5, and the ViewStyle for kind 4.
     */
    public final Object colors;
    /**
     * Forwarded unchanged by every kind; kind 0 hands it to the badge lambda.
     */
    public final boolean enabled;
    /**
     * Holds the BadgeAlignment for kind 0, the fourth action for kind 1, the Map for kinds 2 and
     * 3, the first action for kind 4 and the painter for kind 5.
     */
    public final Object alignment;
    /**
     * Holds the shape for kind 0, the Modifier for kind 1, the Function1 for kinds 2 and 3, and
     * the second action for kinds 4 and 5.
     */
    public final Object state;

    public SquircleContentLambda(Modifier modifier, String label, ViewState viewState, ViewStyle viewStyle, boolean enabled, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int changedFlags) {
        this.kind = 4;
        this.dimensions = modifier;
        this.label = label;
        this.badge = viewState;
        this.colors = viewStyle;
        this.enabled = enabled;
        this.alignment = firstAction;
        this.state = secondAction;
        this.content = thirdAction;
    }

    public SquircleContentLambda(String label, ViennaSquircleDimensions viennaSquircleDimensions, ViennaSquircleBadge viennaSquircleBadge, boolean enabled, BorderStroke borderStroke, BadgeAlignment badgeAlignment, RoundedCornerShape roundedCornerShape, ComposableLambda composableLambda) {
        this.kind = 0;
        this.label = label;
        this.dimensions = viennaSquircleDimensions;
        this.badge = viennaSquircleBadge;
        this.enabled = enabled;
        this.colors = borderStroke;
        this.alignment = badgeAlignment;
        this.state = roundedCornerShape;
        this.content = composableLambda;
    }

    /**
     * Invoke casts renderer to FieldRenderer when kind is 2 and to ItemRenderer when it is 3, so
     * the object passed must match the kind. Other kind values reach the default branch, which
     * expects the kind 5 layout.
     */
    public SquircleContentLambda(Object renderer, Modifier modifier, String label, String text, Map map, boolean enabled, Function1 function1, Function2 function2, int changedFlags, int kind) {
        this.kind = kind;
        this.dimensions = renderer;
        this.badge = modifier;
        this.label = label;
        this.colors = text;
        this.alignment = map;
        this.enabled = enabled;
        this.state = function1;
        this.content = function2;
    }

    public SquircleContentLambda(boolean enabled, String label, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Modifier modifier, ComposableLambda composableLambda, int changedFlags) {
        this.kind = 1;
        this.enabled = enabled;
        this.label = label;
        this.dimensions = firstAction;
        this.badge = secondAction;
        this.colors = thirdAction;
        this.alignment = fourthAction;
        this.state = modifier;
        this.content = composableLambda;
    }

    public SquircleContentLambda(String label, boolean enabled, Function0 firstAction, Modifier modifier, String text, BasePainter basePainter, Function0 secondAction, DefaultElreNixStyle defaultElreNixStyle, int changedFlags) {
        this.kind = 5;
        this.label = label;
        this.enabled = enabled;
        this.dimensions = firstAction;
        this.badge = modifier;
        this.colors = text;
        this.alignment = basePainter;
        this.state = secondAction;
        this.content = defaultElreNixStyle;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                {
                    ViennaSquircleDimensions squircleDimensions = (ViennaSquircleDimensions) this.dimensions;
                    ViennaSquircleBadge squircleBadge = (ViennaSquircleBadge) this.badge;
                    BorderStroke borderStroke = (BorderStroke) this.colors;
                    BadgeAlignment badgeAlignment = (BadgeAlignment) this.alignment;
                    RoundedCornerShape shape = (RoundedCornerShape) this.state;
                    ComposableLambda composableLambda = (ComposableLambda) this.content;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    // As in the badge lambda, the low two bits of the flag word decide through
                    // shouldExecute whether the body runs or the group is skipped.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Modifier modifier = androidx.compose.ui.j_2.b;
                        String text = this.label;
                        // A null label adds no semantics. For a non-null label, the
                        // StringArgAction is remembered and is rebuilt only when composer.q
                        // reports the text changed, or when composer.rememberedValue() still returns m.a.
                        if (text != null) {
                            composer.startReplaceGroup(614917085);
                            boolean changed = composer.changed(text);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                remembered = new StringArgAction(text, 10);
                                composer.updateRememberedValue(remembered);
                            }
                            modifier = SemanticsModifiers.semantics(modifier, (Function1) remembered, false);
                            composer.endReplaceGroup();
                        } else {
                            // An empty group under its own key keeps the null-label branch from
                            // sharing a group key with the non-null branch.
                            composer.startReplaceGroup(615095335);
                            composer.endReplaceGroup();
                        }
                        AlignmentWrapper badgeAlignmentValue = AlignmentWrapper.DEFAULT;
                        long badgeOffset = squircleDimensions.badgeOffset();
                        VisibilityAnimation visibility = new VisibilityAnimation(true);
                        // BadgeBox receives the badge lambda first. BadgeContentLambda's
                        // three-argument constructor gives kind 1, so the badge checks
                        // shouldExecute itself. The body lambda gets the modifier built above,
                        // which carries the label semantics only when a label was given.
                        BadgeLayout.BadgeBox(ComposerUtils.rememberComposableLambda(-152996967, new BadgeContentLambda(squircleBadge, this.enabled, squircleDimensions), composer), badgeAlignmentValue, visibility, null, badgeOffset,
                                ComposerUtils.rememberComposableLambda(-1309310562, new ScreenLambda6(squircleDimensions, borderStroke, badgeAlignment, shape, modifier, composableLambda), composer), composer, 197046, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Function0 firstAction = (Function0) this.dimensions;
                    Function0 secondAction = (Function0) this.badge;
                    Function0 thirdAction = (Function0) this.colors;
                    Function0 fourthAction = (Function0) this.alignment;
                    Modifier modifier = (Modifier) this.state;
                    ComposableLambda composableLambda = (ComposableLambda) this.content;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    int flags = androidx.compose.runtime.k_2.w(12582913);
                    // Passes the eight stored values in the order the kind 1 constructor took
                    // them, with enabled first.
                    RalreZa.ScreenContent(this.enabled, this.label, firstAction, secondAction, thirdAction, fourthAction, modifier, composableLambda, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    FieldRenderer renderer = (FieldRenderer) this.dimensions;
                    Modifier modifier = (Modifier) this.badge;
                    String text = (String) this.colors;
                    Map map = (Map) this.alignment;
                    Function1 function1 = (Function1) this.state;
                    Function2 function2 = (Function2) this.content;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    int flags = androidx.compose.runtime.k_2.w(1769473);
                    // Kinds 2 and 3 differ only in the renderer type cast from dimensions. The
                    // label goes second in the call, although it is stored apart from the other
                    // values.
                    renderer.Render(modifier, this.label, text, map, this.enabled, function1, function2, composer, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ItemRenderer renderer = (ItemRenderer) this.dimensions;
                    Modifier modifier = (Modifier) this.badge;
                    String text = (String) this.colors;
                    Map map = (Map) this.alignment;
                    Function1 function1 = (Function1) this.state;
                    Function2 function2 = (Function2) this.content;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    int flags = androidx.compose.runtime.k_2.w(1769473);
                    renderer.Render(modifier, this.label, text, map, this.enabled, function1, function2, composer, flags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Modifier modifier = (Modifier) this.dimensions;
                    ViewState viewState = (ViewState) this.badge;
                    ViewStyle viewStyle = (ViewStyle) this.colors;
                    Function0 firstAction = (Function0) this.alignment;
                    Function0 secondAction = (Function0) this.state;
                    Function0 thirdAction = (Function0) this.content;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    int flags = androidx.compose.runtime.k_2.w(1);
                    // Forwards the values in the order the kind 4 constructor took them.
                    CardScreen.Content(modifier, this.label, viewState, viewStyle, this.enabled, firstAction, secondAction, thirdAction, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function0 firstAction = (Function0) this.dimensions;
                    Modifier modifier = (Modifier) this.badge;
                    String text = (String) this.colors;
                    BasePainter painter = (BasePainter) this.alignment;
                    Function0 secondAction = (Function0) this.state;
                    DefaultElreNixStyle style = (DefaultElreNixStyle) this.content;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    int flags = androidx.compose.runtime.k_2.w(262145);
                    // Reached by kind 5 and by any kind value other than 0 to 4; the casts above
                    // assume the layout the kind 5 constructor stores.
                    ElreNixKt.ElreNix(this.label, this.enabled, firstAction, modifier, text, painter, secondAction, style, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
