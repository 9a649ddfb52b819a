/*
 * Composable content lambdas for the status screen. lambdaId 0 emits a full-width column layout
 * node and, inside it, the logo, a fixed gap, and one showItem per entry in params.getItems() with
 * its index; any other id shows the buttons from params if there are any. Both skip their body
 * when composer.shouldExecute says it can be skipped, calling skipToGroupEnd instead.
 */
package app.talbenia.ui;

import app.bundle.BundleFactory;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.data.ModifierDefaults;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.talbenia.presentation.model.TalbeNiaStatusScreenParams;
import androidx.compose.ui.layout.MeasurePolicy;

public final class StatusScreenContentLambda implements Function2 {
    /**
     * 0 selects the column content; any other value the buttons.
     */
    public final int lambdaId;
    public final TalbeNiaStatusScreenParams $params;
    public final Function1 $triggerEvent;

    public StatusScreenContentLambda(TalbeNiaStatusScreenParams talbeNiaStatusScreenParams, Function1 function1, int lambdaId) {
        this.lambdaId = lambdaId;
        this.$params = talbeNiaStatusScreenParams;
        this.$triggerEvent = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaId) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The body runs only if composer.shouldExecute returns true for bit 0 and (low two bits != 2).
                // Otherwise only composer.skipToGroupEnd() is called.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Base modifier, reused for both the full-width column and the gap below the
                    // logo.
                    Modifier companion = androidx.compose.ui.j_2.b;
                    Modifier fillWidth = b3_2.d(companion, 1.0f);
                    // Column measure policy built from fixed arrangement and alignment values; it
                    // is set on the node below.
                    MeasurePolicy columnPolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.n, composer, 48);
                    // The composite key hash, local map and materialized modifier are all read
                    // before the node is started, then stored on it in the block below.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = BundleFactory.materializeModifier(composer, fillWidth);
                    TalbeNiaStatusScreenParams talbeNiaStatusScreenParams = this.$params;
                    Function1 function1 = this.$triggerEvent;
                    ComposeUiNode.Companion.getClass();
                    var factory = ModifierDefaults.defaultLayoutScope;
                    // When composer.getApplier() is null, k_2.j() runs and then throw null raises
                    // NullPointerException, so no column is built.
                    if (composer.getApplier() != null) {
                        composer.startReusableNode();
                        // A new layout node is created only while the composer is inserting; on
                        // recomposition the existing node is reused.
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The node's measure policy, composition locals, key hash and modifier are
                        // set in this order before any child is emitted.
                        androidx.compose.runtime.k_2.t(composer, columnPolicy, ModifierDefaults.defaultMeasureScope);
                        androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope);
                        androidx.compose.runtime.k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope);
                        androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope);
                        androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope);
                        TalbeNiaStatusScreenKt.showLogoStatus(talbeNiaStatusScreenParams, composer, 0);
                        // Separates the logo from the items with a modifier built from 24 on the
                        // base modifier.
                        j2_2.c(composer, b3_2.e(companion, 24));
                        Iterable<TalbeNiaStatusScreenParams.ItemModel> items = talbeNiaStatusScreenParams.getItems();
                        // Both branches open and close a replace group, keyed one apart, so the
                        // composition shape is defined whether items is null or not.
                        if (items == null) {
                            composer.startReplaceGroup(-1217234251);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1217234250);
                            int i12 = 0;
                            // Items are shown in iteration order with a zero-based index, so the
                            // third item gets index 2; if the counter wraps negative past
                            // Int.MAX_VALUE, throwIndexOverflow is called.
                            for (TalbeNiaStatusScreenParams.ItemModel item : items) {
                                int next = i12 + 1;
                                if (i12 < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                }
                                TalbeNiaStatusScreenKt.showItem(item, i12, function1, composer, 0);
                                i12 = next;
                            }
                            composer.endReplaceGroup();
                        }
                        // Closes the node opened by startReusableNode; every child above is inside
                        // the column.
                        composer.endNode();
                    } else {
                        androidx.compose.runtime.k_2.j();
                        throw null;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TalbeNiaStatusScreenParams talbeNiaStatusScreenParams = this.$params;
                    // Only an empty replace group is emitted when buttons is null, so nothing is
                    // drawn; an empty non-null list still takes the first branch and is passed on.
                    if (talbeNiaStatusScreenParams.getButtons() != null) {
                        composer.startReplaceGroup(1954246246);
                        List<TalbeNiaStatusScreenParams.ButtonModel> buttons = talbeNiaStatusScreenParams.getButtons();
                        boolean isLoading = talbeNiaStatusScreenParams.isLoading();
                        Modifier modifier = null;
                        // No modifier and flags 0 are passed; the loading state from params goes
                        // along with the buttons.
                        TalbeNiaStatusScreenKt.showButtons(0, composer, modifier, buttons, this.$triggerEvent, isLoading);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1954473042);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
