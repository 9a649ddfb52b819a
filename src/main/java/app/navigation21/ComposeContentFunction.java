/*
 * Implements a two-argument Compose callback that takes a composer and a boxed changed-flags int.
 * What it does depends on the variant chosen when it is built, and every variant works on one
 * BottomSheetOverlayScene. Variant 0 puts a surface around a new variant-1 instance for the same
 * scene. Variant 1 remembers the sheet state on the scene and shows a modal bottom sheet from the
 * scene's properties, back handler and content. Any other variant calls the scene's nav-bar
 * contrast effect. The two constructors differ only in whether the int argument sets the variant.
 */
package app.navigation21;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.cache.state.ComposerUtils;
import app.cardorder.ui.SheetContentLambda;
import app.common.A2DDestinationChipViewModel;
import app.common.SheetWindowProperties;
import app.compose.lambdas4.ComposeLambda;
import app.ui.layout.PaddingFactory;
import app.ui.layout.PaddingShape;
import app.ui.theme2.ColorTokens;
import app.ui.vienna.ViennaUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentFunction implements Function2 {
    // 0: surface wrapper, 1: bottom sheet content, otherwise: recomposition restart
    public final int variant;
    /**
     * The scene that every variant reads. Variant 1 also writes its contentHolder.
     */
    public final BottomSheetOverlayScene scene;

    /**
     * Ignores the int argument and fixes the variant at 2, so an instance built here always takes
     * the default branch.
     */
    public ComposeContentFunction(BottomSheetOverlayScene bottomSheetOverlayScene, int i) {
        this.variant = 2;
        this.scene = bottomSheetOverlayScene;
    }

    /**
     * The byte only sets this overload apart from the one above. Here the int becomes the variant,
     * for example 1 when variant 0 builds the sheet content.
     */
    public ComposeContentFunction(BottomSheetOverlayScene bottomSheetOverlayScene, int i, byte b) {
        this.variant = i;
        this.scene = bottomSheetOverlayScene;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int changed;
        int i = this.variant;
        Object target = this.scene;
        switch (i) {
            case 0:
                Composer composer = (Composer) composerObject;
                changed = ((Number) changedObject).intValue();
                // The first argument is false only when the two low bits of changed are exactly 2
                // (for changed 6, 6 & 3 = 2). The low bit is passed as the second. When
                // shouldExecute returns false, skipToGroupEnd skips this group.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The surface body is a new variant-1 instance for the same scene, remembered
                    // under a fixed key, so the bottom sheet is built inside the surface.
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(-1002111652, new ComposeContentFunction((BottomSheetOverlayScene) target, 1, (byte) 0), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer contentComposer = (Composer) composerObject;
                int contentChanged = ((Number) changedObject).intValue();
                if (contentComposer.shouldExecute((contentChanged & 3) != 2, 1 & contentChanged)) {
                    BottomSheetProperties bottomSheetProperties = ((BottomSheetOverlayScene) target).bottomSheetProperties;
                    SheetWindowProperties windowProperties = bottomSheetProperties.systemProperties;
                    ((BottomSheetOverlayScene) target).contentHolder = A2DDestinationChipViewModel.rememberSheetState(bottomSheetProperties.skipPartiallyExpanded, 0, contentComposer, 2);
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    long scrimColor = ColorTokens.scrimColor(contentComposer);
                    long containerColor = ColorTokens.sheetBackground;
                    long contentColor = ColorTokens.sheetContentColor(contentComposer);
                    float cornerRadius = 24;
                    PaddingShape shape = PaddingFactory.create(cornerRadius, cornerRadius, 0.0f, 0.0f, 12);
                    boolean gesturesEnabled = bottomSheetProperties.sheetGesturesEnabled;
                    // Passes the scene's onBack, the remembered state, the gesture flag, the
                    // colours and the shape. The body is a SheetContentLambda for the same scene,
                    // remembered under its own fixed key, and the trailing ints go through as flag
                    // words.
                    A2DDestinationChipViewModel.modalBottomSheet(((BottomSheetOverlayScene) target).onBack, null, ((BottomSheetOverlayScene) target).contentHolder, 0.0f, gesturesEnabled, shape, containerColor, contentColor, 0.0f, scrimColor, NavigationHandlers.composableLambda, new ComposeLambda(24), windowProperties, ComposerUtils.rememberUpdatedFunction(-1544745286, new SheetContentLambda((BottomSheetOverlayScene) target, 27), contentComposer), contentComposer, 0, 3078, 266);
                } else {
                    contentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer restartComposer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                ((BottomSheetOverlayScene) target).applyNavBarContrastEffect(restartComposer, k_2.w(1));
                return Unit.INSTANCE;
        }
    }
}
