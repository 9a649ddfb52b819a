/*
 * Holds one of six composable calls until Compose invokes it with a Composer and a changed value.
 * Callers store up to four arguments in the untyped fields payload, header, extra and callback,
 * plus a float and a changed mask, and invoke casts them back according to kind. Kinds 2, 3 and 5
 * have constructors that fix the kind, while kinds 0, 1 and 4 can only be built through the
 * general constructor. Each branch computes its flags from the stored mask rather than from the
 * changed argument, then forwards the Composer and flags to its target.
 */
package app.transfer.ui2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.api2.TransferSenderRecipientApiImpl;
import app.ui.cell.CellListRenderer;
import compose6.ProfileScrollState;
import app.compose.lambdas3.ProfileScreenKt2;
import app.emit.model.ProductFlowHolder;
import app.navbar.ViennaTopAppBarKt;
import app.stories.ui.StoryPageComposables;
import app.cache.state.TopAppBarContent;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.telvoro.businessmodel.transfersenderrecipient.TransferDirectionTitle;
import ru.telvoro.profile.presentation.model.ProfileViewState;
import ru.telvoro.profile.presentation.ui.compose.ProfileScreenContent;
import ru.telvoro.stories.presentation.model.PageModel;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaTopAppBarStyle;
import ru.telvoro.alrazo.compose.widget.utils.clickableIcon.ViennaClickableIconModel;

// Composable dispatcher - implements Function2 for Compose lambda state
public final class ComposableDispatcher implements Function2 {
    /**
     * Selects the branch in invoke. Any value outside 0 to 4 falls through to the default
     * CellListRenderer branch, so the 5 set by its constructor is only one of many values that
     * reach it.
     */
    public final int kind;
    /**
     * The real type of this slot depends on kind, for example TransferScreenContentImpl for kind 0
     * and PaddingValues for kind 5. A mismatched type only fails, as a ClassCastException, inside
     * invoke.
     */
    public final Object payload;
    public final Object header;
    public final Object extra;
    /**
     * Holds a List for kinds 0, 1 and 5, a TopAppBarContent for kind 2, and a Function1 for kinds
     * 3 and 4.
     */
    public final Object callback;
    public final float dimension;
    /**
     * This is the changed mask captured from the original call; invoke ORs 1 into it before
     * passing it to updateChangedFlags.
     */
    public final int changedBits;

    // Kind chosen by the caller
    public ComposableDispatcher(Object payload, Object header, Object extra, Object callback, float dimension, int changedBits, int kind) {
        // The caller must pair kind with field types that match its branch. Nothing here checks
        // this, so kind 0 with a PaddingValues payload is built without error and fails only when
        // invoked.
        this.kind = kind;
        this.payload = payload;
        this.header = header;
        this.extra = extra;
        this.callback = callback;
        this.dimension = dimension;
        this.changedBits = changedBits;
    }

    // 2: ViennaTopAppBarKt
    public ComposableDispatcher(ViennaClickableIconModel payload, Function3 header, ViennaTopAppBarStyle extra, float dimension, TopAppBarContent callback, int changedBits) {
        // This parameter list puts dimension before callback, unlike the general constructor, so
        // the same values passed to the general form must be reordered.
        this.kind = 2;
        this.payload = payload;
        this.header = header;
        this.extra = extra;
        this.dimension = dimension;
        this.callback = callback;
        this.changedBits = changedBits;
    }

    // 3: ProfileScreenKt
    public ComposableDispatcher(ProfileViewState payload, ProfileScreenContent header, ProfileScrollState extra, float dimension, Function1 callback, int changedBits) {
        this.kind = 3;
        this.payload = payload;
        this.header = header;
        this.extra = extra;
        this.dimension = dimension;
        this.callback = callback;
        this.changedBits = changedBits;
    }

