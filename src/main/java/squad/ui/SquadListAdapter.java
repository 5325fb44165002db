/*
 * Adapts the fragment's shared list of squad groups: each non-null SquadListModel becomes a row
 * with its format and a nested team list, and a null entry becomes a progress row. Each
 * SquadViewHolder builds its own TeamListAdapter with the click listener passed in, so team taps
 * reach that listener. bind pushes a group's teams and format into the holder's nested adapter.
 * The list is held by reference, not copied, so rows reflect whatever the owner puts in it.
 */
package squad.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemSquadBinding;
import app.binding.PaginationProgressBinding;
import app.paging.FirstItemHolder;
import app.ui.ItemSpacingDecoration;

import com.cbtf.liveline.R;
import com.belnebex.liveline.model.SquadListModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SquadListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * The caller's list itself; null entries are allowed and mark the progress row.
     */
    private ArrayList<SquadListModel> items;
    /**
     * Overwritten each time a SquadViewHolder is created, so these two fields hold only the most
     * recent holder's objects.
     */
    private LinearLayoutManager layoutManager;
    private TeamListAdapter teamAdapter;
    private TeamListAdapter.TeamClickListener teamClickListener;

    public SquadListAdapter(Context mContext, ArrayList<SquadListModel> mArrayList, TeamListAdapter.TeamClickListener clickListener) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(mArrayList, "mArrayList");
        Intrinsics.checkNotNullParameter(clickListener, "callbackChild");
        this.context = mContext;
        this.items = mArrayList;
        this.teamClickListener = clickListener;

    }

    public final TeamListAdapter.TeamClickListener getTeamClickListener() {
        return this.teamClickListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    // A null entry stands for the progress row.
    @Override
    public int getItemViewType(int position) {
        // View type 3 is the progress row and 2 is a squad row; these are the only two values
        // returned.
        return this.items.get(position) == null ? 3 : 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Progress holders are not bound, and a null entry is skipped even for a squad holder.
        if (holder instanceof SquadViewHolder) {
            SquadListModel mData = this.items.get(position);
            if (mData != null) {
                ((SquadViewHolder) holder).bind(mData);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == 2) {
            ItemSquadBinding binding = ItemSquadBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026lse\n                    )");
            return new SquadViewHolder(binding);
        }
        // Any type other than 2 or 3 also gets a squad row, although getItemViewType never returns
        // one.
        if (viewType != 3) {
            ItemSquadBinding binding2 = ItemSquadBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding2, "inflate(\n               \u2026lse\n                    )");
            return new SquadViewHolder(binding2);
        }
        PaginationProgressBinding binding = PaginationProgressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               " +
                "\u2026lse\n                    )");
        // The progress row for null entries.
        return new FirstItemHolder(binding);
    }


    /**
     * Inner class, so it reads the adapter's context and listener and writes its layoutManager and
     * teamAdapter fields.
     */
    public final class SquadViewHolder extends RecyclerView.ViewHolder {

        private final ItemSquadBinding binding;

        public SquadViewHolder(ItemSquadBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            // Both spacings read the vertical_space dimension.
            int horizontalSpace = context.getResources().getDimensionPixelSize(R.dimen.vertical_space);
            int verticalSpace = context.getResources().getDimensionPixelSize(R.dimen.vertical_space);
            layoutManager= new LinearLayoutManager(context);
            // One nested adapter per holder, built once and reused when the holder is rebound with
            // another group.
            teamAdapter = new TeamListAdapter(context, getTeamClickListener());
            RecyclerView recyclerView = binding.mRecyclerView;
            recyclerView.addItemDecoration(new ItemSpacingDecoration(horizontalSpace, verticalSpace));
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(teamAdapter);
        }

        /**
         * Sets the format label, then refills the nested adapter with the group's teams and
         * format.
         */
        public final void bind(SquadListModel mData) {
            Intrinsics.checkNotNullParameter(mData, "mData");
            this.binding.txtFormat.setText(mData.getFormat());
            // This holder's own nested adapter: the field holds only the last holder's.
            TeamListAdapter teamListAdapter = (TeamListAdapter) binding.mRecyclerView.getAdapter();
            if (teamListAdapter != null) {
                teamListAdapter.setData(mData);
            }
        }
    }

}
