/*
 * Lists the teams of one squad group and reports taps on them. setData replaces the list and
 * format from a SquadListModel and redraws every row; each row shows the team name and image. A
 * tap looks up the team at the holder's current position and hands it, with the group's format, to
 * TeamClickListener. The adapter owns its list, so the group's own team list is not modified.
 */
package squad.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SquadChildBinding;
import app.ui.UiHelper;

import com.cbtf.liveline.R;
import com.belnebex.liveline.model.SquadListModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TeamListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned by this adapter and refilled by setData; the code casts its elements to
     * SquadListModel.Team.
     */
    private ArrayList items;
    private final Context context;
    private TeamClickListener callback;
    /**
     * Empty until setData; sent with every tap so the listener knows which format the team belongs
     * to.
     */
    private String format;

    public TeamListAdapter(Context mContext, TeamClickListener callback) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = mContext;
        this.callback = callback;
        this.items = new ArrayList<>();
        this.format = "";
    }

    public final TeamClickListener getCallback() {
        return this.callback;
    }

    public final String getFormat() {
        return this.format;
    }

    /**
     * Clears the list, then copies the team references in, so later changes to the model's list do
     * not reach this adapter. ArrayList.addAll throws NullPointerException if getTeams() returns
     * null. notifyDataSetChanged redraws every row.
     */
    public final void setData(SquadListModel mData) {
        Intrinsics.checkNotNullParameter(mData, "mData");
        items.clear();
        items.addAll(mData.getTeams());
        format = mData.getFormat();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof TeamViewHolder) {
            // The element is cast to Team, the type setData adds.
            Object obj = this.items.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "mArrayList[position]");
            ((TeamViewHolder) holder).bind((SquadListModel.Team) obj);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        SquadChildBinding binding = SquadChildBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
        return new TeamViewHolder(binding);
    }

    /**
     * Receives the format and team of a tapped row; SquadFragment implements it to open the squad
     * dialog.
     */
    public interface TeamClickListener {
        void onTeamSelected(String format, SquadListModel.Team mTeam);
    }


    public final class TeamViewHolder extends RecyclerView.ViewHolder {
        private final SquadChildBinding binding;

        public TeamViewHolder(SquadChildBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Set once per holder; the team is looked up at click time, so a recycled holder
            // reports the team it currently shows.
            binding.getRoot().setOnClickListener(view -> handleClick(TeamListAdapter.this, this, view));
        }

        private static void handleClick(TeamListAdapter this$0, TeamViewHolder holder, View view) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(holder, "this$1");
            // Callback and format are read from the adapter at tap time, so a tap after setData
            // reports the new format.
            TeamListAdapter.TeamClickListener teamClickListener = this$0.callback;
            String format = this$0.getFormat();
            // Returns RecyclerView.NO_POSITION (-1) while the row is removed but not yet laid out.
            // Such a click is ignored, since there is no row to report.
            int position = holder.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Indexes the adapter's current list with the position checked above.
            SquadListModel.Team team = (SquadListModel.Team) this$0.items.get(position);
            Intrinsics.checkNotNullExpressionValue(team, "mArrayList[bindingAdapterPosition]");
            teamClickListener.onTeamSelected(format,team);
        }

        /**
         * Shows the team name and hands the image URL, the ic_team_place drawable id and the image
         * view to UiHelper to load the picture.
         */
        public final void bind(SquadListModel.Team mData) {
            Intrinsics.checkNotNullParameter(mData, "mData");
            this.binding.txtName.setText(mData.getName());
            UiHelper uiHelper = UiHelper.INSTANCE;
            Context context2 = TeamListAdapter.this.context;
            String teamImg = mData.getTeamImg();
            Integer valueOf = Integer.valueOf(R.drawable.ic_team_place);
            AppCompatImageView appCompatImageView = this.binding.imgTeam;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imgTeam");
            uiHelper.loadImageFromUrl(context2, teamImg, valueOf, appCompatImageView);

        }

    }


}
