/*
 * Shows one cricket match's live card: the batting side's score, both teams' scores, run rates,
 * the latest ball event and a countdown or result line. On resume it registers a receiver for
 * score broadcasts, restarts the one-second countdown timer, fetches the match by id and creates a
 * text-to-speech engine. On pause it unregisters the receiver, cancels the timer and shuts the
 * engine down. Fetched data enters through setMatchData, which parses the match's JSON payload and
 * starts the countdown. Broadcast data refreshes the same views through updateInnings and
 * bindTeams. The shared jsonData field is read by every countdown tick, and previousScore lets
 * animation and speech fire only when the ball event changes.
 */
package com.belnebex.liveline.ui.matchinfo;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import com.cbtf.liveline.R;
import com.belnebex.liveline.model.HomeMatchModel;
import com.belnebex.liveline.model.LiveScoreModel;
import com.google.gson.Gson;

import app.base.BaseFragment;
import s4.MatchCardBinding;
import app.network.CricketApiClient;
import app.network.ResultCallback;
import app.ui.Logger;
import app.ui.PreferencesManager;
import util.TimeUtils;
import app.ui.TypefaceSpan;
import app.ui.UiHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

/**
 * The match id comes from the "param1" argument, so instances are built through
 * FACTORY.newInstance; without arguments matchId stays null.
 */
public final class MatchCardFragment extends BaseFragment<MatchCardBinding> {
    public static final Factory FACTORY = new Factory(null);
    /**
     * Latest score payload, written by setMatchData and by the receiver through setLatestData;
     * each countdown tick reads it to choose between score, countdown and result text.
     */
    private LiveScoreModel.JsonData jsonData;
    private String matchId;
    /**
     * Holds the expiration and simulated start times that drive the countdown; it stays null until
     * the first fetch succeeds, which is why the countdown code checks it.
     */
    private HomeMatchModel matchModel;
    private Handler mHandler;
    /**
     * Created in startCountdown; onResume reschedules the timer only once this exists, because the
     * timer posts it through mHandler.
     */
    private Runnable updateRemainingTimeRunnable;
    private Animation zoomAnimation;
    private TextToSpeech tts;
    private long startMillis;
    /**
     * An empty previousScore means no ball event has been seen yet, so the next event always
     * counts as a change.
     */
    private String previousScore = "";
    private String latestScore = "";
    private boolean scoreChanged = false;

