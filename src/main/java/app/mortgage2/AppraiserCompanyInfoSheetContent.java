/*
 * Draws the appraiser company info sheet, with behavior chosen by a variant fixed at construction.
 * Variant 0 renders a themed sheet whose content is a variant-1 instance of this class bound to
 * the same fragment. Variant 1 reads the fragment's view model state and, when it is non-null,
 * shows AppraiserCompanyInfoContent with the company info and a remembered perform reference. Both
 * variants skip their body when the composer allows it.
 */
package app.mortgage2;

import androidx.compose.runtime.Composer;

import app.cache.state.ComposerUtils;
import app.common.util.CommonFactories;
import app.sheets2.AppraiserCompanyInfoKt;
import app.ui.vienna.ViennaUiUtils;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sybeza.bottomsheet.AppraiserCompanyInfoViewModel;

import ru.telvoro.sybeza.domain.entity.securedloan.AppraiserCompanyInfoEntity;
import ru.telvoro.sybeza.presentation.model.bottomsheet.appraisercompanyinfo.AppraiserCompanyInfoState;
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.AppraiserCompanyInfoBottomSheetFragment;

import transactionhistory.ViewEventForwarder;

public final class AppraiserCompanyInfoSheetContent implements Function2 {
    public final int variant;
    public final AppraiserCompanyInfoBottomSheetFragment fragment;

    public AppraiserCompanyInfoSheetContent(AppraiserCompanyInfoBottomSheetFragment appraiserCompanyInfoBottomSheetFragment, int n) {
        this.variant = n;
        this.fragment = appraiserCompanyInfoBottomSheetFragment;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Variant 0 is the outer sheet; every other value falls to the default branch and draws
        // the content.
        switch (this.variant) {
            case 0: {
                Composer $composer = (Composer)object;
                int $changed = (Integer)object2;
                // For example, $changed 2 gives (2 & 3) == 2, so the parameters count as unchanged
                // and the composer may skip. $changed 0 gives true and the body runs. A skipped
                // call must still call skipToGroupEnd to keep the slot table aligned.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // Wraps the sheet content (variant 1) in the themed container
                    ViennaUiUtils.themedSheet(null, null, 0.0F, ComposerUtils.rememberLambda(-76741311, new AppraiserCompanyInfoSheetContent(this.fragment, 1), $composer), $composer, 3072, 7);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Lazy viewModel$delegate = this.fragment.viewModel;
                Composer $composer = (Composer)object;
                int $changed = (Integer)object2;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // The state read here can be null; that case emits only an empty group below.
                    AppraiserCompanyInfoState state = (AppraiserCompanyInfoState)CommonFactories.rememberLiveDataState(((AppraiserCompanyInfoViewModel)viewModel$delegate.getValue()).state(), $composer).getValue();
                    if (state == null) {
                        // The null and non-null branches use replace groups whose keys differ by
                        // one. Switching between them therefore replaces the group's content
                        // instead of mixing slots.
                        $composer.startReplaceGroup(-1277732776);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(-1277732775);
                        AppraiserCompanyInfoEntity companyInfo = state.getCompanyInfo();
                        AppraiserCompanyInfoViewModel viewModel = (AppraiserCompanyInfoViewModel)viewModel$delegate.getValue();
                        // Keying on the view model instance keeps the same forwarder object across
                        // recompositions, so the content gets an identical Function1 while the
                        // view model is unchanged.
                        boolean changed = $composer.changedInstance(viewModel);
                        Object it = $composer.rememberedValue();
                        // The forwarder is rebuilt and handed to B only when J(viewModel) is true
                        // or H() returned Composer.Companion.getEmpty(). Otherwise the object from H() is reused.
                        if (changed || it == Composer.Companion.getEmpty()) {
                            // The forwarder names the view model's perform method and its JVM
                            // signature. It is passed to the content as its Function1 argument.
                            ViewEventForwarder ref$FunctionReference = new ViewEventForwarder(1, viewModel, AppraiserCompanyInfoViewModel.class, "perform", "perform(Lru/telvoro/sybeza/presentation/model/bottomsheet/appraisercompanyinfo/AppraiserCompanyInfoEvent;)V", 0, 2);
                            $composer.updateRememberedValue(ref$FunctionReference);
                            it = ref$FunctionReference;
                        }
                        AppraiserCompanyInfoKt.AppraiserCompanyInfoContent(companyInfo, (Function1)it, $composer, 0);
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
