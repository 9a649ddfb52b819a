/*
 * Turns a numeric selector and an event handler into a no-argument action. Each invoke sends one
 * singleton event object to onEvent and returns Unit. The selector, fixed at construction, picks
 * the event from 29 numbered cases plus a default, spanning seven event families. Selector 29 and
 * every value outside 0 to 28 fall to CodeWordEvent.PrimaryButtonClick. Several numbers send the
 * same event, so code constructing this action depends on the exact numbering.
 */
package valvinex.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.certificatecreatev2.presentation.model.event.CertificateCreateAttachEvent;
import ru.telvoro.certificatecreatev2.presentation.model.event.CsvDownloadEvent;
import ru.telvoro.codeword.presentation.model.codeword.CodeWordEvent;
import ru.telvoro.fenvero.presentation.model.valvinex.ValviNexGalreRoEvent;
import ru.telvoro.selfbindingforthecard.presentation.model.ActivateCardEvent;
import ru.telvoro.selfbindingforthecard.presentation.model.acccountselection.AccountSelectionEvent;
import ru.telvoro.quabetra.presentation.model.TorviNiaEvent;

public final class ScreenEventAction implements Function0 {
    /**
     * Index into the switch in invoke. Renumbering any case changes the event that every instance
     * built with that number sends.
     */
    public final int selector;
    /**
     * Receives the event. Nothing here checks its type, so the handler paired with a selector must
     * accept that selector's event family.
     */
    public final Function1 onEvent;

    /**
     * The argument order here, selector then handler, differs from the other actions in this
     * package, which take the handler first.
     */
    public ScreenEventAction(int selector, Function1 onEvent) {
        this.selector = selector;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            // Selector 0 is the only ValviNexGalreRoEvent case. Like every case, it sends a shared
            // INSTANCE rather than a new object per click.
            case 0:
                {
                    onEvent.invoke(ValviNexGalreRoEvent.BackClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            // Selectors 1 to 7 send AccountSelectionEvent values. 1, 3 and 7 all send Back, while
            // 2, 4, 5 and 6 each send their own event.
            case 1:
                {
                    onEvent.invoke(AccountSelectionEvent.Back.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    onEvent.invoke(AccountSelectionEvent.Refresh.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    onEvent.invoke(AccountSelectionEvent.Back.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    onEvent.invoke(AccountSelectionEvent.OnBindToNewAccount.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    onEvent.invoke(AccountSelectionEvent.OpenChat.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    onEvent.invoke(AccountSelectionEvent.BackToMainScreen.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    onEvent.invoke(AccountSelectionEvent.Back.INSTANCE);
                    return Unit.INSTANCE;
                }
            // Selectors 8 to 14 send ActivateCardEvent values: OpenChat from 8 and 12,
            // BackToMainScreen from 9, 13 and 14, BackClicked from 10 and ContinueClicked from 11.
            case 8:
                {
                    onEvent.invoke(ActivateCardEvent.OpenChat.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    onEvent.invoke(ActivateCardEvent.BackToMainScreen.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    onEvent.invoke(ActivateCardEvent.BackClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    onEvent.invoke(ActivateCardEvent.ContinueClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    onEvent.invoke(ActivateCardEvent.OpenChat.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    onEvent.invoke(ActivateCardEvent.BackToMainScreen.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    onEvent.invoke(ActivateCardEvent.BackToMainScreen.INSTANCE);
                    return Unit.INSTANCE;
                }
            // Selectors 15 and 16 send the CertificateCreateAttachEvent back and delivery clicks.
            case 15:
                {
                    onEvent.invoke(CertificateCreateAttachEvent.BackClick.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    onEvent.invoke(CertificateCreateAttachEvent.DeliveryClick.INSTANCE);
                    return Unit.INSTANCE;
                }
            // Selectors 17 to 19 send CsvDownloadEvent Retry, Back and Share, in that order.
            case 17:
                {
                    onEvent.invoke(CsvDownloadEvent.Retry.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    onEvent.invoke(CsvDownloadEvent.Back.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    onEvent.invoke(CsvDownloadEvent.Share.INSTANCE);
                    return Unit.INSTANCE;
                }
            // Selector 20 sends TorviNiaEvent.ButtonClick, and 21, 22 and 23 all send the same
            // BackClick.
            case 20:
                {
                    onEvent.invoke(TorviNiaEvent.ButtonClick.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    onEvent.invoke(TorviNiaEvent.BackClick.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    onEvent.invoke(TorviNiaEvent.BackClick.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    onEvent.invoke(TorviNiaEvent.BackClick.INSTANCE);
                    return Unit.INSTANCE;
                }
            // Selectors 24 to 26 send the three CodeWordEvent hint clicks, and 27 and 28 both send
            // BackClick.
            case 24:
                {
                    onEvent.invoke(CodeWordEvent.AddCustomCodeWordHintClick.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    onEvent.invoke(CodeWordEvent.SkipCodeWordHintClick.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    onEvent.invoke(CodeWordEvent.CodeWordHintClick.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    onEvent.invoke(CodeWordEvent.BackClick.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    onEvent.invoke(CodeWordEvent.BackClick.INSTANCE);
                    return Unit.INSTANCE;
                }
            // Catches 29 and any other number, negatives included, so an out-of-range selector
            // still sends PrimaryButtonClick instead of failing.
            default:
                {
                    onEvent.invoke(CodeWordEvent.PrimaryButtonClick.INSTANCE);
                    return Unit.INSTANCE;
                }
        }
    }
}
