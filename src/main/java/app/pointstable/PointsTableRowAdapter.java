/*
 * Lists the points-table groups with a pagination spinner. Each element of the raw list is either
 * null, shown as the progress row in a FirstItemHolder, or a GroupedPointsTableModel. A group row
 * shows the group name above a nested RecyclerView. Each GroupViewHolder configures its inner list
 * once when created, and every bind gives it a fresh PointsTableAdapter.
 */
package app.pointstable;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnebex.liveline.model.GroupedPointsTableModel;

import app.binding.GroupedPointsTableBinding;
import app.binding.PaginationProgressBinding;
import app.paging.FirstItemHolder;

import java.util.ArrayList;

/**
 * One row per group of the points table: the group name over that group's own table, which
 * PointsTableAdapter draws. A null entry is the pagination progress row.
 */
public final class PointsTableRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final ArrayList items;

    public PointsTableRowAdapter(Context mContext, ArrayList mArrayList) {
        this.context = mContext;
        this.items = mArrayList;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null is the only test: any non-null element gets type 2 and is cast to
        // GroupedPointsTableModel when bound, so an element of another class throws
        // ClassCastException there.
        return items.get(position) == null ? 3 : 2;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 3) {
            return new FirstItemHolder(PaginationProgressBinding.inflate(inflater, parent, false));
        }
        return new GroupViewHolder(GroupedPointsTableBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Progress holders have nothing to bind.
        if (holder instanceof GroupViewHolder) {
            ((GroupViewHolder) holder).bind((GroupedPointsTableModel) items.get(position));
        }
    }

    /**
     * An inner class, so holders can reach the adapter's context for the layout manager and the
     * inner adapter.
     */
    public final class GroupViewHolder extends RecyclerView.ViewHolder {
        private final GroupedPointsTableBinding binding;

        GroupViewHolder(GroupedPointsTableBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.pointsTableRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            // Nested scrolling is turned off so the inner table does not scroll separately inside
            // the outer list.
            binding.pointsTableRecyclerView.setNestedScrollingEnabled(false);
        }

        void bind(GroupedPointsTableModel group) {
            binding.groupNameText.setText(group.getGroupName());
            // The group's list is copied, so later changes to it do not reach this inner adapter;
            // a null list throws NullPointerException in the ArrayList constructor.
            binding.pointsTableRecyclerView.setAdapter(
                    new PointsTableAdapter(context, new ArrayList(group.getPointsTableList())));
        }
    }
}
