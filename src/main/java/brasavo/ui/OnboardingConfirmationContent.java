/*
 * Two composables render an onboarding confirmation screen from broker messages held in remembered
 * state. a emits a column with up to three optional parts, each looked up by key in a remembered
 * map: a subtitle, a documents text made clickable with a handler built from the endpoints base
 * URL and the message, and a broker message cell. b shows the title message or, while that message
 * is null, falls back to a placeholder sized from the title font. Both remember a coroutine scope,
 * a null-initialised state and a WarningEffectLauncher built over the two, pass that launcher to
 * n0_2.d with Unit as the key, and register themselves for restart through AmountComposableLambda.
 */
package brasavo.ui;

import text.TextComposables;
import actions.BrasaVoCloseViewModelKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;

import app.data.ModifierDefaults;
import app.data.MultiHolder;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.n0_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import app.swipe.math.TextUnit;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import app.ui.compose.StateUpdateHandler;

import app.bundle.BundleFactory;

import app.jalraria.JalraRiaHolder;

import app.messages.Utils2;

import app.compose15.BrokerMessageCells;

import app.ui.theme2.ViennaTypography;
import app.ui.theme2.ViennaTypographyKt;

import app.utils.StringResources;

import app.vienna.link.ClickableText;

import transfer.amount.ui.AmountComposableLambda;

import links.LazyFactory;

