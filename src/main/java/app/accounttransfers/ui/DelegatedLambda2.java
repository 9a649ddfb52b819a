/*
 * Holds the arguments of one of two composable calls and replays that call when invoked with a
 * Composer and a changed value. Kind 0 forwards to AppHelpers.transferLimitItem and returns Unit,
 * while kind 1 forwards to QuotedContentKt.quotedText and returns whatever that call returns. Both
 * constructors fill the same fields, so the type each field holds depends on kind.
 */
package app.accounttransfers.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.core.di.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.brivilix3.domain.model.MessageItem;
import ru.telvoro.brivilix3.domain.type.QuoteState;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.QuotedContentKt;

public final class DelegatedLambda2 implements Function2 {
    public final int kind;
    public final Object primaryText;
    public final Object secondaryText;
    public final int sizeParam;
    public final long colorParam;
    public final long shapeParam;
    public final Object contentParam;
    public final Function0 onClickParam;
    public final int flagsParam;

    /**
     * Builds the kind 0 instance; the int, two long and Integer arguments go into sizeParam,
     * colorParam, shapeParam and contentParam in that order, and the last int goes into
     * flagsParam.
     */
    public DelegatedLambda2(String title, String description, int stateModel, long customIcon, long backgroundColor, Integer titleRes, Function0 status, int onClick, int borderColor) {
        this.kind = 0;
        this.primaryText = title;
        this.secondaryText = description;
        this.sizeParam = stateModel;
        this.colorParam = customIcon;
        this.shapeParam = backgroundColor;
        this.contentParam = titleRes;
        this.onClickParam = status;
        this.flagsParam = borderColor;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        // The kind selects which composable this instance forwards to.
        switch (this.kind) {
            // Kind 0 always passes k_2.w(1) as its first flags value and flagsParam as the second,
            // so neither a stored value nor the changed argument feeds the first.
            case 0:
                String primary = (String) this.primaryText;
                String secondary = (String) this.secondaryText;
                Integer content = (Integer) this.contentParam;
                Composer composer = (Composer) obj;
                ((Integer) changed).intValue();
                int updatedFlags = k_2.w(1);
                AppHelpers.transferLimitItem(primary, secondary, this.sizeParam, this.colorParam, this.shapeParam, content, this.onClickParam, composer, updatedFlags, this.flagsParam);
                return Unit.INSTANCE;
            default:
                MessageItem messageItem = (MessageItem) this.primaryText;
                long color = this.colorParam;
                long shape = this.shapeParam;
                QuoteState quoteState = (QuoteState) this.secondaryText;
                Modifier modifier = (Modifier) this.contentParam;
                // Unlike kind 0, the changed value is unboxed and passed straight through as the
                // last argument.
                return QuotedContentKt.quotedText(messageItem, color, shape, quoteState, modifier, this.onClickParam, this.sizeParam, this.flagsParam, (Composer) obj, ((Integer) changed).intValue());
        }
    }

    /**
     * Builds the kind 1 instance; the quote state is stored in secondaryText and the modifier in
     * contentParam.
     */
    public DelegatedLambda2(MessageItem message, long color, long shape, QuoteState quote, Modifier modifier, Function0 onClick, int size, int flags) {
        this.kind = 1;
        this.primaryText = message;
        this.colorParam = color;
        this.shapeParam = shape;
        this.secondaryText = quote;
        this.contentParam = modifier;
        this.onClickParam = onClick;
        this.sizeParam = size;
        this.flagsParam = flags;
    }
}
