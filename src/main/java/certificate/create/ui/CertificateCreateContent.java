/*
 * Draws the certificate-creation screen as a two-level Compose function. Kind 0 opens a surface
 * whose content is a remembered kind-1 instance for the same fragment. Kind 1 reads the fragment's
 * current CertificateCreateState and picks a layout by its type. Every button and input is wired
 * to a CertificateCreateCallback or CreateFragmentCallback object remembered in its own
 * composition slot. The same callback objects are therefore reused across recompositions while the
 * fragment instance stays the same.
 */
package certificate.create.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.cache.state.ComposerUtils;
import app.screen2.BackTitleBar;
import app.ui.vienna.ViennaUiUtils;

import certificatecreate.ui.CertificateCreateComposables;
import certificatecreate.ui.CreateScreenComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.certificatecreatev2.presentation.model.state.CertificateCreateState;
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.CertificateCreateFragment;

public final class CertificateCreateContent implements Function2 {
    public final CertificateCreateFragment fragment;
    /**
     * Selects the level: 0 draws the outer surface, and any other value draws the state-dependent
     * content.
     */
    public final int kind;

    public CertificateCreateContent(CertificateCreateFragment certificateCreateFragment, int i) {
        this.kind = i;
        this.fragment = certificateCreateFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The low two bits of the changed flags decide the first argument: a value of 2
                // gives false, while 0, 1 or 3 give true; bit 0 is passed as the second argument.
                // When shouldExecute returns false, the body is skipped and the group is closed
                // with skipToGroupEnd.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // rememberUpdatedFunction wraps a kind-1 instance under a fixed key, so the
                    // surface's content is the state-dependent branch below; the remaining literal
                    // arguments are passed through unchanged.
                    ViennaUiUtils.viennaSurface(null, null, 0.0F, ComposerUtils.rememberUpdatedFunction(342699906, new CertificateCreateContent(this.fragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    CertificateCreateFragment certificateCreateFragment = this.fragment;
                    // Reads the fragment's stateHolder as a MutableState; reading its value during
                    // composition makes this body recompose whenever the state changes.
                    CertificateCreateState certificateCreateState = (CertificateCreateState) ((MutableState) certificateCreateFragment.stateHolder).getValue();
                    boolean isLoading = certificateCreateState instanceof CertificateCreateState.Loading;
                    // rememberedValue returns this empty marker for a slot never written, which
                    // forces each callback to be created on first composition.
                    Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // Each callback is remembered and recreated only when the fragment instance changes.
                    if (isLoading) {
                        // While loading, only a back title bar is drawn; its callback is kind 4,
                        // which sends BackClick.
                        composer2.startReplaceGroup(235734458);
                        boolean changed = composer2.changedInstance(certificateCreateFragment);
                        Object remembered = composer2.rememberedValue();
                        // On first composition the slot holds the empty marker, so a new callback
                        // is built and stored. On later passes with the same fragment,
                        // changedInstance is false and the stored callback is reused.
                        if (changed || remembered == emptyMarker) {
                            remembered = new CertificateCreateCallback(certificateCreateFragment, 4);
                            composer2.updateRememberedValue(remembered);
                        }
                        BackTitleBar.BackTitleBar((Function0) remembered, null, 0L, 0L, false, null, composer2, 24576, 46);
                        composer2.endReplaceGroup();
                    } else if ((certificateCreateState instanceof CertificateCreateState.Success) || (certificateCreateState instanceof CertificateCreateState.LoadingCertificate)) {
                        // Success and LoadingCertificate share the full create screen. Each branch
                        // uses its own group key, so switching states replaces the slots instead
                        // of reusing another branch's values.
                        composer2.startReplaceGroup(236086153);
                        boolean changed2 = composer2.changedInstance(certificateCreateFragment);
                        Object remembered2 = composer2.rememberedValue();
                        if (changed2 || remembered2 == emptyMarker) {
                            // Kind 6 falls into CertificateCreateCallback's default branch and
                            // sends BackClick.
                            remembered2 = new CertificateCreateCallback(certificateCreateFragment, 6);
                            composer2.updateRememberedValue(remembered2);
                        }
                        Function0 function0 = (Function0) remembered2;
                        // Each rememberedValue call reads the next slot in sequence, so the nine
                        // remember steps must keep this order across recompositions, or values
                        // land in the wrong slots.
                        boolean changed3 = composer2.changedInstance(certificateCreateFragment);
                        Object remembered3 = composer2.rememberedValue();
                        if (changed3 || remembered3 == emptyMarker) {
                            // The six CreateFragmentCallback instances use kinds 3, 4, 5, 0, 1 and
                            // 2, in the order CreateScreen takes its six one-argument callbacks.
                            remembered3 = new CreateFragmentCallback(certificateCreateFragment, 3);
                            composer2.updateRememberedValue(remembered3);
                        }
                        Function1 function1 = (Function1) remembered3;
                        boolean changed4 = composer2.changedInstance(certificateCreateFragment);
                        Object remembered4 = composer2.rememberedValue();
                        if (changed4 || remembered4 == emptyMarker) {
                            remembered4 = new CreateFragmentCallback(certificateCreateFragment, 4);
                            composer2.updateRememberedValue(remembered4);
                        }
                        Function1 function12 = (Function1) remembered4;
                        boolean changed5 = composer2.changedInstance(certificateCreateFragment);
                        Object remembered5 = composer2.rememberedValue();
                        if (changed5 || remembered5 == emptyMarker) {
                            remembered5 = new CreateFragmentCallback(certificateCreateFragment, 5);
                            composer2.updateRememberedValue(remembered5);
                        }
                        Function1 function13 = (Function1) remembered5;
                        boolean changed6 = composer2.changedInstance(certificateCreateFragment);
                        Object remembered6 = composer2.rememberedValue();
                        if (changed6 || remembered6 == emptyMarker) {
                            remembered6 = new CreateFragmentCallback(certificateCreateFragment, 0);
                            composer2.updateRememberedValue(remembered6);
                        }
                        Function1 function14 = (Function1) remembered6;
                        boolean changed7 = composer2.changedInstance(certificateCreateFragment);
                        Object remembered7 = composer2.rememberedValue();
                        if (changed7 || remembered7 == emptyMarker) {
                            remembered7 = new CreateFragmentCallback(certificateCreateFragment, 1);
                            composer2.updateRememberedValue(remembered7);
                        }
                        Function1 function15 = (Function1) remembered7;
                        boolean changed8 = composer2.changedInstance(certificateCreateFragment);
                        Object remembered8 = composer2.rememberedValue();
                        if (changed8 || remembered8 == emptyMarker) {
                            remembered8 = new CreateFragmentCallback(certificateCreateFragment, 2);
                            composer2.updateRememberedValue(remembered8);
                        }
                        Function1 function16 = (Function1) remembered8;
                        boolean changed9 = composer2.changedInstance(certificateCreateFragment);
                        Object remembered9 = composer2.rememberedValue();
                        if (changed9 || remembered9 == emptyMarker) {
                            // Kind 1 sends ClickOrder to the view model.
                            remembered9 = new CertificateCreateCallback(certificateCreateFragment, 1);
                            composer2.updateRememberedValue(remembered9);
                        }
                        // Passes the state, the back callback, the six one-argument callbacks and
                        // then the order callback, in that argument order.
                        CertificateCreateComposables.CreateScreen(certificateCreateState, function0, function1, function12, function13, function14, function15, function16, (Function0) remembered9, composer2, 0);
                        composer2.endReplaceGroup();
                    } else if (certificateCreateState instanceof CertificateCreateState.Error) {
                        // An error state draws only the top bar: kind 2 sends BackClick, and kind
                        // 5 sends GetCertificate built from the fragment's group id and id.
                        composer2.startReplaceGroup(-1377823204);
                        boolean changed10 = composer2.changedInstance(certificateCreateFragment);
                        Object remembered10 = composer2.rememberedValue();
                        if (changed10 || remembered10 == emptyMarker) {
                            remembered10 = new CertificateCreateCallback(certificateCreateFragment, 2);
                            composer2.updateRememberedValue(remembered10);
                        }
                        Function0 function02 = (Function0) remembered10;
                        boolean changed11 = composer2.changedInstance(certificateCreateFragment);
                        Object remembered11 = composer2.rememberedValue();
                        if (changed11 || remembered11 == emptyMarker) {
                            remembered11 = new CertificateCreateCallback(certificateCreateFragment, 5);
                            composer2.updateRememberedValue(remembered11);
                        }
                        CreateScreenComposables.CertificateTopBar(function02, (Function0) remembered11, composer2, 0);
                        composer2.endReplaceGroup();
                    } else {
                        // Any other state draws nothing but still opens and closes a group, so
                        // every branch has the same group shape.
                        composer2.startReplaceGroup(237546718);
                        composer2.endReplaceGroup();
                    }
                } else {
                    // Skipped passes keep the previous output.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