    // Receives live score updates for this match
    private final BroadcastReceiver scoreReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // The payload travels as a Serializable under EXTRA_TEXT; broadcasts for other
                // match ids are ignored, and setLatestData runs first so the next countdown tick
                // sees the new data.
                LiveScoreModel.JsonData model = (LiveScoreModel.JsonData) intent.getSerializableExtra(
                        Intent.EXTRA_TEXT
                );
                if (model != null && Objects.equals(model.getMatchId(), getMatchId())) {
                    setLatestData(model);
                    updateInnings(model);
                    bindTeams(model);
                    getBinding().swipeRefreshLayout.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                // Any failure while reading or binding one broadcast is logged and swallowed, so
                // the receiver keeps handling later ones.
                Logger.INSTANCE.logException(e);
            }
        }
    };

    /**
     * Holds the creation method; the marker constructor only forwards to the private one, and
     * FACTORY is the single instance.
     */
    public static final class Factory {
        private Factory() {
        }

        public /* synthetic */ Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final MatchCardFragment newInstance(String param1) {
            MatchCardFragment fragment = new MatchCardFragment();
            Bundle args = new Bundle();
            // Stored as a Serializable but read back in onCreate with getString, which works
            // because the value is a String.
            args.putSerializable("param1", param1);
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public void initView(View view) {
        // If this animation is not loaded, updateInnings skips both the zoom effect and the spoken
        // score, since speech is called inside the same null check.
        this.zoomAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.zoomin);
    }

    @Override
    public MatchCardBinding createBinding() {
        MatchCardBinding inflate = MatchCardBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.matchId = arguments.getString("param1");
        }
    }

    /*
     * Fetch current match
     * */
    private void fetchMatch() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // The request body carries the id under "MatchId"; errors are only printed and server
        // messages are ignored, so a failed fetch leaves the card as it was.
        hashMap.put("MatchId", matchId);
        new CricketApiClient(getAppContext()).fetchHomeMatches(hashMap,
                new ResultCallback<HomeMatchModel>() {
                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                    }

                    @Override
                    public void onSuccess(HomeMatchModel result) {
                        handleMatch(result);
                    }

                    @Override
                    public void onMessage(String message) {
                    }

                    private void handleMatch(HomeMatchModel matched) {
                        // The isAdded check stops a late response from touching the binding or
                        // resources after the fragment has left its activity.
                        if (matched != null && isAdded()) {
                            setMatchData(matched);
                        }
                    }
                });
    }

    /**
     * Resets the countdown on every successful fetch and replaces the handler and runnable each
     * time.
     */
    private void startCountdown() {
        startMillis = System.currentTimeMillis();

        if (matchModel != null) {
            // The expiration time is parsed from the model's match time.
            matchModel.setExpirationTime(TimeUtils.parseTime(matchModel != null ? matchModel.getMatchtime() : null));
        }

        // The start time is seeded with the wall clock, and ticks then add exactly 1000 ms instead
        // of re-reading the clock. Example: if the expiration is 90,000 ms after the seed, the
        // first text is "1m:30s" and one tick later it is "1m:29s".
        if (matchModel != null) matchModel.setStartTime(startMillis);
        if (matchModel != null) updateCountdownText(matchModel.getStartTime());

        // The no-argument Handler binds to the looper of the calling thread, and the runnable is
        // posted there.
        mHandler = new Handler();
        updateRemainingTimeRunnable = () -> {
            // startMillis advances alongside, but the displayed time comes only from matchModel's
            // start time below.
            startMillis += 1000; // increment elapsed time by 1 second

            // Update matchModel start time
            long updatedTime = (matchModel != null) ? (matchModel.getStartTime() + 1000) : 0;
            if (matchModel != null) matchModel.setStartTime(updatedTime);

            // Update the UI
            updateCountdownText(updatedTime);
        };
        scheduleTimer();
    }

    private Timer timer;

    private void scheduleTimer() {
        // One ticking timer at a time: a second one (each resume fetches again) would double the pace.
        if (timer != null) timer.cancel();
        // A daemon timer first fires after 1 s and then every second. Its task runs on the timer
        // thread, so it posts the update to mHandler rather than touching views itself.
        timer = new Timer(true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                mHandler.post(updateRemainingTimeRunnable);
            }
        }, 1000L, 1000L);
    }

    /**
     * Runs from the TextToSpeech init listener. On ERROR the engine keeps its default language.
     */
    private static final void configureTtsLanguage(MatchCardFragment fragment, int status) {
        if (status == TextToSpeech.ERROR) {
            // The TTS engine failed to initialise
            return;
        }

        PreferencesManager mPreferences = new PreferencesManager(fragment.getAppContext());
        String selectedLang = mPreferences.getStringPref(PreferencesManager.Companion.getLanguageKey());
        // English is used when the preference is missing or not one of the four known names.
        Locale locale = Locale.ENGLISH;

        if (selectedLang != null) {
            switch (selectedLang) {
                case "Telugu":
                    locale = new Locale("te", "IN");
                    break;
                case "Eng":
                    locale = Locale.ENGLISH;
                    break;
                case "Hindi":
                    locale = new Locale("hi", "IN");
                    break;
                case "Tamil":
                    locale = new Locale("ta", "IN");
                    break;
                default:
                    break;
            }
        }

        // Reads the field when the callback fires, so the language goes to whichever engine the
        // fragment currently holds.
        TextToSpeech textToSpeech = fragment.tts;
        if (textToSpeech == null) return;
        textToSpeech.setLanguage(locale);
    }

    /**
     * Fills the header row with both teams' logos, codes and "score | overs" strings at 12sp/10sp.
     * Example: score "120/3" and over "15.2" give a bold "120/3" and a regular "15.2".
     */
    private final void bindTeams(LiveScoreModel.JsonData currentScore) {
        if (currentScore != null) {
            LiveScoreModel.JsonData.Team headerTeam1 = currentScore.getTeamA();
            LiveScoreModel.JsonData.Team headerTeam2 = currentScore.getTeamB();

            UiHelper.INSTANCE.loadImageFromUrl(getAppContext(),
                    headerTeam1.getImage(), Integer.valueOf(R.drawable.ic_team_place), getBinding().imgLeftTeam1);
            String scoreLeft = headerTeam1.getScore();
            if (scoreLeft == null || scoreLeft.length() == 0) {
                // An empty score uses the placeholder so the two-part span layout still applies.
                String string = "0/0 | 0.0";
                getBinding().txtTeamAScore.setText(buildScoreSpan(string,
                        (int) getResources().getDimension(R.dimen.txt_12sp), (int) getResources().getDimension(R.dimen.txt_10sp)));
            } else {
                String string = headerTeam1.getScore() + " | " + headerTeam1.getOver();
                getBinding().txtTeamAScore.setText(buildScoreSpan(string,
                        (int) getResources().getDimension(R.dimen.txt_12sp), (int) getResources().getDimension(R.dimen.txt_10sp)));
            }
            getBinding().txtTeamA.setText(headerTeam1.getCode());

            UiHelper.INSTANCE.loadImageFromUrl(getAppContext(),
                    headerTeam2.getImage(), Integer.valueOf(R.drawable.ic_team_place), getBinding().imgRightTeam1);
            String scoreRight = headerTeam2.getScore();
            if (scoreRight == null || scoreRight.length() == 0) {
                String string = "0/0 | 0.0";
                getBinding().txtTeamBScore.setText(buildScoreSpan(string,
                        (int) getResources().getDimension(R.dimen.txt_12sp), (int) getResources().getDimension(R.dimen.txt_10sp)));
            } else {
                String string = headerTeam2.getScore() + " | " + headerTeam2.getOver();
                getBinding().txtTeamBScore.setText(buildScoreSpan(string,
                        (int) getResources().getDimension(R.dimen.txt_12sp), (int) getResources().getDimension(R.dimen.txt_10sp)));
            }
            getBinding().txtTeamB.setText(headerTeam2.getCode());

            String message = currentScore.getMsg();
            // The result text is replaced only by a non-empty message; otherwise it keeps whatever
            // the countdown last wrote.
            if (message != null && message.length() != 0) {
                getBinding().txtResult.setText(currentScore.getMsg());
            }
        }
    }

    /**
     * Updates the main live panel from one payload and decides whether the ball event changed
     * enough to animate and speak.
     */
    private final void updateInnings(LiveScoreModel.JsonData currentScore) {
        if (currentScore != null) {
            Boolean bool = null;
            // Only a case-insensitive "started" status yields false. Any other status, including
            // null, passes true, and toggleInningsViews(true) shows layWithoutLiveMatch.
            if (StringsKt.equals(currentScore.getStatus(), "started", true)) {
                bool = Boolean.FALSE;
            }
            toggleInningsViews(bool != null ? bool.booleanValue() : true);

            LiveScoreModel.JsonData.Team headerTeam1 = currentScore.getTeamA();
            LiveScoreModel.JsonData.Team headerTeam2 = currentScore.getTeamB();

            // Team A is shown when it is flagged as batting; otherwise team B is shown, even if
            // neither team is flagged.
            final LiveScoreModel.JsonData.Team battedTeam = headerTeam1.isBatting() ? headerTeam1 : headerTeam2;
            UiHelper.INSTANCE.loadImageFromUrl(getAppContext(),
                    battedTeam.getImage(), Integer.valueOf(R.drawable.ic_team_place), getBinding().imgLeftTeam);
            getBinding().txtLeftSideTeamShort.setText(battedTeam.getCode());
            getBinding().txtCRR.setText(currentScore.getRunRate());
            getBinding().txtRRR.setText(currentScore.getRequiredRunRate());
            Group requiredRunRateGroup = getBinding().groupRequiredRunrate;
            int requiredRunRateVisibility = View.GONE;
            CharSequence requiredRunRate = currentScore.getRequiredRunRate();
            // The required-rate group is shown only for a non-empty rate.
            if (requiredRunRate != null && requiredRunRate.length() != 0) {
                requiredRunRateVisibility = View.VISIBLE;
            }
            requiredRunRateGroup.setVisibility(requiredRunRateVisibility);
            // txtBallLeft shows runsNeeded, and its group is hidden when that value is empty.
            getBinding().txtBallLeft.setText(currentScore.getRunsNeeded());
            Group ballsGroup = getBinding().groupBalls;
            int ballsVisibility = View.VISIBLE;
            CharSequence runsNeeded = currentScore.getRunsNeeded();
            if (runsNeeded == null || runsNeeded.length() == 0) {
                ballsVisibility = View.GONE;
            }
            ballsGroup.setVisibility(ballsVisibility);
            String scoreLeft = battedTeam.getScore();
            if (scoreLeft == null || scoreLeft.length() == 0) {
                String string = "0/0 | 0.0";
                // The same placeholder and span as the header, at the larger 16sp/11sp sizes.
                getBinding().txtScoreA.setText(buildScoreSpan(string,
                        (int) getResources().getDimension(R.dimen.txt_16sp), (int) getResources().getDimension(R.dimen.txt_11sp)));
            } else {
                String string = battedTeam.getScore() + " | " + battedTeam.getOver();
                getBinding().txtScoreA.setText(buildScoreSpan(string,
                        (int) getResources().getDimension(R.dimen.txt_16sp), (int) getResources().getDimension(R.dimen.txt_11sp)));
            }

            // Runs before change detection, so the event text updates on every payload even when
            // it has not changed.
            showBallEvent(currentScore.getScore());

            // Compares events case-insensitively. Example: previous "4" and new "4" mean no
            // change, so the animation is cleared and nothing is spoken; a new "wicket" counts as
            // a change and becomes previousScore. An empty event resets previousScore to "", so
            // the next event is treated as the first.
            if (!StringsKt.equals(previousScore, "", true)) {
                latestScore = currentScore.getScore();
                if (!StringsKt.equals(latestScore, previousScore, true)) {
                    scoreChanged = true;

                    previousScore = currentScore.getScore();
                } else {
                    scoreChanged = false;
                }
            } else {
                scoreChanged = true;
                previousScore = currentScore.getScore();
            }
            if (scoreChanged) {
                if (zoomAnimation != null) {
                    getBinding().txtScore.clearAnimation();
                    // Clearing first restarts the zoom from the start even if it is still running.
                    getBinding().txtScore.startAnimation(zoomAnimation);

                    speakScore(currentScore.getScore());
                }
            } else {
                // stop animation
                if (zoomAnimation != null) {
                    getBinding().txtScore.clearAnimation();
                }
            }
        }
    }

    /**
     * Speaks only while the speaker checkbox is checked. "4-4-4" and "6-6-6" become "4 run" and "6
     * run", a single digit 0 to 6 gets " run" appended ("2" becomes "2 run"), and any other text
     * such as "wicket" is spoken as it is.
     */
    private final void speakScore(String sScore) {
        try {
            if (getBinding().chkSpeaker.isChecked()) {
                String score = sScore;

                if (StringsKt.equals(sScore, "4-4-4", true)) {
                    score = "4 run";
                } else if (StringsKt.equals(sScore, "6-6-6", true)) {
                    score = "6 run";
                }

                // A null event throws here and is caught below, so nothing is spoken.
                Objects.requireNonNull(score);

                String speak = "";
                if (StringsKt.equals(sScore, "0", true) || StringsKt.equals(sScore, "1", true) || StringsKt.equals(sScore, "2", true)
                        || StringsKt.equals(sScore, "3", true) || StringsKt.equals(sScore, "4", true) || StringsKt.equals(sScore, "5", true) || StringsKt.equals(sScore, "6", true)) {
                    speak = score + " run";
                } else {
                    speak = score + "";
                }

                TextToSpeech textToSpeech = tts;
                if (textToSpeech != null) {
                    // QUEUE_FLUSH drops any speech still queued, so the newest event interrupts
                    // the previous one.
                    textToSpeech.speak(speak, TextToSpeech.QUEUE_FLUSH, null, null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sizes the event text by its kind: the digits 0 to 4 and 6 use 40sp, "no ball" and "wicket"
     * 25sp, "wide ball" and "ball start" 20sp, and "over complete" 15sp. Any other text, "5"
     * included, uses 12sp.
     */
    private void showBallEvent(String result) {

        if (StringsKt.equals(result, "0", true)) {
            // 0 run
            getBinding().txtScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
        } else if (StringsKt.equals(result, "1", true)) {
            // 1 run
            getBinding().txtScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
        } else if (StringsKt.equals(result, "2", true)) {
            // 2 run
            getBinding().txtScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
        } else if (StringsKt.equals(result, "3", true)) {
            // 3 run
            getBinding().txtScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
        } else if (StringsKt.equals(result, "4", true)) {
            // 4 run
            getBinding().txtScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
        } else if (StringsKt.equals(result, "6", true)) {
            // 6 run
            getBinding().txtScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
        } else if (StringsKt.equals(result, "over complete", true)) {
            // Over complete
            getBinding().txtScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        } else if (StringsKt.equals(result, "no ball", true)) {
            getBinding().txtScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
        } else if (StringsKt.equals(result, "wide ball", true)) {
            getBinding().txtScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        } else if (StringsKt.equals(result, "wicket", true)) {
            getBinding().txtScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
        } else if (StringsKt.equals(result, "ball start", true)) {
            getBinding().txtScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        } else {
            getBinding().txtScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }

        getBinding().txtScore.setText(result);
    }

    // Renders "score | overs" with a bold main part and a regular secondary part
    private final SpannableStringBuilder buildScoreSpan(String score, int mainSize, int secondarySize) {
        // Needs exactly two parts around "|". With no separator, or more than one, the text is
        // returned without styling.
        List<String> parts = StringsKt.split(score, new String[]{"|"}, false, 0);
        if (parts.size() == 2) {
            String runs = StringsKt.trim((CharSequence) parts.get(0)).toString();
            String overs = StringsKt.trim((CharSequence) parts.get(1)).toString();
            SpannableStringBuilder builder = new SpannableStringBuilder();
            SpannableString runsSpan = new SpannableString(runs);
            // Both fonts are loaded from assets on every call.
            Typeface mainTypeface = Typeface.createFromAsset(getAppContext().getAssets(), "font/nunito_bold.ttf");
            runsSpan.setSpan(new TypefaceSpan(mainTypeface), 0, runsSpan.length(), 0);
            // The sizes are pixels, since dip is false; callers pass getDimension results, which
            // are already in pixels.
            runsSpan.setSpan(new AbsoluteSizeSpan(mainSize, false), 0, runsSpan.length(), 0);
            runsSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, runsSpan.length(), 0);
            SpannableString separator = new SpannableString(" | ");
            SpannableString oversSpan = new SpannableString(overs);
            Typeface secondaryTypeface = Typeface.createFromAsset(getAppContext().getAssets(), "font/nunito_regular.ttf");
            oversSpan.setSpan(new TypefaceSpan(secondaryTypeface), 0, oversSpan.length(), 0);
            oversSpan.setSpan(new AbsoluteSizeSpan(secondarySize, false), 0, oversSpan.length(), 0);
            builder.append(runsSpan);
            builder.append(separator);
            builder.append(oversSpan);
            return builder;
        }
        return new SpannableStringBuilder(score);
    }

    /*
     * Set list single data
     * */
    public final void setMatchData(HomeMatchModel mData) {
        try {
            matchModel = mData;

            LiveScoreModel jsonData1 = new Gson().fromJson(mData.getJsondata(), LiveScoreModel.class);
            if ((jsonData1 != null ? jsonData1.getJsonData() : null) != null) {
                jsonData = jsonData1.getJsonData();

                updateInnings(jsonData1.getJsonData());
                bindTeams(jsonData1.getJsonData());

                // This runs after bindTeams, so its first countdown update decides the final
                // result text, overriding the message bindTeams may have set.
                startCountdown();

                getBinding().swipeRefreshLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Logger.INSTANCE.logException(e);
        }
    }

    /**
     * Exactly one of the two layouts is visible after each call.
     */
    public final void toggleInningsViews(boolean isLive) {
        if (isLive) {
            getBinding().layWithoutLiveMatch.setVisibility(View.VISIBLE);
            getBinding().layLiveMatch.setVisibility(View.GONE);
        } else {
            getBinding().layLiveMatch.setVisibility(View.VISIBLE);
            getBinding().layWithoutLiveMatch.setVisibility(View.GONE);
        }
    }

    public final void setLatestData(LiveScoreModel.JsonData data) {
        // Only stores the payload; the views pick it up on the next countdown tick.
        this.jsonData = data;
    }

    /**
     * Takes the simulated current time from the countdown, not the wall clock.
     */
    public final void updateCountdownText(long now) {
        if (matchModel != null) {

            long diff = (matchModel != null ? matchModel.getExpirationTime() : null) - now;
            if (diff > 0) {
                LiveScoreModel.JsonData jsonDataLatest = jsonData;
                if (jsonDataLatest != null && jsonDataLatest != null) {
                    // Before match time, a non-empty ball event from the latest payload takes the
                    // place of the countdown text.
                    if (jsonDataLatest.getScore() != null && jsonDataLatest.getScore().length() != 0) {
                        getBinding().txtResult.setText(jsonData != null ? jsonData.getScore() : null);
                        return;
                    }
                }

                // Example: a diff of 93,784,000 ms gives 1 day, 2 h, 3 m and 4 s.
                int seconds = (int) (diff / 1000) % 60;
                int minutes = (int) (diff / (1000 * 60) % 60);
                int hours = (int) (diff / (1000 * 60 * 60) % 24);
                int days = (int) (diff / (1000 * 60 * 60 * 24));

                String msg = "";
                // Two or more days show "Ndays", and one day shows "1d Nh", so the example above
                // reads "1d 2h".
                if (days > 0) {
                    if (days >= 2)
                        msg = String.format("%ddays", days);
                    else
                        msg = String.format("%dd %dh", days, hours % 60);
                } else {
                    // Under an hour shows "Mm:Ss"; otherwise "Hh:Mm", so a diff of 3,725,000 ms
                    // reads "1h:2m".
                    if (hours < 1) {
                        msg = String.format("%dm:%ds", minutes % 60, seconds % 60);
                    } else {
                        msg = String.format("%dh:%dm", hours, minutes % 60);
                    }
                }

                getBinding().txtResult.setText(msg);
            } else {
                // Once match time has passed, the result message is shown if it is non-empty;
                // otherwise "-" is shown.
                LiveScoreModel.JsonData jsonDataLatest = jsonData;

                if (jsonDataLatest != null && jsonDataLatest != null)
                    if (jsonDataLatest.getMsg() != null && jsonDataLatest.getMsg().length() != 0) {
                        getBinding().txtResult.setText(jsonData != null ? jsonData.getMsg() : null);
                    } else getBinding().txtResult.setText("-");
                else
                    getBinding().txtResult.setText("-");
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Allow the screen to turn off again
        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
        try {
            if (getAppContext() != null)
                getAppContext().unregisterReceiver(scoreReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (mHandler != null) mHandler.removeCallbacks(updateRemainingTimeRunnable);

        try {
            // The engine is shut down but the field is kept; onResume creates a new engine each
            // time.
            if (tts != null) {
                if (tts != null)
                    tts.shutdown();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keep the screen on while the match card is shown
        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }

        try {
            if (getAppContext() != null)
                getAppContext().registerReceiver(scoreReceiver,
                        new IntentFilter("android.intent.action.ACTION_SCORE"), Context.RECEIVER_NOT_EXPORTED);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The timer restarts only if a countdown ran earlier. A successful fetch calls
            // startCountdown again, and scheduleTimer cancels the previous timer first, so only
            // one timer ticks.
            if (updateRemainingTimeRunnable != null) scheduleTimer();
            fetchMatch();

            MatchCardFragment fragment = this;
            // The language is applied later, when the engine reports its init status.
            tts = new TextToSpeech(getActivity(), status -> configureTtsLanguage(fragment, status));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Read by the receiver to filter broadcasts by match.
     */
    public final String getMatchId() {
        return this.matchId;
    }
}
