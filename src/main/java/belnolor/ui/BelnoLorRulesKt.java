/*
 * Builds the automatic-transfer rules screen from composable functions. RulesScreen obtains a
 * BelnoLorRulesViewModel from the current ViewModelStoreOwner and observes its state LiveData. It
 * hands each new BelnoLorRulesState to RulesContent, together with a function reference to the
 * view model's perform. RulesContent lays out a heading, a chip list of rules, an optional chip
 * list of rule values and a stop-transfer row. Each chip list is drawn by RuleList, so user taps
 * flow back through onAction into perform. Every function packs per-parameter change bits into
 * $dirty so that unchanged calls can skip, and it registers a restart lambda that re-runs it with
 * the same arguments.
 */
package belnolor.ui;

import app.data.ModifierDefaults;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.n0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import selfemployed.ui.ConditionalEventAction;

import app.compose.lambdas3.PreviewLambda;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import app.compose10.DatePickerStateFactory;
import lazylist.SelectionScrollEffect;
import app.compose10.CalendarSelectionHandler;
import app.bundle.BundleFactory;
import app.utils.StringResources;
import app.ui.theme2.ColorTokens;
import app.ui.theme2.ViennaTypography;
import app.ui.theme2.ViennaTypographyKt;
import app.util2.ListFormatter;
import app.compose.wrappers.ComposeLambda;
import app.compose.wrappers.ClickCallbackLambda;
import app.rx.handlers.EventForwarder;
import belnolor.impl.BelnoLorStrings;
import app.ui.compose9.ComposeHelpersKt;
import app.compose9.ViewModelStoreOwners;
import app.common.util.CommonFactories;
import app.common3.CommonUtils2;
import app.state3.InitializerRegistry;
import app.viewmodel.extras.EmptyCreationExtras;
import app.compose.support.ComposeSupportHelpers;
import references.Windows15;
import app.belnolor.viewmodel.BelnoLorRulesViewModel;
import ru.telvoro.core.mvvm.BaseViewModel;
import app.carddetails6.SwitchingLambda;
import chips.item.ChipsItemFactory;
import chips.item.ChipState;
import chips.item.ChipsTextContainer;
import app.tordalix.ViennaTordaLixKt;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KFunction;

