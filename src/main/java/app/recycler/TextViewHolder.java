/*
 * Recycler view holder for one item view, with two TextView slots that stay null until a caller
 * assigns them.
 */
package app.recycler;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.e2_2;

public final class TextViewHolder extends e2_2 {
    public TextView primaryText;
    public TextView secondaryText;

    public TextViewHolder(View view) {
        super(view);
    }
}
