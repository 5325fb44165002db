/*
 * Fragment that lists tips for one match. The factory stores a match id and a versus label as
 * arguments, onCreate reads them, and initView logs an event, sets up the list and a
 * SimplePaginationController, then loads. Loading shows the progress layout and calls
 * CricketApiClient.fetchProfiles with the match id; success, message and error results go to the
 * controller. refreshTips clears the controller and the shared items list and attaches a new
 * adapter before each load, and the controller's onRetry repeats that. A join row shows only when
 * a channel link preference is set, and tapping it logs an event and opens that link.
 */
package tips;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.CricketApiClient;
import app.network.ResultCallback;
import app.base.BaseFragment;
import app.binding.TipsBinding;
import app.paging.SimplePaginationController;
import app.ui.ItemSpacingDecoration;
import app.ui.PreferencesManager;
import app.ui.UiHelper;

import com.cbtf.liveline.R;
import com.belnebex.liveline.model.Response;
import com.belnebex.liveline.ui.matchinfo.MatchInfoActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class TipsFragment extends BaseFragment<TipsBinding> implements SimplePaginationController.RetryCallback, TipsAdapter.TipsAdapterCallback {
    /**
     * Shared factory, whose private constructor leaves newInstance as the way callers get
     * fragments.
     */
    public static final TipsFragmentFactory factory = new TipsFragmentFactory();

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String matchId;
    /**
     * Starts empty, but onCreate overwrites it with the argument, which is null if the key was
     * never put.
     */
    private String teamNameVs = "";
    private SimplePaginationController presenter;
    /**
     * Passed by reference to the pagination controller and to every adapter made in refreshTips,
     * so all of them work on this one list.
     */
    private ArrayList items=new ArrayList();
    private TipsAdapter adapter;

    @Override
    public TipsBinding createBinding() {
        return TipsBinding.inflate(getLayoutInflater());
    }
    public static final class TipsFragmentFactory {
        private TipsFragmentFactory() {}

        public  TipsFragment newInstance(String param1, String param2) {
            TipsFragment fragment = new TipsFragment();
            Bundle args = new Bundle();
            args.putString(ARG_PARAM1, param1);
            args.putString(ARG_PARAM2, param2);
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, matchId stays null and teamNameVs keeps its empty default.
        if (getArguments() != null) {
            matchId = getArguments().getString(ARG_PARAM1);
            teamNameVs = getArguments().getString(ARG_PARAM2);
        }
    }
    @Override
    public void initView(View view) {
        HashMap<String, String> properties = new HashMap<>();
        // String.valueOf turns a null id into the text "null" instead of throwing.
        properties.put("match_id", String.valueOf(matchId));
        properties.put("team_name_vs", String.valueOf(teamNameVs));
        UiHelper.INSTANCE.trackEvent(getAppContext(), "tips_clicked", properties);

        final int spacing = getResources().getDimensionPixelSize(R.dimen._8dp);
        RecyclerView recyclerView = getBinding().mRecyclerViewTips;
        recyclerView.addItemDecoration(new ItemSpacingDecoration(spacing, 0));

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Must be built before refreshTips, which returns early without loading while presenter is
        // null.
        presenter = new SimplePaginationController(
                getAppContext(),
                getBinding().lyNoInternet.layout,
                items,
                getBinding().mRecyclerViewTips,
                getBinding().lyProgress.progressLayout,
                this
        );
         refreshTips();
        getBinding().txtJoinChannel.setOnClickListener(v -> onJoinClicked(v));

        String whatsappChannelLink = getPreferenceManager().getStringPref(PreferencesManager.Companion.getJoinChannelKey());
        // The join row is hidden when the link preference is missing or empty.
        if (whatsappChannelLink == null || whatsappChannelLink.length() == 0) {
            getBinding().layoutJoin.setVisibility(View.GONE);
        } else {
            getBinding().layoutJoin.setVisibility(View.VISIBLE);
        }
    }
    private void onJoinClicked(View v) {
        HashMap<String, String> properties = new HashMap<>();
        properties.put("match_id", String.valueOf(matchId));
        properties.put("team_name_vs", String.valueOf(teamNameVs));


        UiHelper.INSTANCE.trackEvent(getAppContext(), "tips_join_channel_clicked", properties);
        // Reads the preference again at click time instead of reusing the value checked in
        // initView.
        openUrl(String.valueOf(getPreferenceManager().getStringPref(PreferencesManager.Companion.getJoinChannelKey())));
    }
    private void loadMatchTips(){
        showView(getBinding().lyProgress.progressLayout);
        final HashMap<String, String> nMapStr = new HashMap<>();
        nMapStr.put("MatchId", matchId);
        // Each callback fetches the controller through getTipsPresenter and checks it for null
        // before use.
        new CricketApiClient(requireActivity()).fetchProfiles((nMapStr), new ResultCallback<Response>() {
            @Override
            public void onSuccess(Response response) {
                handleResponse(response);
            }
            @Override
            public void onMessage(String message) {
                SimplePaginationController controller = getTipsPresenter();
                if (controller != null) {
                    // A message result is reported as a failed page with no items.
                    controller.onPageLoaded(false, null, message);
                }
                // Requires the host to be MatchInfoActivity; any other host makes this cast throw
                // ClassCastException.
                MatchInfoActivity activity = (MatchInfoActivity) getActivity();
                if (activity != null) {
                    activity.expandAppBar();
                }
            }

            @Override
            public void onError(Throwable t) {
                SimplePaginationController controller = getTipsPresenter();
                if (controller != null) {
                    controller.onError(t);
                }
            }

            private void handleResponse(Response response) {
                SimplePaginationController controller = getTipsPresenter();
                if (controller != null) {
                    // The result is passed on as a raw List; the adapter later casts each element
                    // to TipsModel.
                    controller.onPageLoaded(response.isSuccess(), (List) response.getResult(), response.getMessage());
                }
            }

        });
    }

    private void refreshTips() {
        if (presenter != null) {
            presenter.clear();
        }else{
            return;
        }
        // The list is cleared and a new adapter attached so old rows vanish before the new
        // request's results arrive.
        items.clear();
        adapter = new TipsAdapter(requireActivity(),items,this);
        getBinding().mRecyclerViewTips.setAdapter(adapter);
       loadMatchTips();
    }

    @Override
    public void onRetry() {
        refreshTips();
    }

    public SimplePaginationController getTipsPresenter() {
        return presenter;
    }
}
