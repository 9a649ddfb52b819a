/*
 * Supplies the Compose content of a fragment. render switches on screenId, casts payload to the
 * type that id expects and calls one screen, dialog or top bar composable. Callbacks are cached in
 * the composer's remembered slots and rebuilt only when their key changes or the slot is still
 * empty. Branches that need a ViewModel first remember a creation function, then resolve the
 * current ViewModelStoreOwner and pass both to ComposeSupportHelpers.obtainViewModel. Two branches
 * delegate to component singletons without remembering anything, and isDarkTheme ignores screenId.
 */
package app.screencontent;

import app.prirelix.ActionFunctionReference;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.channels.ViewModelLambda;

import app.bravanix.compose.BravaNixScreensKt;

import app.state3.InitializerRegistry;

import app.format.StringFormatter;

import talbenia.ui.TalbeNiaStatusScreenKt;

import belbevik.ui.MelvoLioDialogs;

import app.compose.support.ComposeSupportHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import app.carddelivery4.ReleaseFailureInfoViewModel;

import bottomsheet2.NoteDetailScreens;

import ru.telvoro.valnovia.domain.entity.UserRegistrationDetailsEntity;
import ru.telvoro.oblatia.presentation.ui.model.BriviNexScreenStyle;
import ru.telvoro.businessmodel.bravanix.BravaNixModel;
import ru.telvoro.bravanix.presentation.model.ErrorScreenParams;
import ru.telvoro.garronia.domain.entity.CardInfoEntity;
import ru.telvoro.core.presentation.navigation.GlobalNavigator;
import ru.telvoro.core.view.ComposeFragmentContent;
import ru.telvoro.daldevan.domain.interactor.OrderBottomDialogInteractor;
import ru.telvoro.talbenia.presentation.model.TalbeNiaStatusScreenParams;
import ru.telvoro.allevo.presentation.model.AlleVoParams;

import app.personinfo.ui.ViewModelInitializer;

import app.budget.navigation.BudgetRouterImpl;

import app.budget.ui2.CategoryAmountTopBarKt;

import zenmetix.SwitchFunctionReference;

import app.compose.screens3.ConfirmDialogKt;

import app.biometrics.auth.ValnoViaComponentHolder;

import app.garronia.ui.CardCloseScreen;

import app.async.work.CardCloseViewModel;

import app.router3.DismissAction;
import app.router3.OrderDialogActions;
import app.router3.RouterImpl;

import app.productorder.TalsaRaComponentHolder;

import app.bravitro.transfers.DaldeVanHolder;

import app.bravitro.nav.BundleViewModelInitializer;

import app.viewmodel.extras.EmptyCreationExtras;

import app.compose9.ViewModelStoreOwners;

import app.tracking.CardReleaseFailureComposables;

import app.ui.binding7.UiHelpers;

import app.dispute.mapping.TransactionNotFoundEventHandler;

import melvolio.routing.CardRegistrationRouterImpl;

import brivinex.presentation.NoteDetailViewModel;

import allevo.ui.AlleVoComposables;

import gardelio.viewmodel.AlleVoViewModel;

import bravanix.viewmodel.ErrorScreenViewModel;

import app.common3.CommonUtils2;

// Compose content of several fragments, chosen by the screen id
public final class ScreenContentWrapper implements ComposeFragmentContent {
    /**
     * The id selects the branch in render and fixes the payload type. 0 AuthAction, 1 Long, 2
     * CardRegistrationRouterImpl, 3 TalbeNiaStatusScreenParams, 4 BriviNexScreenStyle,
     * 5 AlleVoParams, 6 BudgetRouterImpl, 7 RouterImpl, 8 the imported
     * UserRegistrationDetailsEntity, 9 CardInfoEntity, 10 the talsara
     * UserRegistrationDetailsEntity, any other ErrorScreenParams.
     */
    public final int screenId;
    /**
     * The payload is cast on every render, so a type that does not match screenId throws
     * ClassCastException. A null payload passes the cast and fails at once only in branch 2 and
     * the default branch, which read from it.
     */
    public final Object payload;

    /**
     * Both fields are final and set only here, so one instance always renders the same branch with
     * the same payload.
     */
    public ScreenContentWrapper(Object payload, int screenId) {
        this.screenId = screenId;
        this.payload = payload;
    }

