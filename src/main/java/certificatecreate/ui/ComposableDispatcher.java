/*
 * Packs thirty branches of unrelated composable calls into a single Function2 that takes a
 * Composer and an Integer. Each instance stores an integer kind, two untyped arguments and an int,
 * and invoke switches on kind to cast the arguments and call the matching screen function. The
 * typed constructors fix kind for their own case, while the general constructor takes kind from
 * its caller, who must pair it with arguments of the types that case casts to. Most cases call a
 * static function; kinds 13, 23 and 26 call a method on arg1 instead, and kind 25 builds its
 * navigation bar inline.
 */
package certificatecreate.ui;

import androidx.compose.foundation.layout.o3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import also.ui.AlsoScreenImpl;
import also.ui.AlsoScreenKt;
import androidx.compose.animation.core.Animatable;
import authentication.AuthenticationApiImpl;
import ui.blockcard.WhatToBlockScreenKt;
import app.showcase.ui.CardShowcaseComposables;
import app.clickableicon.ViennaDefaultClickableIconModel;
import codeword3.ErrorStateKt;
import codeword3.LoadingScreensKt;
import app.contactbook.clipboard.ClipboardCopyUi;
import app.contactbook.list.ClipboardViewModel;
import androidx.compose.ui.geometry.Rect;
import app.call.ui.PelmeNiaScreenKt;
import app.cache.state.ComposableLambda;
import lazylayout.LazyItemProvider;
import app.navbar.NavBarCollapsableText;
import app.navbar.NavBarLayouts;
import app.navbar.TitleFirstTextContainer;
import navbarstate.NavBarState;
import app.ui.openloan.ProductPropositionViews;
import app.config9.PortfolioItemComposables;
import premium.benefit.PremiumUtils;
import app.renteno.RefillScreen;
import removeconfirm.RemoveConfirmDialogs;
import app.utils.StringResources;
import androidx.compose.ui.text.AnnotatedString;
import app.benefit.ui.ActivatedSubscriptionContent;

import ru.telvoro.miveto.presentation.ui.compose.AlsoScreenContent;
import ru.telvoro.authentication.domain.entity.GuestRegistrationDetailsEntity;
import ru.telvoro.dranevia.presentation.model.RefillState;
import ru.telvoro.cardblockv3.presentation.model.whattoblock.WhatToBlockState;
import ru.telvoro.tortezo.presentation.state.CardShowcaseState;
import ru.telvoro.certificatecreatev2.presentation.model.CertificateCreateModel;
import ru.telvoro.certificatecreatev2.presentation.model.StatementCreateModel;
import ru.telvoro.certificatecreatev2.presentation.model.state.CsvDownloadModel;
import ru.telvoro.codeword.presentation.model.ErrorState;
import ru.telvoro.codeword.presentation.model.codeword.CodeWordState;
import ru.telvoro.pelmenia.presentation.model.CallStatus;
import ru.telvoro.rcapitalroportfolio.presentation.model.PortfolioItems;
import ru.telvoro.galrodex.presentation.model.ActivatedSubscriptionViewState;
import ru.telvoro.ui.view.openproduct.ProductPropositionModel;
import androidx.compose.foundation.layout.CurrentWindowInsets;

public final class ComposableDispatcher implements Function2 {
    /**
     * First argument; its type depends on kind, and a mismatch throws ClassCastException when
     * invoke casts it.
     */
    public final Object arg1;
    /**
     * Second argument, in most kinds a Function0 or Function1 callback; in kinds 23, 24 and 26 it
     * is a Rect, a Modifier or a registration entity, and in kind 13 an item key.
     */
    public final Object arg2;
    /**
     * Selects the branch of invoke; values 0 to 28 have their own case, and every other value,
     * including 29, falls to the default branch.
     */
    public final int kind;
    /**
     * Usually the call flags, sent on with bit 1 set; kinds 13 and 22 instead pass it as a plain
     * first argument, and kind 25 passes it to StringResources.getString.
     */
    public final int changed;

