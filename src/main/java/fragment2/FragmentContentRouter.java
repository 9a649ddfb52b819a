/*
 * Renders one of five Compose screens chosen by classId: 0 is confirm via phone, 1 is statement, 2
 * is salary account, 3 is clipboard and any other id is statement reason. Each branch that needs a
 * view model remembers an initializer function in the composer and looks up the current
 * ViewModelStoreOwner. It then obtains the view model through ComposeSupportHelpers, with a
 * factory from CommonUtils2.createViewModel, and calls the screen. A missing owner throws
 * IllegalStateException, and case 1 also throws IllegalArgumentException when the bundle has no
 * Account under "account".
 */
package fragment2;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.argument.ViewModelInitializer;

import app.channels.ViewModelLambda;

import app.compose.support.ComposeSupportHelpers;

import app.compose9.ViewModelStoreOwners;

import app.state3.InitializerRegistry;

import app.viewmodel.extras.EmptyCreationExtras;


import actions2.ConfirmViaPhoneKt;
import actions2.SalaryAccountScreenKt;
import actions2.SalaryAccountStatementScreen;
import actions2.StatementReasonScreenKt;
import actions2.ClipboardScreen;

import composeutil.StringFormatter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import app.salaryaccount3.SalaryAccountComponentHolder;

import salaryaccount.presentation.viewmodel.ConfirmViaPhoneViewModel;
import salaryaccount.presentation.viewmodel.SalaryAccountViewModel;
import salaryaccount.presentation.viewmodel.StatementReasonViewModel;
import salaryaccount.presentation.viewmodel.StatementViewModel;

import ru.telvoro.businessmodel.account.Account;
import ru.telvoro.core.view.ComposeFragmentContent;
import app.common3.CommonUtils2;

public final class FragmentContentRouter implements ComposeFragmentContent {

    /**
     * Selects the screen in render; the constructor accepts any int, and every value other than 0
     * to 3 falls to the statement reason screen.
     */
    public final int classId;

    public FragmentContentRouter(int classId) {
        this.classId = classId;
    }

    @Override
    public final boolean isDarkTheme(Composer composer, int $changed) {
        switch (this.classId) {
            default:
                // This switch has only a default branch, so classId does not affect the theme
                // result.
                return StringFormatter.isDarkTheme(composer, -509656954, -1072295161, composer);
        }
    }