    /**
     * Each branch starts with StringFormatter.sourceInformation, using a shared first key and its
     * own second key, and ends with two endReplaceGroup calls. render opens no group itself, so
     * the number of closing calls must stay the same across all twelve branches.
     */
    @Override
    public final void render(Bundle args, Composer composer, int $changed) {
        switch (this.screenId) {
            case 0: {
                StringFormatter.sourceInformation(args, "arguments", composer, -1795199364, -1416396147);
                AuthAction action = (AuthAction) this.payload;
                // changedInstance compares by reference, so an equal but different AuthAction
                // object still counts as a change.
                boolean changed = composer.changedInstance(action);
                Object rememberedValue = composer.rememberedValue();
                // The callback is rebuilt only when the check on action is true or the slot still
                // holds Composer.Companion.getEmpty(). Otherwise BackTopBar receives the same stored object on every
                // recomposition.
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ActionFunctionReference(action, 10);
                    composer.updateRememberedValue(rememberedValue);
                }
                UiHelpers.BackTopBar((Function0) rememberedValue, composer, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                break;
            }
            case 1: {
                StringFormatter.sourceInformation(args, "arguments", composer, -1795199364, -1041513672);
                Long periodId = (Long) this.payload;
                // changed compares with equals, so a new Long holding the same value keeps the
                // stored ViewModelLambda. Example: recomposing with 42L after 42L reuses it, while
                // 43L rebuilds it.
                boolean changed = composer.changed(periodId);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ViewModelLambda(periodId, 5);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 onCreate = (Function1) rememberedValue;
                // A null owner stops the branch with IllegalStateException before obtainViewModel
                // is called.
                ViewModelStoreOwner owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The ViewModel is requested by its Kotlin class with a null key and a factory
                // built from the remembered onCreate and an InitializerRegistry. It uses the
                // owner's default creation extras when the owner offers them, and
                // EmptyCreationExtras.EMPTY otherwise. Cases 3, 4, 5, 9 and the default branch
                // repeat this call with their own classes.
                CardReleaseFailureComposables.ReleaseFailureInfoScreen((ReleaseFailureInfoViewModel) ComposeSupportHelpers.obtainViewModel(
                        Reflection.getOrCreateKotlinClass(ReleaseFailureInfoViewModel.class),
                        owner,
                        null,
                        CommonUtils2.createViewModel(ReleaseFailureInfoViewModel.class, new InitializerRegistry(2), onCreate),
                        (owner instanceof HasDefaultViewModelProviderFactory) ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.EMPTY,
                        composer
                ), composer, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                break;
            }
            case 2: {
                StringFormatter.sourceInformation(args, "arguments", composer, -1795199364, 135241576);
                // The router is reduced to its navigator field before anything is remembered, so
                // both callbacks are keyed on the navigator instance, not on the router.
                GlobalNavigator navigator = ((CardRegistrationRouterImpl) this.payload).navigator;
                boolean changed = composer.changedInstance(navigator);
                Object rememberedValue = composer.rememberedValue();
                Object emptyMarker = Composer.Companion.getEmpty();
                // The empty marker is read once and compared for both slots.
                if (changed || rememberedValue == emptyMarker) {
                    rememberedValue = new SwitchFunctionReference(navigator, 4);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onClose = (Function0) rememberedValue;
                // The two remember blocks use consecutive slots, so they must run in the same
                // order on every pass. changedInstance is called a second time because each call
                // checks its own stored key.
                boolean changed2 = composer.changedInstance(navigator);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == emptyMarker) {
                    rememberedValue2 = new SwitchFunctionReference(navigator, 5);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function0 onConfirm = (Function0) rememberedValue2;
                MelvoLioDialogs.OrderOptionsSheet(onClose, onConfirm, composer, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                break;
            }
            case 3: {
                StringFormatter.sourceInformation(args, "arguments", composer, -1795199364, 1204453689);
                TalbeNiaStatusScreenParams screenParams = (TalbeNiaStatusScreenParams) this.payload;
                // This branch keys its creation function on the arguments Bundle instance, not on
                // the payload; the payload goes straight to the screen.
                boolean changed = composer.changedInstance(args);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new BundleViewModelInitializer(9, args);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 onCreate = (Function1) rememberedValue;
                ViewModelStoreOwner owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                TransactionNotFoundEventHandler eventHandler = (TransactionNotFoundEventHandler) ComposeSupportHelpers.obtainViewModel(
                        Reflection.getOrCreateKotlinClass(TransactionNotFoundEventHandler.class),
                        owner,
                        null,
                        CommonUtils2.createViewModel(TransactionNotFoundEventHandler.class, new InitializerRegistry(2), onCreate),
                        (owner instanceof HasDefaultViewModelProviderFactory) ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.EMPTY,
                        composer
                );
                // The screen receives both the payload and the handler obtained just above.
                TalbeNiaStatusScreenKt.TalbeNiaStatusScreen(screenParams, eventHandler, composer, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                break;
            }
            case 4: {
                StringFormatter.sourceInformation(args, "arguments", composer, -1795199364, -964066186);
                // As in case 3, the creation function depends only on args. The
                // BriviNexScreenStyle payload is read after the ViewModel is obtained and is
                // passed alongside it.
                boolean changed = composer.changedInstance(args);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new BundleViewModelInitializer(11, args);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 onCreate = (Function1) rememberedValue;
                ViewModelStoreOwner owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                NoteDetailViewModel noteDetailViewModel = (NoteDetailViewModel) ComposeSupportHelpers.obtainViewModel(
                        Reflection.getOrCreateKotlinClass(NoteDetailViewModel.class),
                        owner,
                        null,
                        CommonUtils2.createViewModel(NoteDetailViewModel.class, new InitializerRegistry(2), onCreate),
                        (owner instanceof HasDefaultViewModelProviderFactory) ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.EMPTY,
                        composer
                );
                BriviNexScreenStyle screenStyle = (BriviNexScreenStyle) this.payload;
                NoteDetailScreens.NoteDetailScreen(noteDetailViewModel, screenStyle, composer, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                break;
            }
            case 5: {
                StringFormatter.sourceInformation(args, "arguments", composer, -1795199364, 737851164);
                AlleVoParams tariffParams = (AlleVoParams) this.payload;
                // changed compares with equals, as in case 1, so an equal AlleVoParams object
                // keeps the stored lambda.
                boolean changed = composer.changed(tariffParams);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ViewModelLambda(tariffParams, 12);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 onCreate = (Function1) rememberedValue;
                ViewModelStoreOwner owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                AlleVoComposables.TariffScreen((AlleVoViewModel) ComposeSupportHelpers.obtainViewModel(
                        Reflection.getOrCreateKotlinClass(AlleVoViewModel.class),
                        owner,
                        null,
                        CommonUtils2.createViewModel(AlleVoViewModel.class, new InitializerRegistry(2), onCreate),
                        (owner instanceof HasDefaultViewModelProviderFactory) ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.EMPTY,
                        composer
                ), composer, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                break;
            }
            case 6: {
                StringFormatter.sourceInformation(args, "arguments", composer, -1795199364, 1952480456);
                BudgetRouterImpl router = (BudgetRouterImpl) this.payload;
                // Here the remembered ViewModelInitializer is used as a plain Function0 back
                // callback, not as a ViewModel creation function.
                boolean changed = composer.changedInstance(router);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ViewModelInitializer(router, 2);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onBack = (Function0) rememberedValue;
                CategoryAmountTopBarKt.CategoryAmountTopBar(onBack, composer, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                break;
            }
            case 7: {
                StringFormatter.sourceInformation(args, "arguments", composer, -1795199364, -1371460239);
                // The interactor is fetched from the DaldeVanHolder singleton on every render and
                // compared by reference with the previous pass, so a new interactor instance
                // rebuilds onConfirm.
                OrderBottomDialogInteractor interactor = DaldeVanHolder.INSTANCE.getDaldeVanComponent2().getOrderBottomDialogInteractor();
                boolean changedInteractor = composer.changedInstance(interactor);
                RouterImpl router = (RouterImpl) this.payload;
                // The non-short-circuit | makes the router check run even when the interactor
                // changed. Each changedInstance call consumes its own slot, so skipping one would
                // shift every slot read after it.
                boolean changed = changedInteractor | composer.changedInstance(router);
                Object rememberedValue = composer.rememberedValue();
                Object emptyMarker = Composer.Companion.getEmpty();
                if (changed || rememberedValue == emptyMarker) {
                    rememberedValue = new OrderDialogActions(interactor, router, 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onConfirm = (Function0) rememberedValue;
                // onDismiss depends only on the router, so a new interactor alone rebuilds
                // onConfirm and leaves onDismiss in place.
                boolean changed2 = composer.changedInstance(router);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == emptyMarker) {
                    rememberedValue2 = new DismissAction(router, 0);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function0 onDismiss = (Function0) rememberedValue2;
                ConfirmDialogKt.ConfirmDialog(onConfirm, onDismiss, composer, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                break;
            }
            case 8: {
                StringFormatter.sourceInformation(args, "arguments", composer, -1795199364, 180510722);
                // Nothing is remembered here; the component from ValnoViaComponentHolder renders
                // the details directly on each pass.
                UserRegistrationDetailsEntity details = (UserRegistrationDetailsEntity) this.payload;
                ValnoViaComponentHolder.instance.getValnoViaComponent2().showUserRegistrationDetails(details, composer, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                break;
            }
            case 9: {
                StringFormatter.sourceInformation(args, "arguments", composer, -1795199364, 1998735822);
                CardInfoEntity cardInfo = (CardInfoEntity) this.payload;
                // The key compares by reference, so a different CardInfoEntity instance rebuilds
                // the creation function even when its contents are equal.
                boolean changed = composer.changedInstance(cardInfo);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ViewModelLambda(cardInfo, 22);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 onCreate = (Function1) rememberedValue;
                ViewModelStoreOwner owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                CardCloseViewModel cardCloseViewModel = (CardCloseViewModel) ComposeSupportHelpers.obtainViewModel(
                        Reflection.getOrCreateKotlinClass(CardCloseViewModel.class),
                        owner,
                        null,
                        CommonUtils2.createViewModel(CardCloseViewModel.class, new InitializerRegistry(2), onCreate),
                        (owner instanceof HasDefaultViewModelProviderFactory) ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.EMPTY,
                        composer
                );
                // showCardClose takes only the ViewModel; within this code, the card entity
                // reaches it only through the creation function.
                CardCloseScreen.showCardClose(cardCloseViewModel, composer, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                break;
            }
            case 10: {
                StringFormatter.sourceInformation(args, "arguments", composer, -1795199364, -917382916);
                // This entity shares its simple name with the type imported for case 8, so it is
                // written fully qualified. A payload of the case 8 type fails this cast.
                ru.telvoro.talsara.domain.entity.UserRegistrationDetailsEntity details =
                        (ru.telvoro.talsara.domain.entity.UserRegistrationDetailsEntity) this.payload;
                TalsaRaComponentHolder.instance.getTalsaRaComponent().showUserRegistrationDetails(details, composer, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                break;
            }
            // Every id outside 0 to 10 lands here, so an unknown id still expects an
            // ErrorScreenParams payload.
            default: {
                StringFormatter.sourceInformation(args, "arguments", composer, -1795199364, 2083393634);
                ErrorScreenParams screenParams = (ErrorScreenParams) this.payload;
                // The model is read on each pass, outside the remembered block, so the screen gets
                // the current model even when the stored creation function is reused.
                BravaNixModel model = screenParams.getBravaNixModel();
                boolean changed = composer.changedInstance(screenParams);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ViewModelLambda(screenParams, 25);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 onCreate = (Function1) rememberedValue;
                ViewModelStoreOwner owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ErrorScreenViewModel errorScreenViewModel = (ErrorScreenViewModel) ComposeSupportHelpers.obtainViewModel(
                        Reflection.getOrCreateKotlinClass(ErrorScreenViewModel.class),
                        owner,
                        null,
                        CommonUtils2.createViewModel(ErrorScreenViewModel.class, new InitializerRegistry(2), onCreate),
                        (owner instanceof HasDefaultViewModelProviderFactory) ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.EMPTY,
                        composer
                );
                BravaNixScreensKt.ErrorScreen(model, errorScreenViewModel, composer, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                break;
            }
        }
    }

    /**
     * The switch has only a default arm, so every screenId gets the same
     * StringFormatter.defaultFlag result.
     */
    @Override
    public final boolean isDarkTheme(Composer composer, int $changed) {
        switch (this.screenId) {
            default:
                return StringFormatter.defaultFlag(composer, -509656954, -1072295161, composer);
        }
    }
}
