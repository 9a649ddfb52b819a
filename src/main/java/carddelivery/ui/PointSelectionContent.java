/*
 * Builds the PointSelectionFragment screen in two stages. An instance with classId 0 wraps the
 * screen in a vienna surface. That surface's content is a second PointSelectionContent with
 * classId 1, passed through rememberUpdatedFunction. The inner instance fetches the fragment's
 * view model and hands it, with the fragment and composer, to q1_2.l. Both stages skip their body
 * when Compose reports nothing to do.
 */
package carddelivery.ui;

import androidx.compose.runtime.Composer;
import androidx.datastore.preferences.protobuf.q1_2;

import app.cache.state.ComposerUtils;
import app.carddelivery.mapping2.PointSelectionViewModel;
import app.ui.vienna.ViennaUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.carddeliveryv2.presentation.ui.fragment.PointSelectionFragment;

// Compose content of PointSelectionFragment; classId selects which body runs.
public final class PointSelectionContent implements Function2 {
    public final int classId;
    public final PointSelectionFragment fragment;

    public PointSelectionContent(PointSelectionFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer;
        int changed;
        switch (this.classId) {
            case 0:
                composer = (Composer) composerObject;
                changed = (Integer) changedObject;
                // The body runs unless the low two flag bits equal 2 and the composer allows
                // skipping; for example changed 2 may skip, while 0, 1 or 3 always run it.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    PointSelectionContent content = new PointSelectionContent(this.fragment, 1);
                    ViennaUiUtils.viennaSurface(null, null, 0.0F,
                            ComposerUtils.rememberUpdatedFunction(-51817303, content, composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            default:
                composer = (Composer) composerObject;
                changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    PointSelectionFragment fragment = this.fragment;
                    // The cast expects the fragment's viewModel holder to yield a
                    // PointSelectionViewModel.
                    PointSelectionViewModel viewModel = (PointSelectionViewModel) fragment.viewModel.getValue();
                    q1_2.l(viewModel, fragment, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
        }
    }
}
