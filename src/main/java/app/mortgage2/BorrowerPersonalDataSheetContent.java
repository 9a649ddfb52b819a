/*
 * Renders the borrower personal data sheet, choosing what to draw from an integer variant. Variant
 * 0 wraps a variant-1 instance of this class, built on the same fragment, inside
 * ViennaUiUtils.themedSheet. Variant 1 observes PersonalDataViewModel state through the fragment's
 * lazy view model. Once that state is present, it hands the whole state and a remembered perform
 * reference to PersonalDataSheet.
 */
package app.mortgage2;

import androidx.compose.runtime.Composer;

import app.cache.state.ComposerUtils;
import app.common.util.CommonFactories;
import app.sheets2.PersonalDataSheetKt;
import app.ui.vienna.ViennaUiUtils;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sybeza.bottomsheet.PersonalDataViewModel;

import ru.telvoro.sybeza.presentation.model.bottomsheet.personaldata.PersonalDataState;
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.BorrowerPersonalDataBottomSheetFragment;

import transactionhistory.ViewEventForwarder;

public final class BorrowerPersonalDataSheetContent implements Function2 {
    public final int variant;
    public final BorrowerPersonalDataBottomSheetFragment fragment;

    public BorrowerPersonalDataSheetContent(BorrowerPersonalDataBottomSheetFragment borrowerPersonalDataBottomSheetFragment, int n) {
        this.variant = n;
        this.fragment = borrowerPersonalDataBottomSheetFragment;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer $composer;
        int $changed;
        Lazy viewModel$delegate;
        // Only 0 selects the outer sheet; every other variant draws the inner content.
        switch (this.variant) {
            case 0: {
                $composer = (Composer)object;
                $changed = (Integer)object2;
                // The low two bits of $changed equal to 2 mark the parameters as unchanged, and
                // the low bit goes to shouldExecute as its flags. When execution is refused,
                // skipToGroupEnd keeps the composer's groups consistent.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // Wraps the sheet content (variant 1) in the themed container
                    ViennaUiUtils.themedSheet(null, null, 0.0F, ComposerUtils.rememberLambda(-645993919, new BorrowerPersonalDataSheetContent(this.fragment, 1), $composer), $composer, 3072, 7);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                viewModel$delegate = this.fragment.viewModel;
                $composer = (Composer)object;
                $changed = (Integer)object2;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // A null state is allowed and leads to an empty replace group, so nothing is
                    // drawn until a value exists.
                    PersonalDataState state = (PersonalDataState)CommonFactories.rememberLiveDataState(((PersonalDataViewModel)viewModel$delegate.getValue()).state(), $composer).getValue();
                    if (state == null) {
                        // The two branch keys differ by one, so each branch owns its own group and
                        // a null-to-value change swaps content cleanly.
                        $composer.startReplaceGroup(943673580);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(943673581);
                        PersonalDataViewModel v$4 = (PersonalDataViewModel)viewModel$delegate.getValue();
                        // The Lazy returns the same view model on both reads, so this check only
                        // sees a change when the fragment's view model itself is a different
                        // object.
                        final boolean i3 = $composer.changedInstance(v$4);
                        Object obj5 = $composer.rememberedValue();
                        // A new perform forwarder is made and passed to B only when J(v$4) is true
                        // or H() returned Composer.Companion.getEmpty(). Otherwise the stored one is reused.
                        if (i3 || obj5 == Composer.Companion.getEmpty()) {
                            // A new perform reference is created only here and stored in the
                            // remembered slot, so repeated recompositions pass the same object
                            // downward.
                            ViewEventForwarder ref$FunctionReference = new ViewEventForwarder(1, v$4, PersonalDataViewModel.class, "perform", "perform(Lru/telvoro/sybeza/presentation/model/bottomsheet/personaldata/PersonalDataEvent;)V", 0, 3);
                            $composer.updateRememberedValue(ref$FunctionReference);
                            obj5 = ref$FunctionReference;
                        }
                        // Unlike the company info sheet, this sheet receives the full state and a
                        // null second argument rather than one field.
                        PersonalDataSheetKt.PersonalDataSheet(state, null, (Function1)obj5, $composer, 0);
                        $composer.endReplaceGroup();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
