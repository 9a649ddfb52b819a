/*
 * Renders the fee summary for a transfer amount with Jetpack Compose. FeeSummary either shows
 * ShimmerPlaceholders while the data is a template, or builds up to three LabelValueRow lines:
 * commission, exchange rate and total write-off. The write-off total starts from the
 * account-currency amount when an exchange rate is present, otherwise from the entered amount. It
 * adds the commission only when the commission is not already included. Each composable opens a
 * restart group and skips its body when its inputs are known unchanged. On exit it registers a
 * lambda that recomposes it with the same arguments; CommissionLambda does this for FeeSummary.
 */
package transfer.amount.ui;

import text.TextComposables;
import app.bundle.BundleFactory;
import androidx.compose.runtime.ScopeUpdateScope;
import app.compose6.BackgroundModifiers;
import app.data.ModifierDefaults;
import app.transfer.resources2.TransferStringIds;
import app.ui.theme2.ViennaTypography;
import app.ui.theme2.ViennaTypographyKt;
import app.utils.StringResources;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.v2_2;
import androidx.compose.foundation.layout.z1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;
import androidx.compose.ui.node.ComposeUiNode;

import animation.AnimationResult;

import checks.PreconditionChecks;

import color.ColorValue;

import kotlin.ranges.RangesKt;

import ru.telvoro.businessmodel.currency.Currency;
import ru.telvoro.solmelin.domain.entity.CommissionEntity;
import ru.telvoro.solmelin.domain.entity.ExchangeRateEntity;
import ru.telvoro.uiext.NumberFormats;

import selfemployed.ui.StringPairComposableLambda;

import shapes.PaddingFactory;

import vienna.skeleton.SkeletonStyles;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Abstract holder of static composables with no state of its own, so all data reaches them through
 * method arguments.
 */
