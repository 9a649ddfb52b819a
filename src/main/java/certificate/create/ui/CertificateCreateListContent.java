/*
 * Draws the product-list step of certificate creation as a two-level Compose function. Kind 0
 * opens a surface whose content is a remembered kind-1 instance for the same fragment. Kind 1
 * reads the view model's state through LiveData and shows a product bottom sheet only while that
 * state is a ProductList. The sheet's three callbacks are remembered per slot and rebuilt only
 * when the fragment instance changes.
 */
package certificate.create.ui;

import androidx.compose.runtime.Composer;

import app.cache.state.ComposerUtils;
import app.certificate6.CertificateCreateViewModel;
import app.common.util.CommonFactories;
import app.ui.vienna.ViennaUiUtils;

import certificatecreate.ui.ProductComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import phonecalls.dao.CaseInvoker;

import ru.telvoro.certificatecreatev2.presentation.model.state.CertificateCreateState;
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.CertificateCreateListProductsFragment;

public final class CertificateCreateListContent implements Function2 {
    public final CertificateCreateListProductsFragment fragment;
    /**
     * Selects the level: 0 draws the outer surface, and any other value draws the state-dependent
     * content.
     */
    public final int kind;

    public CertificateCreateListContent(CertificateCreateListProductsFragment certificateCreateListProductsFragment, int i) {
        this.kind = i;
        this.fragment = certificateCreateListProductsFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The low two bits of the flags decide the first argument: 2 gives false, while 0,
                // 1 or 3 give true. A false result skips the body.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The surface's content is a kind-1 instance wrapped by
                    // rememberUpdatedFunction under a fixed key; the other literal arguments are
                    // passed through unchanged.
                    ViennaUiUtils.viennaSurface(null, null, 0.0F, ComposerUtils.rememberUpdatedFunction(-184470658, new CertificateCreateListContent(this.fragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    CertificateCreateListProductsFragment certificateCreateListProductsFragment = this.fragment;
                    // rememberLiveDataState turns state() into Compose state, so a new LiveData
                    // value recomposes this body with the latest CertificateCreateState.
                    CertificateCreateState certificateCreateState = (CertificateCreateState) CommonFactories.rememberLiveDataState(((CertificateCreateViewModel) certificateCreateListProductsFragment.viewModel.getValue()).state(), composer2).getValue();
                    // Only a ProductList state produces visible output; every other state takes
                    // the empty group below.
                    if (certificateCreateState instanceof CertificateCreateState.ProductList) {
                        composer2.startReplaceGroup(1992899549);
                        CertificateCreateState.ProductList productList = (CertificateCreateState.ProductList) certificateCreateState;
                        boolean changed = composer2.changedInstance(certificateCreateListProductsFragment);
                        Object remembered = composer2.rememberedValue();
                        // rememberedValue returns this empty marker for a slot never written, so
                        // first composition always creates the callback.
                        Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
                        // Each callback is remembered and recreated only when the fragment instance changes.
                        if (changed || remembered == emptyMarker) {
                            // CaseInvoker kind 3 becomes the sheet's no-argument callback.
                            remembered = new CaseInvoker(certificateCreateListProductsFragment, 3);
                            composer2.updateRememberedValue(remembered);
                        }
                        Function0 function0 = (Function0) remembered;
                        boolean changed2 = composer2.changedInstance(certificateCreateListProductsFragment);
                        Object remembered2 = composer2.rememberedValue();
                        if (changed2 || remembered2 == emptyMarker) {
                            // ListProductsCallback kinds 0 and 1 become the two one-argument
                            // callbacks, in that order.
                            remembered2 = new ListProductsCallback(certificateCreateListProductsFragment, 0);
                            composer2.updateRememberedValue(remembered2);
                        }
                        Function1 function1 = (Function1) remembered2;
                        boolean changed3 = composer2.changedInstance(certificateCreateListProductsFragment);
                        Object remembered3 = composer2.rememberedValue();
                        if (changed3 || remembered3 == emptyMarker) {
                            remembered3 = new ListProductsCallback(certificateCreateListProductsFragment, 1);
                            composer2.updateRememberedValue(remembered3);
                        }
                        // Hands the sheet the ProductList state and the three callbacks in the
                        // order they were remembered.
                        ProductComposables.productBottomSheet(productList, function0, function1, (Function1) remembered3, composer2, 0);
                        composer2.endReplaceGroup();
                    } else {
                        // Non-list states still open and close a group under their own key, so
                        // switching from ProductList discards the callback slots above.
                        composer2.startReplaceGroup(1993552068);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