import ru.telvoro.businessmodel.broker.BrokerMessage;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class OnboardingConfirmationContent {

    public static final void a(Composer composer, int $changed) {
        Composer composerImpl = composer.startRestartGroup(196090326);
        // When shouldExecute reports that nothing needs recomposing, the whole body is skipped and
        // skipToGroupEnd keeps the earlier output of this group.
        if (composerImpl.shouldExecute($changed != 0, $changed & 1)) {
            // Remembered slots are read in a fixed order: scope, message map, text layout, then
            // launcher. Each rememberedValue call returns the next slot, so this order must be the
            // same in every composition; reordering or inserting a read would return another
            // slot's object.
            Object scopeValue = composerImpl.rememberedValue();
            Object emptyVar = Composer.Companion.getEmpty();
            // Empty marks a slot that has never been written, so the scope is created on the first
            // composition only and reused afterwards.
            if (scopeValue == emptyVar) {
                scopeValue = n0_2.h(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            Object messagesValue = composerImpl.rememberedValue();
            if (messagesValue == emptyVar) {
                // The state starts as null. Every lookup below treats a null map as missing all
                // three keys, so only the empty column is emitted until the state holds a map.
                messagesValue = k_2.o(null);
                composerImpl.updateRememberedValue(messagesValue);
            }
            MutableState messagesState = (MutableState) messagesValue;
            Object layoutValue = composerImpl.rememberedValue();
            if (layoutValue == emptyVar) {
                // This state is shared by the documents link modifier and the layout callback of
                // the documents text.
                layoutValue = k_2.o(null);
                composerImpl.updateRememberedValue(layoutValue);
            }
            MutableState textLayoutState = (MutableState) layoutValue;
            Unit unit = Unit.INSTANCE;
            boolean scopeChanged = composerImpl.changedInstance(coroutineScope);
            Object effectValue = composerImpl.rememberedValue();
            // The launcher is rebuilt only when the remembered scope instance differs from the
            // last composition. Its last argument is 1 here, while b uses 2 with a state that
            // holds a single message.
            if (scopeChanged || effectValue == emptyVar) {
                effectValue = new WarningEffectLauncher(coroutineScope, messagesState, null, 1);
                composerImpl.updateRememberedValue(effectValue);
            }
            n0_2.d(composerImpl, unit, (Function2) effectValue);
            // For the column, 24 goes into the first and third float slots and 16 into the second.
            // The subtitle later gets only 12, in the fourth slot, and the documents and text
            // parts get 16 in the second slot.
            float sidePadding = 24;
            Modifier modifierCompanion = j_2.b;
            float spacing = 16;
            Modifier columnModifier = j2_2.q(modifierCompanion, sidePadding, spacing, sidePadding, 0.0f, 8);
            MeasurePolicy measurePolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composerImpl, 0);
            // The key hash, current locals and materialized modifier are captured before the node
            // is started, so they are ready to hand over once it is created or reused.
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = BundleFactory.materializeModifier(composerImpl, columnModifier);
            var nodeFactory = ModifierDefaults.defaultLayoutScope;
            // Column node: create it when inserting, otherwise reuse the existing one
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // These five calls pass the node its measure policy, locals, key hash and modifier,
            // each paired with a ModifierDefaults object. They run after the node exists and
            // before any part is emitted into it.
            k_2.t(composerImpl, measurePolicy, ModifierDefaults.defaultMeasureScope);
            k_2.t(composerImpl, localMap, ModifierDefaults.defaultPlacementScope);
            k_2.i(composerImpl, compositeKeyHash, ModifierDefaults.defaultDrawScope);
            k_2.q(composerImpl, ModifierDefaults.defaultPointerScope);
            k_2.t(composerImpl, materializedModifier, ModifierDefaults.defaultLookaheadScope);
            Map map = (Map) messagesState.getValue();
            // A missing map and a missing key both yield null, and null sends control to the empty
            // branch.
            BrokerMessage brokerMessage = map != null ? (BrokerMessage) map.get("brasavo.onboarding.confirmation.subtitle") : null;
            if (brokerMessage == null) {
                // Both branches open a replace group, with keys that differ by one, so the
                // composer treats the appearance or disappearance of the subtitle as a different
                // group instead of reusing the other branch's slots.
                composerImpl.startReplaceGroup(1211538565);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1211538566);
                String strTemplate = brokerMessage.getTemplate();
                // Reading LocalViennaTypography with consume ties this part to that composition
                // local, so a change of typography recomposes it.
                TextStyle subtitleStyle = ((ViennaTypography) composerImpl.consume(ViennaTypographyKt.LocalViennaTypography)).subtitle;
                Modifier subtitleModifier = j2_2.q(modifierCompanion, 0.0f, 0.0f, 0.0f, 12, 7);
                TextComposables.text(strTemplate, subtitleModifier, 0L, 0, 0, 0, null, null, subtitleStyle, composerImpl, 48, 508);
                composerImpl.endReplaceGroup();
            }
            Map map2 = (Map) messagesState.getValue();
            BrokerMessage brokerMessage2 = map2 != null ? (BrokerMessage) map2.get("brasavo.onboarding.confirmation.documents") : null;
            if (brokerMessage2 == null) {
                composerImpl.startReplaceGroup(1211810931);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1211810932);
                // This inner group encloses the remembered click handler and the clickable text
                // built from it.
                composerImpl.startReplaceGroup(-1207834224);
                MultiHolder holder = new MultiHolder(9);
                // The base URL is read from the shared JalraRiaHolder each time this branch
                // composes and is not remembered. Only the click handler below depends on it for
                // caching.
                String baseUrl = JalraRiaHolder.shared.getJalraRiaComponent2().getEndpoints().getBaseUrl();
                String strTemplate = brokerMessage2.getTemplate();
                // The non-short-circuit | makes both changed calls run every time. Each records
                // its argument in a slot, so skipping one would shift the slots read after it.
                boolean clickChanged = composerImpl.changed(baseUrl) | composerImpl.changedInstance(brokerMessage2);
                Object clickValue = composerImpl.rememberedValue();
                if (clickChanged || clickValue == emptyVar) {
                    clickValue = new BrasaVoCloseViewModelKt(18, baseUrl, brokerMessage2);
                    composerImpl.updateRememberedValue(clickValue);
                }
                ClickableText clickableText = Utils2.wrapComposer(holder, strTemplate, (Function0) clickValue, holder);
                composerImpl.endReplaceGroup();
                // The same textLayoutState is passed to this link modifier and to the
                // StateUpdateHandler used as the text's layout callback, linking the two.
                Modifier documentsModifier = LazyFactory.clickableLinks(j2_2.q(modifierCompanion, 0.0f, spacing, 0.0f, 0.0f, 13), clickableText, textLayoutState);
                AnnotatedString text = clickableText.text;
                TextStyle bodyStyle = ((ViennaTypography) composerImpl.consume(ViennaTypographyKt.LocalViennaTypography)).b1Regular;
                Object layoutCallback = composerImpl.rememberedValue();
                // This callback is remembered once without a change check, because it captures
                // only the state object, which is itself remembered.
                if (layoutCallback == emptyVar) {
                    layoutCallback = new StateUpdateHandler(textLayoutState, 29);
                    composerImpl.updateRememberedValue(layoutCallback);
                }
                TextComposables.annotatedText(text, documentsModifier, 0L, 0, 0, 0, null, (Function1) layoutCallback, bodyStyle, composerImpl, 100663296, 252);
                composerImpl.endReplaceGroup();
            }
            Map map3 = (Map) messagesState.getValue();
            BrokerMessage brokerMessage3 = map3 != null ? (BrokerMessage) map3.get("brasavo.onboarding.confirmation.text") : null;
            if (brokerMessage3 == null) {
                composerImpl.startReplaceGroup(1212882849);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1212882850);
                // The whole message goes to BrokerMessageCell, not just its template as with the
                // subtitle.
                BrokerMessageCells.BrokerMessageCell(brokerMessage3, ((ViennaTypography) composerImpl.consume(ViennaTypographyKt.LocalViennaTypography)).b1Regular, j2_2.q(modifierCompanion, 0.0f, spacing, 0.0f, 0.0f, 13), 0L, 0, 0, null, composerImpl, 384, 120);
                composerImpl.endReplaceGroup();
            }
            // Closes the column node; all three parts, present or not, were emitted inside it.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null result means there is no scope to update. Otherwise the lambda built from
        // $changed lets the runtime run this composable again on its own.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new AmountComposableLambda($changed, 17));
        }
    }

    /**
     * Uses the same remember order as a, but its state holds one BrokerMessage instead of a map,
     * and no column node is emitted.
     */
    public static final void b(Composer composer, int $changed) {
        Composer composerImpl = composer.startRestartGroup(1477298397);
        if (composerImpl.shouldExecute($changed != 0, $changed & 1)) {
            Object scopeValue = composerImpl.rememberedValue();
            Object emptyVar = Composer.Companion.getEmpty();
            if (scopeValue == emptyVar) {
                scopeValue = n0_2.h(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            Object messageValue = composerImpl.rememberedValue();
            // Stays null while no message has been shown
            Unit rendered = null;
            // Only the first composition stores a fresh null state; later compositions reuse it.
            if (messageValue == emptyVar) {
                messageValue = k_2.o(null);
                composerImpl.updateRememberedValue(messageValue);
            }
            MutableState messageState = (MutableState) messageValue;
            Unit unit = Unit.INSTANCE;
            boolean scopeChanged = composerImpl.changedInstance(coroutineScope);
            Object effectValue = composerImpl.rememberedValue();
            if (scopeChanged || effectValue == emptyVar) {
                // Kind 2 marks this as the title launcher, and it is rebuilt only when the scope
                // instance changes.
                effectValue = new WarningEffectLauncher(coroutineScope, messageState, null, 2);
                composerImpl.updateRememberedValue(effectValue);
            }
            n0_2.d(composerImpl, unit, (Function2) effectValue);
            // A null value means there is no title yet, which leads to the placeholder below.
            BrokerMessage brokerMessage = (BrokerMessage) messageState.getValue();
            Modifier modifierCompanion = j_2.b;
            if (brokerMessage == null) {
                composerImpl.startReplaceGroup(-332892358);
                composerImpl.endReplaceGroup();
            } else {
                // The keys -332892358 and -332892357 keep the two branches as separate groups.
                composerImpl.startReplaceGroup(-332892357);
                String strTemplate = brokerMessage.getTemplate();
                TextStyle titleStyle = ((ViennaTypography) composerImpl.consume(ViennaTypographyKt.LocalViennaTypography)).title;
                float sidePadding = 24;
                TextComposables.text(strTemplate, j2_2.q(modifierCompanion, sidePadding, 16, sidePadding, 0.0f, 8), 0L, 0, 0, 0, null, null, titleStyle, composerImpl, 0, 508);
                composerImpl.endReplaceGroup();
                // Records that the title was emitted, so the check below can choose between the
                // placeholder and the empty group.
                rendered = unit;
            }
            if (rendered == null) {
                // Placeholder as tall as the title text
                composerImpl.startReplaceGroup(-1950394644);
                // Only the numeric font size of the title style is read through TextUnit.getValue
                // and passed on, not its unit.
                j2_2.c(composerImpl, b3_2.e(modifierCompanion, TextUnit.getValue(((ViennaTypography) composerImpl.consume(ViennaTypographyKt.LocalViennaTypography)).title.spanStyle.fontSize)));
            } else {
                // The shown title gets an empty group under its own key, so the placeholder's
                // slots are not reused when the title appears.
                composerImpl.startReplaceGroup(-1950401340);
            }
            // One endReplaceGroup serves both branches, because each of them opened exactly one
            // replace group.
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // Registered the same way as in a, with 16 in place of 17.
            scopeUpdate.updateScope(new AmountComposableLambda($changed, 16));
        }
    }
}
