/*
 * Shows one team's matches in a RecyclerView list that grows page by page around a date.
 * newInstance stores the team id in the arguments, onCreate reads it back, and initView builds the
 * list and a TokenPaginationController before calling reload, which clears the list and loads
 * today's matches. The controller, the adapter and this fragment share the one matches list. The
 * controller asks for more pages through fetchPage or fetchNextPage, and each answer from
 * CricketApiClient is turned into first and last match-time tokens that go back to the
 * controller's onPageLoaded. Tapping a row opens MatchInfoActivity.
 */
package app.matches;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cbtf.liveline.R;
import com.belnebex.liveline.model.MatchModel;
import com.belnebex.liveline.model.Response;
import com.belnebex.liveline.ui.matchinfo.MatchInfoActivity;

import kotlin.collections.CollectionsKt;

import app.ui.DateUtils;
import app.ui.ItemSpacingDecoration;
import app.ui.MatchFormat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.binding.FragmentMatchesListBinding;

import app.network.ResultCallback;
import app.network.CricketApiClient;

import app.paging.TokenPaginationController;

import app.base.BaseFragment;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class MatchListFragment extends BaseFragment<FragmentMatchesListBinding> implements TokenPaginationController.TokenPageCallback, MatchAdapter.OnMatchClickListener {

    public static final Companion Companion = new Companion(null);
    private LinearLayoutManager layoutManager;
    public MatchAdapter mAdapter;
    private TokenPaginationController mPresenter;
    /**
     * Single list instance handed to both the pagination controller and each adapter; it is
     * cleared in place and never replaced, so all of them see the same data.
     */
    private final ArrayList<MatchModel> matches = new ArrayList();
    /**
     * Stays empty unless arguments are present at onCreate.
     */
    private String teamId = "";
    /**
     * Only ALL is assigned in this class; fetchMatches maps it to the text the API receives.
     */
    private MatchFormat format = MatchFormat.ALL;


    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final MatchListFragment newInstance(String mTeamId) {

            Intrinsics.checkNotNullParameter(mTeamId, "mTeamId");
            final MatchListFragment fragment = new MatchListFragment();
            final Bundle args = new Bundle();

            // Stored with putSerializable but read back with getString in onCreate, which works
            // because the value is a String.
            args.putSerializable("arg_team_id", mTeamId);
            fragment.setArguments(args);

            return fragment;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // If the bundle lacks the key, getString gives null and String.valueOf turns it into
            // the text "null".
            teamId = String.valueOf(arguments.getString("arg_team_id"));
        }
    }


    /**
     * Fetches matches from the backend for the given date and request type.
     * - Shows the progress view when `type == -1`.
     * - Maps the selected `MatchFormat` to the corresponding API format string.
     * - Sends parameters like `team_id`, `date`, `format`, and `type` to the API.
     * - On success:
     *     - Derives the first and last match times that are passed on to the pagination presenter.
     *     - Calls `onPageLoaded()` on the pagination presenter to update UI/state.
     *     - Scrolls to the position of the match for the requested date if `type == -1`.
     * - On error:
     *     - Hides loading view and notifies pagination presenter of the error.
     *
     * @param date  The date used to fetch matches.
     * @param type  The request type sent to the API; `-1` marks a full load.
     */
    private void fetchMatches(String date, int type){
        // Type -1 comes from reload and fetchNextPage; only those requests show the progress
        // overlay.
        if(type == -1){
            showView(getBinding().lyProgress.progressLayout);
        }

        String format = "";
        switch (this.format){
            case ALL:
                format = "All";
                break;
            case T20:
                format = "t20";
                break;
            case ODI:
                format = "oneday";
                break;
            case TEST:
                format = "test";
                break;
            default:
                // Reached only by a MatchFormat constant not handled above.
                throw new NoWhenBranchMatchedException();
        }


        HashMap<String, Object> body = new HashMap<>();
        body.put("team_id", teamId);
        body.put("date", date);
        body.put("format", format);
        body.put("type", type);

        // A new client is made per request. The callbacks read matches when the answer arrives,
        // not when the request was sent.
        new CricketApiClient(getAppContext()).fetchInBackground(body, new ResultCallback() {
            @Override
            public void onMessage(String message) {
                Intrinsics.checkNotNullParameter(message, "message");
                hideView(getBinding().lyProgress.progressLayout);

                // With no data, both tokens come from the list already loaded: type 0 blanks the
                // first-match token, type 1 blanks the last-match token, an empty list blanks
                // both, and otherwise they are the first and last loaded match times.
                String minMatchTimeString = "";
                if (type == 0) {
                    minMatchTimeString = "";
                } else {
                    if (matches.isEmpty()) {
                        minMatchTimeString = "";
                    } else {
                        minMatchTimeString = null;
                    }
                    if (minMatchTimeString == null) {
                        MatchModel model = CollectionsKt.firstOrNull(matches);
                        minMatchTimeString = String.valueOf(model != null ? model.getMatchTime() : null);
                    }
                }

                String maxMatchTimeString = "";
                if (type != 1) {
                    if (matches.isEmpty()) {
                        maxMatchTimeString = "";
                    } else {
                        maxMatchTimeString = null;
                    }
                    if (maxMatchTimeString == null) {
                        MatchModel lastModel = CollectionsKt.lastOrNull(matches);

                        maxMatchTimeString = String.valueOf(lastModel != null ? lastModel.getMatchTime() : null);
                    }
                }

                TokenPaginationController presenter = mPresenter;
                if (presenter != null) {
                    // The last-match token goes first and the first-match token second; no result
                    // list is passed, only the message.
                    presenter.onPageLoaded(maxMatchTimeString, minMatchTimeString, type, null,message);
                }

            }

            @Override
            public void onError(Throwable t) {
                Intrinsics.checkNotNullParameter(t, "t");
                hideView(getBinding().lyProgress.progressLayout);

                TokenPaginationController presenter = mPresenter;
                if (presenter != null) {
                    presenter.onError(t, type);
                }

            }

            @Override
            public void onSuccess(Object response) {
                // Casts to Response; an object of another class throws ClassCastException here.
                handleResponse((Response<ArrayList<MatchModel>>) response);
            }

            public void handleResponse(Response<ArrayList<MatchModel>> response){
                Intrinsics.checkNotNullParameter(response, "response");
                hideView(getBinding().lyProgress.progressLayout);

                String minMatchTimeString;
                String maxMatchTimeString;

                if (response.getResult() != null && !((List) response.getResult()).isEmpty()) {
                    ArrayList<MatchModel> result2 = response.getResult();
                    String firstModel = null;
                    if (result2 != null) {
                        MatchModel first = CollectionsKt.firstOrNull(result2);
                        if (first != null) {
                            firstModel = first.getMatchTime();
                        }
                    }


                    // A null match time becomes the text "null" through String.valueOf.
                    minMatchTimeString = String.valueOf(firstModel);
                    // Only types -1 and 0 take the first token from the response; other types keep
                    // the loaded list's first time. Example: type 0 with response [A, B] and
                    // loaded list [X, Y] gives first token A's time and last token Y's time.
                    if (type != -1 && type != 0) {
                        minMatchTimeString = null;
                    }
                    if (minMatchTimeString == null) {
                        MatchModel nextModel = CollectionsKt.firstOrNull(matches);
                        minMatchTimeString = String.valueOf(nextModel != null ? nextModel.getMatchTime() : null);
                    }

                    ArrayList<MatchModel> result3 = response.getResult();
                    String lastModel = null;
                    if (result3 != null) {
                        MatchModel last = CollectionsKt.lastOrNull(result3);

                        if (last != null) {
                            lastModel = last.getMatchTime();
                        }
                    }


                    maxMatchTimeString = String.valueOf(lastModel);
                    // Mirror rule: only types -1 and 1 take the last token from the response; type
                    // 0 keeps the loaded list's last time.
                    if (type != -1 && type != 1) {
                        maxMatchTimeString = null;
                    }
                    if (maxMatchTimeString == null) {
                        MatchModel nextModel2 = CollectionsKt.lastOrNull(matches);

                        maxMatchTimeString = String.valueOf(nextModel2 != null ? nextModel2.getMatchTime() : null);
                    }

                    TokenPaginationController presenter = mPresenter;
                    if (presenter != null) {
                        presenter.onPageLoaded(maxMatchTimeString, minMatchTimeString, type, response.getResult(), response.getMessage());
                    }

                    // A full load scrolls so the first response match accepted for the requested
                    // date sits at the top.
                    if (type == -1) {
                        LinearLayoutManager linearLayoutManager = null;
                        LinearLayoutManager linearLayoutManager2 = layoutManager;
                        if (linearLayoutManager2 == null) {
                            // Throws until initView has created the layout manager.
                            Intrinsics.throwUninitializedPropertyAccessException("mLinearLayoutManager");
                        } else {
                            linearLayoutManager = linearLayoutManager2;
                        }
                        linearLayoutManager.scrollToPositionWithOffset(findMatchPosition(response.getResult(), date), 0);
                    }


                } else {
                    // Empty or missing result: as in onMessage, the tokens fall back to the loaded
                    // list. Here maxMatchTimeString holds the first loaded time and
                    // minMatchTimeString2 the last, with type 0 blanking the first and type 1 the
                    // last.
                    if (type == 0) {
                        maxMatchTimeString = "";
                    } else {
                        if (matches.isEmpty()) {
                            maxMatchTimeString = "";
                        } else {
                            maxMatchTimeString = null;
                        }
                        if (maxMatchTimeString == null) {
                            MatchModel firstModel2 = CollectionsKt.firstOrNull(matches);
                            maxMatchTimeString = String.valueOf(firstModel2 != null ? firstModel2.getMatchTime() : null);
                        }
                    }
                    String minMatchTimeString2 = "";
                    if (type != 1) {
                        if (matches.isEmpty()) {
                            minMatchTimeString2 = "";
                        } else {
                            minMatchTimeString2 = null;
                        }
                        if (minMatchTimeString2 == null) {
                            MatchModel lastModel2 = CollectionsKt.lastOrNull(matches);
                            minMatchTimeString2 = String.valueOf(lastModel2 != null ? lastModel2.getMatchTime() : null);
                        }
                    }
                    TokenPaginationController presenter2 = mPresenter;
                    if (presenter2 != null) {
                        // Passed as (last, first), the same order as the other two onPageLoaded
                        // calls.
                        presenter2.onPageLoaded(minMatchTimeString2, maxMatchTimeString, type, response.getResult(), response.getMessage());
                    }
                }
            }

        });
    }

    @Override
    public void fetchPage(String date, int type) {
        // With no token, nothing is requested.
        if(date == null || date.length() == 0)return;
        DateUtils dateUtils = DateUtils.INSTANCE;
        // Converts the controller's token, a match time as "yyyy-MM-dd HH:mm:ss", to the API's
        // "dd-MM-yyyy" day; text that does not parse throws.
        String date1 = dateUtils.convertDateFormat(date, "dd-MM-yyyy", "yyyy-MM-dd HH:mm:ss");
        // A day that cannot be produced ends the request silently.
        if (date1 == null) {
            return;
        }
        fetchMatches(date1, type);
    }

    @Override
    public void fetchNextPage(String date) {
        if(date == null || date.length() == 0)return;
        // The date goes out unconverted and as a full load, so the progress view shows and the
        // list scrolls to that date.
        fetchMatches(date, -1);
    }

    // Index of the first match accepted by isDateAfter for the selected date, or 0 if there is none.
    private int findMatchPosition(ArrayList<MatchModel> matches, String selectedDate) {
        int position = 0;
        if (matches != null && matches.size() > 0) {
            Iterator<MatchModel> it = matches.iterator();
            int _positions = 0;
            // Stops at the first match whose time isDateAfter accepts against selectedDate;
            // running off the end sets -1.
            while (true) {
                if (!it.hasNext()) {
                    _positions = -1;
                    break;
                }
                Object nextInt = it.next();
                MatchModel match = (MatchModel) nextInt;

                DateUtils dateUtils = DateUtils.INSTANCE;
                // A null element is compared as the text "null".
                if (dateUtils.isDateAfter(selectedDate, String.valueOf(match != null ? match.getMatchTime() : null))){
                    break;
                }
                _positions++;
            }

            // The not-found value -1 becomes 0 here, while a found index passes through. Example:
            // first accepted match at index 2 returns 2; none accepted returns 0.
            Integer num = 0;
            num.intValue();
            if (_positions != -1) {
                num = null;
            }
            position = num != null ? num.intValue() : _positions;
            return position;
        }

        return position;
    }

    @Override
    public void initView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        final Context context = getAppContext();
        layoutManager = new LinearLayoutManager(context);
        RecyclerView recyclerView = getBinding().mRecyclerView;

        // Both spacings read the same 8dp dimension.
        int verticalSpacing = recyclerView.getResources().getDimensionPixelSize(R.dimen._8dp);
        int horizontalSpacing = recyclerView.getResources().getDimensionPixelSize(R.dimen._8dp);

        recyclerView.addItemDecoration(new ItemSpacingDecoration(verticalSpacing, horizontalSpacing));
        LinearLayoutManager linearLayoutManager = layoutManager;
        if (linearLayoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLinearLayoutManager");
            linearLayoutManager = null;
        }
        recyclerView.setLayoutManager(linearLayoutManager);


        // Must exist before reload, which does nothing while mPresenter is null. It gets the
        // shared matches list, the no-internet and progress layouts, and this fragment as its page
        // callback.
        mPresenter = new TokenPaginationController(getAppContext(),
                getBinding().lyNoInternet.layout, matches, getBinding().mRecyclerView,
                layoutManager, getBinding().lyProgress.progressLayout, this);

        reload();


        // Retry repeats the full reset and load from today.
        getBinding().lyNoInternet.btnRetry
                .setOnClickListener((view_) -> {
                    onRefreshClick(MatchListFragment.this, view_);
                });
    }

    private static final void onRefreshClick(MatchListFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.reload();
    }

    private void reload() {

        if (mPresenter != null) {
            // Reset, clear, new adapter, then fetch: the controller and adapter must be empty
            // before the first page arrives.
            mPresenter.reset();
            matches.clear();

            // The fresh adapter wraps the same cleared list, so it and the controller agree on
            // contents.
            setAdapter(new MatchAdapter(getAppContext(), matches,this));
            getBinding().mRecyclerView.setAdapter(getAdapter());

            DateUtils dateUtils = DateUtils.INSTANCE;
            // Today in the dd-MM-yyyy form that fetchPage also produces from its tokens.
            String currentDate = dateUtils.getCurrentDate("dd-MM-yyyy");

            fetchMatches(currentDate, -1);
        }
    }

    @Override
    public void onMatchClick(int position) {
        // -1 means no row and is ignored.
        if(position == -1) return;
        MatchModel model = matches.get(position);
        if (model != null ) {

            // Case-insensitive: "started" opens "liveline", "not_started" opens "info", and any
            // other status, null included, opens "score".
            String screenType = StringsKt.equals(model.getStatus(), "started", true) ? "liveline" : StringsKt.equals(model.getStatus(), "not_started", true) ? "info" : "score";
            // Null short names reach the activity as the text "null".
            MatchInfoActivity.Companion.start(getAppContext(), model.getMatchId(), String.valueOf(model.getTeamAShortName()), String.valueOf(model.getTeamBShortName()),
                    screenType, model.isPointTable());
        }
    }


    public final MatchAdapter getAdapter() {
        MatchAdapter matchAdapter = this.mAdapter;
        if (matchAdapter != null) {
            return matchAdapter;
        }
        // Throws until reload has set an adapter.
        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        return null;
    }

    public final ArrayList<MatchModel> getMatches() {
        return this.matches;
    }

    public final TokenPaginationController getPresenter() {
        // Null until initView has run.
        return this.mPresenter;
    }

    @Override
    public FragmentMatchesListBinding createBinding() {
        FragmentMatchesListBinding inflate = FragmentMatchesListBinding.inflate(
                getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    public final void setAdapter(MatchAdapter matchAdapter) {
        Intrinsics.checkNotNullParameter(matchAdapter, "<set-?>");
        this.mAdapter = matchAdapter;
    }


}
