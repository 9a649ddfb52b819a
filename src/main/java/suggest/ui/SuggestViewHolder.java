/*
 * Holds one row view for a suggestion list, with a titleView field that starts as null.
 */
package suggest.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.e2_2;

public final class SuggestViewHolder extends e2_2 {
    public TextView titleView;

    public SuggestViewHolder(View view) {
        super(view);
    }
}
