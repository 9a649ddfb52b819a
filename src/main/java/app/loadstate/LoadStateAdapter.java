package app.loadstate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter whose items all use one layout, given to the constructor. The layout is inflated into
 * the parent without attaching, and the subclass wraps the inflated view in its holder.
 */
public abstract class LoadStateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int layoutRes;

    public LoadStateAdapter(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public abstract RecyclerView.ViewHolder onCreateViewHolder(View v);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(this.layoutRes, parent, false);
        return onCreateViewHolder(view);
    }
}
