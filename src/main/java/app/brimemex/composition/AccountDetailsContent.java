/*
 * Renders the pieces of the account details screen in Compose from one Function2 class, where the
 * index field picks the branch that invoke runs. Indexes 0, 1, 2, 10, 11 and 12, and any value
 * outside 0 to 12, wrap a Theme call around a remembered lambda. That lambda is a new instance of
 * this class with an inner index of 7, 3, 9, 5, 4, 8 or 6, in that order. Indexes 3 to 9 each draw
 * one account component from the fragment's view model. Every branch takes the composer from the
 * first argument and an Integer of change flags from the second, and returns Unit. Branches 3 and
 * 6 also keep a remembered callback bound to the view model's perform method.
 */
package app.brimemex.composition;

import androidx.compose.runtime.Composer;

import components.AccountActionsKt;
import components.AccountBannerKt;
import components.AccountHeaderKt;
import components.AccountInfoKt;
import components.AccountStatusKt;
import components.AccountSummaryKt;

import app.dorvidor.BrimeMexHolder;

import composables.ComposableLambdaFactory;

import fragments.FragmentCompanion;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import references.BoundMethodReference;

import ru.telvoro.brimemex.presentation.ui.account.fragment.BrimeMexFragment;

import sections.AccountOperationsKt;

import theme.ThemeKt;

import app.accountdetails.AccountDetailsViewModel;

public final class AccountDetailsContent implements Function2 {
    /**
     * Chooses the switch branch in invoke and is fixed at construction, so an instance always
     * renders the same piece. Wrapper branches create new instances with inner indexes 3 to 9
     * instead of changing this one.
     */
    public final int index;
    /**
     * Fragment whose getViewModel supplies the data for every leaf branch. It is handed unchanged
     * to each nested instance that a wrapper branch creates.
     */
    public final BrimeMexFragment fragment;

