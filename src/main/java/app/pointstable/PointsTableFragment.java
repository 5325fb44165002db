/*
 * Shows a tournament's or a match's points table, grouped by group name, in a RecyclerView. The
 * Factory stores the id in the arguments, onCreate copies it into tournamentId or matchId, and
 * initView, run from the base class's onViewCreated, sets up the list and a PaginationController
 * before calling refreshTable. refreshTable resets the controller, clears pointsList and installs
 * a new PointsTableRowAdapter over it, then loadPointsTable requests the data and passes the
 * grouped rows, or a message or error, to the controller. pointsList is passed to both the
 * controller and each new adapter.
 */
package app.pointstable;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cbtf.liveline.R;
import com.belnebex.liveline.model.GroupedPointsTableModel;
import com.belnebex.liveline.model.PointsTableModel;
import com.belnebex.liveline.model.Response;

import app.base.BaseFragment;
import app.binding.PointsTableBinding;
import app.network.CricketApiClient;
import app.network.ResultCallback;
import app.paging.PaginationController;
import app.ui.ItemSpacingDecoration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class PointsTableFragment extends BaseFragment<PointsTableBinding> implements
        PaginationController.PaginationCallback {
    public static final Factory Companion = new Factory(null);
    /**
     * Passed to the controller and to each adapter; refreshTable clears it but never replaces it,
     * so every one of them is given the same list object.
     */
    private final ArrayList pointsList = new ArrayList<>();
    private PaginationController presenter;
    public PointsTableRowAdapter adapter;
    public LinearLayoutManager layoutManager;

    /**
     * Start as "" and change only when onCreate finds arguments.
     */
    private String tournamentId = "";
    private String matchId = "";

    private void loadPointsTable() {
        RelativeLayout progressView = ((PointsTableBinding) this.getBinding()).progress.progressLayout;
        Intrinsics.checkNotNullExpressionValue(progressView, "mBinding.lyProgress.progressView");
        // Progress is shown before the request starts; nothing in this class hides it again.
        this.showView(progressView);
        HashMap params = new HashMap<>();
        // Tournament id wins when non-empty. With forMatch("m1"), tournamentId is null and params
        // become {match_id=m1}; with no arguments both ids stay "" and match_id is sent empty.
        if (tournamentId!=null && tournamentId.length()!=0) {
            params.put("seriesid", tournamentId);
        } else {
            params.put("match_id", matchId);
        }

        FragmentActivity mActivity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(mActivity, "requireActivity()");
        CricketApiClient client = new CricketApiClient(mActivity);

        client.fetchFixtures(params, new ResultCallback() {
            @Override
            public void onSuccess(Object obj) {
                handleResponse((Response) obj);
            }

            @Override
            public void onError(@NonNull Throwable t) {
                Intrinsics.checkNotNullParameter(t, "t");
                PaginationController controller = PointsTableFragment.this.getPresenter();
                if (controller != null) {
                    controller.showError(t);
                }
            }

            @Override
            public void onMessage(@NonNull String message) {
                Intrinsics.checkNotNullParameter(message, "message");
                PaginationController controller = PointsTableFragment.this.getPresenter();
                if (controller != null) {
                    controller.onPageLoaded(false, null, message);
                }
            }

            public void handleResponse(Response response) {
                Intrinsics.checkNotNullParameter(response, "response");
                // A response whose isSuccess() is false is reported to the controller with its message.
                if (response.isSuccess()) {
                    // The result must be a Collection here and an ArrayList below; other types
                    // throw ClassCastException, which nothing in this callback catches.
                    Collection mResult = (Collection) response.getResult();

                    if (mResult != null && !mResult.isEmpty()) {
                        ((PointsTableBinding) PointsTableFragment.this.getBinding()).pointsTable.setVisibility(View.VISIBLE);

                        Iterable mRows = (ArrayList) response.getResult();
                        Map groupedMap;
                        if (mRows != null) {
                            // LinkedHashMap keeps groups in first-seen order: rows with groups A,
                            // B, A become A:[row1, row3] then B:[row2], each list keeping arrival
                            // order.
                            groupedMap = new LinkedHashMap<>();
                            for (Object element : mRows) {
                                PointsTableModel model = (PointsTableModel) element;
                                // A null row is filed under the null key along with rows whose
                                // group name is null.
                                String key = model != null ? model.getGroupName() : null;
                                Object list = groupedMap.get(key);
                                if (list == null) {
                                    list = new ArrayList<>();
                                    groupedMap.put(key, list);
                                }

                                ((List) list).add(element);
                            }
                        } else {
                            groupedMap = null;
                        }

                        ArrayList groupedList = new ArrayList<>();
                        if (groupedMap != null) {
                            for (Map.Entry entry : (Set<Map.Entry>) groupedMap.entrySet()) {
                                // String.valueOf turns a null key into the text "null", so
                                // ungrouped rows form a group with that name.
                                GroupedPointsTableModel model = new GroupedPointsTableModel(String.valueOf(entry.getKey()),
                                        (List) entry.getValue());
                                groupedList.add(model);
                            }
                        }

                        PaginationController controller = PointsTableFragment.this.getPresenter();
                        if (controller != null) {
                            // The first argument is true here, since a non-empty result always
                            // yields at least one group.
                            controller.onPageLoaded(!groupedList.isEmpty(), groupedList, response.getMessage());
                        }
                    } else {
                        ((PointsTableBinding) PointsTableFragment.this.getBinding()).pointsTable.setVisibility(View.GONE);

                        // An empty or null result hides the list before the controller is told
                        // there is no data.
                        PaginationController controller = PointsTableFragment.this.getPresenter();
                        if (controller != null) {
                            controller.onPageLoaded(false, null, response.getMessage());
                        }
                    }
                } else {
                    // A failed response leaves the list's visibility unchanged and only forwards
                    // the message.
                    PaginationController controller = PointsTableFragment.this.getPresenter();
                    if (controller != null) {
                        controller.onPageLoaded(false, null, response.getMessage());
                    }
                }
            }
        });
    }

    private void refreshTable() {
        // Does nothing until initView has built the presenter, so it must be called after that.
        if (this.presenter != null) {
            PaginationController controller = this.presenter;
            Intrinsics.checkNotNull(controller);
            controller.reset();
            // The list is cleared before the new adapter is built over it, so no rows from an
            // earlier load reach that adapter.
            this.pointsList.clear();
            this.setAdapter(
                    new PointsTableRowAdapter(this.getAppContext(), this.pointsList));
            ((PointsTableBinding) this.getBinding()).pointsTable.setAdapter(this.getAdapter());
            this.loadPointsTable();
        }
    }

    /**
     * Further pages are ignored; the whole table comes from the one request in loadPointsTable.
     */
    @Override
    public void loadNextPage(int page) {
    }

    /**
     * Any page number reloads the full table.
     */
    @Override
    public void retryPage(int page) {
        this.loadPointsTable();
    }

    @Override
    public void initView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // R.dimen._16dp and R.dimen._1dp are read in pixels and passed as the two spacing values
        // of ItemSpacingDecoration.
        int ELEMENT_SPACING =
                this.getResources().getDimensionPixelSize(R.dimen._16dp);
        int LINE_SPACING = this.getResources().getDimensionPixelSize(R.dimen._1dp);
        Context mContext = this.getAppContext();
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        this.setLayoutManager(mLinearLayoutManager);
        RecyclerView mRecyclerView = ((PointsTableBinding) this.getBinding()).pointsTable;
        mRecyclerView.addItemDecoration(new ItemSpacingDecoration(ELEMENT_SPACING, LINE_SPACING));
        mRecyclerView.setLayoutManager(this.getLayoutManager());
        Context mPresenterContext = this.getAppContext();
        RelativeLayout mNoInternetView =
                ((PointsTableBinding) this.getBinding()).noInternet.layout;
        RecyclerView mPointsTableView = ((PointsTableBinding) this.getBinding()).pointsTable;
        Intrinsics.checkNotNullExpressionValue(mPointsTableView, "mBinding.mRecyclerViewPointsTable");
        LinearLayoutManager mManager = this.getLayoutManager();
        RelativeLayout mProgressView =
                ((PointsTableBinding) this.getBinding()).progress.progressLayout;
        // The controller gets the no-internet layout, the shared list, the RecyclerView, its
        // layout manager, the progress layout and this fragment as the callback for loadNextPage
        // and retryPage.
        this.presenter =
                new PaginationController(mPresenterContext, mNoInternetView, this.pointsList, mPointsTableView,
                        mManager, mProgressView, this);
        // Must follow the presenter assignment, because refreshTable returns early while presenter
        // is null.
        this.refreshTable();
    }

    public PointsTableRowAdapter getAdapter() {
        PointsTableRowAdapter pointsTableRowAdapter = this.adapter;
        if (pointsTableRowAdapter != null) {
            return pointsTableRowAdapter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        return null;
        }
    }

    public PaginationController getPresenter() {
        return this.presenter;
    }

    public void setAdapter(PointsTableRowAdapter mAdapter) {
        Intrinsics.checkNotNullParameter(mAdapter, "<set-?>");
        this.adapter = mAdapter;
    }

    public LinearLayoutManager getLayoutManager() {
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        if (linearLayoutManager != null) {
            return linearLayoutManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mLinearLayoutManager");
        return null;
    }

    public void setLayoutManager(LinearLayoutManager mLinearLayoutManager) {
        Intrinsics.checkNotNullParameter(mLinearLayoutManager, "<set-?>");
        this.layoutManager = mLinearLayoutManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // Reads both keys whichever builder was used; Bundle.getString returns null for the
            // key that was never set.
            tournamentId = bundle.getString("arg_tournament_id");
            matchId = bundle.getString("arg_match_id");
        }

    }

    @Override
    public PointsTableBinding createBinding() {
        // Called from BaseFragment.onAttach, so it inflates with the fragment's layout inflater
        // before any view is requested.
        PointsTableBinding inflate = PointsTableBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    public static final class Factory {
        public Factory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        public final PointsTableFragment forTournament(String mTournamentId) {
            // A null id is rejected here, while forMatch accepts null and stores it as the match
            // id.
            Intrinsics.checkNotNullParameter(mTournamentId, "mTournamentId");
            PointsTableFragment fragment = new PointsTableFragment();
            Bundle args = new Bundle();
            args.putString("arg_tournament_id", mTournamentId);
            fragment.setArguments(args);
            return fragment;
        }

        public final PointsTableFragment forMatch(String mMatchId) {
            PointsTableFragment fragment = new PointsTableFragment();
            Bundle args = new Bundle();
            args.putString("arg_match_id", mMatchId);
            fragment.setArguments(args);
            return fragment;
        }

    }
}
