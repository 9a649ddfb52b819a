/*
 * Supplies a FilePickerFragment's composable content through one Function2 class with two
 * variants. Variant 0 wraps the content in ViennaUiUtils.viennaSurface, passing a composable
 * lambda that is a new variant-1 instance on the same fragment. Any other variant reads the
 * fragment's config and shows FilePickerScreen.FilePicker with a remembered callback. Both
 * variants return Unit.INSTANCE.
 */
package app.presentation.commands;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.businessmodel.filepicker.FilePickerConfig;
import ru.telvoro.filepickerv2.presentation.ui.fragment.FilePickerFragment;

import app.accountclose.events.DispatchLambda;
import app.cache.state.ComposerUtils;
import app.filepicker2.FilePickerScreen;
import app.ui.vienna.ViennaUiUtils;

public final class FilePickerContentLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 for the surface wrapper, and any other value for the picker
     * screen.
     */
    public final int variant;
    public final FilePickerFragment fragment;

    public FilePickerContentLambda(FilePickerFragment filePickerFragment, int i) {
        this.variant = i;
        this.fragment = filePickerFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FilePickerConfig f;
        int i = this.variant;
        FilePickerFragment filePickerFragment = this.fragment;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // When the low two change bits equal 2, meaning unchanged, the body can be skipped
                // and the group is jumped to its end; otherwise the surface is emitted.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.composableLambda(-1806405741, new FilePickerContentLambda(filePickerFragment, 1), composer), composer, 3072, 7);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    FilePickerFragment filePickerFragment2 = filePickerFragment;
                    f = filePickerFragment2.getConfig();
                    // The DispatchLambda callback is rebuilt only when the fragment instance
                    // changed or the slot is still empty, so FilePicker receives the same callback
                    // object across recompositions.
                    boolean J = composer2.changedInstance(filePickerFragment2);
                    Object H = composer2.rememberedValue();
                    if (J || H == Composer.Companion.getEmpty()) {
                        H = new DispatchLambda(filePickerFragment2, 22);
                        composer2.updateRememberedValue(H);
                    }
                    FilePickerScreen.FilePicker(f, (Function1) H, composer2, 0);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
