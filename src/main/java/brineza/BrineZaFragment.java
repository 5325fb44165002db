/*
 * Lists the fixtures of one tournament, whose id comes from the fragment arguments written by
 * FragmentFactory. initView sets up the list and a SimplePaginationController that shares the
 * items list, then calls refresh. refresh empties the controller and the list, puts a new adapter
 * over the same list and requests fixtures for the tournament id. The controller receives results,
 * messages and errors from the request. After a load the list scrolls to the first fixture that
 * passes the isDateAfter check against today. Tapping a fixture opens MatchInfoActivity on a
 * screen chosen from the match status.
 */
package brineza;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cbtf.liveline.R;
import com.belnebex.liveline.model.Response;
import com.belnebex.liveline.model.BrineZaModel;
import com.belnebex.liveline.ui.matchinfo.MatchInfoActivity;

import app.ui.DateUtils;
import app.ui.ItemSpacingDecoration;

import app.base.BaseFragment;
import app.binding.FragmentMatchesListBinding;
import app.network.CricketApiClient;
import app.network.ResultCallback;
import app.paging.SimplePaginationController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class BrineZaFragment extends BaseFragment<FragmentMatchesListBinding> implements SimplePaginationController.RetryCallback, BrineZaAdapter.OnItemClickListener {
   
    private SimplePaginationController stateController;
  
    /**
     * The controller and every adapter made in refresh share this one list, so refresh clears it
     * in place rather than replacing it.
     */
    private final ArrayList items = new ArrayList<>();
  
    public BrineZaAdapter adapter;
    private LinearLayoutManager layoutManager;
    private String tournamentId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // If the key is absent, String.valueOf turns the null into the text null, and that
            // text is then sent as the series id.
            tournamentId = String.valueOf(bundle.getString("arg_tournament_id"));
        }
    }

    @Override
    public void initView(View view) {
        Context mAppContext = getAppContext();
        layoutManager = new LinearLayoutManager(mAppContext);
        RecyclerView recyclerView = getBinding().mRecyclerView;
        // The same 8dp dimension is read twice and used for both spacing arguments of the
        // decoration.
        int space = getBinding().mRecyclerView.getResources().getDimensionPixelSize(R.dimen._8dp);

        int space2 = getBinding().mRecyclerView.getResources().getDimensionPixelSize(R.dimen._8dp);
        recyclerView.addItemDecoration(new ItemSpacingDecoration(space, space2));
        recyclerView.setLayoutManager(layoutManager);
        Context appContext = getAppContext();
        Objects.requireNonNull(appContext);

        // Must exist before refresh is called, because refresh does nothing while the controller
        // is null.
        stateController =
                new SimplePaginationController(
                        appContext,
                        getBinding().lyNoInternet.layout,
                        items,
                        getBinding().mRecyclerView,
                        getBinding().lyProgress.progressLayout,
                        this
                );

        refresh();

        getBinding().lyNoInternet.btnRetry.setOnClickListener(view1 -> refresh());
    }

    private final void loadFixtures() {
        SimplePaginationController simplePaginationController = stateController;
        if (simplePaginationController != null) {
            simplePaginationController.setFooterVisibility(0);
        }
        HashMap postParam = new HashMap();
        // The tournament id is sent under the key seriesid.
        postParam.put("seriesid", tournamentId);

        new CricketApiClient(getAppContext())
                .fetchStandings(
                        postParam,
                        new ResultCallback<Response>() {
                            @Override
                            public void onSuccess(Response response) {
                                SimplePaginationController simplePaginationController = getStateController();
                                if (simplePaginationController != null) {
                                    simplePaginationController.onPageLoaded(response.isSuccess(), (List) response.getResult(), response.getMessage());
                                }

                                // This runs after every success callback. If the result list is
                                // null or empty, indexOfMatch returns 0 and the list scrolls to
                                // the top.
                                layoutManager.scrollToPositionWithOffset(indexOfMatch((ArrayList<?>) response.getResult(), DateUtils.INSTANCE
                                        .getCurrentDate("dd-MM-yyyy")), 0);
                            }

                            @Override
                            public void onError(Throwable t) {
                                SimplePaginationController simplePaginationController = getStateController();
                                if (simplePaginationController != null) {
                                    simplePaginationController.onError(t);
                                }
                            }

                            @Override
                            public void onMessage(String message) {
                                SimplePaginationController simplePaginationController = getStateController();
                                if (simplePaginationController != null) {
                                    // A bare message is passed on as an unsuccessful page with no
                                    // data.
                                    simplePaginationController.onPageLoaded(false, null, message);
                                }
                            }
                        }
                );
    }

    /**
     * Walks the fixtures in order and stops at the first one for which isDateAfter(currentDate,
     * matchTime) is true. Example: if the check fails at indexes 0 and 1 and passes at 2, the
     * result is 2. If it never passes, the loop ends with found false. A null entry is checked
     * with the text null as its time.
     */
    private final int indexOfMatch(ArrayList<?> matches, String currentDate) {
        int closestIndex = 0;
        if ((matches == null) || (matches.isEmpty())) {
            return closestIndex;
        }
        int i = 0;
        boolean found = false;

        for (Object item : matches) {
            BrineZaModel match = (BrineZaModel) item;
            if (DateUtils.INSTANCE.isDateAfter(currentDate, String.valueOf(match != null ? match.getMatchTime() : null))) {
                found = true;
                break;
            }

            i++;
        }

        // Falls back to the first position when no fixture matches
        return found ? i : 0;
    }


    /**
     * Does nothing until initView has created the controller. After that it resets the controller,
     * empties the shared list and sets a new adapter over that same list before requesting
     * fixtures, so the response fills a fresh adapter.
     */
    private final void refresh() {
        if (stateController != null) {
            SimplePaginationController controller = stateController;
            if (controller != null) {
                controller.clear();
            }
            items.clear();

            setAdapter(new BrineZaAdapter(getAppContext(), items, this));
            getBinding().mRecyclerView.setAdapter(getAdapter());

            loadFixtures();
        }
    }


    @Override
    public void onRetry() {
        refresh();
    }


    @Override
    public void onItemClick(int position) {

        // -1 is RecyclerView.NO_POSITION, which the view holder passes when the tapped row has no
        // current adapter position.
        if(position == -1){
            return;
        }
        BrineZaModel oModel = (BrineZaModel) items.get(position);

        // Null entries are loading rows and are ignored.
        if (oModel != null) {
            Context mAppContext = getAppContext();
            String mMatchID = oModel.getMatchId();
            String mTeamAName = oModel.getTeamAShortName();
            String mTeamBName = oModel.getTeamBShortName();
            // started opens the liveline screen, not_started opens info, and every other status,
            // completed included, opens score.
            String screenType = "started".equalsIgnoreCase(oModel.getStatus())
                    ? "liveline" : "not_started".equalsIgnoreCase(oModel.getStatus())
                        ? "info" : "score";

            MatchInfoActivity.Companion.start(
                    mAppContext,
                    mMatchID,
                    mTeamAName,
                    mTeamBName,
                    screenType,
                    oModel.isPointTable()
            );
        }
    }

    /**
     * The private constructor leaves FACTORY as the only instance. newInstance stores the id as a
     * serializable String, which onCreate reads back with getString.
     */
    public static final class FragmentFactory {
        private FragmentFactory() {
        }

        public final BrineZaFragment newInstance(String mTournamentId) {
            BrineZaFragment fragment = new BrineZaFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable(
                    "arg_tournament_id",
                    mTournamentId
            );
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    /**
     * Used inside the network callbacks, which check for null before each use.
     */
    public final SimplePaginationController getStateController() {
        return stateController;
    }

    public final BrineZaAdapter getAdapter() {
        return adapter;
    }

    public final void setAdapter(BrineZaAdapter simplePaginationAdapter) {
        adapter = simplePaginationAdapter;
    }

    @Override
    public FragmentMatchesListBinding createBinding() {
        FragmentMatchesListBinding fragmentMatchesListBinding = FragmentMatchesListBinding.inflate(getLayoutInflater());
        return fragmentMatchesListBinding;
    }

    public static final BrineZaFragment.FragmentFactory FACTORY = new BrineZaFragment.FragmentFactory();

}
