/*
 * Packs 30 composable bodies over a pair of stored strings into one Kotlin two-argument function
 * and picks one by a selector fixed at construction. Each call casts obj to Composer and unboxes
 * obj2, then either passes first and second to a component function or, for selectors 0, 1, 12, 24
 * and 27, asks composer.shouldExecute first and skips the group when it returns false. Cases 0, 12
 * and 24 build the same status-item squircle with info, error and success colour tokens. Case 1
 * opens a layout node inline and emits an icon and two texts into it. The fields are final and
 * only read, and every path returns Unit.INSTANCE.
 */
package selfemployed.ui;

import text.TextComposables;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;

import app.bundle.BundleFactory;
import app.data.ModifierDefaults;
import app.resources8.ViennaIconIds;
import app.screens5.Interpolator2;
import androidx.compose.ui.text.TextStyle;
import app.ui.theme2.ColorTokens;
import app.ui.theme2.ViennaTypography;
import app.ui.theme2.ViennaTypographyKt;
import app.squircle.compose.DefaultViennaSquircleColors;
import app.squircle.compose.SquircleDimensionsKt;
import app.cashorder.CashOrderAtmViewKt;
import app.budget.ui.LoanComponents;
import app.carddelivery.ui2.PickupPointComposables;
import app.composables2.PointDetailsKt;
import app.delivery.mapsheet.PickupPointCards;
import app.loanschedule.filters.MireDorScreenKt;
import app.tariffs.ui.ValdeTorScreens;
import app.transfer.compose.HowToOrderReportScreens;
import app.chat.ui2.ZalsaVanScreensKt;
import app.ui.compose5.DialogDetailComposables;
import app.ui.compose19.ComposeUtilsKt;
import account.widget.ui.InfoComponents;
import privivo.ui.PaymentWidgetKt;
import accountdetails.widgets.ClosingBannerContentKt;
import taldaza.ui.AccrualComponents;
import taldaza.ui.AccrualDetailsComponents;
import cashorder.ui.CardSelectionKt;
import qrscanner.ui.ErrorComponents;
import survey.ui.SurveyComposables;
import transfer.amount.ui.AboutAmountContent;
import brideren.IconSquircle;
import brideren.StatusItemComposables;
import graphics.paint.BasePainter;
import app.sheets2.SheetComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Works like a selector-switched lambda whose payload is two strings instead of one object. Any
 * selector is accepted, because unmatched values fall through to the default case.
 */
public final class StringPairComposableLambda implements Function2 {
    // selects which composable body invoke runs
    public final int selector;
    /**
     * Passed as the first string to every target. Case 1 draws it with the h2 style.
     */
    public final String first;
    /**
     * Passed as the second string to every target. Case 1 draws it with b1Regular and the
     * secondary text colour.
     */
    public final String second;