    // 5: CellListRenderer
    public ComposableDispatcher(List callback, float dimension, PaddingValues payload, Set header, Function1 extra, int changedBits) {
        // Here the list comes first and is stored in callback, while payload takes the
        // PaddingValues. The default branch of invoke reads them back from those same fields.
        this.kind = 5;
        this.callback = callback;
        this.dimension = dimension;
        this.payload = payload;
        this.header = header;
        this.extra = extra;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            // Calls renderContent on the stored screen, passing dimension and flags before the
            // Composer, and the list, title and holder after it.
            case 0: {
                // TransferScreenContentImpl
                TransferScreenContentImpl screen = (TransferScreenContentImpl) payload;
                TransferDirectionTitle title = (TransferDirectionTitle) header;
                ProductFlowHolder holder = (ProductFlowHolder) extra;
                List content = (List) callback;
                Composer c = (Composer) composer;
                ((Integer) changed).intValue();
                // With changedBits 4, the value passed on is updateChangedFlags(5), because the
                // low bit is set whatever was stored.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                screen.renderContent(this.dimension, flags, c, content, title, holder);
                return Unit.INSTANCE;
            }
            // Uses the same arguments and order as kind 0, but calls Content on a
            // TransferSenderRecipientApiImpl held in payload.
            case 1: {
                // TransferSenderRecipientApiImpl
                TransferSenderRecipientApiImpl api = (TransferSenderRecipientApiImpl) payload;
                TransferDirectionTitle title = (TransferDirectionTitle) header;
                ProductFlowHolder holder = (ProductFlowHolder) extra;
                List content = (List) callback;
                Composer comp = (Composer) composer;
                ((Integer) changed).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                api.Content(this.dimension, flags, comp, content, title, holder);
                return Unit.INSTANCE;
            }
            // Unlike kinds 0 and 1, the target here is a static function that takes the Composer
            // and flags last.
            case 2: {
                // ViennaTopAppBarKt
                ViennaClickableIconModel icon = (ViennaClickableIconModel) payload;
                Function3 fn = (Function3) header;
                ViennaTopAppBarStyle style = (ViennaTopAppBarStyle) extra;
                TopAppBarContent barContent = (TopAppBarContent) callback;
                Composer c = (Composer) composer;
                ((Integer) changed).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                ViennaTopAppBarKt.TopAppBarLayout(icon, fn, style, this.dimension, barContent, c, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                // ProfileScreenKt
                ProfileViewState viewState = (ProfileViewState) payload;
                ProfileScreenContent ps = (ProfileScreenContent) header;
                ProfileScrollState scrollState = (ProfileScrollState) extra;
                Function1 fn1 = (Function1) callback;
                Composer c = (Composer) composer;
                ((Integer) changed).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                ProfileScreenKt2.ProfileScreen(viewState, ps, scrollState, this.dimension, fn1, c, flags);
                return Unit.INSTANCE;
            }
            // Kind 4 is the only kind with no List field. Payload holds the PageModel and the
            // other three slots hold callbacks.
            case 4: {
                // StoryPageComposables
                PageModel page = (PageModel) payload;
                Function2 videoAutocomplete = (Function2) header;
                Function1 onSubtitlesCheckboxClicked = (Function1) extra;
                Function1 onLinkClicked = (Function1) callback;
                Composer c = (Composer) composer;
                ((Integer) changed).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                StoryPageComposables.PageContent(page, videoAutocomplete, onSubtitlesCheckboxClicked, onLinkClicked, this.dimension, c, flags);
                return Unit.INSTANCE;
            }
            // Renders the cell list with the padding and the type set, passing the Set in header
            // and the Function1 in extra straight through.
            default: {
                // CellListRenderer
                List cells = (List) callback;
                PaddingValues pv = (PaddingValues) payload;
                Set types = (Set) header;
                Function1 fn1 = (Function1) extra;
                Composer c = (Composer) composer;
                ((Integer) changed).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                CellListRenderer.renderCellsWithPadding(cells, this.dimension, pv, types, fn1, c, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
