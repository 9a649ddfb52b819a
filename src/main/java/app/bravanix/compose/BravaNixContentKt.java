/*
 * Compose functions that render a payment model: a card wrapper, a detail column of label and
 * value rows, and small text pieces. Every function follows the same restart pattern. It opens a
 * restart group under a fixed key, then builds dirty flags from whether its single parameter
 * changed. It either runs the body or skips to the group end. Finally, endRestartGroup hands back
 * a scope, and the function registers a callback there so the runtime can call it again with the
 * same argument. Layout nodes are emitted by hand, and each startReusableNode is matched by an
 * endNode.
 */
package app.bravanix.compose;

import text.TextComposables;
import app.bundle.BundleFactory;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.v2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.meldalia.TextScreenLambda;
import app.bravanix.impl.BravaNixDrawables;
import app.bravanix.impl.BravaNixStrings;
import app.passport.ui.ContainerCard;
import app.cache.state.ComposerUtils;
import app.info.Utils2;
import app.compose6.BackgroundModifiers;
import resources.ComposeResources;
import app.ui.theme2.ViennaTypography;
import app.ui.theme2.ViennaTypographyKt;
import app.data.ModifierDefaults;
import app.utils.StringResources;

import ru.telvoro.businessmodel.bravanix.BravaNixModel;
import ru.telvoro.businessmodel.currency.Currency;
import ru.telvoro.uiext.TextHelpers;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class BravaNixContentKt {
    /**
     * Shows the model inside a full-width ContainerCard. The card content is a remembered
     * BottomSheetContent holding the same model, created with kind 0.
     */
    public static final void ModelCard(BravaNixModel bravaNixModel, Composer composer, int i) {
        Composer composerImpl = composer.startRestartGroup(-1880212348);
        // Sets bit 4 when the model instance changed and bit 2 otherwise, then ORs in the caller
        // flags. For example, an unchanged model with i = 0 gives 2, and a changed one gives 4.
        int dirty = (composerImpl.changedInstance(bravaNixModel) ? 4 : 2) | i;
        // The body runs unless the low two bits are exactly 2. A changed model gives 4 & 3 = 0,
        // and a forced call with bit 1 gives 3; both run. Only 2 allows a skip.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ContainerCard.ContainerCard(b3_2.d(androidx.compose.ui.j_2.b, 1.0f), null, j2_2.b(0.0f, 8, 0.0f, 20, 5), false, null, 0L, 0L, null, null, null, ComposerUtils.rememberUpdatedFunction(-470879054, new BottomSheetContent(bravaNixModel, 0), composerImpl), composerImpl, 390, 6, 1018);
        } else {
            // Skipping still has to advance the composer past this group's slots, so that the
            // restart group below ends at the right place.
            composerImpl.skipToGroupEnd();
        }
        // The scope can be null, so the callback is registered only when one is returned.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // ModelLambda with kind 0 calls ModelCard again, so a restart re-enters this same
            // function with the stored model.
            scope.updateScope(new ModelLambda(bravaNixModel, i, 0));
        }
    }

    /**
     * Row holding the label text followed by the bravanix_logo_sbp image.
     */
    public static final void LogoHeader(String label, Composer composer, int i) {
        Composer composerImpl = composer.startRestartGroup(-1089030879);
        int dirty = (composerImpl.changed(label) ? 4 : 2) | i;
        // Same dirty rule as ModelCard, except here it is keyed on the label string's equality
        // rather than on instance identity.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier modifierCompanion = androidx.compose.ui.j_2.b;
            Modifier modifier = b3_2.d(modifierCompanion, 1.0f);
            MeasurePolicy rowPolicy = v2_2.a(androidx.compose.foundation.layout.i_2.a, androidx.compose.ui.b.j, composerImpl, 0);
            // The key hash and composition locals are read before the node starts, because the
            // setters below need them.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap map = composerImpl.getCurrentCompositionLocalMap();
            // Materialises the full-width modifier against this composer before it is attached to
            // the new row node.
            Modifier materialized = BundleFactory.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            var factory = ModifierDefaults.defaultLayoutScope;
            // On first composition the row node is created from the layout factory; on
            // recomposition the existing node is reused.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            // The five setters run in a fixed sequence: measure policy, composition locals, key
            // hash, init, then modifier. The children below are emitted only after this.
            androidx.compose.runtime.k_2.t(composerImpl, rowPolicy, ModifierDefaults.defaultMeasureScope);
            androidx.compose.runtime.k_2.t(composerImpl, map, ModifierDefaults.defaultPlacementScope);
            androidx.compose.runtime.k_2.i(composerImpl, hashCode, ModifierDefaults.defaultDrawScope);
            androidx.compose.runtime.k_2.q(composerImpl, ModifierDefaults.defaultPointerScope);
            androidx.compose.runtime.k_2.t(composerImpl, materialized, ModifierDefaults.defaultLookaheadScope);
            // Forwards only the label's change bits (dirty & 0xe) to the text call, so it can skip
            // when the label is unchanged. The text uses the title style from
            // LocalViennaTypography.
            TextComposables.text(label, j2_2.q(modifierCompanion, 0.0f, 20, 16, 12, 1), 0L, 0, 0, 0, null, null, ((ViennaTypography) composerImpl.consume(ViennaTypographyKt.LocalViennaTypography)).title, composerImpl, dirty & 0xe, 508);
            Modifier logoModifier = b3_2.o(j2_2.q(modifierCompanion, 0.0f, 24, 0.0f, 0.0f, 13), 58, 36);
            // The logo painter is resolved inside this composition, so it follows the current
            // resources.
            BackgroundModifiers.image(ComposeResources.painterResource(BravaNixDrawables.bravanix_logo_sbp, composerImpl, 0), null, logoModifier, null, null, 0.0f, null, composerImpl, 440, 120);
            // Closes the row node, after the text and logo have been emitted as its two children.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Registers a TextScreenLambda with the label, the incoming flags and 10 as its last
            // argument, for use on restart.
            scope.updateScope(new TextScreenLambda(label, i, 10));
        }
    }

    /**
     * Emits an outer column holding an inner column. The inner column holds the header, the amount
     * row, the recipient rows, the purpose row and the optional date and payer rows. A null model
     * still renders, with its rows built from null values.
     */
    public static final void ModelDetails(BravaNixModel bravaNixModel, Composer composer, int i) {
        Composer composerImpl = composer.startRestartGroup(-1017248951);
        int dirty = (composerImpl.changedInstance(bravaNixModel) ? 4 : 2) | i;
        // The condition is inverted compared with the other functions, but the rule is the same:
        // skip only when the low dirty bits are 2.
        if (!composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            // The arrangement and alignment are kept in locals because the inner column builds its
            // measure policy from the same pair.
            androidx.compose.foundation.layout.e_2 arrangement = androidx.compose.foundation.layout.i_2.c;
            androidx.compose.ui.c_2 alignment = androidx.compose.ui.b.m;
            MeasurePolicy columnPolicy = z_2.a(arrangement, alignment, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap map = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierCompanion = androidx.compose.ui.j_2.b;
            Modifier modifier = BundleFactory.materializeModifier(composerImpl, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            var factory = ModifierDefaults.defaultLayoutScope;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            // The setter references are stored in locals so that the inner column at the next node
            // can reuse the same five.
            var setMeasurePolicy = ModifierDefaults.defaultMeasureScope;
            androidx.compose.runtime.k_2.t(composerImpl, columnPolicy, setMeasurePolicy);
            var setCompositionLocalMap = ModifierDefaults.defaultPlacementScope;
            androidx.compose.runtime.k_2.t(composerImpl, map, setCompositionLocalMap);
            Integer keyHash = hashCode;
            var setCompositeKeyHash = ModifierDefaults.defaultDrawScope;
            androidx.compose.runtime.k_2.i(composerImpl, keyHash, setCompositeKeyHash);
            var initNode = ModifierDefaults.defaultPointerScope;
            androidx.compose.runtime.k_2.q(composerImpl, initNode);
            var setModifier = ModifierDefaults.defaultLookaheadScope;
            androidx.compose.runtime.k_2.t(composerImpl, modifier, setModifier);
            Modifier j = j2_2.j(j2_2.o(modifierCompanion, 24, 0.0f, 2));
            // The inner column reads its own key hash and locals after the outer node has started,
            // so they reflect its nested position.
            MeasurePolicy innerColumnPolicy = z_2.a(arrangement, alignment, composerImpl, 0);
            int innerHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap innerMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerModifier = BundleFactory.materializeModifier(composerImpl, j);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            androidx.compose.runtime.k_2.t(composerImpl, innerColumnPolicy, setMeasurePolicy);
            androidx.compose.runtime.k_2.t(composerImpl, innerMap, setCompositionLocalMap);
            // The inner node passes its key hash together with the same key-hash setter and init
            // reference that the outer node used.
            Utils2.applyKeyHash(innerHashCode, composerImpl, setCompositeKeyHash, composerImpl, initNode);
            androidx.compose.runtime.k_2.t(composerImpl, innerModifier, setModifier);
            // The header row uses the bravanix_error_details_button string as its label.
            LogoHeader(StringResources.stringResource(composerImpl, BravaNixStrings.bravanix_error_details_button), composerImpl, 0);
            Currency currency;
            String name;
            // The symbol comes from the model's currency. If the model, its currency or the symbol
            // is null, it falls back to the symbol of a freshly built default Currency. For
            // example, a model whose currency has no symbol still gets that default.
            if (bravaNixModel == null || (currency = bravaNixModel.getCurrency()) == null || (name = currency.getSymbol()) == null) {
                name = new Currency(null, null, null, 0, null, null, 0, 127, null).getSymbol();
            }
            // Joins the amount and symbol with a space; with a null model the amount part reads
            // "null". The second text is bravanix_no_commission, a space, then the symbol.
            BravaNixScreens.InfoRow(0, composerImpl, (Modifier) null, String.valueOf(bravaNixModel != null ? bravaNixModel.getAmount() : null) + " " + name, Utils2.concat3(StringResources.stringResource(composerImpl, BravaNixStrings.bravanix_no_commission), " ", name));
            // Subtitle text from bravanix_to, placed between the amount row and the recipient row.
            BravaNixScreens.StyledText(StringResources.stringResource(composerImpl, BravaNixStrings.bravanix_to), ((ViennaTypography) composerImpl.consume(ViennaTypographyKt.LocalViennaTypography)).subtitle, composerImpl, 0);
            j2_2.c(composerImpl, b3_2.e(modifierCompanion, 8));
            // Each getter is reached only after a null check on the model, so a null model passes
            // null into nonNullString instead of throwing.
            BravaNixScreens.InfoRow(0, composerImpl, (Modifier) null, TextHelpers.nonNullString(bravaNixModel != null ? bravaNixModel.getBrandName() : null), TextHelpers.nonNullString(bravaNixModel != null ? bravaNixModel.getLegalName() : null));
            BravaNixScreens.InfoRow(0, composerImpl, (Modifier) null, StringResources.stringResource(composerImpl, BravaNixStrings.bravanix_payment_purpose), TextHelpers.nonNullString(bravaNixModel != null ? bravaNixModel.getPaymentPurpose() : null));
            // Each optional row uses two replace groups whose keys differ by one. The runtime
            // therefore sees a different group when the value appears or disappears, and the empty
            // branch still opens and closes its group.
            if ((bravaNixModel != null ? bravaNixModel.getUin() : null) != null) {
                composerImpl.startReplaceGroup(-1849076023);
                // bravaNixModel is non-null here, because the condition above requires it.
                BravaNixScreens.InfoRow(0, composerImpl, (Modifier) null, StringResources.stringResource(composerImpl, BravaNixStrings.bravanix_uin), TextHelpers.nonNullString(bravaNixModel.getUin()));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1849076024);
                composerImpl.endReplaceGroup();
            }
            // getAccrualDate is read once in the test and again inside, so the row relies on both
            // reads giving a non-null value.
            if ((bravaNixModel != null ? bravaNixModel.getAccrualDate() : null) != null) {
                composerImpl.startReplaceGroup(-1848856295);
                BravaNixScreens.InfoRow(0, composerImpl, (Modifier) null, StringResources.stringResource(composerImpl, BravaNixStrings.bravanix_create_date), TextHelpers.nonNullString(bravaNixModel.getAccrualDate()));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1848856296);
                composerImpl.endReplaceGroup();
            }
            // The debtor block is emitted only for a non-null model flagged as a debtor payment.
            // It holds a caption and up to three optional payer rows, all inside one outer replace
            // group.
            if (bravaNixModel != null && bravaNixModel.isDebtorPayment()) {
                composerImpl.startReplaceGroup(-1848587029);
                Caption(StringResources.stringResource(composerImpl, BravaNixStrings.bravanix_fact), composerImpl, 0);
                // The actual payer is read once into a local, while INN and KPP are each read
                // twice: once in their test and once in their row.
                String actualPayer = bravaNixModel.getActualPayer();
                if (actualPayer != null) {
                    composerImpl.startReplaceGroup(-1848458410);
                    ActualPayerText(actualPayer, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1848458411);
                    composerImpl.endReplaceGroup();
                }
                if (bravaNixModel.getActualPayerInn() != null) {
                    composerImpl.startReplaceGroup(-1848306231);
                    BravaNixScreens.InfoRow(0, composerImpl, (Modifier) null, StringResources.stringResource(composerImpl, BravaNixStrings.bravanix_inn), TextHelpers.nonNullString(bravaNixModel.getActualPayerInn()));
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1848306232);
                    composerImpl.endReplaceGroup();
                }
                if (bravaNixModel.getActualPayerKpp() != null) {
                    composerImpl.startReplaceGroup(-1848049303);
                    BravaNixScreens.InfoRow(0, composerImpl, (Modifier) null, StringResources.stringResource(composerImpl, BravaNixStrings.bravanix_kpp), TextHelpers.nonNullString(bravaNixModel.getActualPayerKpp()));
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1848049304);
                    composerImpl.endReplaceGroup();
                }
                // Ends the outer debtor group, which is only valid after every inner group has
                // been closed.
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1847823995);
                composerImpl.endReplaceGroup();
            }
            // Two endNode calls are needed: the first closes the inner column and the second the
            // outer one.
            composerImpl.endNode();
            composerImpl.endNode();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // ModelLambda with kind 1 routes a restart back into ModelDetails.
            scope.updateScope(new ModelLambda(bravaNixModel, i, 1));
        }
    }

    /**
     * Full-width text line in the subtitle style from LocalViennaTypography, used above the payer
     * rows.
     */
    public static final void Caption(String str, Composer composer, int i) {
        Composer composerImpl = composer.startRestartGroup(1003932993);
        int dirty = (composerImpl.changed(str) ? 4 : 2) | i;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Passes the string's change bits from dirty & 0xe, together with the fixed bits 0x30,
            // to the text call.
            TextComposables.text(str, j2_2.q(b3_2.d(androidx.compose.ui.j_2.b, 1.0f), 0.0f, 20, 0.0f, 12, 5), 0L, 0, 0, 0, null, null, ((ViennaTypography) composerImpl.consume(ViennaTypographyKt.LocalViennaTypography)).subtitle, composerImpl, dirty & 0xe | 0x30, 508);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Registers a TextScreenLambda with the string, the incoming flags and 9 as its last
            // argument.
            scope.updateScope(new TextScreenLambda(str, i, 9));
        }
    }

    /**
     * Has the same layout as Caption but uses the body style, and is shown only when the model has
     * an actual payer.
     */
    public static final void ActualPayerText(String str, Composer composer, int i) {
        Composer composerImpl = composer.startRestartGroup(-2086532676);
        int dirty = (composerImpl.changed(str) ? 4 : 2) | i;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            TextComposables.text(str, j2_2.q(b3_2.d(androidx.compose.ui.j_2.b, 1.0f), 0.0f, 20, 0.0f, 12, 5), 0L, 0, 0, 0, null, null, ((ViennaTypography) composerImpl.consume(ViennaTypographyKt.LocalViennaTypography)).body, composerImpl, dirty & 0xe | 0x30, 508);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Registers a TextScreenLambda with the string, the incoming flags and 8 as its last
            // argument.
            scope.updateScope(new TextScreenLambda(str, i, 8));
        }
    }
}