    @Override
    public final void render(Bundle bundle, Composer composer, int $changed) {
        switch (classId) {
            case 0:
                // Each branch opens with startArguments and ends with two composer.endReplaceGroup() calls after
                // the screen. A new branch should keep that same pairing and order.
                StringFormatter.startArguments(bundle, "arguments", composer, -1795199364, -510382818);
                // changedInstance compares by identity, so a new Bundle with equal contents still
                // counts as changed.
                boolean changed = composer.changedInstance(bundle);
                Object remembered = composer.rememberedValue();
                // The initializer is rebuilt only for a different bundle instance or when nothing
                // has been remembered yet; otherwise the stored initializer is reused across
                // recompositions.
                if (changed || remembered == Composer.Companion.getEmpty()){
                    Object viewModelInitializer = new ViewModelInitializer(18, bundle);
                    composer.updateRememberedValue(viewModelInitializer);
                    remembered = viewModelInitializer;
                }
                Function1 function1 = (Function1) remembered;
                ViewModelStoreOwner currentViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (currentViewModelStoreOwner != null) {
                    // Creation extras come from the owner's default extras when the owner
                    // implements HasDefaultViewModelProviderFactory, and are
                    // EmptyCreationExtras.EMPTY otherwise; the key argument is null.
                    ConfirmViaPhoneViewModel viewModel = (ConfirmViaPhoneViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(ConfirmViaPhoneViewModel.class), currentViewModelStoreOwner, null, CommonUtils2.createViewModel(ConfirmViaPhoneViewModel.class, new InitializerRegistry(2), function1), (currentViewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) ? ((HasDefaultViewModelProviderFactory) currentViewModelStoreOwner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.EMPTY, composer);
                    ConfirmViaPhoneKt.ConfirmViaPhoneScreen(viewModel, composer, 0);
                }else {
                    // Reached when the current composition provides no ViewModelStoreOwner, before
                    // the screen is called.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }

                composer.endReplaceGroup();
                composer.endReplaceGroup();
                return ;

            case 1:
                StringFormatter.startArguments(bundle, "arguments", composer, -1795199364, 1954005912);
                // Reads the value with Bundle.get; a missing key and a value of another type both
                // leave account null and end in the IllegalArgumentException below.
                Object value = bundle.get("account");
                Object obj = null;
                if (value instanceof Account) {
                    obj = value;
                }
                Account account = (Account) obj;
                if (account != null) {
                    boolean changed2 = composer.changedInstance(account);
                    Object remembered2 = composer.rememberedValue();
                    // The remembered value is keyed on the Account instance rather than the
                    // bundle, so a new bundle carrying the same Account object keeps the
                    // remembered ViewModelLambda.
                    if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new ViewModelLambda(account, 7);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function1 lambda72 = (Function1) remembered2;

                    ViewModelStoreOwner currentViewModelStoreOwner2 = ViewModelStoreOwners.currentViewModelStoreOwner(composer);

                    if (currentViewModelStoreOwner2 != null) {
                        StatementViewModel viewModel2 = (StatementViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(StatementViewModel.class), currentViewModelStoreOwner2, null, CommonUtils2.createViewModel(StatementViewModel.class, new InitializerRegistry(2), lambda72), (currentViewModelStoreOwner2 instanceof HasDefaultViewModelProviderFactory) ? ((HasDefaultViewModelProviderFactory) currentViewModelStoreOwner2).getDefaultViewModelCreationExtras() : EmptyCreationExtras.EMPTY, composer);
                        SalaryAccountStatementScreen.StatementScreen(viewModel2, composer, 0);

                    } else {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }

                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    return;
                }
                throw new IllegalArgumentException("No value found by key: account. Check argument KEY and value type");

            case 2:
                StringFormatter.startArguments(bundle, "arguments", composer, -1795199364, -1542990111);
                boolean changed3 = composer.changedInstance(bundle);
                Object remembered3 = composer.rememberedValue();
                if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
                    // Uses the same ViewModelInitializer class as case 0, with 19 instead of 18
                    // alongside the bundle.
                    Object viewModelInitializer2 = new ViewModelInitializer(19, bundle);
                    composer.updateRememberedValue(viewModelInitializer2);
                    remembered3 = viewModelInitializer2;
                }

                Function1 lambda73 = (Function1) remembered3;
                ViewModelStoreOwner currentViewModelStoreOwner3 = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (currentViewModelStoreOwner3 != null) {
                    SalaryAccountViewModel viewModel3 = (SalaryAccountViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(SalaryAccountViewModel.class), currentViewModelStoreOwner3, null, CommonUtils2.createViewModel(SalaryAccountViewModel.class, new InitializerRegistry(2), lambda73), (currentViewModelStoreOwner3 instanceof HasDefaultViewModelProviderFactory) ? ((HasDefaultViewModelProviderFactory) currentViewModelStoreOwner3).getDefaultViewModelCreationExtras() : EmptyCreationExtras.EMPTY, composer);
                    // Unlike the other screens, this one also takes a screen dependency that is
                    // fetched from the salary account component on every render rather than
                    // remembered.
                    SalaryAccountScreenKt.screen(viewModel3, SalaryAccountComponentHolder.internal.component().screenDependency(), composer, 0);
                } else {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }

                composer.endReplaceGroup();
                composer.endReplaceGroup();
                return ;

            case 3:
                StringFormatter.startArguments(bundle, "arguments", composer, -1795199364, 1807025764);
                // This branch needs no arguments and no view model; the bundle is passed only to
                // startArguments.
                ClipboardScreen.Content(composer, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                return ;

            default:
                // Returns the remembered slot, which is compared with Empty below. The initializer
                // stored here does not depend on the bundle, so it is stored once and never
                // replaced.
                Object remembered4 = StringFormatter.startArgumentsRemembered(bundle, "arguments", composer, -1795199364, 1784309360);
                if (remembered4 == Composer.Companion.getEmpty()) {
                    remembered4 = StatementReasonCreator.INSTANCE;
                    composer.updateRememberedValue(remembered4);
                }

                Function1 lambda7 = (Function1) remembered4;
                ViewModelStoreOwner currentViewModelStoreOwner4 = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                if (currentViewModelStoreOwner4 != null) {
                    StatementReasonViewModel viewModel4 = (StatementReasonViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(StatementReasonViewModel.class), currentViewModelStoreOwner4, null, CommonUtils2.createViewModel(StatementReasonViewModel.class, new InitializerRegistry(2), lambda7), (currentViewModelStoreOwner4 instanceof HasDefaultViewModelProviderFactory) ? ((HasDefaultViewModelProviderFactory) currentViewModelStoreOwner4).getDefaultViewModelCreationExtras() : EmptyCreationExtras.EMPTY, composer);
                    StatementReasonScreenKt.StatementReasonScreen(viewModel4, composer, 0);
                } else {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }

                composer.endReplaceGroup();
                composer.endReplaceGroup();
                return;
        }
    }
}
