/*
 * Shows a tournament's squads as format groups, each with a nested list of teams, and opens a
 * squad dialog when a team is tapped. The tournament id arrives in the arguments bundle set by the
 * factory, is read in onCreate, and is sent with every fetch. initView builds the list and the
 * pagination controller over the shared items list, then setupAdapter clears that list, attaches
 * the adapter and starts the first load. Results go to the controller; errors and server messages
 * instead show the no-internet panel through updateViewState. Retry, from the panel button or the
 * controller callback, reruns the same load.
 */
package squad.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.binding.FragmentMatchSquadBinding;
import app.network.CricketApiClient;
import app.network.NetworkHelper;
import app.network.ResultCallback;
import app.paging.SimplePaginationController;
import app.squad2.TournamentSquadDialog;
import app.ui.ItemSpacingDecoration;
import app.ui.Logger;

import com.cbtf.liveline.R;
import com.belnebex.liveline.model.Response;
import com.belnebex.liveline.model.SquadListModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SquadFragment extends BaseFragment<FragmentMatchSquadBinding> implements SimplePaginationController.RetryCallback , TeamListAdapter.TeamClickListener {

    /**
     * Create the fragment through FACTORY.newInstance so the tournament id reaches onCreate in the
     * arguments bundle.
     */
    public static final SquadFragmentFactory FACTORY = new SquadFragmentFactory(null);

    /**
     * Replaced in onCreate when arguments exist, otherwise the constructor default is sent as
     * "tournament_id" on every load.
     */
    private String tournamentId;
    /**
     * One list instance shared by reference with the pagination controller and SquadListAdapter,
     * so both work on the same rows; setupAdapter clears it before attaching a new adapter.
     */
    private ArrayList items;

    private LinearLayoutManager layoutManager;

    private SquadListAdapter squadAdapter;
    /**
     * Null until initView runs; every use checks for null first.
     */
    private SimplePaginationController stateController;
    /**
     * Replaced by a new dialog on each team tap.
     */
    private TournamentSquadDialog tournamentDialog;

    public SquadFragment() {
        this.tournamentId = "";
        this.items = new ArrayList();
    }


    public final SimplePaginationController getStateController() {
        return this.stateController;
    }

    @Override // app.base.BaseFragment
    public FragmentMatchSquadBinding createBinding() {
        FragmentMatchSquadBinding binding = FragmentMatchSquadBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle mArgs = getArguments();
        if (mArgs != null) {
            // String.valueOf turns a missing key into the text "null" rather than null, so the
            // fragment never holds a null id. The factory stores the value with putSerializable,
            // but it is a String object, so getString reads it back.
            this.tournamentId = String.valueOf(mArgs.getString("arg_tournament_id"));
        }
    }

    @Override // app.base.BaseFragment
    public void initView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int verticalSpace = getResources().getDimensionPixelSize(R.dimen.vertical_space);
        int horizontalSpace1 = getResources().getDimensionPixelSize(R.dimen._zero_dp);
        Context context1 = getAppContext();
        // Shared with the RecyclerView below; the controller is given the RecyclerView itself.
        this.layoutManager = new LinearLayoutManager(context1);
        RecyclerView recyclerView = ((FragmentMatchSquadBinding) getBinding()).mRecyclerView;
        recyclerView.addItemDecoration(new ItemSpacingDecoration(verticalSpace, horizontalSpace1));
        recyclerView.setLayoutManager(this.layoutManager);
        Context context = getAppContext();
        RelativeLayout no_network = ((FragmentMatchSquadBinding) getBinding()).lyNoInternet.layout;
        ArrayList arrayList = this.items;
        RecyclerView recyclerView2 = ((FragmentMatchSquadBinding) getBinding()).mRecyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "mBinding.mRecyclerView");
        RelativeLayout progress = ((FragmentMatchSquadBinding) getBinding()).lyProgress.progressLayout;
        // The controller must exist before setupAdapter runs, because setupAdapter does nothing,
        // not even the first load, while stateController is null.
        this.stateController = new SimplePaginationController(context, no_network, arrayList, recyclerView2, progress, this);
        setupAdapter();
        ((FragmentMatchSquadBinding) getBinding()).lyNoInternet.btnRetry.setOnClickListener(view1 -> onRetryClick(SquadFragment.this, view1));
    }

    /**
     * Static target of the retry button's lambda; it only forwards to onRetry.
     */
    private static void onRetryClick(SquadFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onRetry();
    }


    /**
     * Called by the controller and by the retry button; reloads with the same tournament id
     * without clearing the rows already shown.
     */
    @Override // app.paging.SimplePaginationController.RetryCallback
    public void onRetry() {
        loadSquads();
    }

    /**
     * Resets both the controller and the shared items list, then binds a fresh adapter to that
     * emptied list before loading, so the first page starts from an empty list.
     */
    private final void setupAdapter() {
        SimplePaginationController simplePaginationController = this.stateController;
        if (simplePaginationController != null) {
            Intrinsics.checkNotNull(simplePaginationController);
            simplePaginationController.clear();
            this.items.clear();
            this.squadAdapter = new SquadListAdapter(getAppContext(), this.items, this);
            RecyclerView mRecyclerView = ((FragmentMatchSquadBinding) getBinding()).mRecyclerView;
            SquadListAdapter squadListAdapter = this.squadAdapter;
            // squadAdapter was assigned just above, so this branch cannot run here.
            if (squadListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                squadListAdapter = null;
            }
            mRecyclerView.setAdapter(squadListAdapter);
            loadSquads();
        }
    }



    /**
     * Shows the footer (0 is View.VISIBLE) before the request. A new client is built per call from
     * requireActivity(), which throws if the fragment is not attached. The request carries only
     * the tournament id.
     */
    private final void loadSquads() {
        SimplePaginationController simplePaginationController = this.stateController;
        if (simplePaginationController != null) {
            simplePaginationController.setFooterVisibility(0);
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("tournament_id", this.tournamentId);
        CricketApiClient client = new CricketApiClient(requireActivity());
        client.fetchResults(map, new ResultCallback() {
            @Override
            public void onSuccess(Object obj) {
                handleResponse((Response) obj);
            }

            public void handleResponse(Response response) {
                Intrinsics.checkNotNullParameter(response, "response");
                // A failed response falls through all branches: no controller call, no panel, and
                // the footer stays visible.
                if (response.isSuccess()) {
                    // A null result and an empty list are handled alike: for example, an empty
                    // list has size 0, so it takes this branch and the controller gets
                    // hasMore=false, no items and the no_data text.
                    if (response.getResult() == null || ((ArrayList) response.getResult()).size() <= 0) {
                        Log.e("Response2", String.valueOf(response.getResult()));
                        if (stateController != null) {
                            String string = getString(R.string.no_data);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.no_data)");
                            stateController.onPageLoaded(false, null, string);
                            return;
                        }
                        return;
                    }
                    Log.e("Response", String.valueOf(response.getResult()));
                    SimplePaginationController controller = stateController;
                    if (controller != null) {
                        boolean hasMore = true;
                        // The result list and the server message go to the controller, which also
                        // holds the shared items list the adapter reads.
                        controller.onPageLoaded(hasMore, (List) response.getResult(), response.getMessage());
                    }

                }
            }

            @Override
            public void onError(Throwable t) {
                Intrinsics.checkNotNullParameter(t, "t");
                SimplePaginationController controller = stateController;
                if (controller != null) {
                    controller.setFooterVisibility(8);
                }
                SquadFragment squadFragment = SquadFragment.this;
                NetworkHelper networkHelper = NetworkHelper.instance;
                Context context = getContext();
                // Ignores the error if the fragment is no longer attached when it arrives.
                if (context == null) {
                    return;
                }
                // mNetwork=true, so the retry button is made visible along with the panel and
                // text.
                updateViewState(squadFragment, 0, true, networkHelper.getErrorMessage(context, t));
            }

            @Override
            public void onMessage(String message) {
                Intrinsics.checkNotNullParameter(message, "message");
                Logger.INSTANCE.error("response_points_table", message.toString());
                SimplePaginationController controller = stateController;
                if (controller != null) {
                    controller.setFooterVisibility(8);
                }
                SquadFragment squadFragment = SquadFragment.this;
                updateViewState(squadFragment, 0, false, message);
            }
        });
    }

    /**
     * Applies one visibility to the panel and its text and sets the text; the retry button is
     * changed only when mNetwork is true. For example, after onError shows the button, a later
     * onMessage call leaves it visible.
     */
    private final void updateViewState(int visibility, boolean mNetwork, String mMessage) {
        ((FragmentMatchSquadBinding) getBinding()).lyNoInternet.layout.setVisibility(visibility);
        ((FragmentMatchSquadBinding) getBinding()).lyNoInternet.txtMsg.setVisibility(visibility);
        ((FragmentMatchSquadBinding) getBinding()).lyNoInternet.txtMsg.setText(mMessage);
        if (mNetwork) {
            ((FragmentMatchSquadBinding) getBinding()).lyNoInternet.btnRetry.setVisibility(visibility);
        }
    }

    /**
     * Static bridge that lets the anonymous ResultCallback reach the private overload.
     */
    public static final void updateViewState(SquadFragment this$0, int visibility, boolean mNetwork, String mMessage) {
        this$0.updateViewState(visibility, mNetwork, mMessage);
    }


    /**
     * Called from a tapped team row; the format comes from that row's nested adapter and the team
     * id is turned into text with String.valueOf.
     */
    @Override
    public void onTeamSelected(String format, SquadListModel.Team mTeam) {

        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(mTeam, "mTeam");
        showSquadDialog(mTeam.getName(), this.tournamentId, format, String.valueOf(mTeam.getId()));
    }

    /**
     * Builds a new dialog on each call; a fresh fragment is not yet added, so the four bundle keys
     * are set and the dialog is shown on the child fragment manager with an empty tag. Any
     * exception while doing this is logged and the tap is dropped.
     */
    private final void showSquadDialog(String mTeamName, String mTournamentId, String mFormat, String mTeamId) {
        try {
            this.tournamentDialog = new TournamentSquadDialog();
            TournamentSquadDialog tournamentSquadDialog = this.tournamentDialog;
            // The field was assigned just above, so the uninitialized branches here and below
            // cannot run.
            if (tournamentSquadDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTournamentSquadDialog");
                tournamentSquadDialog = null;
            }
            if (!tournamentSquadDialog.isAdded()) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("CONTENT_TITLE", mTeamName);
                bundle2.putString("CONTENT_TOURNAMENT_ID", mTournamentId);
                bundle2.putString("CONTENT_FORMAT", mFormat);
                bundle2.putString("CONTENT_TEAM_ID", mTeamId);
                TournamentSquadDialog tournamentSquadDialog2 = this.tournamentDialog;
                if (tournamentSquadDialog2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mTournamentSquadDialog");
                    tournamentSquadDialog2 = null;
                }
                tournamentSquadDialog2.setArguments(bundle2);
                TournamentSquadDialog tournamentSquadDialog3 = this.tournamentDialog;
                if (tournamentSquadDialog3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mTournamentSquadDialog");
                    tournamentSquadDialog3 = null;
                }
                tournamentSquadDialog3.show(getChildFragmentManager(), "");
            }
        } catch (Exception e) {
            Logger.INSTANCE.logException(e);
        }
    }


    /**
     * Holds newInstance; FACTORY is its only instance, built through the synthetic constructor
     * with a null marker.
     */
    public static final class SquadFragmentFactory {

        private SquadFragmentFactory() {
        }

        public /* synthetic */ SquadFragmentFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final SquadFragment newInstance(String mTournamentId) {
            Intrinsics.checkNotNullParameter(mTournamentId, "mTournamentId");
            SquadFragment fragment = new SquadFragment();
            Bundle bundle = new Bundle();
            // The id is stored under "arg_tournament_id", the key onCreate reads.
            bundle.putSerializable("arg_tournament_id", mTournamentId);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

}