    /**
     * General constructor where the caller chooses kind; kinds other than 9, 13, 14, 22, 25, 28
     * and 29 can only be built here, and arg1 and arg2 must match the casts of that case.
     */
    public ComposableDispatcher(Object arg1, Object arg2, int changed, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changed = changed;
    }

    /**
     * Kind 13: arg1 is the lazy item provider, arg2 the item key, and changed reaches itemContent
     * as its first argument rather than as flags.
     */
    public ComposableDispatcher(LazyItemProvider itemProvider, int changed, Object key, int unused) {
        this.kind = 13;
        this.arg1 = itemProvider;
        this.changed = changed;
        this.arg2 = key;
    }

    /**
     * Kind 25: changed is read as a string resource for the navigation bar text, not as call
     * flags.
     */
    public ComposableDispatcher(int changed, NavBarState navBarState, ViennaDefaultClickableIconModel iconModel) {
        this.kind = 25;
        this.changed = changed;
        this.arg1 = navBarState;
        this.arg2 = iconModel;
    }

    /**
     * Kind 14: arg1 holds the confirm action and arg2 the result callback; invoke passes them
     * after the flags and the Composer.
     */
    public ComposableDispatcher(int changed, Function0 onConfirm, Function1 onResult) {
        this.kind = 14;
        this.arg2 = onResult;
        this.arg1 = onConfirm;
        this.changed = changed;
    }

    /**
     * Kind 9: the clipboard view model with its event callback.
     */
    public ComposableDispatcher(ClipboardViewModel clipboardViewModel, Function1 onEvent, int changed) {
        this.kind = 9;
        this.arg1 = clipboardViewModel;
        this.arg2 = onEvent;
        this.changed = changed;
    }

    /**
     * Kind 22: changed goes to productPropositionCard as its first argument, and the card gets
     * flags built from the constant 1.
     */
    public ComposableDispatcher(int changed, ProductPropositionModel productPropositionModel, Function0 onClick, int unused) {
        this.kind = 22;
        this.changed = changed;
        this.arg1 = productPropositionModel;
        this.arg2 = onClick;
    }

    /**
     * Kind 28: the Animatable and the content lambda that VolumeBar receives.
     */
    public ComposableDispatcher(Animatable animatable, ComposableLambda content, int changed) {
        this.kind = 28;
        this.arg1 = animatable;
        this.arg2 = content;
        this.changed = changed;
    }

    /**
     * Kind 29, served by the default branch of invoke, which draws AnswerButton.
     */
    public ComposableDispatcher(CallStatus callStatus, Function0 onClick, int changed) {
        this.kind = 29;
        this.arg1 = callStatus;
        this.arg2 = onClick;
        this.changed = changed;
    }

