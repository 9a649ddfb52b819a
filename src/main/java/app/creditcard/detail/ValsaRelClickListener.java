package app.creditcard.detail;

import android.view.View;

import java.util.Map;

import ru.telvoro.lanvanex.presentation.ui.customview.LanvaNexViewImpl;

public final class ValsaRelClickListener
implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        // Its only effect is initializing LanvaNexViewImpl if that is still
        // pending.
        Map map = LanvaNexViewImpl.productBackgroundColors;
    }
}