    public AccountDetailsContent(BrimeMexFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    /**
     * Compose calls this with a Composer and an Integer of flags. Arguments of other types fail
     * with ClassCastException, and a null flags value fails when it is unboxed. Every branch
     * returns Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int index = this.index;
        // Sentinel that rememberedValue returns when nothing has been stored yet. Branches 3 and 6
        // compare against it by identity to detect their first composition.
        Object empty = Composer.Companion.getEmpty();
        // Never reassigned, so each "? true : fallback" test below gives the same result as the
        // plain comparison used in branches 3 to 9.
        boolean fallback = false;
        BrimeMexFragment fragment = this.fragment;
        // Any index not listed, such as 13 or -1, lands in default, which wraps the operations
        // branch.
        switch (index) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    FragmentCompanion companion = BrimeMexFragment.Companion;
                    // shouldExecute gets a boolean from the low two flag bits and gets bit 0 as an
                    // int. Flags of 2 give (2 & 3) == 2, so the boolean is false, while flags of 0
                    // or 1 give true. When shouldExecute returns false, the body is not emitted.
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                        // Theme receives a lambda from rememberLambda, keyed by the constant,
                        // whose body is index 7, the header branch.
                        ThemeKt.Theme(null, null, 0.0F, ComposableLambdaFactory.rememberLambda(1197609003, new AccountDetailsContent(fragment, 7), composer), composer, 3072, 7);
                    } else {
                        // Must run whenever the body is skipped, so that the composer moves past
                        // the content this group recorded earlier.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    FragmentCompanion companion = BrimeMexFragment.Companion;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                        // Wraps index 3, the actions branch with its remembered perform callback.
                        ThemeKt.Theme(null, null, 0.0F, ComposableLambdaFactory.rememberLambda(1346021244, new AccountDetailsContent(fragment, 3), composer), composer, 3072, 7);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    FragmentCompanion companion = BrimeMexFragment.Companion;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                        // Wraps index 9, the status branch.
                        ThemeKt.Theme(null, null, 0.0F, ComposableLambdaFactory.rememberLambda(-2021082411, new AccountDetailsContent(fragment, 9), composer), composer, 3072, 7);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    FragmentCompanion companion = BrimeMexFragment.Companion;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // The view model is fetched twice. This first copy is passed to
                        // AccountActions, and the second is what changedInstance checks and what
                        // the callback binds to.
                        AccountDetailsViewModel viewModel = fragment.getViewModel();
                        AccountDetailsViewModel eventTarget = fragment.getViewModel();
                        // Compares eventTarget with the instance seen at the previous composition,
                        // so a new view model object forces a new reference.
                        boolean changed = composer.changedInstance(eventTarget);
                        Object remembered = composer.rememberedValue();
                        // Remember the event callback until the view model changes
                        if (changed || remembered == empty) {
                            // Builds a reference bound to eventTarget that calls its perform
                            // method with an AccountDetailsEvent, naming the method and its JVM
                            // signature.
                            BoundMethodReference reference = new BoundMethodReference(1, eventTarget, AccountDetailsViewModel.class, "perform",
                                    "perform(Lru/telvoro/brimemex/presentation/model/AccountDetailsEvent;)V",
                                    0, 19);
                            // Storing it before use means later compositions read this same object
                            // back while eventTarget stays the same, so AccountActions gets an
                            // identical callback each time.
                            composer.updateRememberedValue(reference);
                            remembered = reference;
                        }
                        // The remembered value, whether read back or just built, is passed as the
                        // Function1 callback through a KFunction cast.
                        AccountActionsKt.AccountActions(viewModel, (Function1) (KFunction) remembered, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    FragmentCompanion companion = BrimeMexFragment.Companion;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // The content config is read from BrimeMexHolder.INSTANCE on every
                        // invocation of this case.
                        AccountBannerKt.AccountBanner(BrimeMexHolder.INSTANCE.getBrimeMexComponent().getContentConfig(), fragment.getViewModel(), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    FragmentCompanion companion = BrimeMexFragment.Companion;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Leaf for wrapper index 10; it passes only the view model, with no
                        // remembered state.
                        AccountSummaryKt.AccountSummary(fragment.getViewModel(), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    FragmentCompanion companion = BrimeMexFragment.Companion;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Uses the same double fetch and remembering as branch 3, but feeds
                        // AccountOperations instead.
                        AccountDetailsViewModel viewModel = fragment.getViewModel();
                        AccountDetailsViewModel eventTarget = fragment.getViewModel();
                        boolean changed = composer.changedInstance(eventTarget);
                        Object remembered = composer.rememberedValue();
                        // Remember the event callback until the view model changes
                        if (changed || remembered == empty) {
                            // Differs from branch 3's reference only in its last numeric argument.
                            BoundMethodReference reference = new BoundMethodReference(1, eventTarget, AccountDetailsViewModel.class, "perform",
                                    "perform(Lru/telvoro/brimemex/presentation/model/AccountDetailsEvent;)V",
                                    0, 20);
                            composer.updateRememberedValue(reference);
                            remembered = reference;
                        }
                        AccountOperationsKt.AccountOperations(viewModel, (Function1) (KFunction) remembered, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    FragmentCompanion companion = BrimeMexFragment.Companion;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Leaf for wrapper index 0.
                        AccountHeaderKt.AccountHeader(fragment.getViewModel(), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    FragmentCompanion companion = BrimeMexFragment.Companion;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Leaf for wrapper index 12.
                        AccountInfoKt.AccountInfo(fragment.getViewModel(), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    FragmentCompanion companion = BrimeMexFragment.Companion;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Leaf for wrapper index 2.
                        AccountStatusKt.AccountStatus(fragment.getViewModel(), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    FragmentCompanion companion = BrimeMexFragment.Companion;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                        // Wraps index 5, the summary branch.
                        ThemeKt.Theme(null, null, 0.0F, ComposableLambdaFactory.rememberLambda(-767013882, new AccountDetailsContent(fragment, 5), composer), composer, 3072, 7);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    FragmentCompanion companion = BrimeMexFragment.Companion;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                        // Wraps index 4, the banner branch.
                        ThemeKt.Theme(null, null, 0.0F, ComposableLambdaFactory.rememberLambda(1251106731, new AccountDetailsContent(fragment, 4), composer), composer, 3072, 7);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    FragmentCompanion companion = BrimeMexFragment.Companion;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                        // Wraps index 8, the info branch.
                        ThemeKt.Theme(null, null, 0.0F, ComposableLambdaFactory.rememberLambda(-1463236844, new AccountDetailsContent(fragment, 8), composer), composer, 3072, 7);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    FragmentCompanion companion = BrimeMexFragment.Companion;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                        // Wraps index 6, the operations branch.
                        ThemeKt.Theme(null, null, 0.0F, ComposableLambdaFactory.rememberLambda(-1955149283, new AccountDetailsContent(fragment, 6), composer), composer, 3072, 7);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
