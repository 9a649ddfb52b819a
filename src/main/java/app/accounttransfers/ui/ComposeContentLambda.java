/*
 * Holds the arguments of one of five composable calls and replays that call when Compose invokes
 * it with a Composer and a changed value. Each constructor fixes kind and stores its arguments in
 * the shared Object and primitive fields, so one field carries a different type per kind. invoke
 * casts each field back according to kind, forwards to showActionGroupItems, TorleVia, BadgeRow,
 * ViennaCircleButton or ViennaIconButtonImpl, and returns Unit. The stored int flags, not the
 * incoming changed value, supply the flags passed on. A constructor and its branch in invoke must
 * agree on which field holds which argument.
 */
package app.accounttransfers.ui;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.bundle.CommonComposablesKt;
import app.compose.ui3.ProductCellContent;
import app.ui.compose12.UiHelpers;

import graphics.paint.BasePainter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import productcell.model.ProductCellModel;

import ru.telvoro.accounttransfers.presentation.ui.compose.AccountTransferScreenContent;
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity;
import ru.telvoro.alrazo.compose.widget.button.circleButton.ViennaCircleButtonColors;
import ru.telvoro.alrazo.compose.widget.button.circleButton.ViennaCircleButtonStyle;
import ru.telvoro.alrazo.compose.widget.button.iconButton.ViennaIconButtonAppearance;
import ru.telvoro.alrazo.compose.widget.button.iconButton.ViennaIconButtonDimensions;
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaAppearance;
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaDimensions;

import garnenix.ui.ViennaComposables;

import ui.vienna.button.CircleButtonIconModel;

