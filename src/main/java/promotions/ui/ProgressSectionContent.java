/*
 * Composable lambdas for the promotion progress section. The int overload gives kind 0, which
 * delegates to ProgressScreenKt.ProgressSection. The one-argument constructor gives kind 1, which
 * builds a ProgressWidgetModel inline from a ProgressState.Success. That model holds a title and
 * subtitle from string resources, an offer icon in a squircle, a segmented bar of completed versus
 * minimum transactions, and an amount progress bar. The squircle's surface and icon colors switch
 * together on isCompleted. The loading flag reaches both bars.
 */
package promotions.ui;

import androidx.compose.foundation.layout.j2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.bundle.BundleFactory;
import app.progress.ProgressBar2;
import app.progress.ProgressIconType;
import app.progress.ProgressWidgetKt2;
import app.progress.ProgressWidgetModel;
import app.progress.SegmentedProgressBar;
import app.progress.Squircle;
import app.resources8.ViennaIconIds;
import app.ui.theme2.ColorTokens;
import app.utils.StringResources;

import graphics.color.ColorValue;
import graphics.paint.BasePainter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.promotions.presentation.model.ProgressState;

public final class ProgressSectionContent implements Function2 {
    public final int kind;
    public final ProgressState.Success progress;

    /**
     * This form yields kind 1, the inline widget path.
     */
    public ProgressSectionContent(ProgressState.Success success) {
        this.kind = 1;
        this.progress = success;
    }

    // The int argument only selects this constructor; it is not stored.
    public ProgressSectionContent(ProgressState.Success success, int flags) {
        this.kind = 0;
        this.progress = success;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                // Kind 0 ignores the second argument and passes change flags from k_2.w(1) to
                // ProgressSection.
                ProgressScreenKt.ProgressSection(this.progress, (Composer) obj, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Bit 0 of obj2 and whether its low two bits equal 2 are passed to composer.shouldExecute. For
                // example, 2 gives (0, false) and 3 gives (1, true).
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The same value is passed as the second and fourth padding arguments of
                    // j2_2.p.
                    float horizontalPadding = 8;
                    Modifier modifier = j2_2.p(androidx.compose.ui.j_2.b, horizontalPadding, 4, horizontalPadding, 16);
                    String title = StringResources.stringResource(composer, this.progress.getProgressTitle());
                    String subtitle = StringResources.stringResource(composer, this.progress.getProgressSubtitle());
                    ProgressIconType progressIconType = ProgressIconType.ICON;
                    BasePainter painter = BundleFactory.painterResource(ViennaIconIds.vienna_icon_offer, composer, 0);
                    long surfaceColor;
                    // Each branch reads its color inside its own replace group with a distinct
                    // key. A change in isCompleted between recompositions therefore swaps the
                    // group instead of reusing the other branch's slots.
                    if (this.progress.isCompleted()) {
                        composer.startReplaceGroup(1844608756);
                        ColorTokens colorTokens = ColorTokens.INSTANCE;
                        surfaceColor = ColorTokens.completedSurfaceColor(composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1844693138);
                        ColorTokens colorTokens2 = ColorTokens.INSTANCE;
                        surfaceColor = ColorTokens.defaultSurfaceColor(composer);
                        composer.endReplaceGroup();
                    }
                    long iconColor;
                    // This follows the same flag as the surface color, so a completed state gets
                    // completed colors for both surface and icon.
                    if (this.progress.isCompleted()) {
                        composer.startReplaceGroup(1844835955);
                        ColorTokens colorTokens3 = ColorTokens.INSTANCE;
                        iconColor = ColorTokens.completedIconColor(composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1844921236);
                        ColorTokens colorTokens4 = ColorTokens.INSTANCE;
                        iconColor = ColorTokens.defaultIconColor(composer);
                        composer.endReplaceGroup();
                    }
                    // Colors are wrapped in ColorValue in this order: icon color first, surface
                    // color second.
                    Squircle squircle = new Squircle(progressIconType, painter, new ColorValue(iconColor), new ColorValue(surfaceColor));
                    // Transaction progress is the completed count measured against the minimum,
                    // plus its description, badge value and the shared loading flag.
                    SegmentedProgressBar segmentedProgressBar = new SegmentedProgressBar(this.progress.getCompletedNumberTransactions(), this.progress.getMinProgressTransactions(), this.progress.getTransactionProgressDescription(), this.progress.getTransactionProgressWithBadge(), this.progress.isLoading());
                    ProgressBar2 progressBar = new ProgressBar2(this.progress.getAmountProgress(), this.progress.getAmountProgressWithBadge(), this.progress.getAmountProgressDescription(), this.progress.isLoading());
                    // Only the title, subtitle, both bars and the squircle are set. The remaining
                    // slots are null or false.
                    ProgressWidgetModel progressWidgetModel = new ProgressWidgetModel(title, subtitle, segmentedProgressBar, progressBar, null, null, null, false, squircle, null, 752);
                    ProgressWidgetKt2.ProgressWidget(modifier, progressWidgetModel, null, false, null, composer, 3072, 20);
                } else {
                    // When shouldExecute returns false, no widget is emitted and the composer
                    // jumps to the end of the current group.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
