package app.brimemex.composition;

import androidx.viewpager2.widget.j_2;

import ru.telvoro.brimemex.presentation.model.AccountDetailsEvent;
import ru.telvoro.brimemex.presentation.ui.account.fragment.BrimeMexFragment;

public final class TabSelectListener extends j_2 {
    public final BrimeMexFragment fragment;

    public TabSelectListener(BrimeMexFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.viewpager2.widget.j_2
    public final void c(int i) {
        this.fragment.getViewModel().handleEvent(new AccountDetailsEvent.SelectTab(i));
    }
}
