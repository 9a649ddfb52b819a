/*
 * Acts as a Compose lambda that takes a Composer and an Integer of change bits and, depending on
 * kind, renders one of many UI pieces around a stored callback. The int flags means different
 * things per kind. In most branches it is a change mask, sent through updateChangedFlags with bit
 * 0 set. In kinds 6 and 17 it is a string resource id for a title, and in kinds 7 and 16 it is a
 * plain argument next to a mask of 1. Kinds 1, 6 and 17 build their content inline and may skip
 * the group; every other branch makes a single delegating call.
 */
package ui.blockcard;

import app.bundle.BundleFactory;
import app.budget.ui2.CategoryAmountTopBarKt;
import app.accountclose2.SuccessContentKt;
import app.ralmeto.ui.CloseAccountLayouts;
import app.ralmeto.ui.FindOfficeComponents;
import app.brokerage.AlignmentDefaults;
import app.brokerage.AlignmentKey;
import app.cache.state.ComposableLambda;
import app.cache.state.ComposerUtils;
import app.call.ui.ScreenContentRenderer;
import app.clickableicon.ViennaDefaultClickableIconModel;
import app.common.ui.ComposeHelpers;
import app.compose.lambda2.BanksScreensKt;
import app.compose7.ButtonComponent;
import app.events10.RewardComposables;
import app.welvitro.banner.WelviTroComposables;
import app.miverix.listeners.RequisitesScreenKt;
import app.navbar.ViennaTopAppBarKt;
import app.premium2.PremiumContent;
import app.ui.compose.ChatComposeLambda;
import androidx.compose.ui.text.AnnotatedString;
import app.ui.helpers.UiHelpers;
import app.ui.helpers2.ComposeUtils;
import app.ui4.PremiumScreens;
import app.utils.StringResources;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import bravitro.ui3.BraviTroAccountScreens;
import feedback.ui4.PelbeZoScreensKt;
import quabebex.settings.SettingsEntryKt;
import app.resources8.ViennaIconIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import ru.telvoro.brivilix3.presentation.chat.ui.component.ChatTextInputKt;

