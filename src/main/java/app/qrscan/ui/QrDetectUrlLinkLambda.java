/*
 * Renders the fragment's screen in two stages selected by mode. Mode 0 wraps a mode 1 instance of
 * this same class in viennaSurface, and mode 1 builds the screen content. In mode 1 a
 * DispatchingFunction1 over the fragment is remembered and passed into the view model factory. A
 * QrDetectUrlLinkViewModel is then obtained from the current ViewModelStoreOwner, and showScreen
 * renders it. Both stages skip their body when the composer reports nothing to redo.
 */
package app.qrscan.ui;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.common3.CommonUtils2;
import app.cache.state.ComposerUtils;
import app.compose.support.ComposeSupportHelpers;
import app.state3.InitializerRegistry;
import qrscanner.ui.QrScannerComposables;
import qrscanner.viewmodel.QrDetectUrlLinkViewModel;
import ru.telvoro.qrscanner.presentation.ui.fragment.QrDetectUrlLinkFragment;
import app.compose9.ViewModelStoreOwners;
import app.successoperation.DispatchingFunction1;
import app.ui.vienna.ViennaUiUtils;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class QrDetectUrlLinkLambda implements Function2 {
    // 0 — обёртка экрана, иначе — его содержимое
    public final int mode;
    public final QrDetectUrlLinkFragment fragment;

    public QrDetectUrlLinkLambda(QrDetectUrlLinkFragment qrDetectUrlLinkFragment, int i) {
        this.mode = i;
        this.fragment = qrDetectUrlLinkFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0:
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                // When the low two bits of $changed are 2, shouldExecute may let the whole body be
                // skipped.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // The surface content is a new mode 1 instance over the same fragment. It is
                    // passed through ComposerUtils.rememberUpdatedFunction with its own fixed key
                    // before reaching viennaSurface.
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(-214071952, new QrDetectUrlLinkLambda(this.fragment, 1), $composer), $composer, 3072, 7);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    QrDetectUrlLinkFragment fragment = this.fragment;
                    // changedInstance compares the fragment with the one seen in the previous
                    // composition. A different fragment sets invalid and forces the function below
                    // to be rebuilt.
                    boolean invalid = composer.changedInstance(fragment);
                    Object cached = composer.rememberedValue();
                    // A new DispatchingFunction1 is built only when invalid is true or the stored
                    // value is Composer.Companion.getEmpty(). Otherwise the stored instance is reused across recompositions.
                    if (invalid || cached == Composer.Companion.getEmpty()) {
                        cached = new DispatchingFunction1(fragment, 4);
                        composer.updateRememberedValue(cached);
                    }
                    Function1 textRetranslator = (Function1) cached;
                    // This stage must run under a ViewModelStoreOwner. Without one there is
                    // nowhere to keep the view model, so it fails at once with
                    // IllegalStateException.
                    ViewModelStoreOwner owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    // The factory argument is built from the view model class, a new
                    // InitializerRegistry(2) and the remembered textRetranslator. Creation extras
                    // come from the owner's defaults when it implements
                    // HasDefaultViewModelProviderFactory, and from CreationExtras.Empty otherwise.
                    Object viewModel = ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(QrDetectUrlLinkViewModel.class), owner, null, CommonUtils2.createViewModel(QrDetectUrlLinkViewModel.class, new InitializerRegistry(2), textRetranslator), owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE, composer);
                    // The result of obtainViewModel is cast to QrDetectUrlLinkViewModel, so the
                    // factory must yield that type.
                    QrScannerComposables.showScreen((QrDetectUrlLinkViewModel) viewModel, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
