/*
 * Turns pairs of screen inputs into one two-argument Compose lambda. Each ComposeLambdaWrapper
 * stores an id and two payload objects. When invoke receives a Composer and an Integer of change
 * flags, the id selects one branch. That branch casts the payloads to the types it expects and
 * renders one composable from them. Most branches forward straight to another composable, while
 * ids 0, 6, 17, 19 and 24 first ask the composer whether to run and otherwise skip their group.
 * Nothing is kept between calls beyond the three final fields.
 */
package ralreza;

import resources.ComposeResources;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import bannerui.ComponentBuilders;

import buttons.ViennaButtonKt;

import app.clickableicon.ViennaDefaultClickableIconModel;

import contactbook.ContactInputScreen;

import app.velsavel.compose.AccountListScreenKt;

import app.lanrelix.BraviTroAgreementScreenKt;

import app.historybar.HistoryBarComposables;

import app.resources8.ViennaIconIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.loanrepayment.ui.LoanRepaymentAmountInputKt;

import locationmap.ClusteredMapObjectsController;

import app.compose.support.ComposeSupportHelpers;

import app.ui.callbacks.ClickEventEmitter;
import app.ui.callbacks.ValidationAlertSection;

import graphics.paint.BasePainter;

import app.cylafen.portfolio.PortfolioState;

import portfolio2.PortfolioKt;

import fenvero.ui.ButtonClickAction;
import fenvero.ui.CashAndTransfersBottomSheetContent;
import fenvero.ui.CashAndTransfersKt;
import fenvero.ui.NeedUpdateScreen;
import fenvero.ui.FenveRoComponents;
import fenvero.ui.FenveRoKt;
import fenvero.ui.VzrInsuranceComposables;


import app.tordefen.compose.HomeComposables;

import app.squircle.compose.DefaultSquircleDimensions;

import alledex.viewmodel.PickupPointViewModel;
import alledex.viewmodel.PointSelectionViewModel;
import alledex.viewmodel.PreviewViewModel;

import alledex.ui.AddressComposables;
import alledex.ui.AddressSearchScreen;
import alledex.ui.CopyAmountComposables;
import alledex.ui.CourierChoiceScreen;
import alledex.ui.PdfPreviewScreen;
import alledex.ui.PointSelectionScreen;

import app.ui.screens.AccountSelectionContent;
import app.ui.screens.ChangeAccountScreen;

import successinfo.SquircleContent;

import app.vienna.success.SuccessMainInfoStyleImpl;

import app.brokerage.TestTagModifier;

import text.TextComposables;

import app.ui.theme2.ColorTokens;
import app.ui.theme2.ViennaTypographyKt;

import app.navbar.ViennaDefaults;
import app.navbar.ViennaTopAppBarKt;

import ru.telvoro.dalberel.presentation.model.validation.ValidationAlertState;
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams;
import ru.telvoro.contactbook.presentation.model.input.ContactInputState;
import ru.telvoro.velsavel.presentation.model.accountlist.AccountsListState;
import ru.telvoro.sollabex.presentation.model.BraviTroAgreementState;
import ru.telvoro.loanrepayment.presentation.model.LoanRepaymentAmountInputModel;
import ru.telvoro.locationmap.presentation.model.CameraPositionState;
import ru.telvoro.fenvero.domain.entity.CashAndTransfersEntity;
import ru.telvoro.fenvero.presentation.model.ButtonModel;
import ru.telvoro.fenvero.presentation.model.NeedUpdateViewState;
import ru.telvoro.fenvero.presentation.model.FenveRoModel;
import ru.telvoro.fenvero.presentation.model.valvinex.IssuePolicyBottomSheetData;
import ru.telvoro.fenvero.presentation.model.cashandtransfer.CashAndTransfersModel;
import ru.telvoro.fenvero.presentation.model.cashandtransfer.CashAndTransfersViewState;
import ru.telvoro.fenvero.presentation.model.depositbox.DepositBoxState;
import ru.telvoro.fenvero.presentation.model.vzrinsurance.VzrInsuranceModel;
import ru.telvoro.tordefen.presentation.model.TordeFenHomeV2State;
import ru.telvoro.alledex.domain.entity.FormAddressEntity;
import ru.telvoro.alledex.presentation.model.DropdownVariantModel;
import ru.telvoro.alledex.presentation.model.state.CopyAmountState;
import ru.telvoro.alledex.presentation.model.state.PreviewState;
import ru.telvoro.alledex.presentation.model.state.SearchAddressState;
import ru.telvoro.alledex.presentation.ui.compose.component.PdfViewerContent;
import ru.telvoro.galrodex.presentation.model.ChangeAccountViewState;
import ru.telvoro.galrodex.presentation.model.SelectAccountViewState;
import ru.telvoro.uiv2.compose.mapbottomsheet.OnStateChangeCallback;
import ru.telvoro.alrazo.compose.screens.success.v4.content.mainInfo.ViennaSuccessScreenMainInfoDefaults$Squircle;
import ru.telvoro.alrazo.compose.widget.bannerl.v3.ViennaBannerLStyle;