public final class ComposeLambdaDispatcher implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 17 have their own case, and any other value,
     * including the 18 set by the two-argument constructor, falls to the default branch.
     */
    public final int kind;
    /**
     * Its role depends on kind: a change mask, a string resource id, an argument for
     * ChatComposeLambda, or a value passed straight through.
     */
    public final int flags;

    /**
     * Passed to the rendered piece as its click or back action. For kind 6, a null callback leaves
     * out the back icon.
     */
    public final Function0 callback;

    /**
     * Fixes kind 16, the ChevronRow branch, where flags becomes ChevronRow's second argument.
     */
    public ComposeLambdaDispatcher(int flags, Function0 callback, int unused) {
        this.kind = 16;
        this.flags = flags;
        this.callback = callback;
    }

    /**
     * Lets the caller choose kind directly, with flags given before the callback.
     */
    public ComposeLambdaDispatcher(int flags, Function0 callback, int kind, byte marker) {
        this.kind = kind;
        this.flags = flags;
        this.callback = callback;
    }

    /**
     * Fixes kind 18, which no case matches, so invoke takes the default branch and renders
     * aboutCashbackCard.
     */
    public ComposeLambdaDispatcher(Function0 callback, int flags) {
        this.kind = 18;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * Lets the caller choose kind directly, with the callback given first.
     */
    public ComposeLambdaDispatcher(Function0 callback, int flags, int kind, byte marker) {
        this.kind = kind;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * Fixes kind 7, the ActionContainer branch, where flags goes in as the last argument instead
     * of through updateChangedFlags.
     */
    public ComposeLambdaDispatcher(Function0 callback, int unused, int flags) {
        this.kind = 7;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Integer num = (Integer) obj2;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Throws NullPointerException if the Integer is null; this branch does not read
                // its value.
                num.getClass();
                // Sets bit 0 on the stored mask before updating it, so flags 6 becomes 7 and flags
                // 7 stays 7.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                UiHelpers.OnboardingBackButton(this.callback, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                // Unboxing here also throws NullPointerException on a null Integer; the low two
                // bits then decide whether the body runs.
                int changed = num;
                // The body runs only when composer.shouldExecute returns true for the low bits of the incoming
                // mask. Otherwise the group is skipped.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ScreenContentRenderer screenContentRenderer = new ScreenContentRenderer(28);
                    AlignmentKey alignmentKey = AlignmentDefaults.defaultAlignment;
                    // The button's modifier is a box that uses the default alignment and a
                    // ScreenContentRenderer variant.
                    Modifier modifier = BundleFactory.box(androidx.compose.ui.j_2.b, alignmentKey, screenContentRenderer);
                    // The button content comes from a ChatComposeLambda built from flags,
                    // remembered under a fixed key so it survives recomposition.
                    ComposableLambda composableLambda = ComposerUtils.rememberUpdatedFunction(1527463125, new ChatComposeLambda(flags, 15), composer);
                    ButtonComponent.Button(this.callback, modifier, false, composableLambda, composer, 24576, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                num.getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                PremiumScreens.showPremiumScreen(this.callback, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int changed = num;
                // Hands the raw incoming bits and flags straight to invokeButtonMicrophone and
                // returns its result without any mask update here.
                return ChatTextInputKt.invokeButtonMicrophone(this.callback, flags, composer, changed);
            }
            case 4: {
                Composer composer = (Composer) obj;
                num.getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SuccessContentKt.SpbButton(this.callback, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                num.getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                BanksScreensKt.TransferForbiddenDialog(this.callback, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int changed = num;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Here flags is read as a string resource id, and the resolved text becomes
                    // the top bar title.
                    AnnotatedString title = new AnnotatedString(StringResources.stringResource(composer, flags));
                    Function0 callback = this.callback;
                    // The back icon is shown only when a callback is set
                    ViennaDefaultClickableIconModel backIcon;
                    if (callback == null) {
                        // Each path opens a group with its own key, so Compose can tell the layout
                        // with the icon from the one without it across recompositions.
                        composer.startReplaceGroup(-452343806);
                        composer.endReplaceGroup();
                        backIcon = null;
                    } else {
                        composer.startReplaceGroup(-452343805);
                        backIcon = new ViennaDefaultClickableIconModel(null, null, callback, BundleFactory.painterFor(ViennaIconIds.vienna_icon_back, composer, 0));
                        composer.endReplaceGroup();
                    }
                    // Only the title and the optional back icon are filled in; the other slots are
                    // left null or false.
                    ViennaTopAppBarKt.TopAppBarWithTexts(null, null, title, null, backIcon, null, false, null, composer, 0, 235);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                num.getClass();
                // Here the mask is built from 1 alone, and flags is passed separately as
                // ActionContainer's last argument.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeUtils.ActionContainer(this.callback, changedFlags, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                num.getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // Same pattern as the other delegating branches: flags with bit 0 set, so 2
                // becomes 3.
                SettingsEntryKt.settingsEntry(this.callback, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj;
                num.getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                WelviTroComposables.MainButton(this.callback, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj;
                num.getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                FindOfficeComponents.FindOfficeButton(this.callback, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) obj;
                num.getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                CloseAccountLayouts.CloseAccountScreen(this.callback, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) obj;
                num.getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                PelbeZoScreensKt.FeedbackRow(this.callback, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) obj;
                num.getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                CategoryAmountTopBarKt.CategoryAmountTopBar(this.callback, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) obj;
                num.getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                PremiumContent.premiumTopBar(this.callback, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) obj;
                num.getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                BraviTroAccountScreens.BackTopBar(this.callback, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) obj;
                num.getClass();
                // As in kind 7, the mask is just 1, and flags is ChevronRow's second argument
                // rather than part of the mask.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                RequisitesScreenKt.ChevronRow(this.callback, flags, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) obj;
                int changed = num;
                // The body runs only when shouldExecute accepts the low bits; otherwise the group
                // is skipped.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // flags is a string resource id for the nav bar title, and the callback fills
                    // the sixth slot.
                    ComposeHelpers.RalneTroNavBar(StringResources.stringResource(composer, flags), null, false, null, null, this.callback, null, composer, 0, 94);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached by kind 18 from the two-argument constructor and by any kind outside 0
                // to 17.
                Composer composer = (Composer) obj;
                num.getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                RewardComposables.aboutCashbackCard(this.callback, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
