/*
 * Holds one j2_2 holder in a final field that only the constructor sets.
 */
package recycler.holder;

import androidx.recyclerview.widget.j2_2;

public final class ViewHolderWrapper {
    public final j2_2 holder;

    public ViewHolderWrapper(j2_2 holder) {
        this.holder = holder;
    }
}