    /**
     * No checks on the strings or the selector. A null string reaches the target unchanged.
     */
    public StringPairComposableLambda(String first, String second, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    /**
     * (int)obj2 casts to Integer and then unboxes. A null obj2 throws NullPointerException and any
     * other type throws ClassCastException, whichever case is chosen.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int selector;
        int intValue;
        String second;
        String first;
        selector = this.selector;
        // Read once and shared by every case that builds modifiers: 0, 1, 12 and 24.
        final Modifier modifierCompanion = androidx.compose.ui.j_2.b;
        second = this.second;
        first = this.first;
        switch (selector) {
            case 0: {
                Composer composer = (Composer)obj;
                intValue = (int)obj2;
                // The second argument to A is false only when the low two bits of intValue equal 2
                // (intValue 2 or 6). In that case nothing is emitted and composer.skipToGroupEnd() runs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Case 0 applies j2_2.o with 24 on top of the fill from b3_2.d. Cases 12 and
                    // 24 use only the b3_2.d step, so the info item is laid out differently from
                    // the error and success items.
                    final Modifier modifier = j2_2.o(b3_2.d(modifierCompanion, 1.0f), 24, 0.0f, 2);
                    final BasePainter painter = BundleFactory.loadPainter(ViennaIconIds.vienna_icon_mail_dog, composer, 0);
                    final long infoBackground = ColorTokens.infoBackground(composer);
                    final long infoIcon = ColorTokens.infoIcon(composer);
                    final long squircleSecondary = ColorTokens.squircleSecondary(composer);
                    // The constructor takes background, secondary, icon and tertiary, in that
                    // order. The locals are read in a different order than they are passed, so
                    // keep the argument positions when editing.
                    final DefaultViennaSquircleColors color = new DefaultViennaSquircleColors(infoBackground, squircleSecondary, infoIcon, ColorTokens.squircleTertiary(composer));
                    final IconSquircle iconSquircle = new IconSquircle(painter, color);
                    // Passes this.first and this.second as title and text. The three nulls and the
                    // trailing 6 and 112 are the same in cases 12 and 24.
                    StatusItemComposables.StatusItemSquircle(modifier, iconSquircle, this.first, this.second, null, null, null, composer, 6, 112);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)obj;
                intValue = (int)obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    final Modifier compose = b3_2.d(modifierCompanion, 1.0f);
                    // Unlike the container in ComposableLambda case 8, this policy is built from
                    // the constants i_2.c and androidx.compose.ui.b.n, with 48 as the last
                    // argument.
                    final MeasurePolicy measurePolicy = z_2.a(i_2.c, androidx.compose.ui.b.n, composer, 48);
                    // Long.hashCode XORs the high and low 32 bits of the composite key hash to get
                    // the int that k_2.i writes.
                    final int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                    final Modifier materialized = BundleFactory.materialize(composer, compose);
                    final var constructor = ModifierDefaults.defaultLayoutScope;
                    // a node can only be emitted while an applier is attached
                    if (composer.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    // Everything up to composer.endNode belongs to this node: the five property
                    // writes and three children.
                    composer.startReusableNode();
                    // A new node is created only the first time this position is composed. Later
                    // recompositions call useNode on the existing node.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    // These property writes must follow createNode or useNode and come before the
                    // first child.
                    k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope);
                    k_2.t(composer, compositionLocalMap, ModifierDefaults.defaultPlacementScope);
                    k_2.i(composer, hash, ModifierDefaults.defaultDrawScope);
                    k_2.q(composer, ModifierDefaults.defaultPointerScope);
                    k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope);
                    // The first child is the history icon, sized by
                    // SquircleDimensionsKt.createLargeDimensions. The constants 3080 and 1012 are
                    // passed to c_2.r as given.
                    com.bumptech.glide.c_2.r(BundleFactory.loadPainter(ViennaIconIds.vienna_icon_history, composer, 0), SquircleDimensionsKt.createLargeDimensions(composer), null, null, false, false, null, null, null, null, composer, 3080, 1012);
                    // The typography local is consumed once for each text, and each text takes a
                    // different style from it.
                    final ProvidableCompositionLocal typographyLocal = ViennaTypographyKt.LocalViennaTypography;
                    final TextStyle h2 = ((ViennaTypography)composer.consume(typographyLocal)).h2;
                    final Modifier titleModifier = j2_2.q(modifierCompanion, 0.0f, 24, 0.0f, 0.0f, 13);
                    // The title passes 0L as its colour and 500 as the last int. The subtitle
                    // below passes secondaryText and 496. Both pass 3 in the fourth slot.
                    TextComposables.text(this.first, titleModifier, 0L, 3, 0, 0, null, null, h2, composer, 48, 500);
                    final long secondaryText = ColorTokens.secondaryText(composer);
                    final TextStyle b1Regular = ((ViennaTypography)composer.consume(typographyLocal)).b1Regular;
                    // Built with j2_2.m and 16, while the title's modifier comes from j2_2.q with
                    // 24 in its second float slot.
                    final Modifier subtitleModifier = j2_2.m(modifierCompanion, 16);
                    TextComposables.text(this.second, subtitleModifier, secondaryText, 3, 0, 0, null, null, b1Regular, composer, 48, 496);
                    // Closes the node opened by composer.startReusableNode(). The icon and both texts must all be
                    // emitted before it.
                    composer.endNode();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer = (Composer)obj;
                intValue = (int)obj2;
                InfoComponents.renderInfoRow(first, second, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 3: {
                final Composer composer = (Composer)obj;
                intValue = (int)obj2;
                DialogDetailComposables.DetailRow(first, second, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 4: {
                final Composer composer = (Composer)obj;
                intValue = (int)obj2;
                // The only delegating case here whose last argument is built from k_2.w(7) instead
                // of k_2.w(1).
                ComposeUtilsKt.TitledText(first, second, composer, k_2.w(7));
                return Unit.INSTANCE;
            }
            case 5: {
                final Composer composer = (Composer)obj;
                intValue = (int)obj2;
                SheetComponents.labeledCell(first, second, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 6: {
                final Composer composer = (Composer)obj;
                intValue = (int)obj2;
                ErrorComponents.ErrorMessage(first, second, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 7: {
                final Composer composer = (Composer)obj;
                intValue = (int)obj2;
                ClosingBannerContentKt.ClosingBannerContent(first, second, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 8: {
                final Composer composer = (Composer)obj;
                intValue = (int)obj2;
                AccrualComponents.AccrualRow(first, second, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 9: {
                final Composer composer = (Composer)obj;
                intValue = (int)obj2;
                AccrualDetailsComponents.AccrualDetailRow(first, second, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 10: {
                final Composer composer = (Composer)obj;
                intValue = (int)obj2;
                PickupPointComposables.PickupPointInfo(first, second, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 11: {
                final Composer composer = (Composer)obj;
                intValue = (int)obj2;
                AboutAmountContent.AboutAmountItem(first, second, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer)obj;
                intValue = (int)obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Only the b3_2.d fill, without the extra j2_2.o step that case 0 adds.
                    final Modifier modifier = b3_2.d(modifierCompanion, 1.0f);
                    final BasePainter painter = BundleFactory.loadPainter(ViennaIconIds.vienna_icon_closecancelx, composer, 0);
                    final long errorBackground = ColorTokens.errorBackground(composer);
                    final long errorIcon = ColorTokens.errorIcon(composer);
                    final long squircleSecondary = ColorTokens.squircleSecondary(composer);
                    // Error background and error icon take the first and third slots. The
                    // secondary and tertiary squircle tokens are the same ones cases 0 and 24 use.
                    final DefaultViennaSquircleColors color = new DefaultViennaSquircleColors(errorBackground, squircleSecondary, errorIcon, ColorTokens.squircleTertiary(composer));
                    final IconSquircle iconSquircle = new IconSquircle(painter, color);
                    StatusItemComposables.StatusItemSquircle(modifier, iconSquircle, this.first, this.second, null, null, null, composer, 6, 112);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                final Composer composer = (Composer)obj;
                intValue = (int)obj2;
                LoanComponents.LoanInfoRow(first, second, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 14: {
                final Composer composer = (Composer)obj;
                intValue = (int)obj2;
                CardSelectionKt.CardSelectionItem(first, second, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 15: {
                final Composer composer = (Composer)obj;
                intValue = (int)obj2;
                PaymentWidgetKt.PaymentWidget(first, second, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 16: {
                final Composer composer = (Composer)obj;
                intValue = (int)obj2;
                ValdeTorScreens.TariffRow(first, second, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 17: {
                final Composer composer = (Composer)obj;
                intValue = (int)obj2;
                ValdeTorScreens.LimitRow(first, second, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 18: {
                final Composer composer = (Composer)obj;
                intValue = (int)obj2;
                PickupPointCards.PickupPointCard(first, second, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 19: {
                final Composer composer = (Composer)obj;
                intValue = (int)obj2;
                HowToOrderReportScreens.ReportStep(first, second, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 20: {
                final Composer composer = (Composer)obj;
                intValue = (int)obj2;
                SurveyComposables.SurveyHeader(first, second, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 21: {
                final Composer composer = (Composer)obj;
                intValue = (int)obj2;
                CashOrderAtmViewKt.AtmAddress(first, second, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 22: {
                final Composer composer = (Composer)obj;
                intValue = (int)obj2;
                Interpolator2.LabeledText(first, second, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 23: {
                final Composer composer = (Composer)obj;
                intValue = (int)obj2;
                MireDorScreenKt.ScheduleHeader(first, second, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer)obj;
                intValue = (int)obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Success variant: the checkmark icon with the success tokens, while the
                    // modifier is built inline at the call.
                    final BasePainter painter = BundleFactory.loadPainter(ViennaIconIds.vienna_icon_checkmark, composer, 0);
                    final long successIcon = ColorTokens.successIcon(composer);
                    final long successBackground = ColorTokens.successBackground(composer);
                    final long squircleSecondary = ColorTokens.squircleSecondary(composer);
                    // The icon colour is read before the background, but the background still goes
                    // in the first slot and the icon in the third, as in cases 0 and 12.
                    final DefaultViennaSquircleColors color = new DefaultViennaSquircleColors(successBackground, squircleSecondary, successIcon, ColorTokens.squircleTertiary(composer));
                    final IconSquircle iconSquircle = new IconSquircle(painter, color);
                    StatusItemComposables.StatusItemSquircle(b3_2.d(modifierCompanion, 1.0f), iconSquircle, this.first, this.second, null, null, null, composer, 6, 112);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                final Composer composer = (Composer)obj;
                intValue = (int)obj2;
                PointDetailsKt.PointDetailRow(first, second, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 26: {
                final Composer composer = (Composer)obj;
                intValue = (int)obj2;
                ZalsaVanScreensKt.TitleWithSubtitle(first, second, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer)obj;
                intValue = (int)obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Same target as case 28, but behind the shouldExecute check and with 0 as the
                    // last argument instead of k_2.w(1).
                    ZalsaVanScreensKt.LabelValueRow(first, second, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                final Composer composer = (Composer)obj;
                intValue = (int)obj2;
                ZalsaVanScreensKt.LabelValueRow(first, second, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            // Any selector outside 0 to 28 renders CaptionText with the two strings.
            default: {
                final Composer composer = (Composer)obj;
                intValue = (int)obj2;
                ZalsaVanScreensKt.CaptionText(first, second, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets the same fields as the three-argument constructor, with an extra int before selector.
     */
    public StringPairComposableLambda(String first, String second, int dummy, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }
}