    // Renders the composable selected by kind with the stored arguments.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Fields are copied to locals once; each case then casts them to the types its target
        // function expects.
        int kind = this.kind;
        int changed = this.changed;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        switch (kind) {
            case 0:
                // Kinds 0 to 3 draw the certificate form fields; each casts arg1 to its field
                // model and arg2 to the change callback.
                CertificateCreateComposables.ListWithLabelField((CertificateCreateModel.FieldModel.ListModelWithLabel) arg1, (Function1) arg2, (Composer) composerArg, androidx.compose.runtime.k_2.w(changed | 1));
                return Unit.INSTANCE;
            case 1:
                CertificateCreateComposables.ChipsField((CertificateCreateModel.FieldModel.ListModel) arg1, (Function1) arg2, (Composer) composerArg, androidx.compose.runtime.k_2.w(changed | 1));
                return Unit.INSTANCE;
            case 2:
                CertificateCreateComposables.DateField((CertificateCreateModel.FieldModel.DateModel) arg1, (Function1) arg2, (Composer) composerArg, androidx.compose.runtime.k_2.w(changed | 1));
                return Unit.INSTANCE;
            case 3:
                CertificateCreateComposables.PickListBottomField((CertificateCreateModel.FieldModel.PickListBottomModel) arg1, (Function1) arg2, (Composer) composerArg, androidx.compose.runtime.k_2.w(changed | 1));
                return Unit.INSTANCE;
            case 4:
                CsvDownloadScreen.CsvDownloadContent((CsvDownloadModel) arg1, (Function1) arg2, (Composer) composerArg, androidx.compose.runtime.k_2.w(changed | 1));
                return Unit.INSTANCE;
            case 5:
                StatementCreateScreenKt.dateRangeCell((StatementCreateModel.StatementDateRangeModel) arg1, (Function0) arg2, (Composer) composerArg, androidx.compose.runtime.k_2.w(changed | 1));
                return Unit.INSTANCE;
            case 6:
                StatementCreateScreenKt.productCell((StatementCreateModel.StatementProductModel) arg1, (Function0) arg2, (Composer) composerArg, androidx.compose.runtime.k_2.w(changed | 1));
                return Unit.INSTANCE;
            case 7:
                ErrorStateKt.ErrorContent((ErrorState) arg1, (Function1) arg2, (Composer) composerArg, androidx.compose.runtime.k_2.w(changed | 1));
                return Unit.INSTANCE;
            case 8:
                LoadingScreensKt.CodeWordLoading((CodeWordState.Loading) arg1, (Function1) arg2, (Composer) composerArg, androidx.compose.runtime.k_2.w(changed | 1));
                return Unit.INSTANCE;
            case 9:
                ClipboardCopyUi.ClipboardContent((ClipboardViewModel) arg1, (Function1) arg2, (Composer) composerArg, androidx.compose.runtime.k_2.w(changed | 1));
                return Unit.INSTANCE;
            case 10:
                RefillScreen.amountInput((RefillState.Content) arg1, (Function1) arg2, (Composer) composerArg, androidx.compose.runtime.k_2.w(changed | 1));
                return Unit.INSTANCE;
            case 11:
                ActivatedSubscriptionContent.SubscriptionBody((ActivatedSubscriptionViewState.Data) arg1, (Function1) arg2, (Composer) composerArg, androidx.compose.runtime.k_2.w(changed | 1));
                return Unit.INSTANCE;
            case 12:
                ActivatedSubscriptionContent.ProlongationButton((ActivatedSubscriptionViewState.Data) arg1, (Function0) arg2, (Composer) composerArg, androidx.compose.runtime.k_2.w(changed | 1));
                return Unit.INSTANCE;
            // Lazy item: itemContent gets changed and the key, then flags made from 1 alone, so no
            // stored flag bits are carried over.
            case 13:
                ((LazyItemProvider) arg1).itemContent(changed, arg2, (Composer) composerArg, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            // Argument order differs here: the flags and the Composer come first, then the confirm
            // action and the result callback.
            case 14:
                RemoveConfirmDialogs.RemoveConfirmDialog(androidx.compose.runtime.k_2.w(changed | 1), (Composer) composerArg, (Function0) arg1, (Function1) arg2);
                return Unit.INSTANCE;
            case 15:
                PortfolioItemComposables.ProductItem((PortfolioItems.Product) arg1, (Function1) arg2, (Composer) composerArg, androidx.compose.runtime.k_2.w(changed | 1));
                return Unit.INSTANCE;
            case 16:
                PortfolioItemComposables.ButtonItem((PortfolioItems.Button) arg1, (Function1) arg2, (Composer) composerArg, androidx.compose.runtime.k_2.w(changed | 1));
                return Unit.INSTANCE;
            case 17:
                PortfolioItemComposables.BalanceItem((PortfolioItems.Balance) arg1, (Function1) arg2, (Composer) composerArg, androidx.compose.runtime.k_2.w(changed | 1));
                return Unit.INSTANCE;
            case 18:
                PortfolioItemComposables.MessagesItem((PortfolioItems.Messages) arg1, (Function1) arg2, (Composer) composerArg, androidx.compose.runtime.k_2.w(changed | 1));
                return Unit.INSTANCE;
            case 19:
                PortfolioItemComposables.ToCylafenButtonItem((PortfolioItems.ToCylafenButton) arg1, (Function1) arg2, (Composer) composerArg, androidx.compose.runtime.k_2.w(changed | 1));
                return Unit.INSTANCE;
            case 20:
                WhatToBlockScreenKt.WhatToBlock((WhatToBlockState) arg1, (Function1) arg2, (Composer) composerArg, androidx.compose.runtime.k_2.w(changed | 1));
                return Unit.INSTANCE;
            case 21:
                WhatToBlockScreenKt.WhatToBlockContent((WhatToBlockState.Content) arg1, (Function1) arg2, (Composer) composerArg, androidx.compose.runtime.k_2.w(changed | 1));
                return Unit.INSTANCE;
            // As in kind 13, changed is data here, so the flags start from 1 rather than from
            // changed | 1.
            case 22:
                ProductPropositionViews.productPropositionCard(changed, (ProductPropositionModel) arg1, (Function0) arg2, (Composer) composerArg, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            // arg1 is the receiver, and its ContentItem gets the Rect held in arg2.
            case 23:
                ((AlsoScreenImpl) arg1).ContentItem((Rect) arg2, (Composer) composerArg, androidx.compose.runtime.k_2.w(changed | 1));
                return Unit.INSTANCE;
            case 24:
                AlsoScreenKt.Sections((AlsoScreenContent) arg1, (Modifier) arg2, (Composer) composerArg, androidx.compose.runtime.k_2.w(changed | 1));
                return Unit.INSTANCE;
            // Kind 25 is the only case that reads the incoming Integer; for flags 6 the low two
            // bits are 2, so shouldExecute gets false and 0, while flags 7 gives true and 1; when
            // it returns false the body is skipped with skipToGroupEnd.
            case 25:
                NavBarState navBarState = (NavBarState) arg1;
                ViennaDefaultClickableIconModel iconModel = (ViennaDefaultClickableIconModel) arg2;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The expanded and collapsed texts are both built from the same resource,
                    // changed, so they always show the same string.
                    TitleFirstTextContainer textContainer = new TitleFirstTextContainer(new NavBarCollapsableText(new AnnotatedString(StringResources.getString(composer, changed)), new AnnotatedString(StringResources.getString(composer, changed))), null, null);
                    WeakHashMap insetsViews = o3_2.w;
                    // System-bar insets are limited by insetsForSides with the side mask 0xf |
                    // 0x10, which is 0x1f.
                    NavBarLayouts.TextContainerNavBar(textContainer, navBarState, null, PremiumUtils.insetsForSides(CurrentWindowInsets.systemBars(composer), 0xf | 0x10, composer), null, iconModel, null, false, null, null, composer, 0, 1972);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                ((AuthenticationApiImpl) arg1).guestRegistrationContent((GuestRegistrationDetailsEntity) arg2, (Composer) composerArg, androidx.compose.runtime.k_2.w(changed | 1));
                return Unit.INSTANCE;
            case 27:
                CardShowcaseComposables.showContent((CardShowcaseState) arg1, (Function1) arg2, (Composer) composerArg, androidx.compose.runtime.k_2.w(changed | 1));
                return Unit.INSTANCE;
            case 28:
                PelmeNiaScreenKt.VolumeBar((Animatable) arg1, (ComposableLambda) arg2, (Composer) composerArg, androidx.compose.runtime.k_2.w(changed | 1));
                return Unit.INSTANCE;
            // Reached for kind 29 and for any kind not listed above, so an unknown kind still
            // casts arg1 to CallStatus and throws if it is anything else.
            default:
                PelmeNiaScreenKt.AnswerButton((CallStatus) arg1, (Function0) arg2, (Composer) composerArg, androidx.compose.runtime.k_2.w(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
