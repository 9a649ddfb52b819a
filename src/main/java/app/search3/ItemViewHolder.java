/*
 * View holder for one list item; titleView starts null until a caller assigns it.
 */
package app.search3;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.e2_2;

public final class ItemViewHolder extends e2_2 {
    public TextView titleView;

    public ItemViewHolder(View view) {
        super(view);
    }
}
