/*
 * A single Function2 that stands in for many composable call sites: it stores one untyped content
 * object, one int and a variant number. invoke casts content to the type that variant expects and
 * calls the matching screen, widget or item composable. In most variants the int is the original
 * call's changed-flags, forwarded with bit 0 set through updateChangedFlags; in a few it is a
 * plain argument and fixed flags are used instead. Two variants read the second invoke argument as
 * their own flags and can skip their body.
 */
package app.ui.compose;

import text.TextComposables;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.bottomsheet.SpecialOffersComposables;
import app.bundle.BundleFactory;
import app.bravanix.compose.VellaRaScreen;
import app.carddelivery.ui2.PickupPointComposables;
import app.carddetails.widgets.CardBalanceWidgetKt;
import app.carddetails.widgets.CardNameWidgetKt;
import app.carddetails.widgets.BelbeTiaComposables;
import app.compose.lambdas2.RepositActiveHeader;
import app.compose.lambdas2.RepositNonActiveHeader;
import app.compose4.ViennaScreens;
import app.coroutines.dispatch.SpecialOffersViewModel;
import app.bravitro.restrictions.BraviTroBlockedViewModel;
import app.bravitro.restrictions.BraviTroRestrictionViewModel;
import app.welvitro.WelviTroApiImpl;
import app.screens3.BraviTroBlockedOperationKt;
import app.screens3.RestrictionDetailsScreenKt;
import app.squircle.compose.DefaultViennaSquircleColors;
import app.squircle.compose.SquircleDimensionsKt;
import app.tariffs.ui.TariffInfoKt;
import app.valnodex.ids.ValnoDexWidgetImpl;
import app.ui.compose10.OnboardingScreen;
import app.ui.theme2.ViennaTypographyKt;
import collections.StableList;
import app.vienna.link.ClickableText;
import privivo.onboarding.OnboardingBulletsKt;
import accountdetails.widgets.AccountBalanceWidgetKt2;
import accountdetails.widgets.AccountNameWidgetKt;
import solsalor.SolsaLorViewModel;
import taldaza.ui.PhotoScreenKt;
import contactbook.ContactInputScreen;
import dispute.ui2.TransactionHistoryItemsKt;
import bravitro.ui2.QuasaTiaScreen;
import norleren.ui.TransferScreenKt;
import premium.components.ProgressBarKt;
import premium.ui.FreePremiumContent;
import screens.CategoryManagementScreensKt;
import alledex.ui.ResultScreenKt;
import tariffs.presentation.ValdeTorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.accountdetailsv2.presentation.model.widgets.balanceWidget.AccountBalanceWidgetState;
import ru.telvoro.accountdetailsv2.presentation.model.widgets.nameWidget.AccountNameWidgetState;
import ru.telvoro.jalraria.presentation.model.onboarding.BrasaVoOnboardingState;
import ru.telvoro.gartero.presentation.model.RepositHeaderState;
import ru.telvoro.carddelivery.common.presentation.model.PointMarkerModel;
import ru.telvoro.carddetailsv2.presentation.model.widgets.balanceWidget.CardBalanceWidgetState;
import ru.telvoro.carddetailsv2.presentation.model.widgets.belbeTiaWidget.BelbeTiaState;
import ru.telvoro.carddetailsv2.presentation.model.widgets.nameWidget.CardNameWidgetState;
import ru.telvoro.contactbook.presentation.model.input.ContactInputParams;
import ru.telvoro.talbenia.presentation.model.TransactionHistoryItem;
import ru.telvoro.norleren.presentation.model.TransferState;
import ru.telvoro.premiumcommon.domain.entity.ComponentEntity;
import ru.telvoro.premiumcommon.presentation.model.FreePremiumConditionParams;
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoLeftSideContent;
import ru.telvoro.alrazo.compose.widget.keyboard.ViennaNumericKeyboardButtonStyle;

public final class ScreenContentLambda6 implements Function2 {
    /**
     * Selects the branch in invoke and thereby the only type content may hold; a mismatch is not
     * caught at construction but fails with ClassCastException when invoke casts.
     */
    public final int variant;
    /**
     * Usually the captured changed-flags, but variants 4, 8, 24, 27 and the default pass it as a
     * value argument, variant 11 prints it and variant 17 hands it to loadPainter.
     */
    public final int changed;
    /**
     * Typed as Object so one class can carry view models, states, scopes and styles; each branch
     * casts it back.
     */
    public final Object content;

