/*
 * Shows the players of one team and one role in a two-column grid, loaded page by page from the
 * cricket API. onCreate reads the team id and role from the arguments. initView then builds the
 * layout manager, the PaginationController and the adapter, in that order, and loadPage sends each
 * request and hands the result to the paginator. The fragment, the adapter and the paginator all
 * share one players list object, so it must be changed in place and never replaced. A tap opens
 * the info screen for that player.
 */
package app.player.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cbtf.liveline.R;
import com.belnebex.liveline.model.TeamPlayerModel;
import com.belnebex.liveline.model.Response;
import com.belnebex.liveline.ui.player.PlayerInfoActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.base.BaseFragment;
import app.binding.ItemSquadTeamBinding;
import app.network.CricketApiClient;
import app.network.ResultCallback;
import app.paging.PaginationController;
import app.ui.GridSpacingDecoration;

public final class PlayerListFragment extends BaseFragment<ItemSquadTeamBinding> implements PlayerAdapter.ItemClickListener, PaginationController.PaginationCallback {

    /**
     * Shared by reference with the adapter and the paginator. This is why setupAdapter clears it
     * instead of assigning a new list.
     */
    private ArrayList<TeamPlayerModel> players = new ArrayList<>();
    private GridLayoutManager layoutManager;
    private PlayerAdapter adapter;

    private PaginationController paginator;

    private String teamId;
    /**
     * Sent as the "role" request parameter, for example "batsman" or "all".
     */
    public String playerType;

    public String getType() {
        return playerType;
    }

    public void setType(String type) {
        this.playerType = type;
    }

    public final PaginationController getPaginator() {
        return paginator;
    }


    private void setupAdapter() {
        // Works only after initView has built the paginator; before that, the call does nothing.
        if (paginator != null) {
            paginator.reset();
            players.clear();

            adapter = new PlayerAdapter(getAppContext(), players, this);
            getBinding().mRecyclerView.setAdapter(adapter);

            // Loading starts again from the paginator's page after its reset.
            loadPage(paginator.getPage());
        }
    }

    @Override
    public void initView(@NotNull View view) {
        int spacingPx = getResources().getDimensionPixelSize(R.dimen._12dp);

        Context mContext = getAppContext();

        // Two columns. This must match the column count given to GridSpacingDecoration below.
        layoutManager = new GridLayoutManager(mContext, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The progress row spans the whole grid.
                boolean isProgress = adapter != null && (adapter.getItemViewType(position) == PlayerAdapter.VIEW_TYPE_PROGRESS);
                // With two spans, a progress row gets span size 2 and fills its own line, and each
                // player gets 1. The null check covers layout passes that run before setupAdapter
                // has made the adapter.
                return isProgress ? layoutManager.getSpanCount() : 1;
            }
        });

        getBinding().mRecyclerView.addItemDecoration(new GridSpacingDecoration(2, spacingPx, true));

        getBinding().mRecyclerView.setLayoutManager(layoutManager);
        getBinding().mRecyclerView.setItemAnimator(null);

        // Must be built before setupAdapter, which returns early without it.
        paginator = new PaginationController(
                getAppContext(),
                getBinding().lyNoInternet.layout,
                players,
                getBinding().mRecyclerView,
                layoutManager,
                getBinding().lyProgress.progressLayout,
                this
        );

        setupAdapter();
    }

    private void loadPage(int pageNum) {
        // Page 0 shows the full-screen progress layout. Later pages show the paginator's loading
        // row below the items.
        if (pageNum == 0) getBinding().lyProgress.progressLayout.setVisibility(View.VISIBLE);
        else if (paginator != null) paginator.setLoadingVisibility(View.VISIBLE);

        HashMap<String, String> params = new HashMap<>();
        params.put("team_id", teamId);
        params.put("role", getType());
        params.put("page", String.valueOf(pageNum));
        // Each request asks for 50 players.
        params.put("size", String.valueOf(50));

        new CricketApiClient(getAppContext()).fetchGalleries(params, new ResultCallback() {
            @Override
            public void onMessage(@NotNull String msg) {
                getBinding().lyProgress.progressLayout.setVisibility(View.GONE);

                // A message-only reply counts as a page with no data, so the paginator gets false
                // and a null list.
                if (paginator != null)
                    paginator.onPageLoaded(false, null, msg);
            }

            @Override
            public void onError(@NotNull Throwable t) {
                getBinding().lyProgress.progressLayout.setVisibility(View.GONE);

                // Both loading indicators are hidden before the error shows. The paginator later
                // asks for the same page again through retryPage.
                if (paginator != null)
                    paginator.setLoadingVisibility(View.GONE);

                if (paginator != null)
                    paginator.showError(t);
            }

            @Override
            public void onSuccess(Object obj) {
                handleResponse((Response) obj);
            }

            private void handleResponse(@NotNull Response mRes) {
                getBinding().lyProgress.progressLayout.setVisibility(View.GONE);

                // The result is taken to be a list of TeamPlayerModel; an empty page passes false.
                if (paginator != null) {
                    paginator.onPageLoaded(
                            ((ArrayList<?>) mRes.getResult()).size() > 0,
                            (List<TeamPlayerModel>) mRes.getResult(),
                            mRes.getMessage()
                    );
                }
            }

        });
    }

    @Override
    public void loadNextPage(int page) {
        // Next-page and retry requests both go through loadPage, so they build the same
        // parameters.
        loadPage(page);
    }

    @Override
    public void retryPage(int page) {
        loadPage(page);
    }

    @NotNull
    @Override
    public ItemSquadTeamBinding createBinding() {
        return ItemSquadTeamBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(@Nullable Bundle b) {
        super.onCreate(b);

        if (getArguments() != null) {
            // These keys must match the keys written by newInstance.
            teamId = String.valueOf(getArguments().getString(ARG_PARAM1));
            setType(String.valueOf(getArguments().getString(ARG_PARAM2)));
        }
    }

    @Override
    public void onItemClick(int position) {
        // Skips -1 from an unbound row. The null check below skips progress entries.
        if (position != -1) {
            TeamPlayerModel playerModel = players.get(position);
            if (playerModel != null) {
                PlayerInfoActivity.Companion.launch(getAppContext(), String.valueOf(playerModel.getPlayerId()));
            }
        }
    }

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @NotNull
    public static final PlayerListFactory FACTORY = new PlayerListFactory();

    public static final class PlayerListFactory {
        private PlayerListFactory() {

        }

        @NotNull
        public final PlayerListFragment newInstance(@Nullable String teamId, @NotNull String mType) {
            PlayerListFragment fragment = new PlayerListFragment();
            Bundle args = new Bundle();
            // The literal keys must stay equal to ARG_PARAM1 and ARG_PARAM2, which onCreate reads.
            args.putString("param1", teamId);
            args.putString("param2", mType);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
