/*
 * The adapter behind most lists in the app. Every row inflates the same layout and takes its title
 * and icon from the item's type. One row can be marked as selected, and a tap reports the row's
 * current position to the caller's listener.
 */
package adapter;

import CynoBex.streambox.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import item.SettingItem;

import java.util.List;
import java.util.function.IntConsumer;

import org.json.JSONObject;

/**
 * Shows a list as rows of an icon and a title: a SettingItem's own, or a JSON entry's "name".
 * A click hands the row's position to the listener.
 */
public class SettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<?> items;
    public final IntConsumer listener;
    /**
     * Position of the highlighted row; -1 means no row is highlighted.
     */
    public int selected = -1;

    public SettingsAdapter(Context context, List<?> items, IntConsumer listener) {
        this.items = items;
        this.listener = listener;
    }

    /**
     * Redraws every row, so both the old and the new selection update without keeping the previous
     * position.
     */
    public void setSelected(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    /**
     * Used after rows were added to the list in place; the adapter keeps the caller's own list
     * reference, so it sees those additions once redrawn.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item, parent, false);
        // An empty anonymous holder is enough, because the views are looked up by id at bind time.
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.row_title)).setText(item instanceof JSONObject json ? json.optString("name") : item.toString());
        ((ImageView) holder.itemView.findViewById(R.id.row_icon)).setImageResource(item instanceof SettingItem setting ? setting.icon : R.drawable.ic_item);
        // Every bind sets this state, so a recycled row never keeps an old highlight.
        holder.itemView.setSelected(position == selected);
        // The position is read when the click happens, so the listener gets the row's current
        // position even if rows have moved since binding.
        holder.itemView.setOnClickListener(v -> listener.accept(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // The count comes from the shared list, so it changes as soon as items are added to it.
        return items.size();
    }
}
