/*
 * One Function2 class whose kind field selects what it renders with the composer and changed flags
 * it receives. Kinds 0 and 3, and any unlisted value, forward size to a screen composable. Kind 1
 * returns the result of the voice-input preview. Kind 2 lays out, inline, a column with an
 * illustration and a linear progress bar, writing the node's measure policy, locals, key hash and
 * modifier itself.
 */
package brasavo.card;

import resources.ComposeResources;
import app.bundle.BundleFactory;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;
import androidx.compose.ui.node.ComposeUiNode;


import designsystem.ImageComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.welvitro.TordeFenWelviTroIcons;
import app.welvitro.TordeFenWelviTroStrings;
import moneyblockscreen.WelviTroScreenKt;

import app.data.ModifierDefaults;

import progress.ProgressBars;
import progressbar.ProgressBarColors;

import ru.telvoro.brivilix3.screenshottesting.component.ChatVoiceInputPanelPreviewKt;

import app.ui.theme2.ColorTokens;

import uicomponents.SizedComponentsKt;

import app.utils.StringResources;
import androidx.compose.ui.layout.MeasurePolicy;

public final class BrasaVoContentLambda implements Function2 {
    /**
     * Chosen at construction; 0 to 3 have their own branches, and any other value falls to the
     * default SizedComponent call.
     */
    public final int kind;
    /**
     * Forwarded to the composable in every branch; in kind 2 it is passed to LinearProgressBar
     * right after the modifier.
     */
    public final float size;

    public BrasaVoContentLambda(float f, int i) {
        this.kind = i;
        this.size = f;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        float size = this.size;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Ignores changedArg and passes k_2.w(7) as the changed flags instead; kind 3
                    // and the default branch do the same with k_2.w(1).
                    BrasaVoCardScreenKt.ScreenContent(size, composer, k_2.w(7));
                    return Unit.INSTANCE;
                }
            case 1:
                // The only branch that returns the callee's result instead of Unit; it passes
                // changedArg through unchanged.
                return ChatVoiceInputPanelPreviewKt.ChatVoiceInputPanelPreviewContent(size, (Composer) composerArg, (Integer) changedArg);
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The column is emitted only when composer.shouldExecute allows it; otherwise composer.skipToGroupEnd()
                    // is called. For changed = 2, (2 & 3) == 2, so the second argument is false
                    // and changed & 1 is 0.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Column with the activation illustration, its title and a progress bar
                        Modifier companion = j_2.b;
                        Modifier columnModifier = j2_2.q(b3_2.d(companion, 1.0F), 0.0F, 0.0F, 0.0F, 200, 7);
                        MeasurePolicy measurePolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composer, 0);
                        // Hash of the composer's current composite key, stored on the node below.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = BundleFactory.materializeModifier(composer, columnModifier);
                        ComposeUiNode.Companion.getClass();
                        var nodeFactory = ModifierDefaults.defaultLayoutScope;
                        // With no applier the column cannot be attached; k_2.j() runs and throw
                        // null ends the branch.
                        if (composer.getApplier() == null) {
                            k_2.j();
                            throw null;
                        }
                        // composer.startReusableNode() here and composer.endNode() after the progress bar bracket the
                        // column's children, so keep them paired.
                        composer.startReusableNode();
                        // On first composition a new node is created from the layout scope
                        // factory; on recomposition the existing node is reused.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // k_2.t and k_2.i pair the measure policy, composition locals, key hash
                        // and materialized modifier with ModifierDefaults scopes; k_2.q takes only
                        // a scope.
                        k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope);
                        k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope);
                        k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope);
                        k_2.q(composer, ModifierDefaults.defaultPointerScope);
                        k_2.t(composer, materializedModifier, ModifierDefaults.defaultLookaheadScope);
                        Modifier imageModifier = b3_2.d(companion, 1.0F);
                        // Full-width image drawn from the activation illustration, with the
                        // activation screen title string as its third argument.
                        ImageComposables.Image(ComposeResources.painterResource(TordeFenWelviTroIcons.securebankmoneyblock_ill_activation, composer, 0), imageModifier,
                                StringResources.stringResource(composer, TordeFenWelviTroStrings.securebankmoneyblock_money_block_activation_screen_title),
                                null, null, 0L, null, composer, 56, 248);
                        j2_2.c(composer, b3_2.e(companion, 30));
                        Modifier progressModifier = j2_2.o(companion, 24, 0.0F, 2);
                        ColorTokens colorTokens = ColorTokens.INSTANCE;
                        long accentColor = ColorTokens.accentColor(composer);
                        long backgroundColor = ColorTokens.backgroundColor(composer);
                        // ProgressBarColors takes the background colour first and the accent
                        // colour second.
                        ProgressBarColors colors = new ProgressBarColors(backgroundColor, accentColor);
                        ProgressBars.LinearProgressBar(progressModifier, this.size, colors, null, composer, 6, 8);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    WelviTroScreenKt.WelviTroProgress(size, composer, k_2.w(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    SizedComponentsKt.SizedComponent(size, composer, k_2.w(1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Second constructor: i is ignored and i1 becomes kind, so (0.5f, 9, 2) builds a kind 2
     * lambda.
     */
    public BrasaVoContentLambda(float f, int i, int i1) {
        this.kind = i1;
        this.size = f;
    }
}
