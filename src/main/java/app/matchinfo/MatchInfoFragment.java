/*
 * Shows a cricket match's details screen. It reads a match id from its arguments, requests the
 * match info and a squad list over the network, and fills sections for the teams, result, venue,
 * time, tournament, recent form, head-to-head and weather. loadMatchStats drives what the user
 * sees, switching between a progress view, the data layout and a message layout with an optional
 * retry button, while loadPointsTable only refills squadList. matchInfo holds the last successful
 * result and every bind method reads it, so bindAllSections is meaningful only after it is set.
 * Tapping either team opens a bottom sheet with squadList, and retry repeats both requests.
 */
package app.matchinfo;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.base.BaseFragment;
import app.binding.FragmentMatchinfoBinding;
import app.network.CricketApiClient;
import app.network.NetworkHelper;
import app.network.ResultCallback;
import app.squad.SquadBottomSheetDialog;
import app.ui.DateUtils;
import app.ui.Logger;
import app.ui.UiHelper;
import app.ui.WeatherIconMapper;

import com.cbtf.liveline.R;
import com.belnebex.liveline.model.MatchInfoModel;
import com.belnebex.liveline.model.Response;
import com.belnebex.liveline.ui.matchinfo.MatchInfoActivity;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public final class MatchInfoFragment extends BaseFragment<FragmentMatchinfoBinding> {

    /**
     * Read from the "param1" argument in onCreate and sent as "MatchId" by both requests; it stays
     * null if the fragment was created without arguments.
     */
    private String          matchId;
    private String          secondParam;
    /**
     * Replaced only by a stats response that carries a result; it is null before that, and each
     * bind method checks it for null before reading any part.
     */
    private MatchInfoModel  matchInfo;
    /**
     * The same list instance is handed to the squad dialog. loadPointsTable clears and refills it
     * in place, so a later successful response changes what the next dialog opening receives.
     */
    private ArrayList       squadList           = new ArrayList<>();
    private boolean         firstLoad           = true;
    /**
     * Created in initView and reused for every team tap, with its arguments replaced on each
     * opening.
     */
    private SquadBottomSheetDialog squadDialog;

    // ─── Companion ───

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {}

        /**
         * The values are stored under "param1" and "param2", the exact keys onCreate reads back,
         * so they must stay in step. Putting them in the arguments bundle lets them survive the
         * fragment being recreated.
         */
        public final MatchInfoFragment newInstance(String param1, String param2) {
            MatchInfoFragment fragment = new MatchInfoFragment();
            Bundle args = new Bundle();
            args.putString("param1", param1);
            args.putString("param2", param2);
            fragment.setArguments(args);
            return fragment;
        }
    }

    // ─── Click Handlers ───

    private void onTeamAClick(View v) {
        // Before the first successful stats load matchInfo is null, so the dialog still opens, but
        // with an empty team name.
        MatchInfoModel.MatchInfo info = matchInfo != null ? matchInfo.getMatchInfo() : null;
        String teamName = info != null ? info.getTeamA() : null;
        // A missing team name is passed to the dialog as an empty string rather than null.
        showSquadDialog(0, teamName != null ? teamName : "", squadList);
    }

    private void onTeamBClick(View v) {
        MatchInfoModel.MatchInfo info = matchInfo != null ? matchInfo.getMatchInfo() : null;
        String teamName = info != null ? info.getTeamB() : null;
        // Index 1 marks team B for the dialog, as 0 marks team A in onTeamAClick.
        showSquadDialog(1, teamName != null ? teamName : "", squadList);
    }

    private void onRefreshClick(View v) {
        // Both requests are repeated, so a retry refreshes the squad list as well as the match
        // details.
        loadMatchStats();
        loadPointsTable();
    }

    // ─── API Calls ───

    private void loadMatchStats() {
        // Old data and any earlier message are hidden before the request, so only the progress
        // view shows while waiting.
        getBinding().mDataLayout.setVisibility(View.GONE);
        // Passing showRetry true also hides the retry button here. It is made visible only from
        // onError.
        applyMessageState(View.GONE, true, "");
        showView(getBinding().progressLayout.progressLayout);

        // Both requests send this same single parameter, and a null matchId is sent as is.
        HashMap params = new HashMap();
        params.put("MatchId", matchId);

        // requireActivity throws if the fragment is not attached, so loading must start only while
        // it is.
        FragmentActivity activity = requireActivity();

        new CricketApiClient(activity).fetchPlayerStats(params, new ResultCallback() {
            @Override
            public void onMessage(String msg) {
                // A message from the server is shown without the retry button, which stays hidden
                // as set at the start of this call.
                if (isAdded()) {
                    Logger.INSTANCE.error("response_match_stat", msg);
                    hideView(getBinding().progressLayout.progressLayout);
                    applyMessageState(View.VISIBLE, false, msg);
                }
            }

            @Override
            public void onSuccess(Object result) {
                Response response = (Response) result;
                hideView(getBinding().progressLayout.progressLayout);

                // isAdded guards the UI work against a response that arrives after the fragment
                // has left its activity.
                if (isAdded()) {
                    // A null result means there is no match data: the data layout stays hidden,
                    // the server's message is shown and the host's app bar is expanded.
                    if (response.getResult() != null) {
                        matchInfo = (MatchInfoModel) response.getResult();
                        bindAllSections();
                        getBinding().mDataLayout.setVisibility(View.VISIBLE);
                    } else {
                        getBinding().mDataLayout.setVisibility(View.GONE);
                        applyMessageState(View.VISIBLE, false, response.getMessage());
                        // The host is cast to MatchInfoActivity, so this branch assumes that
                        // activity hosts the fragment.
                        MatchInfoActivity activity = (MatchInfoActivity) getActivity();
                        if (activity != null) {
                            activity.expandAppBar();
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (isAdded()) {
                    hideView(getBinding().progressLayout.progressLayout);
                    getBinding().mDataLayout.setVisibility(View.GONE);
                    // Unlike the other two paths, a failure gets a message derived from the
                    // throwable together with a visible retry button.
                    String errorMsg = NetworkHelper.getErrorMessage(getContext(), throwable);
                    applyMessageState(View.VISIBLE, true, errorMsg);
                }
            }
        });
    }

    private void loadPointsTable() {
        // The data layout is also hidden here, and it becomes visible again only through a stats
        // response that has a result.
        getBinding().mDataLayout.setVisibility(View.GONE);

        HashMap params = new HashMap();
        params.put("MatchId", matchId);

        FragmentActivity activity = requireActivity();

        new CricketApiClient(activity).fetchTeamStats(params, new ResultCallback() {
            @Override
            public void onMessage(String msg) {
                // Messages and errors from this request are only logged or ignored. A failed squad
                // load keeps the previous squadList and leaves the screen state to loadMatchStats.
                Logger.INSTANCE.error("response_points_table", msg);
            }

            @Override
            public void onSuccess(Object result) {
                Response response = (Response) result;
                Logger.INSTANCE.debug("response_points_table", response.toString());
                // Only a success response replaces the list, and its result is treated as a
                // collection of squad entries. Clearing first keeps retries from stacking
                // duplicate entries.
                if (response.isSuccess()) {
                    squadList.clear();
                    Object data = response.getResult();
                    squadList.addAll((Collection) data);
                }
            }

            @Override
            public void onError(Throwable throwable) {
            }
        });
    }

    // ─── Error Display ───

    private void applyMessageState(int visibility, boolean showRetry, String text) {
        // The message image and text always share one visibility, and the text is always set. The
        // retry button follows that visibility only when showRetry is true and otherwise keeps its
        // state. For example, loading starts with GONE and true, which hides all three, and a
        // later server message uses VISIBLE and false, which shows the text while the button stays
        // hidden.
        getBinding().noInternetLayout.imgNoData.setVisibility(visibility);
        getBinding().noInternetLayout.txtMsg.setVisibility(visibility);
        getBinding().noInternetLayout.txtMsg.setText(text);
        if (showRetry) {
            getBinding().noInternetLayout.btnRetry.setVisibility(visibility);
        }
    }

    // ─── Data Binding ───

    private void bindHeadToHead() {
        MatchInfoModel.HeadToHead h2h = (matchInfo != null) ? matchInfo.getHeadToHead() : null;

        // Without head-to-head data the whole section is hidden and nothing else in it is bound.
        if (h2h == null) {
            getBinding().mConHead.setVisibility(View.GONE);
            return;
        }

        getBinding().mConHead.setVisibility(View.VISIBLE);
        TextView textView = getBinding().txtHeadTeamA;
        textView.setText(h2h.getTeamAShortName());

        textView = getBinding().txtHeadTeamB;
        textView.setText(h2h.getTeamBShortName());

        textView = getBinding().txtWinner;
        // The two win counts are shown side by side, so 3 and 2 display as "3 - 2".
        textView.setText(h2h.getTeamAWinner() + " - " + h2h.getTeamBWinner());

        // Load team images
        UiHelper uiHelper = UiHelper.INSTANCE;
        Context context = getAppContext();
        String teamAImage = h2h.getTeamAImage();
        Integer defaultImg = R.drawable.ic_team_place;
        AppCompatImageView imageA = getBinding().imgHeadTeamA;
        uiHelper.loadImageFromUrl(context, teamAImage, defaultImg, imageA);

        context = getAppContext();
        String teamBImage = h2h.getTeamBImage();
        Integer defaultImgB = R.drawable.ic_team_place;
        AppCompatImageView imageB = getBinding().imgHeadTeamB;
        uiHelper.loadImageFromUrl(context, teamBImage, defaultImgB, imageB);

        // Also load from match response if available
        MatchInfoModel.HeadToHead.MatchResponse matchResponse = h2h.getMatchResponse();
        // When a match response is present, a second pair of loads is issued after the first, into
        // the same two views, using its URLs and the same placeholder.
        if (matchResponse != null) {
            uiHelper = UiHelper.INSTANCE;
            context = getAppContext();
            teamAImage = matchResponse.getTeamAImage();
            defaultImg = R.drawable.ic_team_place;
            imageA = getBinding().imgHeadTeamA;
            uiHelper.loadImageFromUrl(context, teamAImage, defaultImg, imageA);

            context = getAppContext();
            teamBImage = matchResponse.getTeamBImage();
            defaultImgB = R.drawable.ic_team_place;
            imageB = getBinding().imgHeadTeamB;
            uiHelper.loadImageFromUrl(context, teamBImage, defaultImgB, imageB);
        }
    }

    private void bindMatchInfo() {
        MatchInfoModel.MatchInfo info = (matchInfo != null) ? matchInfo.getMatchInfo() : null;

        if (info != null) {
            getBinding().mConSquad.setVisibility(View.VISIBLE);
            getBinding().mConSeries.setVisibility(View.VISIBLE);

            // Team names
            TextView txtSquadTeamA = getBinding().txtSquadTeamA;
            txtSquadTeamA.setText(info.getTeamA());

            TextView txtSquadTeamB = getBinding().txtSquadTeamB;
            txtSquadTeamB.setText(info.getTeamB());

            // Result
            boolean hasResult = true;
            View resultLayout = getBinding().mConResult;
            // The result row shows only for a non-null, non-empty result. Its text is still set
            // when the row is hidden.
            if (info.getResult() == null || info.getResult().length() == 0) {
                hasResult = false;
            }
            resultLayout.setVisibility(hasResult ? View.VISIBLE : View.GONE);

            TextView txtResult = getBinding().txtResult;
            txtResult.setText(info.getResult());

            // Venue
            getBinding().txtVenue.setText(info.getVenue());

            // Time
            String formattedTime = DateUtils.INSTANCE.formatUtcDate(info.getMatchtime(), "dd MMM, hh:mm aa");
            // The pattern gives the day, a short month name and 12-hour time with an AM/PM marker.
            getBinding().txtSeriesDate.setText(formattedTime);

            // Team images
            UiHelper uiHelper = UiHelper.INSTANCE;
            Context context = getAppContext();
            String teamAImage = info.getTeamAImage();
            Integer defaultImg = R.drawable.ic_team_place;
            AppCompatImageView imageA = getBinding().imgTeamA;
            uiHelper.loadImageFromUrl(context, teamAImage, defaultImg, imageA);

            context = getAppContext();
            String teamBImage = info.getTeamBImage();
            Integer defaultImgB = R.drawable.ic_team_place;
            AppCompatImageView imageB = getBinding().imgTeamB;
            uiHelper.loadImageFromUrl(context, teamBImage, defaultImgB, imageB);
        } else {
            // Without match info the squad and series sections are hidden. The tournament block
            // below runs on its own null check either way.
            getBinding().mConSquad.setVisibility(View.GONE);
            getBinding().mConSeries.setVisibility(View.GONE);
        }

        // Tournament info
        MatchInfoModel.TournamentInfo tournament = (matchInfo != null) ? matchInfo.getTournamentInfo() : null;
        // When tournament info is missing, the tournament name and image are left as they were.
        if (tournament != null) {
            TextView txtSeriesName = getBinding().txtTournamentShortName;
            txtSeriesName.setText(tournament.getSeriesShortName());

            UiHelper uiHelper = UiHelper.INSTANCE;
            Context context = getAppContext();
            // The image URL is read through matchInfo again, which reaches the same tournament
            // object checked above.
            String imageUrl = null;
            if (matchInfo != null) {
                MatchInfoModel.TournamentInfo t = matchInfo.getTournamentInfo();
                if (t != null) imageUrl = t.getTournamentImage();
            }
            Integer defaultImg = R.drawable.ic_team_place;
            AppCompatImageView seriesImage = getBinding().imgSeries;
            uiHelper.loadImageFromUrl(context, imageUrl, defaultImg, seriesImage);
        }
    }

    private void bindTeamForm() {
        // The corner radius is a pixel size from a dimension resource and is shared by every form
        // badge of both teams.
        float cornerRadius = getAppContext().getResources().getDimensionPixelSize(R.dimen._8dp);
        // This starting color is overwritten for each result before use.
        int pollColor = ContextCompat.getColor(getAppContext(), R.color.color15);

        MatchInfoModel.TeamForm teamForm = (matchInfo != null) ? matchInfo.getTeamForm() : null;
        if (teamForm == null) {
            getBinding().mConMatches.setVisibility(View.GONE);
            return;
        }

        getBinding().mConMatches.setVisibility(View.VISIBLE);

        // ── Team A ──
        MatchInfoModel.TeamForm.TeamA teamA = teamForm.getTeamA();

        UiHelper uiHelper = UiHelper.INSTANCE;
        Context context = getAppContext();
        String teamAImage = teamA.getTeamImg();
        Integer defaultImg = R.drawable.ic_team_place;
        AppCompatImageView imgTeamA = getBinding().imgTeamAMatch;
        uiHelper.loadImageFromUrl(context, teamAImage, defaultImg, imgTeamA);

        // index counts results, and only indices 0 to 4 have a badge. Results after the fifth are
        // read but not shown. With fewer than five results, the remaining badges keep their
        // earlier text and color.
        int index = 0;
        for (Object obj : teamA.getWinResult()) {
            int i = index + 1;
            // This throws once the counter has wrapped past Integer.MAX_VALUE into negative
            // values.
            if (index < 0) CollectionsKt.throwIndexOverflow();
            MatchInfoModel.TeamForm.TeamA.WinResult winResult = (MatchInfoModel.TeamForm.TeamA.WinResult) obj;

            // Status is compared ignoring case: "L" or "l" gets color15, "W" or "w" gets color16,
            // and any other value gets color11. The badge shows the status text unchanged.
            if (StringsKt.equals(winResult.getStatus(), "l", true)) {
                pollColor = ContextCompat.getColor(getAppContext(), R.color.color15);
            } else if (StringsKt.equals(winResult.getStatus(), "w", true)) {
                pollColor = ContextCompat.getColor(getAppContext(), R.color.color16);
            } else {
                pollColor = ContextCompat.getColor(getAppContext(), R.color.color11);
            }

            switch (index) {
                case 0:
                    getBinding().txtPollsA1.setText(winResult.getStatus());
                    getBinding().txtPollsA1.setColor(pollColor, pollColor, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0);
                    break;
                case 1:
                    getBinding().txtPollsA2.setText(winResult.getStatus());
                    getBinding().txtPollsA2.setColor(pollColor, pollColor, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0);
                    break;
                case 2:
                    getBinding().txtPollsA3.setText(winResult.getStatus());
                    getBinding().txtPollsA3.setColor(pollColor, pollColor, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0);
                    break;
                case 3:
                    getBinding().txtPollsA4.setText(winResult.getStatus());
                    getBinding().txtPollsA4.setColor(pollColor, pollColor, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0);
                    break;
                case 4:
                    getBinding().txtPollsA5.setText(winResult.getStatus());
                    getBinding().txtPollsA5.setColor(pollColor, pollColor, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0);
                    break;
            }
            // The counter advances only after the badge for the current index is set.
            index = i;
        }

        // ── Team B ──
        MatchInfoModel.TeamForm.TeamB teamB = teamForm.getTeamB();

        // Team B repeats the team A steps with its own image view and the B badges.
        uiHelper = UiHelper.INSTANCE;
        context = getAppContext();
        String teamBImage = teamB.getTeamImg();
        defaultImg = R.drawable.ic_team_place;
        AppCompatImageView imgTeamB = getBinding().imgTeamBMatch;
        uiHelper.loadImageFromUrl(context, teamBImage, defaultImg, imgTeamB);

        index = 0;
        for (Object obj : teamB.getWinResult()) {
            int i = index + 1;
            if (index < 0) CollectionsKt.throwIndexOverflow();
            MatchInfoModel.TeamForm.TeamB.WinResult winResult = (MatchInfoModel.TeamForm.TeamB.WinResult) obj;

            if (StringsKt.equals(winResult.getStatus(), "l", true)) {
                pollColor = ContextCompat.getColor(getAppContext(), R.color.color15);
            } else if (StringsKt.equals(winResult.getStatus(), "w", true)) {
                pollColor = ContextCompat.getColor(getAppContext(), R.color.color16);
            } else {
                pollColor = ContextCompat.getColor(getAppContext(), R.color.color11);
            }

            switch (index) {
                case 0:
                    getBinding().txtPollsB1.setText(winResult.getStatus());
                    getBinding().txtPollsB1.setColor(pollColor, pollColor, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0);
                    break;
                case 1:
                    getBinding().txtPollsB2.setText(winResult.getStatus());
                    getBinding().txtPollsB2.setColor(pollColor, pollColor, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0);
                    break;
                case 2:
                    getBinding().txtPollsB3.setText(winResult.getStatus());
                    getBinding().txtPollsB3.setColor(pollColor, pollColor, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0);
                    break;
                case 3:
                    getBinding().txtPollsB4.setText(winResult.getStatus());
                    getBinding().txtPollsB4.setColor(pollColor, pollColor, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0);
                    break;
                case 4:
                    getBinding().txtPollsB5.setText(winResult.getStatus());
                    getBinding().txtPollsB5.setColor(pollColor, pollColor, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0);
                    break;
            }
            index = i;
        }
    }

    private void bindWeather() {
        MatchInfoModel.Weather weather = (matchInfo != null) ? matchInfo.getWeather() : null;

        // Missing weather returns early without hiding the weather section, so its visibility
        // stays as it was.
        if (weather == null) return;

        getBinding().mConWeather.setVisibility(View.VISIBLE);

        TextView txtLocation = getBinding().txtLocation;
        MatchInfoModel.MatchInfo info = (matchInfo != null) ? matchInfo.getMatchInfo() : null;
        // The location line uses the match venue, not weather data, and is cleared when match info
        // is missing.
        txtLocation.setText(info != null ? info.getVenue() : null);

        // A temperature of 28 and humidity of 72 display as "28 C" and "72% Humid".
        getBinding().txtTemp.setText(weather.getTemp() + " C");
        getBinding().txtWeatherData.setText(weather.getWeatherMain());
        getBinding().txtDrop.setText(weather.getHumidity() + "% Humid");

        // The weather icon value is turned into a URL by WeatherIconMapper, and ic_weather is
        // shown until or instead of it.
        String iconUrl = WeatherIconMapper.INSTANCE.getIconUrl(weather.getWeatherIcon());
        UiHelper uiHelper = UiHelper.INSTANCE;
        Context context = getAppContext();
        Integer defaultWeather = R.drawable.ic_weather;
        AppCompatImageView weatherImage = getBinding().imgWeather;
        uiHelper.loadImageFromUrl(context, iconUrl, defaultWeather, weatherImage);

        String updatedText = DateUtils.INSTANCE.formatTimestamp(weather.getUpdatedAt());
        // When the timestamp cannot be formatted, the updated line keeps its previous text.
        if (updatedText != null) {
            TextView txtUpdated = getBinding().txtUpdatedData;
            txtUpdated.setText("Updated " + updatedText);
        }
    }

    // ─── Squad Dialog ───

    private void showSquadDialog(int teamIndex, String teamName, ArrayList squadData) {
        try {
            // isAdded stops a repeated tap from showing the dialog again while it is already
            // shown. The arguments are replaced each time, so the single instance opens for
            // whichever team was tapped.
            if (!squadDialog.isAdded()) {
                Bundle args = new Bundle();
                args.putInt("EXTRA_DATA", teamIndex);
                args.putString("TEXT", teamName);
                // The squad list goes in as a Serializable under "extra_chat_data", next to the
                // team index and name.
                args.putSerializable("extra_chat_data", squadData);
                squadDialog.setArguments(args);
                squadDialog.show(getChildFragmentManager(), "");
            }
        } catch (Exception e) {
            // Any exception while preparing or showing the dialog is logged and swallowed, so a
            // failed tap leaves the screen unchanged.
            Logger.INSTANCE.logException(e);
        }
    }

    // ─── Lifecycle ───

    @Override
    public FragmentMatchinfoBinding createBinding() {
        // The binding is inflated with the fragment's own layout inflater and no parent view.
        FragmentMatchinfoBinding binding = FragmentMatchinfoBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Absent arguments leave both matchId and secondParam null.
        Bundle args = getArguments();
        if (args != null) {
            matchId = args.getString("param1");
            secondParam = args.getString("param2");
        }
    }

    @Override
    public void initView(View view) {
        // Both requests start before the listeners are set. Retry and the team taps are wired in
        // this same call.
        loadMatchStats();
        loadPointsTable();

        getBinding().conTeamA.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) { onTeamAClick(v); }
        });
        getBinding().conTeamB.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) { onTeamBClick(v); }
        });
        getBinding().noInternetLayout.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) { onRefreshClick(v); }
        });

        // One dialog instance is created per view setup and shared by both team taps.
        squadDialog = new SquadBottomSheetDialog();
    }

    /**
     * Each binder reads matchInfo on its own and handles its own missing part, so this only
     * re-renders whatever matchInfo currently holds.
     */
    public void bindAllSections() {
        bindMatchInfo();
        bindTeamForm();
        bindHeadToHead();
        bindWeather();
    }
}