public final class ComposeContentLambda implements Function2 {
    /**
     * Picks the branch in invoke: 0 action group items, 1 TorleVia, 2 BadgeRow, 3 circle button,
     * and 4 or any other value the icon button; only the constructors set it.
     */
    public final int kind;
    /**
     * The Object fields are typed slots whose contents depend on kind; for example modifier holds
     * a List for kind 0, a ProductCellModel for kind 2 and a CircleButtonIconModel for kind 3.
     */
    public final Object modifier;
    public final Object interactionSource;
    public final Object appearance;
    public final boolean enabled;
    public final boolean selected;
    public final boolean loading;
    public final Object label;
    public final Object style;
    public final Object dimensions;
    /**
     * Both int fields are forwarded as flags; which one gets its low bit set before k_2.w depends
     * on kind: defaultFlags for kind 0, changedFlags for the rest.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Builds the kind 4 instance for ViennaComposables.ViennaIconButtonImpl; the painter goes into
     * appearance, the CommonComposablesKt value into interactionSource, and the button appearance
     * and dimensions into style and dimensions.
     */
    public ComposeContentLambda(Modifier modifier, CommonComposablesKt commonComposablesKt, BasePainter basePainter, boolean enabled, boolean selected, boolean loading, String label, ViennaIconButtonAppearance viennaIconButtonAppearance, ViennaIconButtonDimensions viennaIconButtonDimensions, int changedFlags, int defaultFlags) {
        this.kind = 4;
        this.modifier = modifier;
        this.interactionSource = commonComposablesKt;
        this.appearance = basePainter;
        this.enabled = enabled;
        this.selected = selected;
        this.loading = loading;
        this.label = label;
        this.style = viennaIconButtonAppearance;
        this.dimensions = viennaIconButtonDimensions;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        // The kind selects which composable this instance forwards to.
        switch (this.kind) {
            // Kind 0 passes defaultFlags with the low bit set, through k_2.w, as the trailing
            // flags, and passes changedFlags as a plain argument between selected and loading,
            // matching the order the kind 0 constructor takes.
            case 0: {
                List items = (List) this.modifier;
                Function1 onEvent = (Function1) this.interactionSource;
                AccountTransferScreenContent accountTransferScreenContent = (AccountTransferScreenContent) this.appearance;
                BannerDisplayPointEntity bannerDisplayPointEntity = (BannerDisplayPointEntity) this.style;
                String text = (String) this.label;
                Function0 onClick = (Function0) this.dimensions;
                Composer composer = (Composer) obj;
                ((Integer) changed).intValue();
                int updatedFlags = k_2.w(this.defaultFlags | 1);
                AccountTransferScreens.showActionGroupItems(items, onEvent, this.enabled, accountTransferScreenContent, bannerDisplayPointEntity, this.selected, this.changedFlags, this.loading, text, onClick, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Kind 1 reads text and onClick back from label and dimensions, and passes
            // changedFlags with the low bit set, through k_2.w, followed by defaultFlags
            // unchanged.
            case 1: {
                String text = (String) this.label;
                Function0 onClick = (Function0) this.dimensions;
                Modifier modifier = (Modifier) this.modifier;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) this.interactionSource;
                TorleViaAppearance torleViaAppearance = (TorleViaAppearance) this.appearance;
                TorleViaDimensions torleViaDimensions = (TorleViaDimensions) this.style;
                Composer composer = (Composer) obj;
                ((Integer) changed).intValue();
                // For example changedFlags 6 becomes 7 before k_2.w, while a value whose low bit
                // is already set, such as 7, stays 7.
                int updatedFlags = k_2.w(this.changedFlags | 1);
                UiHelpers.TorleVia(text, onClick, modifier, this.enabled, this.selected, this.loading, mutableInteractionSource, torleViaAppearance, torleViaDimensions, composer, updatedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            // Kind 2 reads its Modifier from style and its second callback from label because the
            // kind 2 constructor stores them there; moving either one would make the cast fail.
            case 2: {
                ProductCellModel productCellModel = (ProductCellModel) this.modifier;
                Function1 firstCallback = (Function1) this.interactionSource;
                Function3 content = (Function3) this.appearance;
                Function0 onClick = (Function0) this.dimensions;
                Modifier modifier = (Modifier) this.style;
                Function1 secondCallback = (Function1) this.label;
                Composer composer = (Composer) obj;
                ((Integer) changed).intValue();
                int updatedFlags = k_2.w(this.changedFlags | 1);
                ProductCellContent.BadgeRow(productCellModel, this.enabled, firstCallback, content, this.selected, this.loading, onClick, modifier, secondCallback, composer, updatedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            // Kind 3 keeps the Modifier in interactionSource and the MutableInteractionSource in
            // appearance, the reverse of what the field names suggest, and keeps the colors in
            // label.
            case 3: {
                CircleButtonIconModel circleButtonIconModel = (CircleButtonIconModel) this.modifier;
                Modifier modifier = (Modifier) this.interactionSource;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) this.appearance;
                Function0 onClick = (Function0) this.dimensions;
                ViennaCircleButtonStyle viennaCircleButtonStyle = (ViennaCircleButtonStyle) this.style;
                ViennaCircleButtonColors viennaCircleButtonColors = (ViennaCircleButtonColors) this.label;
                Composer composer = (Composer) obj;
                ((Integer) changed).intValue();
                int updatedFlags = k_2.w(this.changedFlags | 1);
                CommonComposablesKt.ViennaCircleButton(circleButtonIconModel, modifier, mutableInteractionSource, onClick, this.enabled, this.selected, this.loading, viennaCircleButtonStyle, viennaCircleButtonColors, composer, updatedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            // Reached for kind 4 and for any other kind value; the casts assume the layout set by
            // the kind 4 constructor.
            default: {
                Modifier modifier = (Modifier) this.modifier;
                CommonComposablesKt commonComposablesKt = (CommonComposablesKt) this.interactionSource;
                BasePainter basePainter = (BasePainter) this.appearance;
                String text = (String) this.label;
                ViennaIconButtonAppearance viennaIconButtonAppearance = (ViennaIconButtonAppearance) this.style;
                ViennaIconButtonDimensions viennaIconButtonDimensions = (ViennaIconButtonDimensions) this.dimensions;
                Composer composer = (Composer) obj;
                ((Integer) changed).intValue();
                int updatedFlags = k_2.w(this.changedFlags | 1);
                ViennaComposables.ViennaIconButtonImpl(modifier, commonComposablesKt, basePainter, this.enabled, this.selected, this.loading, text, viennaIconButtonAppearance, viennaIconButtonDimensions, composer, updatedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the kind 1 instance; onClick is stored in dimensions and the TorleVia dimensions in
     * style, which the kind 1 branch reads back in the same places.
     */
    public ComposeContentLambda(String label, Function0 onClick, Modifier modifier, boolean enabled, boolean selected, boolean loading, MutableInteractionSource mutableInteractionSource, TorleViaAppearance torleViaAppearance, TorleViaDimensions torleViaDimensions, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.label = label;
        this.dimensions = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.loading = loading;
        this.interactionSource = mutableInteractionSource;
        this.appearance = torleViaAppearance;
        this.style = torleViaDimensions;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Builds the kind 0 instance; items go into modifier, onEvent into interactionSource, the
     * content into appearance, the banner entity into style and onClick into dimensions.
     */
    public ComposeContentLambda(List items, Function1 onEvent, boolean enabled, AccountTransferScreenContent accountTransferScreenContent, BannerDisplayPointEntity bannerDisplayPointEntity, boolean selected, int changedFlags, boolean loading, String label, Function0 onClick, int defaultFlags) {
        this.kind = 0;
        this.modifier = items;
        this.interactionSource = onEvent;
        this.enabled = enabled;
        this.appearance = accountTransferScreenContent;
        this.style = bannerDisplayPointEntity;
        this.selected = selected;
        this.changedFlags = changedFlags;
        this.loading = loading;
        this.label = label;
        this.dimensions = onClick;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Builds the kind 2 instance; the product cell model is kept in modifier and the content
     * lambda in appearance.
     */
    public ComposeContentLambda(ProductCellModel productCellModel, boolean enabled, Function1 firstCallback, Function3 content, boolean selected, boolean loading, Function0 onClick, Modifier modifier, Function1 secondCallback, int changedFlags, int defaultFlags) {
        this.kind = 2;
        this.modifier = productCellModel;
        this.enabled = enabled;
        this.interactionSource = firstCallback;
        this.appearance = content;
        this.selected = selected;
        this.loading = loading;
        this.dimensions = onClick;
        this.style = modifier;
        this.label = secondCallback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Builds the kind 3 instance; the circle button style goes into style and its colors into
     * label.
     */
    public ComposeContentLambda(CircleButtonIconModel circleButtonIconModel, Modifier modifier, MutableInteractionSource mutableInteractionSource, Function0 onClick, boolean enabled, boolean selected, boolean loading, ViennaCircleButtonStyle viennaCircleButtonStyle, ViennaCircleButtonColors viennaCircleButtonColors, int changedFlags, int defaultFlags) {
        this.kind = 3;
        this.modifier = circleButtonIconModel;
        this.interactionSource = modifier;
        this.appearance = mutableInteractionSource;
        this.dimensions = onClick;
        this.enabled = enabled;
        this.selected = selected;
        this.loading = loading;
        this.style = viennaCircleButtonStyle;
        this.label = viennaCircleButtonColors;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
