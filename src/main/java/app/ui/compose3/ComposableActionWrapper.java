/*
 * Renders one of many small screen parts as a Compose content lambda: the Function2 receives a
 * Composer and incoming flags, and the kind fixed at construction picks what is drawn. Most kinds
 * pass the stored onClick, the Composer and flags derived from the stored changedFlags to a
 * composable elsewhere. Kinds 18 and 20 build their content inline: a status item with a retry
 * button, and a chip with a back icon. All three fields are final and set once by one of three
 * constructors, so invoke only reads state and can run any number of times.
 */
package app.ui.compose3;

import accountdetails.ui2.CardsSection;
import alralix.compose.RequisitesScreenParts;
import app.accounttransfers.ui.AccountTransferScreens;
import accountdetails.widgets.AccountCardsWidgetKt;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.belnolor.AccountStatesKt;
import valvinex.ui.ValviNexLevelsUi;
import app.ui.binding7.UiHelpers;
import app.ixtario.content.ToggleButtonKt;
import app.bundle.BundleFactory;
import app.cardless.ui.AppealDetailsScreen;
import app.cardless.ui.AppealsUiComponents;
import app.cardless.ui.DelegatingAction;
import app.ui.wrappers.QualeTraContent;
import app.ui.composables.BackButton;
import torvinia.ui.TorviNiaScreenKt;
import dispute.ui2.TalbeNiaComposables;
import app.ui.installments.InfoScreenKt;
import lounges.ui.LoungeBackScreens;
import app.compose.lambdas3.NightModeScreenKt;
import prirelix.ui.CommissionButton;
import graphics.paint.BasePainter;
import app.eldalin.EldaLinStringRes;
import app.resources8.ViennaIconIds;
import app.restructuring.ui.SetProductsTopBar;
import app.rootcheck.ui.RootCheckScreen;
import app.screens2.SybeZaInsuranceContent;
import app.sheets2.SheetComponents;
import app.squircle.compose.DefaultViennaSquircleColors;
import app.utils.StringResources;
import app.templates.events.ResumeBottomSheetComposables;
import androidx.compose.ui.text.AnnotatedString;
import app.ui.theme2.ColorTokens;
import app.composables.TransactionReportComposables;
import app.vienna.TorleViaModel;
import brideren.IconSquircle;
import brideren.StatusItemComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable content lambda that takes a single callback; kind selects which composable is rendered.
public final class ComposableActionWrapper implements Function2 {
    /**
     * Chooses the branch in invoke: 0 to 28 each name one composable, and any other value,
     * negative ones included, falls to the preview branch at the end.
     */
    public final int kind;
    /**
     * Handed on unchanged to the chosen composable; in kinds 18 and 20 it becomes the action of
     * the retry button and the chip instead.
     */
    public final Function0 onClick;
    /**
     * Despite its name this value is used in three ways: OR-ed with 1 as flags for most callees,
     * passed raw as the last argument in kinds 15 and 25, and read as a string resource id for the
     * title in kinds 18 and 20.
     */
    public final int changedFlags;