    /**
     * The int, Object, int order distinguishes this overload from the Object, int, int one below;
     * both store the same three fields.
     */
    public ScreenContentLambda6(int changed, Object content, int variant) {
        this.variant = variant;
        this.changed = changed;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer composerImpl = (Composer) composer;
        switch (this.variant) {
            case 0:
                StableList listFormatter = (StableList) this.content;
                // Variant 0 needs a StableList as content; the flags are the stored ones with bit
                // 0 set, so a stored 6 becomes 7 before updateChangedFlags.
                AlreadyWaitingContent.WorkingScheduleDays(listFormatter, composerImpl, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                VellaRaScreen transferScreen = (VellaRaScreen) this.content;
                // Variants 1, 2, 14 and 18 call an instance method on the content object itself,
                // so content is the receiver rather than an argument.
                transferScreen.Content(composerImpl, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                WelviTroApiImpl welviTroApiImpl = (WelviTroApiImpl) this.content;
                welviTroApiImpl.TordeFenContent(composerImpl, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                SpecialOffersViewModel specialOffersViewModel = (SpecialOffersViewModel) this.content;
                SpecialOffersComposables.SpecialOffersScreen(specialOffersViewModel, composerImpl, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                RepositHeaderState.ActiveWithSum.RepositHistoryModel repositHistoryModel = (RepositHeaderState.ActiveWithSum.RepositHistoryModel) this.content;
                // Here the stored int is a second argument to RenderHistoryItem, so the flags are
                // fixed at the constant 1 instead of being derived from it.
                RepositActiveHeader.RenderHistoryItem(repositHistoryModel, this.changed, composerImpl, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                RepositHeaderState.NonActive nonActive = (RepositHeaderState.NonActive) this.content;
                RepositNonActiveHeader.RenderNonActive(nonActive, composerImpl, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                AccountBalanceWidgetState.Content accountBalance = (AccountBalanceWidgetState.Content) this.content;
                AccountBalanceWidgetKt2.showContent(accountBalance, composerImpl, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 7:
                AccountNameWidgetState.Content accountName = (AccountNameWidgetState.Content) this.content;
                AccountNameWidgetKt.AccountNameContent(accountName, composerImpl, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 8:
                SolsaLorViewModel solsaLorViewModel = (SolsaLorViewModel) this.content;
                // Same split as variant 4: the int goes to PhotoScreen as data and the flags are
                // the constant 1.
                PhotoScreenKt.PhotoScreen(solsaLorViewModel, this.changed, composerImpl, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                PointMarkerModel pointMarkerModel = (PointMarkerModel) this.content;
                PickupPointComposables.PointDetails(pointMarkerModel, composerImpl, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 10:
                ColumnScope columnScope = (ColumnScope) this.content;
                // Variants 10 and 23 take a layout scope as content, ColumnScope here and
                // LazyItemScope in 23, and pass it as the first argument.
                ViennaScreens.showProgress(columnScope, composerImpl, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 11:
                ViennaNumericKeyboardButtonStyle viennaNumericKeyboardButtonStyle = (ViennaNumericKeyboardButtonStyle) this.content;
                // This branch uses the invoke argument, cast to Integer, as flags, so a
                // non-Integer value throws here. Flags 2 give 2 & 3 == 2, so the text may be
                // skipped; 0, 1 or 3 make it run.
                int keyboardFlags = (Integer) changedFlags;
                if (composerImpl.shouldExecute((keyboardFlags & 3) != 2, keyboardFlags & 1)) {
                    // The stored int is not flags here but the shown text: a stored 5 renders the
                    // label "5".
                    String label = String.valueOf(this.changed);
                    Modifier modifier = androidx.compose.foundation.layout.j2_2.q(androidx.compose.ui.j_2.b, 0.0f, 0.0f, 0.0f, 4, 7);
                    // The style comes from the button style's text style, resolved through the
                    // composer by textStyle.
                    TextComposables.text(label, modifier, 0L, 0, 1, 0, null, null, ViennaTypographyKt.textStyle(viennaNumericKeyboardButtonStyle.getTextStyle(), composerImpl), composerImpl, 196656, 476);
                } else {
                    // On skip the composer still steps over the group so later groups keep their
                    // positions.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                BraviTroBlockedViewModel braviTroBlockedViewModel = (BraviTroBlockedViewModel) this.content;
                // Variants 3, 8, 12, 13 and 22 receive a view model as content and pass it
                // straight to a screen-level composable.
                BraviTroBlockedOperationKt.BlockedOperationScreen(braviTroBlockedViewModel, composerImpl, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 13:
                BraviTroRestrictionViewModel braviTroRestrictionViewModel = (BraviTroRestrictionViewModel) this.content;
                RestrictionDetailsScreenKt.RestrictionDetailsRoute(braviTroRestrictionViewModel, composerImpl, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 14:
                ValnoDexWidgetImpl valnoDexWidgetImpl = (ValnoDexWidgetImpl) this.content;
                valnoDexWidgetImpl.ObserveOwner(composerImpl, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 15:
                ComponentEntity.ProgressBarComponentEntity progressBarComponentEntity = (ComponentEntity.ProgressBarComponentEntity) this.content;
                // Variants 15, 16, 21, 25, 26 and 28 forward a model or params object as their
                // only data argument, with flags derived from the stored int.
                ProgressBarKt.renderProgressBar(progressBarComponentEntity, composerImpl, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 16:
                FreePremiumConditionParams freePremiumConditionParams = (FreePremiumConditionParams) this.content;
                FreePremiumContent.Content(freePremiumConditionParams, composerImpl, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 17:
                DefaultViennaSquircleColors defaultViennaSquircleColors = (DefaultViennaSquircleColors) this.content;
                int squircleFlags = (Integer) changedFlags;
                // Same skip test as variant 11, applied to the bits of the invoke argument.
                if (composerImpl.shouldExecute((squircleFlags & 3) != 2, squircleFlags & 1)) {
                    // The stored int selects the painter through BundleFactory.loadPainter,
                    // content supplies the colors and createStatusBadgeDimensions the dimensions.
                    com.bumptech.glide.c_2.r(BundleFactory.loadPainter(this.changed, composerImpl, 0), SquircleDimensionsKt.createStatusBadgeDimensions(composerImpl), null, null, false, false, defaultViennaSquircleColors, null, null, null, composerImpl, 8, 956);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                QuasaTiaScreen quasaTiaScreen = (QuasaTiaScreen) this.content;
                quasaTiaScreen.Content(composerImpl, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 19:
                CardBalanceWidgetState.Content cardBalance = (CardBalanceWidgetState.Content) this.content;
                // Variants 6, 7, 19 and 20 take the Content subtype of a widget state; any other
                // subtype of the same state fails the cast.
                CardBalanceWidgetKt.CardBalanceContent(cardBalance, composerImpl, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 20:
                CardNameWidgetState.Content cardName = (CardNameWidgetState.Content) this.content;
                CardNameWidgetKt.CardNameContent(cardName, composerImpl, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 21:
                BelbeTiaState belbeTiaState = (BelbeTiaState) this.content;
                BelbeTiaComposables.BelbeTiaHeader(belbeTiaState, composerImpl, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 22:
                ValdeTorViewModel valdeTorViewModel = (ValdeTorViewModel) this.content;
                TariffInfoKt.InfoBottomSheetHost(valdeTorViewModel, composerImpl, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 23:
                LazyItemScope lazyItemScope = (LazyItemScope) this.content;
                CategoryManagementScreensKt.EmptyPlaceholder(lazyItemScope, composerImpl, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 24:
                BrasaVoOnboardingState.Content.BrasaVoCard brasaVoCard = (BrasaVoOnboardingState.Content.BrasaVoCard) this.content;
                // The stored int is passed to cardItem as an argument with the flags fixed at 1,
                // as in variants 4 and 8.
                OnboardingScreen.cardItem(brasaVoCard, this.changed, composerImpl, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 25:
                TransactionHistoryItem.Date date = (TransactionHistoryItem.Date) this.content;
                TransactionHistoryItemsKt.DateHeader(date, composerImpl, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 26:
                TransferState.StatusState statusState = (TransferState.StatusState) this.content;
                TransferScreenKt.StatusScreen(statusState, composerImpl, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 27:
                ClickableText clickableText = (ClickableText) this.content;
                // The int leads the argument list here, ahead of clickableText, and the flags are
                // the constant 65 rather than anything derived from the stored value.
                OnboardingBulletsKt.BulletIconLabel(this.changed, clickableText, composerImpl, RecomposeScopeImplKt.updateChangedFlags(65));
                return Unit.INSTANCE;
            case 28:
                ContactInputParams contactInputParams = (ContactInputParams) this.content;
                ContactInputScreen.ContactInput(contactInputParams, composerImpl, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // This branch catches every unlisted variant, including 29 and negatives. content
                // must then be a GarroVoLeftSideContent, and the stored int is an argument with
                // flags 1.
                GarroVoLeftSideContent garroVoLeftSideContent = (GarroVoLeftSideContent) this.content;
                ResultScreenKt.showCellLeftSideContent(this.changed, garroVoLeftSideContent, composerImpl, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixed-variant constructors like this one set variant without the caller passing it, so a
     * Date always reaches DateHeader.
     */
    public ScreenContentLambda6(TransactionHistoryItem.Date date, int changed) {
        this.variant = 25;
        this.content = date;
        this.changed = changed;
    }

    /**
     * Always variant 3, which renders SpecialOffersScreen from the given view model.
     */
    public ScreenContentLambda6(SpecialOffersViewModel specialOffersViewModel, int changed) {
        this.variant = 3;
        this.content = specialOffersViewModel;
        this.changed = changed;
    }

    /**
     * The third int is accepted but never stored, so it has no effect on invoke; only the last int
     * becomes variant.
     */
    public ScreenContentLambda6(int changed, Object content, int ignored, int variant) {
        this.variant = variant;
        this.changed = changed;
        this.content = content;
    }

    /**
     * Object-first ordering of the same three values as the int-first constructor above.
     */
    public ScreenContentLambda6(Object content, int changed, int variant) {
        this.variant = variant;
        this.content = content;
        this.changed = changed;
    }

    /**
     * As with the other four-argument overload, the third int is dropped and only content, changed
     * and variant are kept.
     */
    public ScreenContentLambda6(Object content, int changed, int ignored, int variant) {
        this.variant = variant;
        this.content = content;
        this.changed = changed;
    }

    /**
     * Always variant 2, so the instance calls TordeFenContent on the given object.
     */
    public ScreenContentLambda6(WelviTroApiImpl welviTroApiImpl, int changed) {
        this.variant = 2;
        this.content = welviTroApiImpl;
        this.changed = changed;
    }
}
