/*
 * Runs one of three composable bodies, picked by classId, whenever it is called with a scope, a
 * value, a Composer and a changed-flags integer. Branch 0 shows the schedule section for a
 * transfer frequency, branch 1 shows one offer card for a lazy-list index, and every other classId
 * shows a progress widget in either its details layout or its progress-row layout. data and extra
 * are cast differently in each branch, so whoever builds an instance must pair the classId with
 * matching types. The enabled flag goes to each rendered section except the details layout. Every
 * branch returns Unit.
 */
package app.compose.wrappers;

import app.bundle.BundleFactory;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;
import androidx.compose.ui.node.ComposeUiNode;
import app.callbacks.ClickCallbackFactory;
import app.callbacks.EventCallback;
import errors.BranchErrors;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import app.elverio.ui.OfferComponents;
import app.elverio.ui.OfferSelectAction;
import app.progress.ActivationCode;
import progresswidget.ProgressRowKt;
import app.progress.ProgressWidgetKt;
import app.progress.ProgressWidgetModel;
import ru.telvoro.daldevan.presentation.model.schedule.SetOrderScheduleState;
import ru.telvoro.quabebex.presentation.model.OfferModel;
import ru.telvoro.uiv2.compose.progress.progressWidget.ProgressWidgetStyle;
import app.data.ModifierDefaults;
import androidx.compose.ui.layout.MeasurePolicy;

/* Hosts three composable lambdas; classId selects which one invoke runs. */
public final class ScheduleContentLambda implements Function4 {
    /**
     * Only 0 and 1 have their own cases; any other value, negative ones included, falls to the
     * progress-widget branch.
     */
    public final int classId;
    /**
     * Untyped so one class can serve all branches; a value of the wrong type fails with
     * ClassCastException when invoke casts it.
     */
    public final Object data;
    public final boolean enabled;
    public final Object extra;

