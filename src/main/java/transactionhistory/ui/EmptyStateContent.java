/*
 * Composable content for an empty transaction history, chosen by a mode. Mode 0 draws a surface
 * whose content is a second instance of this class in mode 1, and mode 1 draws a status item with
 * an illustration, title, subtitle and one button. Both modes take the composer and a change mask,
 * and skip to the group's end when the mask says nothing needs drawing. The button's click
 * callback is built from the view model and the state model and is remembered across
 * recompositions.
 */
package transactionhistory.ui;

import resources.ComposeResources;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import torlevia.TorleViaDefaults;
import callbacks.ActionCallback;
import state.CacheState;
import statusitemstyle.StatusItemStyles;
import app.utils.StringResources;
import app.ui.vienna.ViennaUiUtils;
import app.vienna.TorleViaModel;
import brideren.DefaultBrideRenStyle;
import brideren.StatusItemComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryModel;

public final class EmptyStateContent implements Function2 {

    /**
     * 0 selects the surface; any other value selects the status item.
     */
    public final int mode;

    public final TransactionHistoryModel.CommonState.EmptyState.NtbEmptyStateModel model;

    public final TransferViewModel owner;

    public EmptyStateContent(TransactionHistoryModel.CommonState.EmptyState.NtbEmptyStateModel ntbEmptyStateModel, TransferViewModel transferViewModel, int i) {
        this.mode = i;
        this.model = ntbEmptyStateModel;
        this.owner = transferViewModel;
    }

    // Mode 0 draws the surface, any other mode draws the empty state inside it
    @Override
	public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return surfaceContent((Composer) obj, ((Integer) obj2).intValue());
            default:
                return emptyStateContent((Composer) obj, ((Integer) obj2).intValue());
        }
    }

    private Unit surfaceContent(Composer composer, int i) {
        // Draws unless the low two bits of the mask equal 2; otherwise the composer skips the
        // group.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // The inner content reuses the same model and owner in mode 1.
            ViennaUiUtils.viennaSurface(null, null, 0.0f, CacheState.rememberUpdatedFunction(-834568296, new EmptyStateContent(this.model, this.owner, 1), composer), composer, 3072, 7);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Unit emptyStateContent(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            TransactionHistoryModel.CommonState.EmptyState.NtbEmptyStateModel ntbEmptyStateModel = this.model;
            String buttonTitle = StringResources.resolve(composer, ntbEmptyStateModel.getButtonTitle());
            TransferViewModel transferViewModel = this.owner;
            // The callback is rebuilt only when the view model or state model changed, or when
            // nothing is stored yet; otherwise the stored callback is reused, so its identity
            // stays the same.
            boolean changed = composer.changed(transferViewModel) | composer.changed(ntbEmptyStateModel);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new ActionCallback(27, transferViewModel, ntbEmptyStateModel);
                composer.updateRememberedValue(remembered);
            }
            Function0 onButtonClick = (Function0) remembered;
            // The button model pairs the resolved title with the remembered callback.
            TorleViaModel buttonModel = new TorleViaModel(12, buttonTitle, onButtonClick, false);
            DefaultBrideRenStyle style = StatusItemStyles.defaultStyle(null, null, 0L, null, 0L,
                    TorleViaDefaults.colors(null, 0L, null, composer, 0, 7), 0.0f, 0.0f, 0.0f, composer, 959);
            Modifier modifier = b3_2.v(b3_2.c, null, 3);
            String title = StringResources.resolve(composer, ntbEmptyStateModel.getTitle());
            String subtitle = StringResources.resolve(composer, ntbEmptyStateModel.getSubtitle());
            // The illustration is loaded as a painter from the model's resource; the title and
            // subtitle are resolved strings.
            StatusItemComposables.statusItem(ComposeResources.painterResource(ntbEmptyStateModel.getIllustration(), composer, 0),
                    modifier, title, subtitle, buttonModel, 0L, style, composer, 56, 96);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
