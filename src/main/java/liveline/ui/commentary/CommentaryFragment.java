/*
 * Shows a match's commentary as a paged list with two dropdown popups. onCreate reads the factory
 * arguments, and the first one is sent as the match id with each page request. initView sets up
 * the list and hands it, with the shared commentaries list, to a PaginationController2, then loads
 * the first page and builds the popups. Each network result goes back to the controller through
 * onPageLoaded or onError, and an empty or failed result also expands the host MatchInfoActivity's
 * app bar. The popups hold fixed placeholder entries, and choosing one only changes the text of
 * its anchor view and closes it.
 */
package liveline.ui.commentary;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.binding.FragmentCommentaryBinding;
import app.commentary.CommentaryAdapter;
import app.network.CricketApiClient;
import app.network.ResultCallback;
import app.paging.PaginationController2;
import app.ui.DividerItemDecoration;
import app.ui.Logger;

import com.cbtf.liveline.R;
import com.belnebex.liveline.model.MatchScoreModel;
import com.belnebex.liveline.model.Response;
import com.belnebex.liveline.ui.matchinfo.MatchInfoActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Use the {@link Companion#newInstance} factory method to
 * create an instance of this fragment.
 */
public final class CommentaryFragment extends BaseFragment<FragmentCommentaryBinding>
        implements PaginationController2.PageCallback, OversAdapter.OverListener, CommentaryAdapter.CommentaryCallback {
    /**
     * Holds the newInstance factory, which is the way the arguments read in onCreate get set.
     */
    public static final Companion Companion = new Companion();

    /**
     * Bundle keys shared by Companion.newInstance, which writes them, and onCreate, which reads
     * them.
     */
    private static final String sParam_LABEL_ONE = "param1";
    private static final String sParam_LABEL_TWO = "param2";

    // LinearLayoutManager
    private LinearLayoutManager layoutManager;

    // Commentaries
    private ArrayList commentaries = new ArrayList();
    private CommentaryAdapter commentaryAdapter;

    /**
     * Sent as match_id with every page request; stays null if the fragment was created without
     * arguments.
     */
    private String paramOne;
    private String paramTwo;

    /**
     * Null until initView runs, which is why every use checks it first.
     */
    private PaginationController2 commentaryHelper;

    // Team popup
    private ListPopupWindow teamPopup;
    /**
     * Rebuilt by setupTeamPopup; the index passed back by the popup is looked up in this list.
     */
    private final ArrayList<Object> teamItems = new ArrayList<>();
    private final String teamLabel = "";

    private ListPopupWindow filterPopup;
    private final ArrayList<Object> filterItems = new ArrayList<>();
    private final String filterLabel = "";

    public CommentaryFragment() {
    }

    @Override
    public FragmentCommentaryBinding createBinding() {
        return FragmentCommentaryBinding.inflate(getLayoutInflater());
    }


    @Override
    public void initView(View view) {

        final Context context = getAppContext();
        // Shared by the recycler view and the pagination controller.
        layoutManager = new LinearLayoutManager(context);


        RecyclerView commentaryRecyclerView = getBinding().commentaryList;
        Context context1 = getAppContext();
        commentaryRecyclerView.addItemDecoration(new DividerItemDecoration(context1, R.drawable.list_item_divider));
        commentaryRecyclerView.setLayoutManager(layoutManager);
        commentaryRecyclerView.setItemAnimator(new DefaultItemAnimator());

        Context context2 = getAppContext();
        Objects.requireNonNull(context2);
        RelativeLayout layout = getBinding().noInternet.layout;
        // The same list instance goes to the controller here and to the adapter in setupList.
        ArrayList stories = commentaries;
        RecyclerView recyclerView = getBinding().commentaryList;
        // The controller receives the no-internet layout, the list and its layout manager, the
        // progress layout, and this fragment as its page callback.
        commentaryHelper = new PaginationController2(context2,
                layout,
                stories,
                recyclerView,
                layoutManager,
                getBinding().progress.progressLayout,
                CommentaryFragment.this);
        // Scroll listening starts only once the controller exists.
        commentaryHelper.attachScrollListener();

        getBinding().commentaryList.scrollToPosition(0);

        // Setup list of commentaries
        setupList();

        // The lambdas pass this fragment to static helpers that show the popup.
        getBinding().txtMatch.setOnClickListener((View v) -> onTeamClick(CommentaryFragment.this));

        getBinding().txtFilter.setOnClickListener((View v) -> onFilterClick(CommentaryFragment.this));

        setupTeamPopup();

        setupFilterPopup();

    }

    private static void onTeamClick(CommentaryFragment self) {
        // A click before setupTeamPopup has built the popup does nothing.
        if (self.teamPopup != null && self.teamPopup != null) {
            self.teamPopup.show();
        }
    }

    private static void onFilterClick(CommentaryFragment self) {
        // A click before setupFilterPopup has built the popup does nothing.
        if (self.filterPopup != null && self.filterPopup != null) {
            self.filterPopup.show();
        }
    }

    /*
     * Load commentaries
     */
    private void loadCommentaries(final int page) {
        // The footer stays visible until the controller is told the page's outcome.
        if (commentaryHelper != null) {
            commentaryHelper.setFooterVisibility(View.VISIBLE);
        }

        // Request parameters: the match id from the arguments, the requested page, and a fixed
        // page size of 50.
        HashMap params = new HashMap();
        params.put("match_id", paramOne);
        params.put("page", String.valueOf(page));
        params.put("size", "50");

        {
            FragmentActivity activity = requireActivity();
            // The request completes asynchronously; exactly one of the callback methods reports
            // its outcome.
            new CricketApiClient(activity).fetchLiveMatches(params, new ResultCallback() {

                @Override
                public void onFailure(String message) {
                    if (commentaryHelper != null) {
                        // A failure counts as an unsuccessful page with no items, carrying the
                        // server message.
                        commentaryHelper.onPageLoaded(false, null, message);
                    }
                    // getActivity is null once the fragment is detached, hence the check; the host
                    // must be a MatchInfoActivity for this cast.
                    MatchInfoActivity parent = (MatchInfoActivity) getActivity();
                    if (parent != null) {
                        parent.expandAppBar();
                    }
                }

                @Override
                public void onError(Throwable t) {
                    if (commentaryHelper != null) {
                        // Exceptions go to the controller's error handling, and the app bar is
                        // left as it is.
                        commentaryHelper.onError(t);
                    }
                }

                @Override
                public void onSuccess(Object obj) {
                    Response response = (Response) obj;
                    // A null or empty result is handled like a failure; the result must be a
                    // collection for this cast.
                    if (response.getResult() == null || ((Collection) response.getResult()).isEmpty()) {
                        if (commentaryHelper != null) {
                            commentaryHelper.onPageLoaded(false, null, response.getMessage());
                        }
                        MatchInfoActivity parent = (MatchInfoActivity) getActivity();
                        if (parent != null) {
                            parent.expandAppBar();
                        }
                    }
                    else {
                        if (commentaryHelper != null) {
                            // A non-empty page is passed on with the response's own success flag.
                            commentaryHelper.onPageLoaded(response.isSuccess(), (List) response.getResult(), response.getMessage());
                        }
                    }
                }
            });
        }
    }

    private void setupList() {
        if (commentaryHelper != null) {
            // Adapter to display commentary items in the list
            Objects.requireNonNull(commentaryHelper);
            // The controller is reset before a new adapter replaces the old one, and loading then
            // restarts from the controller's current page.
            commentaryHelper.reset();
            commentaryAdapter = new CommentaryAdapter(getAppContext(), commentaries, CommentaryFragment.this);
            getBinding().commentaryList.setAdapter(commentaryAdapter);

            Objects.requireNonNull(commentaryHelper);
            loadCommentaries(commentaryHelper.getPage());
        }
    }

    @Override
    public void loadPage(int page) {
        loadCommentaries(page);
    }

    @Override
    public void retryPage(int page) {
        // A retry ignores the page number and rebuilds the whole list through setupList.
        setupList();
    }

    /*
     * Create Popups
     */
    private void setupTeamPopup() {
        // Clearing first keeps repeated calls from duplicating the three fixed entries.
        teamItems.clear();
        teamItems.add(new MatchScoreModel("", "GT1", "", "", new ArrayList<>(), new ArrayList<>(), new ArrayList<>()));
        teamItems.add(new MatchScoreModel("", "GT2", "", "", new ArrayList<>(), new ArrayList<>(), new ArrayList<>()));
        teamItems.add(new MatchScoreModel("", "GT3", "", "", new ArrayList<>(), new ArrayList<>(), new ArrayList<>()));

        // A new popup window is created on each call and replaces the earlier one.
        teamPopup = new ListPopupWindow(requireContext());
        Context context = requireContext();

        BaseAdapter baseAdapter = new MatchItemPopupAdapter(context,
                R.layout.item_list_popup, teamItems, teamLabel,
                new MatchItemPopupAdapter.MatchCallback() {
                    @Override
                    public void onItemSelected(int viewId) {
                        try {
                            // viewId is used as an index into teamItems; an out-of-range index or
                            // wrong type is logged, and the popup is still dismissed.
                            MatchScoreModel model = (MatchScoreModel) teamItems.get(viewId);
                            getBinding().txtMatch.setText(model != null ? model.getTeamName() : null);
                        } catch (Exception e) {
                            Logger.INSTANCE.logException(e);
                        }
                        if (teamPopup != null) {
                            teamPopup.dismiss();
                        }
                    }
                });
        // The adapter is notified before it is attached to the popup.
        baseAdapter.notifyDataSetChanged();
        if (teamPopup != null) {
            teamPopup.setAdapter(baseAdapter);
        }
        if (teamPopup != null) {
            teamPopup.setAnchorView(getBinding().txtMatch);
        }
        // use the background from the drawable
        if (teamPopup != null) {
            teamPopup.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.bg_cornered_white));
        }
        if (teamPopup != null) {
            // Modal, so touches outside the popup do not reach the views beneath.
            teamPopup.setModal(true);
        }
    }

    private void setupFilterPopup() {
        // Clearing first keeps repeated calls from duplicating the three fixed entries.
        filterItems.clear();
        filterItems.add(new MatchScoreModel("", "Filter1", "", "", new ArrayList<>(), new ArrayList<>(), new ArrayList<>()));
        filterItems.add(new MatchScoreModel("", "Filter2", "", "", new ArrayList<>(), new ArrayList<>(), new ArrayList<>()));
        filterItems.add(new MatchScoreModel("", "Filter3", "", "", new ArrayList<>(), new ArrayList<>(), new ArrayList<>()));

        // A new popup window is created on each call and replaces the earlier one.
        filterPopup = new ListPopupWindow(requireContext());
        Context context = requireContext();

        BaseAdapter baseAdapter = new FilterItemPopupAdapter(context,
                R.layout.item_list_popup, filterItems, filterLabel,
                new FilterItemPopupAdapter.FilterCallback() {
                    @Override
                    public void onItemSelected(int viewId) {
                        try {
                            // viewId indexes filterItems, and the display text comes from
                            // getTeamName; failures are logged, and the popup is still dismissed.
                            MatchScoreModel model = (MatchScoreModel) filterItems.get(viewId);
                            getBinding().txtFilter.setText(model != null ? model.getTeamName() : null);
                        } catch (Exception e) {
                            Logger.INSTANCE.logException(e);
                        }
                        if (filterPopup != null) {
                            filterPopup.dismiss();
                        }
                    }
                });
        baseAdapter.notifyDataSetChanged();
        if (filterPopup != null) {
            filterPopup.setAdapter(baseAdapter);
        }
        if (filterPopup != null) {
            filterPopup.setAnchorView(getBinding().txtFilter);
        }

        // use the background from the drawable
        if (filterPopup != null) {
            filterPopup.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.bg_cornered_white));
        }

        if (filterPopup != null) {
            filterPopup.setModal(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments is null when the fragment was built without newInstance, leaving both
        // parameters null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            paramOne = bundle.getString(sParam_LABEL_ONE);
            paramTwo = bundle.getString(sParam_LABEL_TWO);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param paramOne Parameter 1 (match id).
         * @param paramTwo Parameter 2.
         * @return A new instance of fragment CommentaryFragment.
         */
        public final CommentaryFragment newInstance(String paramOne, String paramTwo) {
            CommentaryFragment fragment = new CommentaryFragment();
            Bundle bundle = new Bundle();

            bundle.putString(CommentaryFragment.sParam_LABEL_ONE, paramOne);
            bundle.putString(CommentaryFragment.sParam_LABEL_TWO, paramTwo);

            // Arguments set as a bundle stay with the fragment, so onCreate can read them again
            // when the fragment is recreated.
            fragment.setArguments(bundle);

            return fragment;
        }
    }
}
