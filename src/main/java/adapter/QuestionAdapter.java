/*
 * Shows a list of QuestionListItemData rows in a RecyclerView and reports taps back to the caller.
 * getItemViewType reads each item's own view type. onCreateViewHolder uses the folder layout for
 * type 1 and the quiz layout for any other value. onBindViewHolder fills the holder and wires the
 * click. The adapter keeps the caller's list reference, so changes to that list show only after
 * the adapter is notified.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.obvevan.kuis_indonesia.list_item.QuestionListItemData;

import java.util.ArrayList;

/**
 * Rows of the category list: view type 1 is a folder row (icon, title), 2 a quiz row that also
 * shows the score.
 */
public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.ViewHolder> {

    public interface OnItemClickListener {
        /**
         * file receives the item's name and filePath receives its path, not its content file name.
         */
        void onItemClick(int id, String file, String filePath, String name, String type);
    }

    private final LayoutInflater inflater;
    /**
     * A raw list: each element is cast to QuestionListItemData when read, so an element of any
     * other type fails with ClassCastException.
     */
    private final ArrayList items;
    private final OnItemClickListener listener;

    public QuestionAdapter(Context context, ArrayList items, OnItemClickListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return ((QuestionListItemData) items.get(position)).getViewType();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 1, including an unset 0, gets the quiz layout.
        int layout = viewType == 1 ? LayoutIds.LAYOUT_FOLDER_ITEM : LayoutIds.LAYOUT_QUIZ_ITEM;
        return new ViewHolder(inflater.inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        QuestionListItemData item = (QuestionListItemData) items.get(position);
        holder.icon.setImageResource(item.getIconResId());
        holder.title.setText(item.getTitle());
        // Folder rows have no score view.
        if (holder.score != null) {
            // setText treats a null score as empty text, so a quiz row with no score shows blank.
            holder.score.setText(item.getScore());
        }
        // The lambda captures this position's item, and each bind sets a new listener, so a
        // recycled holder reports its current row.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(item.getId(), item.getName(),
                item.getPath(), item.getTitle(), item.getDataType()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;
        final TextView score;

        ViewHolder(View view) {
            super(view);
            icon = view.findViewById(ViewIds.itemIcon);
            title = view.findViewById(ViewIds.itemTitle);
            // Null when the inflated layout has no score view; onBindViewHolder checks for this.
            score = view.findViewById(ViewIds.itemScore);
        }
    }
}
