/*
 * Lists ranking groups; each row shows a rank with its ordinal suffix, a format label and a
 * collapsible section holding a horizontal PlayerAdapter of that group's players. bind fills the
 * row, builds the nested adapter and sets the starting state, in which only the row at position 0
 * is open. Tapping a row's top layout opens or shuts the section, but only for groups that have
 * players. The player click listener is not used here; it is passed down to every nested
 * PlayerAdapter.
 */
package app.team;

import android.content.Context;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cbtf.liveline.R;
import com.belnebex.liveline.model.TeamOverviewModel;

import app.ui.ItemSpacingDecoration;
import app.ui.UiHelper;

import java.util.ArrayList;

import app.binding.TeamTopPlayersItemBinding;

public final class TeamAdapter extends RecyclerView.Adapter<TeamAdapter.TeamViewHolder> {

    /**
     * Raw list whose entries must be RankingPlayer objects or null; null entries are not bound and
     * their clicks change nothing.
     */
    private ArrayList teams;
    private final Context context;
    private final DisplayMetrics metrics;
    private PlayerAdapter.OnPlayerClickListener listener;

    public TeamAdapter(
            Context mContext,
            ArrayList mArrayList,
            DisplayMetrics metrics,
            PlayerAdapter.OnPlayerClickListener callback
    ) {
        this.context = mContext;
        this.teams = mArrayList;
        this.metrics = metrics;
        this.listener = callback;
    }

    public final PlayerAdapter.OnPlayerClickListener getListener() {
        return listener;
    }

    @Override
    public int getItemCount() {
        return teams.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TeamViewHolder holder, int position) {
        if (holder instanceof TeamViewHolder) {
            TeamOverviewModel.RankingPlayer item = (TeamOverviewModel.RankingPlayer) teams.get(position);
            if (item != null) {
                holder.bind(item);
            }
        }
    }

    @NonNull
    @Override
    public TeamViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TeamTopPlayersItemBinding binding = TeamTopPlayersItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new TeamViewHolder(binding);
    }

    public final class TeamViewHolder extends RecyclerView.ViewHolder {
        private TeamTopPlayersItemBinding binding;
        /**
         * Open state is kept per holder and overwritten on every bind, so a row the user toggled
         * returns to its default state when it is rebound.
         */
        private boolean expanded;

        public TeamViewHolder(TeamTopPlayersItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Handle clicks on the top layout
            binding.topLayout.setOnClickListener(view -> {
                int pos = getBindingAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                // Reads the entry at the position current at click time, so the check uses the
                // present data rather than what was bound.
                TeamOverviewModel.RankingPlayer item = (TeamOverviewModel.RankingPlayer) teams.get(pos);
                if (item != null && item.getPlayer() != null && !item.getPlayer().isEmpty() && teams.size() > 0) {
                    expanded = !expanded;
                    binding.middleLayout.setVisibility(expanded ? View.VISIBLE : View.GONE);
                    // Rotation grows by 180 on each toggle instead of being set outright: an open
                    // row sits at 180, and a closed one sits at 0 or 360, which look the same.
                    // bind resets it to 0 first.
                    binding.statsImage.setRotation(binding.statsImage.getRotation() + 180f);
                }
            });
        }

        public void bind(TeamOverviewModel.RankingPlayer mData) {
            // Any exception while filling the row is only printed, so the row keeps whatever
            // fields were set before the failure.
            try {
                // Set team rank and ordinal suffix
                int rank = mData.getTeamRank();
                binding.positionText.setText(String.valueOf(rank));
                binding.positionSuffixText.setText(UiHelper.INSTANCE.getOrdinalSuffix(rank));

                // Set format type
                binding.teamNameText.setText(mData.getFormatType());
                // The balanced break strategy evens out line lengths when the format label wraps.
                binding.teamNameText.setBreakStrategy(Layout.BREAK_STRATEGY_BALANCED);
                binding.groupNameText.setVisibility(View.GONE);

                // Populate player recycler view if there are players
                if (mData.getPlayer() != null && !mData.getPlayer().isEmpty()) {
                    // A new adapter is built on every bind, so a recycled row never keeps the
                    // cards of an earlier group. Because the listener is shared, every nested card
                    // reports to the same caller.
                    PlayerAdapter playerAdapter = new PlayerAdapter(
                            context,
                            mData.getPlayer(),
                            metrics,
                            listener
                    );
                    RecyclerView recyclerView = binding.rankingRecyclerView;

                    // Set spacing between items
                    int spacingDp = recyclerView.getResources().getDimensionPixelSize(R.dimen._zero_dp);
                    int horizontalSpacingDp = recyclerView.getResources().getDimensionPixelSize(R.dimen._4dp);
                    if (recyclerView.getItemDecorationCount() == 0) // bind runs again on recycled holders
                        recyclerView.addItemDecoration(new ItemSpacingDecoration(spacingDp, horizontalSpacingDp));

                    // Set horizontal layout manager
                    recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    recyclerView.setAdapter(playerAdapter);
                }

                // Set initial expanded state and visibility of middle layout
                binding.statsImage.setRotation(0f);
                // Default open state is true only for the first row: position 0 opens with the
                // arrow turned 180, and position 2 starts closed.
                expanded = getBindingAdapterPosition() == 0;
                if (mData.getPlayer() != null && !mData.getPlayer().isEmpty() && mData.getPlayer().size() > 0) {
                    if (expanded) {
                        binding.middleLayout.setVisibility(View.VISIBLE);
                        binding.statsImage.setRotation(binding.statsImage.getRotation() + 180f);
                    } else {
                        binding.middleLayout.setVisibility(View.GONE);
                    }
                } else {
                    // A group without players keeps its section hidden at any position. The nested
                    // list is not refilled in that case, so hiding the section also keeps a
                    // recycled row's old cards out of sight.
                    binding.middleLayout.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