/**
 * Each instance is a Function2 whose invoke returns Unit.INSTANCE from every branch. The useful
 * work is the side effect on the Composer that is passed in.
 */
public final class ComposeLambdaWrapper implements Function2 {
    /**
     * Selects the branch of invoke. Values 0 through 28 have their own cases, and any other value
     * falls to the default branch, which expects a business error state.
     */
    public final int id;
    /**
     * First payload, cast in invoke to the type the chosen branch needs. A mismatched type fails
     * with ClassCastException only when invoke runs, not when the object is built.
     */
    public final Object first;
    /**
     * Second payload, in most branches the Function0 or Function1 callback passed along with the
     * first; a few branches take a style, controller or content object here instead.
     */
    public final Object second;

    /**
     * Stores the three values as given; nothing checks that id matches the payload types.
     */
    public ComposeLambdaWrapper(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    /**
     * Same result as the other constructor with the arguments in another order. The third int is
     * discarded and only id is kept.
     */
    public ComposeLambdaWrapper(Object first, Object second, int unused, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    /**
     * Every branch casts composerArg to Composer and unboxes changedArg, even the branches that
     * ignore the flags. A null changedArg therefore throws NullPointerException, and a non-Integer
     * one throws ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Cases 6 and 19 compare composer.rememberedValue() against this value. A match means no handler is
        // stored yet, so a new one is built.
        Object empty = Composer.Companion.getEmpty();
        // Starting Modifier value that branches 0, 6, 19 and 24 extend with their own modifier
        // chains.
        Modifier modifierCompanion = j_2.b;
        // Never reassigned, so each expression (changed & 3) != 2 ? true : alwaysExecute reduces
        // to (changed & 3) != 2. Branch 19 writes that same test directly.
        boolean alwaysExecute = false;
        Object second = this.second;
        Object first = this.first;
        switch (this.id) {
            case 0: {
                ViennaBannerLStyle viennaBannerLStyle = (ViennaBannerLStyle) first;
                Function0 onClose = (Function0) second;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Worked values: with changed = 2 or 6 the low two bits are 2, so the first
                // argument is false and changed & 1 is 0. With changed = 3 the first argument is
                // true and the flag is 1. When shouldExecute returns false, the else path calls
                // skipToGroupEnd and draws nothing.
                if (composer.shouldExecute((changed & 3) != 2 ? true : alwaysExecute, changed & 1)) {
                    // The button carries the fixed test tag ViennaBannerLCloseButton, so UI tests
                    // that look it up depend on this exact string.
                    ComponentBuilders.CloseButton(viennaBannerLStyle, onClose, TestTagModifier.testTag(modifierCompanion, "ViennaBannerLCloseButton"), composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                TordeFenHomeV2State tordeFenHomeV2State = (TordeFenHomeV2State) first;
                Function1 onAction = (Function1) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Like every forwarding branch except 27, this drops the incoming flags and passes
                // k_2.w(1) in their place.
                HomeComposables.renderContent(tordeFenHomeV2State, onAction, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 2: {
                // The payload must be the nested Description type of
                // CashAndTransfersEntity.ButtonEntity; a different ButtonEntity subtype fails the
                // cast.
                CashAndTransfersEntity.ButtonEntity.Description description = (CashAndTransfersEntity.ButtonEntity.Description) first;
                Function1 onAction = (Function1) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                CashAndTransfersBottomSheetContent.DescriptionContent(description, onAction, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 3: {
                CashAndTransfersModel cashAndTransfersModel = (CashAndTransfersModel) first;
                Function1 onAction = (Function1) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                CashAndTransfersKt.CashAndTransfersContent(cashAndTransfersModel, onAction, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 4: {
                CashAndTransfersViewState cashAndTransfersViewState = (CashAndTransfersViewState) first;
                Function1 onAction = (Function1) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                CashAndTransfersKt.CashAndTransfersStateView(cashAndTransfersViewState, onAction, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 5: {
                FenveRoModel fenveRoModel = (FenveRoModel) first;
                Function1 onAction = (Function1) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // This branch receives the FenveRoModel directly, while branch 6 reaches one
                // through ContentState.getFenveRo.
                FenveRoComponents.FenveRoButtons(fenveRoModel, onAction, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 6: {
                DepositBoxState depositBoxState = (DepositBoxState) first;
                Function1 onAction = (Function1) second;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2 ? true : alwaysExecute, changed & 1)) {
                    // Any DepositBoxState that is not a ContentState leaves contentState null,
                    // which leads to the empty group below.
                    DepositBoxState.ContentState contentState = depositBoxState instanceof DepositBoxState.ContentState ? (DepositBoxState.ContentState) depositBoxState : null;
                    // Stays null unless the state is a ContentState, its getFenveRo result is
                    // non-null and getPrimaryButton returns non-null. If any of the three checks
                    // fails, no button is drawn.
                    ButtonModel primaryButton = null;
                    if (contentState != null) {
                        FenveRoModel fenveRo = contentState.getFenveRo();
                        if (fenveRo != null) {
                            primaryButton = fenveRo.getPrimaryButton();
                        }
                    }
                    // Both branches call composer.startReplaceGroup with their own constant and end with
                    // composer.endReplaceGroup(), even the branch that draws nothing. Keep that pairing in each
                    // path.
                    if (primaryButton == null) {
                        // Keys 958015347 and 958015348 differ. When primaryButton switches between
                        // null and non-null, the composer meets a different group instead of
                        // reusing the old group's contents.
                        composer.startReplaceGroup(958015347);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(958015348);
                        Modifier modifier = j2_2.k(j2_2.q(j2_2.o(b3_2.d(modifierCompanion, 1.0f), 24, 0.0f, 2), 0.0f, 0.0f, 0.0f, 20, 7));
                        String name = primaryButton.getTitle();
                        // The non-short-circuit | makes both changed calls run on every pass. Each
                        // call reads and updates its own stored slot, and short-circuiting would
                        // leave the second slot unread on some passes.
                        boolean changedInputs = composer.changed(onAction) | composer.changed(primaryButton);
                        // Read once per pass. On the first pass this returns the empty marker
                        // compared below.
                        Object onClick = composer.rememberedValue();
                        // A new ButtonClickAction is built and stored via composer.updateRememberedValue only when an
                        // input changed or no handler is stored yet. Otherwise the stored handler
                        // is reused, which still captures the current onAction and button.
                        if (changedInputs || onClick == empty) {
                            onClick = new ButtonClickAction(onAction, primaryButton, 4);
                            composer.updateRememberedValue(onClick);
                        }
                        // The remembered object is cast to Function0, so whatever was stored must
                        // implement it or this cast throws.
                        ViennaButtonKt.PrimaryButton(name, (Function0) onClick, modifier, false, false, false, null, null, null, composer, 0, 1016);
                        composer.endReplaceGroup();
                    }
                } else {
                    // Reached when shouldExecute declines. The button's replace group is skipped
                    // together with the rest of this branch's content.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                NeedUpdateViewState needUpdateViewState = (NeedUpdateViewState) first;
                Function1 onAction = (Function1) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                NeedUpdateScreen.renderNeedUpdate(needUpdateViewState, onAction, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 8: {
                IssuePolicyBottomSheetData issuePolicyBottomSheetData = (IssuePolicyBottomSheetData) first;
                Function0 onClick = (Function0) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Takes a Function0 as its second payload, unlike most neighbouring branches,
                // which take a Function1.
                FenveRoKt.IssuePolicyBottomSheet(issuePolicyBottomSheetData, onClick, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 9: {
                VzrInsuranceModel vzrInsuranceModel = (VzrInsuranceModel) first;
                Function1 onAction = (Function1) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                VzrInsuranceComposables.PolicySection(vzrInsuranceModel, onAction, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 10: {
                LoanRepaymentAmountInputModel loanRepaymentAmountInputModel = (LoanRepaymentAmountInputModel) first;
                Function1 onAction = (Function1) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                LoanRepaymentAmountInputKt.AmountInput(loanRepaymentAmountInputModel, onAction, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 11: {
                ValidationAlertState validationAlertState = (ValidationAlertState) first;
                Function1 onAction = (Function1) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ValidationAlertSection.ValidationAlert(validationAlertState, onAction, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 12: {
                ContactInputState contactInputState = (ContactInputState) first;
                Function1 onAction = (Function1) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ContactInputScreen.ContactInputView(contactInputState, onAction, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 13: {
                DropdownVariantModel dropdownVariantModel = (DropdownVariantModel) first;
                Function1 onAction = (Function1) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AddressComposables.DropdownVariant(dropdownVariantModel, onAction, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 14: {
                CopyAmountState copyAmountState = (CopyAmountState) first;
                Function1 onAction = (Function1) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                CopyAmountComposables.CopyAmountContent(copyAmountState, onAction, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 15: {
                PickupPointViewModel pickupPointViewModel = (PickupPointViewModel) first;
                Function0 onClick = (Function0) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Second payload is a plain Function0 click callback, passed along with the pickup
                // point view model.
                CourierChoiceScreen.ChoiceScreen(pickupPointViewModel, onClick, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 16: {
                PointSelectionViewModel pointSelectionViewModel = (PointSelectionViewModel) first;
                OnStateChangeCallback onStateChangeCallback = (OnStateChangeCallback) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Second payload is an OnStateChangeCallback rather than a Kotlin function type.
                PointSelectionScreen.bindState(pointSelectionViewModel, onStateChangeCallback, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 17: {
                CameraPositionState cameraPositionState = (CameraPositionState) first;
                ClusteredMapObjectsController clusteredMapObjectsController = (ClusteredMapObjectsController) second;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Uses the same run-or-skip check as branch 0. When it runs, the map container
                // gets the camera state and the controller, and its two leading arguments are
                // null.
                if (composer.shouldExecute((changed & 3) != 2 ? true : alwaysExecute, changed & 1)) {
                    ComposeSupportHelpers.MapContainer(null, null, cameraPositionState, clusteredMapObjectsController, composer, 3072, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                PreviewViewModel previewViewModel = (PreviewViewModel) first;
                PdfViewerContent pdfViewerContent = (PdfViewerContent) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Second payload is a PdfViewerContent, passed along with the preview view model.
                PdfPreviewScreen.bindPreviewState(previewViewModel, pdfViewerContent, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 19: {
                PreviewState previewState = (PreviewState) first;
                Function1 onAction = (Function1) second;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Same test as the other guarded branches, written without the alwaysExecute
                // ternary.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier modifier = b3_2.d(modifierCompanion, 1.0f);
                    String screenTitle = previewState.getScreenTitle();
                    // The back icon painter is looked up on every run of this branch, outside the
                    // remembered handler.
                    BasePainter backIcon = ComposeResources.painterResource(ViennaIconIds.vienna_icon_back, composer, 0);
                    // Only onAction is checked because the handler built below captures nothing
                    // else. A new previewState alone keeps the stored handler.
                    boolean changedInputs = composer.changed(onAction);
                    Object onBack = composer.rememberedValue();
                    if (changedInputs || onBack == empty) {
                        // The 24 is passed to ClickEventEmitter as it stands. The emitter is cast
                        // to Function0 when it is placed in the icon model.
                        onBack = new ClickEventEmitter(24, onAction);
                        composer.updateRememberedValue(onBack);
                    }
                    // Icon model whose first two arguments are null; it carries the back handler
                    // and the painter into the top bar.
                    ViennaDefaultClickableIconModel viennaDefaultClickableIconModel = new ViennaDefaultClickableIconModel(null, null, (Function0) onBack, backIcon);
                    float smallGap = ViennaDefaults.smallGap;
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    // The title string is read from previewState on each run, so title changes
                    // show without rebuilding the remembered handler.
                    ViennaTopAppBarKt.TopAppBarWithStrings(modifier, null, screenTitle, null, viennaDefaultClickableIconModel, null, false, ViennaDefaults.createLabelStyle(ColorTokens.colors(composer), 0.0f, null, 0L, null, 0L, 0L, 0L, null, composer, 16382), composer, 6, 106);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                FormAddressEntity formAddressEntity = (FormAddressEntity) first;
                Function1 onAction = (Function1) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AddressSearchScreen.AddressItem(formAddressEntity, onAction, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 21: {
                SearchAddressState searchAddressState = (SearchAddressState) first;
                Function1 onAction = (Function1) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AddressSearchScreen.SearchAddressContent(searchAddressState, onAction, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 22: {
                ChangeAccountViewState changeAccountViewState = (ChangeAccountViewState) first;
                Function1 onAction = (Function1) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ChangeAccountScreen.ChangeAccountContent(changeAccountViewState, onAction, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 23: {
                SelectAccountViewState selectAccountViewState = (SelectAccountViewState) first;
                Function1 onAction = (Function1) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AccountSelectionContent.SelectAccountScreen(selectAccountViewState, onAction, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 24: {
                SuccessScreenParams.Content content = (SuccessScreenParams.Content) first;
                SuccessMainInfoStyleImpl successMainInfoStyleImpl = (SuccessMainInfoStyleImpl) second;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2 ? true : alwaysExecute, changed & 1)) {
                    // A null content throws NullPointerException here, before any replace group
                    // starts. A null amount only drops the sum line, and the title below is drawn
                    // either way.
                    String amount = content.getAmount();
                    if (amount == null) {
                        // Keys 992193631 and 992193632 differ, so the composer treats the layout
                        // with an amount and the layout without one as separate groups.
                        composer.startReplaceGroup(992193631);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(992193632);
                        // Amount text takes its paddings, colour, sumMaxLines and text style from
                        // successMainInfoStyleImpl.
                        TextComposables.text(amount, j2_2.l(modifierCompanion, successMainInfoStyleImpl.sumPaddings), successMainInfoStyleImpl.sumTextColor, 3, successMainInfoStyleImpl.sumMaxLines, 0, null, null, ViennaTypographyKt.textStyle(successMainInfoStyleImpl.sumTextStyle, composer), composer, 0, 464);
                        composer.endReplaceGroup();
                    }
                    // Takes the title paddings, colour and style, and passes a fixed 3 where the
                    // amount line passes sumMaxLines.
                    TextComposables.text(content.getTitle(), j2_2.l(modifierCompanion, successMainInfoStyleImpl.titlePaddings), successMainInfoStyleImpl.titleTextColor, 3, 3, 0, null, null, ViennaTypographyKt.textStyle(successMainInfoStyleImpl.titleTextStyle, composer), composer, 0, 464);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                ViennaSuccessScreenMainInfoDefaults$Squircle squircle = (ViennaSuccessScreenMainInfoDefaults$Squircle) first;
                DefaultSquircleDimensions dimens = (DefaultSquircleDimensions) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Second payload is a DefaultSquircleDimensions, not a callback.
                SquircleContent.render(squircle, dimens, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 26: {
                AccountsListState accountsListState = (AccountsListState) first;
                Function1 onAction = (Function1) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AccountListScreenKt.AccountsListContent(accountsListState, onAction, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 27: {
                BasePainter basePainter = (BasePainter) first;
                Function0 onClick = (Function0) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Passes k_2.w(9) where the other forwarding branches pass k_2.w(1).
                HistoryBarComposables.ClickableIcon(basePainter, onClick, composer, k_2.w(9));
                return Unit.INSTANCE;
            }
            case 28: {
                PortfolioState portfolioState = (PortfolioState) first;
                Function1 onAction = (Function1) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PortfolioKt.PortfolioScreen(portfolioState, onAction, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            // Any id outside 0 through 28 lands here. A wrong id therefore surfaces as a
            // ClassCastException on first, unless first is a BusinessErrorState or null.
            default: {
                BraviTroAgreementState.BusinessErrorState businessErrorState = (BraviTroAgreementState.BusinessErrorState) first;
                Function1 onAction = (Function1) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                BraviTroAgreementScreenKt.showBusinessErrorState(businessErrorState, onAction, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
        }
    }
}