public abstract class AboutAmountContent {
    /**
     * commissionEntity, currency and exchangeRateEntity may each be null, and changed carries the
     * caller's change bits. For example, amount 1000 with no rate and a commission of 50 that is
     * not included gives a write-off of 1050, formatted with two decimals and the currency symbol.
     */
    public static final void FeeSummary(CommissionEntity commissionEntity, double amount, Currency currency, boolean isTemplate, boolean commissionIncluded, ExchangeRateEntity exchangeRateEntity, Composer composer, int changed) {
        double commission;
        Composer composerImpl = composer.startRestartGroup(-269162281);
        // Each parameter gets its own three-bit slot in dirty, with 4 meaning changed and 2
        // meaning same for commissionEntity. The slot moves up three bits per parameter: 32/16 for
        // amount, up to 131072/65536 for exchangeRateEntity.
        int dirty = changed | (composerImpl.changed(commissionEntity) ? 4 : 2) | (composerImpl.R(amount) ? 32 : 16) | (composerImpl.changedInstance(currency) ? 256 : 128) | (composerImpl.changed(isTemplate) ? 2048 : 1024) | (composerImpl.changed(commissionIncluded) ? 16384 : 8192) | (composerImpl.changed(exchangeRateEntity) ? 131072 : 65536);
        // The mask tests the "same" bit of all six slots plus bit 0; when every input is known
        // unchanged, the body is skipped and the previous output stays.
        if (!composerImpl.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            composerImpl.skipToGroupEnd();
        } else if (isTemplate) {
            composerImpl.startReplaceGroup(90653392);
            ShimmerPlaceholders(composerImpl, 0);
            composerImpl.endReplaceGroup();
            // This branch closes the restart group itself before returning early, so the group
            // stays balanced. Its lambda uses kind 0 and the final one uses kind 1; both rerun
            // FeeSummary with the same arguments.
            ScopeUpdateScope scope = composerImpl.endRestartGroup();
            if (scope != null) {
                scope.updateScope(new CommissionLambda(commissionEntity, amount, currency, isTemplate, commissionIncluded, exchangeRateEntity, changed, 0));
            }
            return;
        } else {
            // This empty replace group keeps the group structure parallel to the template branch.
            composerImpl.startReplaceGroup(90710091);
            composerImpl.endReplaceGroup();
            // With a rate, the total starts from the converted account-currency amount instead of
            // amount; for example, amount 10 with amountInAccountCurrency 920 starts the total at
            // 920.
            if (exchangeRateEntity != null) {
                commission = exchangeRateEntity.getAmountInAccountCurrency();
            } else {
                commission = amount;
            }
            // Commission is added only when it is known and not already included. Continuing the
            // example, 920 plus a commission of 15 gives 935, while commissionIncluded true leaves
            // 920.
            if (!commissionIncluded && commissionEntity != null) {
                commission += commissionEntity.getCommission();
            }
            // A zero or negative amount renders no rows at all, even though the total was already
            // computed above.
            if (amount > 0.0d) {
                composerImpl.startReplaceGroup(91057725);
                String emptySymbol = "";
                // A null currency and a null symbol both fall back to the empty string, so
                // formatting never receives null.
                String symbol = currency != null ? currency.getSymbol() : null;
                symbol = symbol != null ? symbol : emptySymbol;
                // No commission entity means no commission row at all. A commission of zero or
                // less shows the "without commission" text instead of a number.
                if (commissionEntity == null) {
                    composerImpl.startReplaceGroup(-966891301);
                    composerImpl.endReplaceGroup();
                } else if (commissionEntity.getCommission() > 0.0d) {
                    composerImpl.startReplaceGroup(91196047);
                    // The commission is formatted with two decimal places together with the
                    // currency symbol.
                    LabelValueRow(StringResources.stringResource(composerImpl, TransferStringIds.solmelin_commission_label), NumberFormats.formatDoubleCurrency(2, commissionEntity.getCommission(), symbol), composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(91467669);
                    LabelValueRow(StringResources.stringResource(composerImpl, TransferStringIds.solmelin_commission_label), StringResources.stringResource(composerImpl, TransferStringIds.solmelin_without_commission), composerImpl, 0);
                    composerImpl.endReplaceGroup();
                }
                if (exchangeRateEntity == null) {
                    composerImpl.startReplaceGroup(91742266);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(91742267);
                    // The rate is shown through String.valueOf with no rounding, so 92.5 appears
                    // as "92.5".
                    LabelValueRow(StringResources.stringResource(composerImpl, TransferStringIds.solmelin_rate_label), String.valueOf(exchangeRateEntity.getRate()), composerImpl, 0);
                    composerImpl.endReplaceGroup();
                }
                // The write-off row appears whenever amount is positive and uses the total
                // computed before the amount check.
                LabelValueRow(StringResources.stringResource(composerImpl, TransferStringIds.solmelin_write_off_label), NumberFormats.formatDoubleCurrency(2, commission, symbol), composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(92116747);
                composerImpl.endReplaceGroup();
            }
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CommissionLambda(commissionEntity, amount, currency, isTemplate, commissionIncluded, exchangeRateEntity, changed, 1));
        }
    }

    public static final void LabelValueRow(String label, String value, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-1604239234);
        // The label takes the 4/2 slot and the value the 32/16 slot.
        int dirty = changed | (composerImpl.changed(label) ? 4 : 2) | (composerImpl.changed(value) ? 32 : 16);
        // Mask 19 checks both "same" bits and bit 0, so an unchanged label and value skip the
        // whole row.
        if (!composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier modifier = j2_2.o(b3_2.d(j_2.b, 1.0f), 0.0f, 18, 1);
            MeasurePolicy measurePolicy = v2_2.a(androidx.compose.foundation.layout.i_2.a, androidx.compose.ui.b.j, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = BundleFactory.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            var composeNodeFactory = ModifierDefaults.defaultLayoutScope;
            // A new layout node is created on first composition and the existing one is reused on
            // recomposition.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            k_2.t(composerImpl, measurePolicy, ModifierDefaults.defaultMeasureScope);
            k_2.t(composerImpl, localMap, ModifierDefaults.defaultPlacementScope);
            k_2.i(composerImpl, hashCode, ModifierDefaults.defaultDrawScope);
            k_2.q(composerImpl, ModifierDefaults.defaultPointerScope);
            k_2.t(composerImpl, materialized, ModifierDefaults.defaultLookaheadScope);
            // Keeps the label's change bits in the first slot and adds 48, which marks the second
            // argument, the modifier, as static.
            int labelFlags = (dirty & 14) | 48;
            TextComposables.text(label, j2_2.o(j_2.b, 16, 0.0f, 2), 0L, 0, 0, 0, null, null, ((ViennaTypography) composerImpl.consume(ViennaTypographyKt.LocalViennaTypography)).b2Regular, composerImpl, labelFlags, 508);
            if (!(1.0f > 0.0)) {
                PreconditionChecks.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // A filler of weight 1, coerced to at most Float.MAX_VALUE, sits between the label
            // text and the value text.
            j2_2.c(composerImpl, new z1_2(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true));
            // Shifting dirty right by three moves the value's bits from 32/16 into the 4/2 slot
            // that the text call reads for its first argument.
            TextComposables.text(value, j2_2.o(j_2.b, 16, 0.0f, 2), 0L, 0, 0, 0, null, null, ((ViennaTypography) composerImpl.consume(ViennaTypographyKt.LocalViennaTypography)).b2Regular, composerImpl, ((dirty >> 3) & 14) | 48, 508);
            composerImpl.endNode();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures label and value so the row can recompose on its own.
            scope.updateScope(new StringPairComposableLambda(label, value, changed, 11));
        }
    }

    public static final void ShimmerPlaceholders(Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(951193560);
        // With no parameters, the body runs only when changed is non-zero or bit 0 forces it.
        if (!composerImpl.shouldExecute(changed != 0, changed & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            // One animated color is shared by every placeholder, so they all shimmer in step.
            AnimationResult skeletonColor = SkeletonStyles.rememberSkeletonTransition(null, composerImpl, 1);
            // Draws three bars, the same count as the most rows FeeSummary can show.
            for (int index = 0; index < 3; index++) {
                Modifier placeholder = BackgroundModifiers.background(b3_2.o(j2_2.q(j_2.b, 16, 18, 0.0f, 18, 4), 144, 20), ((ColorValue) skeletonColor.getValue()).value, PaddingFactory.create(4));
                androidx.compose.foundation.layout.s_2.a(placeholder, composerImpl, 0);
            }
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AmountComposableLambda(changed, 0));
        }
    }
}