import ru.telvoro.belnolor.presentation.model.Rule;
import ru.telvoro.belnolor.presentation.model.RuleValueItem;
import ru.telvoro.belnolor.presentation.model.rules.BelnoLorRulesState;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class BelnoLorRulesKt {

    /**
     * Draws the rules block for one state snapshot. Bit pairs in $dirty record, per parameter,
     * whether the composer saw a change: 4 or 2 for state, 32 or 16 for enabled, 256 or 128 for
     * onAction. A pair is compared here only when the caller left it at zero in $changed.
     */
    public static final void RulesContent(BelnoLorRulesState state, boolean enabled, Function1 onAction, Composer composer, int $changed) {
        Composer $composer = composer.startRestartGroup(726201423);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changed(state) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(enabled) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changedInstance(onAction) ? 256 : 128;
        }
        // Mask 147 keeps the three "unchanged" bits 2, 16 and 128 plus bit 1. The body is skipped
        // only when the result equals 146, meaning all three parameters were reported unchanged
        // and bit 1 is clear. For example, $dirty = 2|16|128 = 146 skips, while a changed state
        // makes it 148 and runs.
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            MeasurePolicy measurePolicy = z_2.a(androidx.compose.foundation.layout.i_2.g(4), androidx.compose.ui.b.m, $composer, 6);
            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifierCompanion = androidx.compose.ui.j_2.b;
            Modifier modifier = BundleFactory.materializeModifier($composer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            var factory$iv = ModifierDefaults.defaultLayoutScope;
            // Opens the layout node that holds every child below. It is created on first insertion
            // and reused afterwards, and it is closed by the single endNode at the end of the
            // body.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            k_2.t($composer, measurePolicy, ModifierDefaults.defaultMeasureScope);
            k_2.t($composer, currentCompositionLocalMap, ModifierDefaults.defaultPlacementScope);
            k_2.i($composer, compositeKeyHash, ModifierDefaults.defaultDrawScope);
            k_2.q($composer, ModifierDefaults.defaultPointerScope);
            k_2.t($composer, modifier, ModifierDefaults.defaultLookaheadScope);
            Modifier modifier2 = j2_2.n(modifierCompanion, 24, 16);
            String titleMain = StringResources.resolveString($composer, BelnoLorStrings.automatic_template_rule_block_title);
            TextStyle textStyle = ((ViennaTypography) $composer.consume(ViennaTypographyKt.LocalViennaTypography)).headingStyle;
            ColorTokens colorTokens = ColorTokens.INSTANCE;
            StringResources.TextLabel(titleMain, modifier2, ColorTokens.textPrimary($composer), 0, 0, 0, null, null, textStyle, $composer, 0, 504);
            String titleRule = StringResources.resolveString($composer, BelnoLorStrings.automatic_template_rule_title);
            // The loop calls resolveString once per rule, so the number of calls varies with the
            // list size. Wrapping it in its own replace group keeps that varying section separate
            // from the calls that follow.
            $composer.startReplaceGroup(1988628563);
            List<Rule> $this$map$iv = state.getRules().getItems_yDbq390();
            ListFormatter $this$mapTo$iv$iv = new ListFormatter($this$map$iv);
            ArrayList destination$iv$iv = new ArrayList<>(CollectionsKt.n($this$mapTo$iv$iv));
            // Titles are added in list order, so position i in the resulting strings matches rule
            // i and the selected index from the state still points at the right chip.
            for (Rule rule : $this$map$iv) {
                destination$iv$iv.add(StringResources.resolveString($composer, rule.getRuleTitleResId()));
            }
            $composer.endReplaceGroup();
            int selected = state.getRules().getSelected();
            // Checks only the enabled bits (112 equal to 32) and the onAction bits (896 equal to
            // 256). The forwarder captures only those two values, so a change in state alone keeps
            // the remembered instance.
            boolean changed = (($dirty & 112) == 32) | (($dirty & 896) == 256);
            Object it$iv = $composer.rememberedValue();
            Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (changed || it$iv == emptyMarker) {
                // The rule list and the rule-value list get separate EventForwarder instances over
                // the same enabled and onAction. They differ only in the final argument, 3 here
                // and 4 below.
                it$iv = new EventForwarder(enabled, onAction, 3);
                $composer.updateRememberedValue(it$iv);
            }
            // ($dirty << 6) & 7168 moves the enabled bits from positions 16/32 to 1024/2048, which
            // is RuleList's slot for enabled. For example, 32 << 6 = 2048, so RuleList takes the
            // change as known and does not compare enabled again. The other slots are passed as
            // zero, so RuleList compares those itself.
            RuleList(titleRule, destination$iv$iv, selected, enabled, (Function1) it$iv, $composer, ($dirty << 6) & 7168);
            // The rule-value list is shown only when the state carries rule values. When they are
            // null, the empty replace group in the else branch keeps the group structure balanced.
            if (state.getRuleValues() != null) {
                $composer.startReplaceGroup(1518276530);
                String titleRuleValue = StringResources.resolveString($composer, state.getRuleValues().getTitleResId());
                List<RuleValueItem> $this$map$iv$iv = state.getRuleValues().getItems_yDbq390();
                ListFormatter $this$mapTo$iv$iv2 = new ListFormatter($this$map$iv$iv);
                ArrayList destination$iv$iv2 = new ArrayList<>(CollectionsKt.n($this$mapTo$iv$iv2));
                for (RuleValueItem ruleValueItem : $this$map$iv$iv) {
                    // Rule values show their display value directly, unlike rules, whose titles
                    // are resource ids resolved through the composer.
                    destination$iv$iv2.add(ruleValueItem.getDisplayValue());
                }
                int selected2 = state.getRuleValues().getSelected();
                boolean changed2 = (($dirty & 112) == 32) | (($dirty & 896) == 256);
                Object it$iv2 = $composer.rememberedValue();
                if (changed2 || it$iv2 == emptyMarker) {
                    it$iv2 = new EventForwarder(enabled, onAction, 4);
                    $composer.updateRememberedValue(it$iv2);
                }
                RuleList(titleRuleValue, destination$iv$iv2, selected2, enabled, (Function1) it$iv2, $composer, ($dirty << 6) & 7168);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1518717629);
                $composer.endReplaceGroup();
            }
            LocalDate lastDate = state.getLastDate();
            // This uses the same change test as the two forwarders, so the stop-transfer action is
            // rebuilt only when enabled or onAction changes.
            boolean changed3 = (($dirty & 112) == 32) | (($dirty & 896) == 256);
            Object it$iv3 = $composer.rememberedValue();
            if (changed3 || it$iv3 == emptyMarker) {
                it$iv3 = new ConditionalEventAction(enabled, onAction, 4);
                $composer.updateRememberedValue(it$iv3);
            }
            // $dirty & 112 passes the enabled bits unshifted, because enabled is the second
            // parameter in both this function and BelnoLorStopTransfer.
            ComposeHelpersKt.BelnoLorStopTransfer(lastDate, enabled, (Function0) it$iv3, $composer, $dirty & 112);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        // endRestartGroup yields null when the composer has no scope to restart. Otherwise the
        // ComposeLambda holds the same arguments and the original $changed so that this function
        // can be recomposed on its own.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeLambda(state, enabled, onAction, $changed, 21));
        }
    }

    /**
     * Draws a titled column of chips, one per string in body, with the chip at selectedIndex
     * marked. A tap on a chip calls onAction with that chip's index. Five parameters occupy bit
     * slots 6, 48, 384, 3072 and 24576 in $changed and $dirty.
     */
    public static final void RuleList(String title, ArrayList body, int selectedIndex, boolean enabled, Function1 onAction, Composer composer, int $changed) {
        Composer $composer = composer.startRestartGroup(168386440);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changed(title) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(body) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(selectedIndex) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changed(enabled) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.changedInstance(onAction) ? 16384 : 8192;
        }
        // 9363 covers the five "unchanged" bits (2, 16, 128, 1024, 8192) plus bit 1. The result
        // equals 9362 only when every parameter was reported unchanged and bit 1 is clear, and
        // only then is the body skipped.
        if ($composer.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
            // ($dirty >> 6) & 14 moves the selectedIndex bits from slot 384 down to slot 14 of the
            // callee. For example, 256 >> 6 = 4, which forwards "changed" for its first parameter.
            CalendarSelectionHandler onSelectionChanged = DatePickerStateFactory.rememberState(selectedIndex, ($dirty >> 6) & 14, $composer, 2);
            // The scroll effect is rebuilt when selectedIndex changes or when a different
            // selection handler instance comes back from rememberState, so it never acts on a
            // stale index or handler.
            boolean changed = (($dirty & 896) == 256) | $composer.changed(onSelectionChanged);
            Object value$iv = $composer.rememberedValue();
            Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (changed || value$iv == emptyMarker) {
                value$iv = new SelectionScrollEffect(selectedIndex, 1, null, onSelectionChanged);
                $composer.updateRememberedValue(value$iv);
            }
            Function2 scrollEffect = (Function2) value$iv;
            int titleFlags = $dirty & 14;
            // Re-runs the scroll effect whenever the title changes
            n0_2.d($composer, title, scrollEffect);
            Modifier modifierCompanion = androidx.compose.ui.j_2.b;
            Modifier modifierN = b3_2.d(modifierCompanion, 1.0F);
            MeasurePolicy measurePolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, $composer, 0);
            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifier = BundleFactory.materializeModifier($composer, modifierN);
            ComposeUiNode.Companion.getClass();
            var factory$iv = ModifierDefaults.defaultLayoutScope;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            k_2.t($composer, measurePolicy, ModifierDefaults.defaultMeasureScope);
            k_2.t($composer, currentCompositionLocalMap, ModifierDefaults.defaultPlacementScope);
            k_2.i($composer, compositeKeyHash, ModifierDefaults.defaultDrawScope);
            k_2.q($composer, ModifierDefaults.defaultPointerScope);
            k_2.t($composer, modifier, ModifierDefaults.defaultLookaheadScope);
            Modifier modifier2 = j2_2.o(j2_2.q(modifierCompanion, 0.0f, 22, 0.0f, 0.0f, 13), 24, 0.0f, 2);
            TextStyle textStyle = ((ViennaTypography) $composer.consume(ViennaTypographyKt.LocalViennaTypography)).subheadingStyle;
            ColorTokens colorTokens = ColorTokens.INSTANCE;
            StringResources.TextLabel(title, modifier2, ColorTokens.textPrimary($composer), 0, 0, 0, null, null, textStyle, $composer, titleFlags | 48, 504);
            $composer.startReplaceGroup(-1145543762);
            ArrayList $this$mapIndexedTo$iv$iv = new ArrayList<>(CollectionsKt.n(body));
            int index$iv$iv = 0;
            // The index is counted by hand and checked against overflow. A negative value can only
            // come from wrapping past Integer.MAX_VALUE, and it is reported through CollectionsKt
            // instead of silently producing wrong indices.
            for (Object item$iv$iv : body) {
                int index$iv$iv2 = index$iv$iv + 1;
                if (index$iv$iv < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                String str = (String) item$iv$iv;
                // Only the chip whose position equals selectedIndex is Selected. A selectedIndex
                // outside 0..size-1, such as -1, leaves every chip unselected.
                ChipState state = index$iv$iv == selectedIndex ? ChipState.Selected : enabled ? ChipState.Disabled : ChipState.Default;
                ChipsTextContainer text = new ChipsTextContainer(new AnnotatedString(str), null);
                // The click callback is remembered per chip and rebuilt when onAction changes
                // (bits 57344 equal to 16384) or when the chip's index changes. Each callback
                // captures its own index, so a tap on chip 2 reports 2.
                boolean it = (($dirty & 57344) == 16384) | $composer.changed(index$iv$iv);
                Object value$iv2 = $composer.rememberedValue();
                if (it || value$iv2 == emptyMarker) {
                    value$iv2 = new ClickCallbackLambda(onAction, index$iv$iv, 23);
                    $composer.updateRememberedValue(value$iv2);
                }
                $this$mapIndexedTo$iv$iv.add(ChipsItemFactory.create(text, null, null, state, null, null, (Function0) value$iv2, $composer, 104));
                index$iv$iv = index$iv$iv2;
            }
            ArrayList arrayList = $this$mapIndexedTo$iv$iv;
            $composer.endReplaceGroup();
            // The same onSelectionChanged handler given to the scroll effect is passed here, so
            // the flow layout and the effect act on one shared selection handler.
            ViennaTordaLixKt.ChipsFlowState(arrayList, null, onSelectionChanged, null, $composer, 0, 10);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs RuleList with the captured arguments and the original $changed whenever this
            // scope is invalidated.
            endRestartGroup.updateScope(new x_2(title, body, selectedIndex, enabled, onAction, $changed));
        }
    }

    /**
     * Entry point of the screen. Its single parameter, enabled, uses bit slot 6 in $dirty, and the
     * body is skipped when $dirty & 3 equals 2.
     */
    public static final void RulesScreen(boolean enabled, Composer composer, int $changed) {
        Composer $composer = composer.startRestartGroup(1929709509);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changed(enabled) ? 4 : 2;
        }
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            // The remembered value has no keys, so one SwitchingLambda is created on first
            // composition and reused for every recomposition afterwards.
            Object it$iv = $composer.rememberedValue();
            Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (it$iv == emptyMarker) {
                it$iv = new SwitchingLambda(15);
                $composer.updateRememberedValue(it$iv);
            }
            Function1 onAction = (Function1) it$iv;
            ViewModelStoreOwner owner = ViewModelStoreOwners.currentViewModelStoreOwner($composer);
            // The view model needs a store owner to scope it. Without one, composition stops here
            // with an exception and no screen is shown.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Creation extras come from the owner when it provides default ones. Otherwise EMPTY
            // is used, and the onAction lambda is handed to the creation factory.
            BaseViewModel viewModel = (BelnoLorRulesViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(BelnoLorRulesViewModel.class),
                    owner, null, CommonUtils2.createViewModel(BelnoLorRulesViewModel.class, new InitializerRegistry(2), onAction),
                    owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.EMPTY, $composer);
            // Until the LiveData emits a value, the screen renders BelnoLorRulesState.Initial.
            BelnoLorRulesState value = (BelnoLorRulesState) CommonFactories.rememberLiveDataStateOf(viewModel.state(),
                    BelnoLorRulesState.Initial.INSTANCE.invoke(), $composer, 0).getValue();
            // The function reference to perform is rebuilt only when a different view model
            // instance is returned. Because of this, RulesContent's onAction stays equal across
            // recompositions and can be skipped.
            boolean changed = $composer.changedInstance(viewModel);
            Object it$iv2 = $composer.rememberedValue();
            if (changed || it$iv2 == emptyMarker) {
                Windows15 windows15 = new Windows15(1, viewModel, BelnoLorRulesViewModel.class, "perform", "perform(Lru/telvoro/belnolor/presentation/model/rules/BelnoLorRulesEvent;)V", 0, 11);
                $composer.updateRememberedValue(windows15);
                it$iv2 = windows15;
            }
            // ($dirty << 3) & 112 moves the enabled bits from slot 6 to RulesContent's slot 112.
            // For example, 4 << 3 = 32, which tells RulesContent that enabled changed.
            RulesContent(value, enabled, (Function1) ((KFunction) it$iv2), $composer, ($dirty << 3) & 112);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PreviewLambda(enabled, $changed, 3));
        }
    }
}
