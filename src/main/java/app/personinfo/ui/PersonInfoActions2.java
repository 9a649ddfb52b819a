/*
 * Zero-argument callback that turns a kind code into one event sent through the person-info
 * fragment view model's onEvent. Kinds 0 and 1 send a ChangePersonalDataClickedEvent carrying an
 * email or a phone change model, kinds 2 to 5 send the item, passport-data, link and action click
 * events, and any other kind sends BackEvent2. Each call returns Unit.
 */
package app.personinfo.ui;

import personinfo.event.BackEvent2;
import personinfo.event.ChangePersonalDataClickedEvent;
import personinfo.event.PassportDataClickEvent;
import personinfo.event.PersonInfoItemClickEvent;
import personinfo.event.PersonInfoLinkClickEvent;
import personinfo.event.PersonInfoActionClickEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.personinfo.presentation.model.ChangePersonalDataModel;
import ru.telvoro.personinfo.presentation.ui.fragment.PersonInfoFragment;

public final class PersonInfoActions2 implements Function0 {
    public final int kind;
    public final PersonInfoFragment fragment;

    public PersonInfoActions2(PersonInfoFragment fragment, int index) {
        this.kind = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The email model is built with false, 1 and null on every call, while the phone
                // request reuses ChangePhoneModel.INSTANCE.
                this.fragment.getViewModel().onEvent(new ChangePersonalDataClickedEvent(new ChangePersonalDataModel.ChangeEmailModel(false, 1, null)));
                return Unit.INSTANCE;
            }
            case 1: {
                this.fragment.getViewModel().onEvent(new ChangePersonalDataClickedEvent(ChangePersonalDataModel.ChangePhoneModel.INSTANCE));
                return Unit.INSTANCE;
            }
            case 2: {
                this.fragment.getViewModel().onEvent(PersonInfoItemClickEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                this.fragment.getViewModel().onEvent(PassportDataClickEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4: {
                this.fragment.getViewModel().onEvent(PersonInfoLinkClickEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 5: {
                this.fragment.getViewModel().onEvent(PersonInfoActionClickEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 5, including negatives, sends the back event.
            default: {
                this.fragment.getViewModel().onEvent(BackEvent2.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