    /**
     * The arguments after the leading int map to changedFlags, kind and onClick in that order; the
     * other two constructors below set the same three fields from different parameter orders, so
     * callers must match the order of the one they use.
     */
    public ComposableActionWrapper(int unused, int changedFlags, int kind, Function0 onClick) {
        this.kind = kind;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    /**
     * Each branch casts the first argument to Composer and unboxes the second, so a second
     * argument that is not an Integer fails with ClassCastException, and a null one with
     * NullPointerException, before anything is drawn. Every branch returns Unit.INSTANCE as the
     * Function2 result.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags$) {
        int kind = this.kind;
        int changedFlags = this.changedFlags;
        Function0 onClick = this.onClick;
        // Only kinds 18 and 20 use the incoming flags; every other branch derives the callee's
        // flags from the stored changedFlags alone.
        switch (kind) {
            case 0: {
                Composer composer2 = (Composer) composer;
                ((Integer) changedFlags$).intValue();

                // Bit 0 is set before updateChangedFlags, so a stored changedFlags of 6 is passed
                // in as 7 and 0 as 1; the same derivation repeats in every delegating branch
                // except kinds 15 and 25.
                PledgeApprovedScreen.Stepper(onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) composer;
                ((Integer) changedFlags$).intValue();

                SecuredLoanComposables.SecuredLoanStepper(onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer2 = (Composer) composer;
                ((Integer) changedFlags$).intValue();

                BackButton.BackButtonContent(onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer2 = (Composer) composer;
                ((Integer) changedFlags$).intValue();

                RequisitesScreenParts.BackNavigationBar(onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer2 = (Composer) composer;
                ((Integer) changedFlags$).intValue();

                QualeTraContent.LearnMoreLink(onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer2 = (Composer) composer;
                ((Integer) changedFlags$).intValue();

                LoungeBackScreens.showBackButton(onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer2 = (Composer) composer;
                ((Integer) changedFlags$).intValue();

                AccountTransferScreens.showPartialError(onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer2 = (Composer) composer;
                ((Integer) changedFlags$).intValue();

                SheetComponents.primaryButton(onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer2 = (Composer) composer;
                ((Integer) changedFlags$).intValue();

                SheetComponents.secondaryButton(onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer2 = (Composer) composer;
                ((Integer) changedFlags$).intValue();

                SetProductsTopBar.TopBar(onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer2 = (Composer) composer;
                ((Integer) changedFlags$).intValue();

                UiHelpers.BackTopBar(onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer2 = (Composer) composer;
                ((Integer) changedFlags$).intValue();

                AccountCardsWidgetKt.AddCardButton(onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer2 = (Composer) composer;
                ((Integer) changedFlags$).intValue();

                SybeZaInsuranceContent.ButtonBlock(onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer2 = (Composer) composer;
                ((Integer) changedFlags$).intValue();

                AppealDetailsScreen.EmptyStateButton(onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer2 = (Composer) composer;
                ((Integer) changedFlags$).intValue();

                AppealsUiComponents.AppealsTopBar(onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer2 = (Composer) composer;
                ((Integer) changedFlags$).intValue();

                // Unlike most branches, the argument order here is callback,
                // updateChangedFlags(1), Composer, then the stored changedFlags with no bit added;
                // kind 25 uses the same order.
                InfoScreenKt.BottomBarButton(onClick, RecomposeScopeImplKt.updateChangedFlags(1), composer2, changedFlags);
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer2 = (Composer) composer;
                ((Integer) changedFlags$).intValue();

                AccountStatesKt.OpenAccountButton(onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer2 = (Composer) composer;
                ((Integer) changedFlags$).intValue();

                UiHelpers.ExitEffect(onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer2 = (Composer) composer;
                // The incoming flags are kept here because the skip check below needs them.
                int intValue = ((Integer) changedFlags$).intValue();
                // Content is drawn only when composer2.shouldExecute returns true; otherwise composer2.skipToGroupEnd() is
                // called and nothing is emitted. A gets bit 0 of the incoming flags, and a false
                // second argument only when the low two bits equal 2. For example, an incoming 2
                // gives (2 & 3) == 2.
                if (!composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Skipping without this call would leave the composer's current group
                    // unfinished.
                    composer2.skipToGroupEnd();
                } else {
                    Modifier modifier = b3_2.c;
                    // The title text comes from the resource id held in changedFlags, not from a
                    // literal string.
                    String title = StringResources.stringResource(composer2, changedFlags);
                    // The icon and the four colors read below all feed the squircle; the color
                    // getters are called with composer2 during this composition, not cached in a
                    // field.
                    BasePainter painter = BundleFactory.painterResource(ViennaIconIds.vienna_icon_heart_broken, composer2, 0);
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    long enabledBackgroundColor = ColorTokens.backgroundColor(composer2);
                    long enabledContentColor = ColorTokens.contentColor(composer2);
                    long secondaryColor = ColorTokens.secondaryColor(composer2);
                    long disabledContentColor = ColorTokens.disabledContentColor(composer2);
                    // The constructor takes background, secondary, content, then disabled content,
                    // which differs from the order the locals are read in; keep this argument
                    // order when editing.
                    DefaultViennaSquircleColors colors = new DefaultViennaSquircleColors(enabledBackgroundColor, secondaryColor, enabledContentColor, disabledContentColor);
                    IconSquircle squircleState = new IconSquircle(painter, colors);
                    String retryText = StringResources.stringResource(composer2, EldaLinStringRes.eldalin_button_retry);
                    // Retry button model: the localized retry label with onClick as its action, so
                    // pressing retry runs the caller's callback; 12 and false are passed as given.
                    TorleViaModel buttonModel = new TorleViaModel(12, retryText, onClick, false);
                    // The null slots leave those parameters to the callee; 6 and 100 are passed
                    // unchanged.
                    StatusItemComposables.StatusItemSquircle(modifier, squircleState, null, title, buttonModel, null, null, composer2, 6, 100);
                }
                // Returned on both the skipped path and the drawn path.
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer2 = (Composer) composer;
                ((Integer) changedFlags$).intValue();

                // Kind 11 and this kind call different add-card composables, so changing one
                // leaves the other as it is.
                CardsSection.showAddCardButton(onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer2 = (Composer) composer;
                int intValue = ((Integer) changedFlags$).intValue();
                // Same gate as kind 18; when it fails nothing below runs, so the remembered slot
                // is neither read nor written in that pass.
                if (!composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    Modifier modifier = b3_2.d(androidx.compose.ui.j_2.b, 1.0f);
                    // As in kind 18, changedFlags is read as a string resource id; the text is
                    // then wrapped in an AnnotatedString for the chip's label argument.
                    String title = StringResources.stringResource(composer2, changedFlags);
                    AnnotatedString name = new AnnotatedString(title);
                    BasePainter painter = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer2, 0);
                    // A new DelegatingAction is built only when onClick differs from the one seen
                    // in the last composition or the slot is still empty, and it is then stored.
                    // Otherwise the stored instance is reused, so the chip gets the same callback
                    // object across recompositions while still following a changed onClick.
                    boolean changed = composer2.changed(onClick);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new DelegatingAction(onClick, 19);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    // The cast is needed because rememberedValue is typed Object; the trailing
                    // integers are passed unchanged.
                    ToggleButtonKt.ToggleChip(modifier, name, null, painter, (Function0) rememberedValue, null, null, null, null, false, null, composer2, 4102, 0, 4068);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer2 = (Composer) composer;
                ((Integer) changedFlags$).intValue();

                NightModeScreenKt.NightModeTitleBar(onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer2 = (Composer) composer;
                ((Integer) changedFlags$).intValue();

                ResumeBottomSheetComposables.CannotResumeContent(onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer2 = (Composer) composer;
                ((Integer) changedFlags$).intValue();

                CommissionButton.showButton(onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer2 = (Composer) composer;
                ((Integer) changedFlags$).intValue();

                TalbeNiaComposables.CalroRia(onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer2 = (Composer) composer;
                ((Integer) changedFlags$).intValue();

                TransactionReportComposables.ActionButton(onClick, RecomposeScopeImplKt.updateChangedFlags(1), composer2, changedFlags);
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer2 = (Composer) composer;
                ((Integer) changedFlags$).intValue();

                RootCheckScreen.RootCheckContent(onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer2 = (Composer) composer;
                ((Integer) changedFlags$).intValue();

                ValviNexLevelsUi.ValviNexLevelsErrorContent(onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer2 = (Composer) composer;
                ((Integer) changedFlags$).intValue();

                TorviNiaScreenKt.BackTopBar(onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Any kind not matched above, including values past 28 or below 0, renders the preview
            // bar, so a wrong kind shows that bar rather than throwing.
            default: {
                Composer composer2 = (Composer) composer;
                ((Integer) changedFlags$).intValue();

                TorviNiaScreenKt.BackTopBarPreview(onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }

    public ComposableActionWrapper(int changedFlags, Function0 onClick, int kind) {
        this.kind = kind;
        this.changedFlags = changedFlags;
        this.onClick = onClick;
    }

    public ComposableActionWrapper(Function0 onClick, int changedFlags, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }
}
