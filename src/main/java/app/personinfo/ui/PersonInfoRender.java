/*
 * Function2 that calls one of five render methods on the person-info fragment, picked by kind: 0
 * renderDisableAccount, 1 renderContactsHeader, 2 renderPrivacyLink, 3 renderRecommendationLink,
 * and any other value renderDocumentsHeader. Each call passes the composer and k_2.w applied to
 * the stored flags with bit 0 set, and returns Unit.
 */
package app.personinfo.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.personinfo.presentation.ui.fragment.PersonInfoFragment;

public final class PersonInfoRender implements Function2 {
    public final int kind;
    public final PersonInfoFragment fragment;
    public final int flags;

    public PersonInfoRender(PersonInfoFragment fragment, int flags, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // The caller's int is unboxed, so a non-Number obj2 throws here, but every branch replaces
        // the value before use.
        int changed = ((Number) obj2).intValue();
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj1;
                // Setting bit 0 turns stored flags 4 into 5 and leaves 5 as 5 before k_2.w is
                // applied.
                changed = k_2.w(this.flags | 1);
                this.fragment.renderDisableAccount(composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj1;
                changed = k_2.w(this.flags | 1);
                this.fragment.renderContactsHeader(composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj1;
                changed = k_2.w(this.flags | 1);
                this.fragment.renderPrivacyLink(composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj1;
                changed = k_2.w(this.flags | 1);
                this.fragment.renderRecommendationLink(composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj1;
                changed = k_2.w(this.flags | 1);
                this.fragment.renderDocumentsHeader(composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
