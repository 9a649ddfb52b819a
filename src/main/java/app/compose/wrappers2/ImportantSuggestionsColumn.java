/*
 * Emits a column layout node holding one suggestion card per ImportantSuggestionModel, as the
 * composable body of a Function2 called with a Composer and an Integer. Each card is faded by
 * progress divided by the slider's end value. The last card gets a keyed modifier when applyToLast
 * is set. Each card's click and close callbacks are remembered per index. The node is started,
 * filled with the cards and a trailing element, and ended in a fixed order that the composer must
 * see the same way on every recomposition.
 */
package app.compose.wrappers2;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.brokerage.AlignmentDefaults;
import app.brokerage.AlignmentKey;
import app.bundle.BundleFactory;
import app.compose.wrappers.ClickCallbackLambda;
import app.ixtario.content.TypographyStyle;
import app.data.ModifierDefaults;
import app.navigation6.ScreenContentLambda;
import app.spec.SliderState;
import app.ui.compose9.ComposeHelpersKt;
import collections.StableList;
import graphics.modifiers.AlphaModifiers;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.mainv2.presentation.model.ImportantSuggestionModel;

public final class ImportantSuggestionsColumn implements Function2 {
    public final Modifier modifier;
    public final StableList suggestions;
    public final boolean applyToLast;
    public final float progress;
    public final SliderState sliderState;
    public final Function1 onSuggestionAction;

    public ImportantSuggestionsColumn(Modifier modifier, StableList suggestions, boolean applyToLast, float progress, SliderState sliderState, Function1 onSuggestionAction) {
        this.modifier = modifier;
        this.suggestions = suggestions;
        this.applyToLast = applyToLast;
        this.progress = progress;
        this.sliderState = sliderState;
        this.onSuggestionAction = onSuggestionAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // (intValue & 3) != 2 is false only when the low two bits are exactly 10. For example, 2
        // gives false, while 3 and 0 give true. When A returns false, only composer.skipToGroupEnd() runs and
        // no items are emitted.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Modifier columnModifier = j2_2.s(this.modifier);
            androidx.compose.foundation.layout.a0_2 measurePolicy = androidx.compose.foundation.layout.z_2.a(androidx.compose.foundation.layout.i_2.c,
                    androidx.compose.ui.b.m, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
            Modifier materialized = BundleFactory.materialize(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            var factory = ModifierDefaults.defaultLayoutScope;
            // Without an applier the node cannot be emitted, so the method throws instead of
            // continuing.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.k_2.j();
                throw null;
            }
            composer.startReusableNode();
            // On first composition the node is created from the factory. On later passes the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope);
            androidx.compose.runtime.k_2.t(composer, map, ModifierDefaults.defaultPlacementScope);
            androidx.compose.runtime.k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope);
            androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope);
            androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope);
            composer.startReplaceGroup(-480265450);
            StableList suggestions = this.suggestions;
            int index = 0;
            // An empty suggestion list emits the column with no cards and no trailing element.
            for (Object item : suggestions.items) {
                int nextIndex = index + 1;
                // index goes negative only after int overflow past Integer.MAX_VALUE, and
                // throwIndexOverflow then throws.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                ImportantSuggestionModel importantSuggestionModel = (ImportantSuggestionModel) item;
                String title = importantSuggestionModel.getTitle();
                // True only for the final item and only when applyToLast is set. With three
                // suggestions the last index is 2, so index 2 alone qualifies.
                boolean isLastMarked = index == CollectionsKt.getLastIndex(suggestions) && applyToLast;
                ScreenContentLambda keyLambda = new ScreenContentLambda(9);
                AlignmentKey key = AlignmentDefaults.KEY;
                Modifier companion = androidx.compose.ui.j_2.b;
                Modifier itemModifier = ComposeHelpersKt.thenIf(companion, isLastMarked, BundleFactory.applyKey(companion, key, keyLambda));
                float endValue = ((MutableFloatState) sliderState.endValue).getFloatValue();
                // Alpha is the ratio of progress to the slider's end value, which is read on each
                // composition. For example, progress 0.3 with an end value of 0.6 gives 0.5.
                Modifier composedAlpha = AlphaModifiers.alpha(itemModifier, progress / endValue);
                float spacingLarge = SuggestionsLayouts.SpacingLarge;
                boolean isShowCloseIcon = importantSuggestionModel.getShowCloseIcon();
                TypographyStyle typographyStyle = TypographyStyle.B2_REGULAR;
                Function1 onSuggestionAction = this.onSuggestionAction;
                // The non-short-circuit | makes both changed calls run every time, so the composer
                // reads the same number of slots whatever the first result is.
                boolean clickChanged = composer.changed(onSuggestionAction) | composer.changed(index);
                Object clickCallback = composer.rememberedValue();
                androidx.compose.runtime.g1_2 emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
                // A new callback is built only when the action or index changed, or when nothing
                // was remembered yet. Otherwise the remembered instance is reused.
                if (clickChanged || clickCallback == emptyMarker) {
                    clickCallback = new ClickCallbackLambda(onSuggestionAction, index, 1);
                    composer.updateRememberedValue(clickCallback);
                }
                Function0 onClick = (Function0) clickCallback;
                boolean closeChanged = composer.changed(onSuggestionAction) | composer.changed(index);
                Object closeCallback = composer.rememberedValue();
                if (closeChanged || closeCallback == emptyMarker) {
                    // Remembered in its own slot right after the click callback, and built with 2
                    // instead of 1. The two remembers must stay in this order across
                    // recompositions.
                    closeCallback = new ClickCallbackLambda(onSuggestionAction, index, 2);
                    composer.updateRememberedValue(closeCallback);
                }
                SuggestionsLayouts.SuggestionCard(title, onClick, (Function0) closeCallback, isShowCloseIcon, composedAlpha, spacingLarge, spacingLarge, typographyStyle, true, composer,
                        115015680, 0);
                // Only the last item gets the extra element built from SpacingMedium. Other items
                // open an empty group under a different key, so each branch keeps its own group.
                if (index == CollectionsKt.getLastIndex(suggestions)) {
                    composer.startReplaceGroup(294601590);
                    j2_2.c(composer, b3_2.e(companion, SuggestionsLayouts.SpacingMedium));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(294760155);
                    composer.endReplaceGroup();
                }
                index = nextIndex;
            }
            composer.endReplaceGroup();
            // Closes the node opened by startReusableNode after the item group has ended, matching
            // the start order.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