    /**
     * The constructor takes classId last, although the fields list it first.
     */
    public ScheduleContentLambda(Object data, boolean enabled, Object extra, int classId) {
        this.classId = classId;
        this.data = data;
        this.enabled = enabled;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.classId) {
            case 0: {
                // Branch 0 expects a SetOrderScheduleState in data and a Function1 in extra, and
                // gets the frequency to show as the second argument.
                SetOrderScheduleState setOrderScheduleState = (SetOrderScheduleState) this.data;
                Function1 function1 = (Function1) this.extra;
                AnimatedContentScope scope = (AnimatedContentScope) obj;
                SetOrderScheduleState.TransferFrequency transferFrequency = (SetOrderScheduleState.TransferFrequency) obj2;
                Composer composer = (Composer) obj3;
                ((Integer) obj4).getClass();
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
                Intrinsics.checkNotNullParameter(transferFrequency, "type");
                // Ordinal 0 shows the single-date section and ordinal 1 shows the monthly-days
                // section; any other ordinal reaches the throw below.
                int ordinal = transferFrequency.ordinal();
                boolean isEnabled = this.enabled;
                // Composer.Companion.getEmpty() marks a slot with nothing remembered yet. Callbacks are rebuilt only then or
                // when function1 changed, so recomposition reuses the same instances.
                Object empty = Composer.Companion.getEmpty();
                if (ordinal == 0) {
                    composer.startReplaceGroup(-1388929041);
                    boolean clickChanged = composer.changed(function1);
                    Object onClick = composer.rememberedValue();
                    if (clickChanged || onClick == empty) {
                        onClick = new ClickCallbackFactory(29, function1);
                        composer.updateRememberedValue(onClick);
                    }
                    Function0 clickAction = (Function0) onClick;
                    // function1 is checked again before the second remembered value, so both
                    // callbacks are rebuilt together whenever it changes.
                    boolean eventChanged = composer.changed(function1);
                    Object onEvent = composer.rememberedValue();
                    if (eventChanged || onEvent == empty) {
                        onEvent = new ViewEventAction(0, function1);
                        composer.updateRememberedValue(onEvent);
                    }
                    SetOrderScheduleDialogKt.SingleDateSection(setOrderScheduleState, isEnabled, clickAction, (Function0) onEvent, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    if (ordinal != 1) {
                        // Only an ordinal above 1 reaches this line, and it leaves the branch by
                        // throwing instead of returning Unit.
                        throw BranchErrors.noMatchingBranch(composer, -1388937583);
                    }
                    composer.startReplaceGroup(-1388936035);
                    boolean callbackChanged = composer.changed(function1);
                    Object onChange = composer.rememberedValue();
                    if (callbackChanged || onChange == empty) {
                        onChange = new EventCallback(9, function1);
                        composer.updateRememberedValue(onChange);
                    }
                    SetOrderScheduleDialogKt.MonthlyDaysSection(setOrderScheduleState, isEnabled, (Function1) onChange, composer, 0);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Branch 1 expects a List of OfferModel in data and the selection callback in
                // extra; the second argument is the item index.
                List list = (List) this.data;
                Function1 onOfferSelect = (Function1) this.extra;
                LazyItemScope scope = (LazyItemScope) obj;
                int index = (Integer) obj2;
                Composer composer2 = (Composer) obj3;
                int changedFlags = (Integer) obj4;
                Intrinsics.checkNotNullParameter(scope, "$this$items");
                // When bits 0x30 give no information about index, one is set: 32 if index differs
                // from the last pass, 16 if it is the same.
                if ((changedFlags & 0x30) == 0) {
                    changedFlags |= composer2.changed(index) ? 32 : 16;
                }
                // Skipping needs the masked bits to be exactly 144, meaning bits 128 and 16 set
                // and bit 1 clear. Flags of 16 alone give 16 and still run, and 144 gives a match
                // and may skip; bit 1 is passed on separately.
                if (composer2.shouldExecute((changedFlags & 0x91) != 144, changedFlags & 1)) {
                    // An index outside the list throws IndexOutOfBoundsException.
                    OfferModel offerModel = (OfferModel) list.get(index);
                    // The non-short-circuit | runs both changed checks on every pass, so the same
                    // slots are read each time, and a new action is built if either the callback
                    // or the offer changed.
                    boolean changed = composer2.changed(onOfferSelect) | composer2.changed(offerModel);
                    Object onClick = composer2.rememberedValue();
                    if (changed || onClick == Composer.Companion.getEmpty()) {
                        onClick = new OfferSelectAction(onOfferSelect, offerModel, 0);
                        composer2.updateRememberedValue(onClick);
                    }
                    Function0 selectAction = (Function0) onClick;
                    OfferComponents.OfferCard(this.enabled, offerModel, null, selectAction, composer2, 0);
                } else {
                    // Reuses the output of the previous pass when nothing relevant changed.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The default branch expects a ProgressWidgetModel in data and a
                // ProgressWidgetStyle in extra; the Boolean second argument chooses the details
                // layout over the progress row.
                ProgressWidgetModel progressWidgetModel = (ProgressWidgetModel) this.data;
                ActivationCode activationCode = progressWidgetModel.getActivationCode();
                ProgressWidgetStyle progressWidgetStyle = (ProgressWidgetStyle) this.extra;
                AnimatedContentScope scope = (AnimatedContentScope) obj;
                boolean showDetails = (Boolean) obj2;
                Composer composer3 = (Composer) obj3;
                ((Integer) obj4).getClass();
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
                if (showDetails) {
                    composer3.startReplaceGroup(-617235970);
                    // The details layout is built by hand as a layout node: a measure policy, the
                    // composite key hash, the current composition locals and a materialized
                    // modifier are gathered before the node is opened.
                    MeasurePolicy measurePolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composer3, 0);
                    int keyHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
                    Modifier modifier = BundleFactory.materializeModifier(composer3, j_2.b);
                    ComposeUiNode.Companion.getClass();
                    var factory = ModifierDefaults.defaultLayoutScope;
                    Applier applier = composer3.getApplier();
                    // With no applier the branch does not go on; if k_2.j returns, throw null
                    // raises a NullPointerException.
                    if (applier == null) {
                        k_2.j();
                        throw null;
                    }
                    composer3.startReusableNode();
                    // A new node is created only while inserting; on later passes the existing
                    // node is reused.
                    if (composer3.getInserting()) {
                        composer3.createNode(factory);
                    } else {
                        composer3.useNode();
                    }
                    // The node's measure policy, locals, key hash and modifier are set after it is
                    // opened and before any child content.
                    k_2.t(composer3, measurePolicy, ModifierDefaults.defaultMeasureScope);
                    k_2.t(composer3, localMap, ModifierDefaults.defaultPlacementScope);
                    k_2.i(composer3, keyHash, ModifierDefaults.defaultDrawScope);
                    k_2.q(composer3, ModifierDefaults.defaultPointerScope);
                    k_2.t(composer3, modifier, ModifierDefaults.defaultLookaheadScope);
                    String str2 = progressWidgetModel.getActivationCodeTitle();
                    // The activation-code widget needs a non-null code whose value is non-null and
                    // not "", plus a non-null title; failing any of these takes the empty group
                    // below.
                    if (activationCode != null && activationCode.getValue() != null && !Intrinsics.areEqual(activationCode.getValue(), "") && str2 != null) {
                        composer3.startReplaceGroup(-1813219258);
                        ProgressWidgetKt.ActivationCodeWidget(str2, activationCode, progressWidgetStyle, composer3, 0);
                        composer3.endReplaceGroup();
                    } else {
                        // The empty group keeps a group in this position in either case, so the
                        // group structure matches across passes.
                        composer3.startReplaceGroup(-1812947295);
                        composer3.endReplaceGroup();
                    }
                    // The link is always shown in the details layout, after the activation-code
                    // position and inside the same node.
                    ProgressWidgetKt.OptionalLink(progressWidgetModel.getLink(), progressWidgetStyle, composer3, 0);
                    composer3.endNode();
                    composer3.endReplaceGroup();
                } else {
                    composer3.startReplaceGroup(-616584939);
                    // The progress row is shown only when progressLeft is non-null; otherwise an
                    // empty group takes its place.
                    if (progressWidgetModel.getProgressLeft() != null) {
                        composer3.startReplaceGroup(-616537323);
                        ProgressRowKt.ProgressRow(progressWidgetModel.getProgressLeft(), progressWidgetModel.getProgressRight(), this.enabled, progressWidgetStyle, composer3, 0);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(-616263438);
                        composer3.endReplaceGroup();
                    }
                    composer3.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
