/*
 * Shows home-screen match cards in a RecyclerView and keeps a live countdown running on each card.
 * Once the adapter is attached, a java.util.Timer fires every second on its own thread and posts
 * tickTask to a main-looper Handler, so tickCountdowns runs on the UI thread and passes a time one
 * second later to each holder in boundHolders. onBindViewHolder fills a card through
 * MatchViewHolder.bind, which resets the model's start time to the adapter clock baseTime, and
 * then registers the holder for ticking. updateCountdown turns expiration minus the current time
 * into a short text, unless socket data carries a message, which is shown instead. Detaching
 * cancels the timer and drops any queued ticks.
 */
package com.belnebex.liveline.ui.main.home;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cbtf.liveline.R;
import com.belnebex.liveline.model.HomeMatchModel;
import com.belnebex.liveline.model.LiveScoreModel;
import com.google.gson.Gson;

import app.binding.ViewPagerItemBinding;
import util.TimeUtils;
import app.ui.UiHelper;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public final class MatchAdapter extends RecyclerView.Adapter {
    private final Context context;
    /**
     * Backing list of HomeMatchModel entries, indexed directly by position; a null entry is not
     * bound.
     */
    private ArrayList matches;
    /**
     * When false and the list has entries, getItemCount reports a single card; otherwise it
     * reports the full list size.
     */
    private boolean showPlaceholder;
    private MatchClickListener listener;
    private String date = "";
    private final float itemSpacing;
    /**
     * Holders bound at least once that receive ticks; both tickCountdowns and onBindViewHolder
     * synchronize on this list itself.
     */
    private final ArrayList boundHolders;
    /**
     * Adapter clock in epoch milliseconds. It starts at the wall time at construction, is advanced
     * by exactly 1000 per tick instead of being re-read from the system clock, and is copied into
     * each model's start time on bind.
     */
    private long baseTime;
    private final Handler handler;
    private final Runnable tickTask;
    /**
     * Null while detached; startTimer treats null as "not running".
     */
    private Timer timer;

    // Advances the countdown of every bound item by one second
    private static final void tickCountdowns(MatchAdapter adapter) {
        // A bound holder at a valid layout position has its model's start time advanced by 1000 ms
        // and is redrawn from that value. A holder with position -1, or a position at or past the
        // list size, is redrawn from baseTime instead. For example, a model bound with start time
        // T shows T+3000 after three ticks. checkNotNull throws if the model at a valid position
        // is null or has no start time.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        synchronized (adapter.boundHolders) {
            adapter.baseTime = adapter.baseTime + (long) 1000;

            for (Object holder : adapter.boundHolders) {
                MatchAdapter.MatchViewHolder matchHolder = (MatchAdapter.MatchViewHolder) holder;
                int adapterPosition = matchHolder.getLayoutPosition();
                if (adapterPosition != -1 && adapterPosition < adapter.matches.size()) {
                    HomeMatchModel matchModel = (HomeMatchModel) adapter.matches.get(adapterPosition);
                    Long currentStartTime = matchModel != null ? matchModel.getStartTime() : null;
                    Intrinsics.checkNotNull(currentStartTime);
                    long updatedTime = currentStartTime + (long) 1000;
                    HomeMatchModel matchModel1 = (HomeMatchModel) adapter.matches.get(adapterPosition);
                    if (matchModel1 != null) {
                        matchModel1.setStartTime(updatedTime);
                    }
                    matchHolder.updateCountdown(updatedTime);
                } else {
                    matchHolder.updateCountdown(adapter.baseTime);
                }
            }

            Unit unit = Unit.INSTANCE;
        }
    }

    public static final Context getContext(MatchAdapter adapter) {
        return adapter.context;
    }

    public static final Handler getHandler(MatchAdapter adapter) {
        return adapter.handler;
    }

    public static final Runnable getTickTask(MatchAdapter adapter) {
        return adapter.tickTask;
    }

    /**
     * Writes the date field, which each MatchViewHolder constructor also overwrites with today's
     * date.
     */
    public static final void setDate(MatchAdapter adapter, String date) {
        adapter.date = date;
    }

    public interface MatchClickListener {
        void onMatchClick(int position);
    }

    private final void startTimer() {
        // Keeps repeated attach calls from stacking a second timer.
        if (timer != null) {
            return;
        }
        timer = new Timer();
        // The Timer thread only posts tickTask to the main-looper handler, so the holders' views
        // are changed on the UI thread. The first tick comes one second after start, then every
        // second after that.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                MatchAdapter.getHandler(MatchAdapter.this).post(MatchAdapter.getTickTask(MatchAdapter.this));
            }
        }, 1000L, 1000L);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        startTimer();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Without this, ticks already posted but not yet run would still update holders after
        // detachment.
        handler.removeCallbacks(tickTask);
    }

    public final float getItemSpacing() {
        return itemSpacing;
    }

    public final MatchClickListener getListener() {
        return listener;
    }

    public final long getBaseTime() {
        return baseTime;
    }

    public final void setShowPlaceholder(boolean showPlaceholder) {
        this.showPlaceholder = showPlaceholder;
    }

    @Override
    public int getItemCount() {
        // Example: three matches with showPlaceholder false gives 1, with showPlaceholder true
        // gives 3, and an empty list gives 0 either way.
        return (!showPlaceholder && !matches.isEmpty()) ? 1 : matches.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        if (holder instanceof MatchViewHolder) {
            HomeMatchModel matchModel = (HomeMatchModel) matches.get(position);
            if (matchModel != null) {
                ((MatchViewHolder) holder).bind(matchModel);
            }

            // indexOf relies on MatchViewHolder.equals, which compares layout positions. A holder
            // is therefore not added when one at the same position is already registered.
            if (boundHolders.indexOf(holder) == -1) {
                synchronized (boundHolders) {
                    boundHolders.add(holder);
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // The card is inflated without attaching it to parent, because RecyclerView adds the view
        // itself.
        ViewPagerItemBinding binding = ViewPagerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new MatchViewHolder(binding);
    }

    public MatchAdapter(@NonNull Context mContext, @NonNull ArrayList mArrayList, @NonNull MatchClickListener mCallback) {
        super();
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(mArrayList, "mArrayList");
        Intrinsics.checkNotNullParameter(mCallback, "mCallback");
        context = mContext;
        matches = mArrayList;
        listener = mCallback;

        // The _20dp dimension in whole pixels, later passed as the four dimension arguments of the
        // status label's setColor.
        Resources resources = mContext.getResources();
        float dimensionPixelSize = resources.getDimensionPixelSize(R.dimen._20dp);
        this.itemSpacing = dimensionPixelSize;
        this.boundHolders = new ArrayList();
        this.baseTime = System.currentTimeMillis();
        this.handler = new Handler(Looper.getMainLooper());
        // The constructor stores the given list itself, so later changes to it show up here. The
        // clock starts at construction time, and the timer starts once the adapter is attached to
        // its list.
        this.tickTask = () -> tickCountdowns(this);
    }

    // ViewHolder class to handle each item's view and updates
    public final class MatchViewHolder extends RecyclerView.ViewHolder {
        private final ViewPagerItemBinding binding;
        /**
         * Model last bound here; it stays null until bind assigns it, and updateCountdown does
         * nothing while it is null.
         */
        private HomeMatchModel match;
        /**
         * Live score payload used for the team rows and the result message. It is the model's
         * socket data if present, else the data parsed from the model's JSON, else null.
         */
        private LiveScoreModel.JsonData socketData;

        public MatchViewHolder(@NonNull ViewPagerItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");

            this.binding = binding;

            // Each new holder overwrites the adapter's date field with today's date as dd-MM-yyyy
            // in the device locale.
            String currentDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
            Intrinsics.checkNotNullExpressionValue(currentDate, "SimpleDateFormat(\"dd-MM-\u2026Default()).format(Date())");
            date = currentDate;

            binding.getRoot().setOnClickListener(view -> handleClick(MatchAdapter.this, this, view));
        }

        private static final void handleClick(@NonNull MatchAdapter this$0, @NonNull MatchViewHolder this$1, View view) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(this$1, "this$1");
            // The listener receives the holder's layout position, which can differ from its
            // adapter position while layout updates are pending.
            this$0.getListener().onMatchClick(this$1.getLayoutPosition());
        }

        private final void bindTeams(@Nullable LiveScoreModel.JsonData jsonData) {
            // A null payload leaves images and scores as an earlier binding set them.
            if (jsonData != null) {
                LiveScoreModel.JsonData.Team teamA = jsonData.getTeamA();
                LiveScoreModel.JsonData.Team teamB = jsonData.getTeamB();

                UiHelper.INSTANCE.loadImageFromUrl(getContext(MatchAdapter.this), teamA.getImage(), R.drawable.ic_team_place,  binding.imgTeamA);
                UiHelper.INSTANCE.loadImageFromUrl(getContext(MatchAdapter.this), teamB.getImage(), R.drawable.ic_team_place, binding.imgTeamB);

                TextView scoreView =  binding.txtScoreA;
                CharSequence scoreA = teamA.getScore();
                // A score shows as "score | over", for example "145/3 | 18.2". A null or empty
                // score shows "-" and no over.
                boolean isScoreAEmpty = scoreA == null || scoreA.length() == 0;
                scoreView.setText(isScoreAEmpty ? "-" : teamA.getScore() + " | " + teamA.getOver());

                scoreView =  binding.txtScoreB;
                CharSequence scoreB = teamB.getScore();
                boolean isScoreBEmpty = scoreB == null || scoreB.length() == 0;
                scoreView.setText(isScoreBEmpty ? "-" : teamB.getScore() + " | " + teamB.getOver());
            }
        }

        public final void bind(@NonNull HomeMatchModel mData) {
            Intrinsics.checkNotNullParameter(mData, "mData");

            try {
                // The expiration time is the parsed match time, and the start time is reset to the
                // adapter clock, so every freshly bound card counts down from the same baseTime.
                // The three try blocks are independent, so an exception in one still lets the
                // others fill their views.
                mData.setExpirationTime(TimeUtils.parseTime(mData.getMatchtime()));
                mData.setStartTime(getBaseTime());

                match = mData;
                updateCountdown(mData.getStartTime());
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                binding.txtSubTitle.setText(mData.getSubTitle() + ",");
                binding.txtSeriesName.setText(mData.getSeriesShortName());
                binding.txtTeamAShort.setText(mData.getTeamAShortName());
                binding.txtTeamBShort.setText(mData.getTeamBShortName());
                binding.txtMatchStatus.setText(mData.getPlayStatus());

                // The status color is chosen case-insensitively: "Live" gets color15, "Finished"
                // gets color19 and anything else gets color20.
                int textColor = StringsKt.equals(mData.getPlayStatus(), "Live", true)
                        ? ContextCompat.getColor(MatchAdapter.getContext(MatchAdapter.this), R.color.color15)
                        : (StringsKt.equals(mData.getPlayStatus(), "Finished", true)
                        ? ContextCompat.getColor(MatchAdapter.getContext(MatchAdapter.this), R.color.color19)
                        : ContextCompat.getColor(MatchAdapter.getContext(MatchAdapter.this), R.color.color20));

                binding.txtMatchStatus.setColor(textColor, textColor, itemSpacing, itemSpacing, itemSpacing, itemSpacing, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Team rows prefer socket data already on the model over the parsed jsondata. Only
                // when both are missing do they fall back to image URLs built from the model's
                // base URL plus each team image name, with "-" for both scores. Parsing runs
                // before the socket check, so jsondata that fails to parse skips this whole block
                // even when socket data exists.
                LiveScoreModel data = (LiveScoreModel) new Gson().fromJson(mData.getJsondata(), LiveScoreModel.class);
                if (mData.getSocketData() != null) {
                    socketData = mData.getSocketData();
                    if (socketData != null) {
                        bindTeams(socketData);
                    }
                } else if (data != null) {
                    socketData = data.getJsonData();
                    bindTeams(data.getJsonData());
                } else {
                    socketData = null;
                    UiHelper.INSTANCE.loadImageFromUrl(getContext(MatchAdapter.this), mData.getImgeURL() + mData.getTeamAImage(), R.drawable.ic_team_place, binding.imgTeamA);
                    UiHelper.INSTANCE.loadImageFromUrl(getContext(MatchAdapter.this), mData.getImgeURL() + mData.getTeamBImage(), R.drawable.ic_team_place, binding.imgTeamB);
                    binding.txtTeamAShort.setText(mData.getTeamAShortName());
                    binding.txtTeamBShort.setText(mData.getTeamBShortName());
                    binding.txtScoreA.setText("-");
                    binding.txtScoreB.setText("-");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public final void updateCountdown(long now) {
            if (match != null) {
                Long expiration = match != null ? match.getExpirationTime() : null;
                Intrinsics.checkNotNull(expiration);

                // Example: 90,061,000 ms remaining is 1 day, 1 hour, 1 minute and 1 second, so the
                // days branch shows "1d 1h". 3,725,000 ms shows "1h:2m", and 125,000 ms shows
                // "2m:5s". Two or more days show only the day count, such as "2days".
                long countdown = expiration - now;

                if (countdown > 0L) {
                    // While time remains, a non-empty socket message replaces the countdown text.
                    if (socketData == null || (socketData != null ? socketData.getMsg() : null) == null ||
                            (socketData != null ? socketData.getMsg() : null).length() == 0) {

                        // Each unit is taken modulo the next larger unit, so only days can exceed
                        // its usual range.
                        int seconds = (int) (countdown / 1000) % 60;
                        int minutes = (int) ((countdown / (1000 * 60)) % 60);
                        int hours = (int) ((countdown / (1000 * 60 * 60)) % 24);
                        int days = (int) (countdown / (1000 * 60 * 60 * 24));
                        String timeString;

                        if (days > 0) {
                            String format;

                            if (days >= 2) {
                                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                                String countdownFormat = "%ddays";
                                Object[] timeArgs = new Object[]{days};
                                format = String.format(countdownFormat, Arrays.copyOf(timeArgs, 1));
                            } else {
                                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                                String countdownFormat = "%dd %dh";
                                Object[] timeArgs = new Object[]{days, hours % 60};
                                format = String.format(countdownFormat, Arrays.copyOf(timeArgs, 2));
                            }

                            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                            timeString = format;
                            binding.txtResult.setText(timeString);
                        } else if (hours >= 1) {
                            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                            String countdownFormat = "%dh:%dm";
                            Object[] timeArgs = new Object[]{hours, minutes % 60};
                            String format = String.format(countdownFormat, Arrays.copyOf(timeArgs, 2));

                            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                            timeString = format;
                            binding.txtResult.setText(timeString);
                        } else {
                            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                            String countdownFormat = "%dm:%ds";
                            Object[] timeArgs = new Object[]{minutes % 60, seconds % 60};
                            String format = String.format(countdownFormat, Arrays.copyOf(timeArgs, 2));

                            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                            binding.txtResult.setText(format);
                        }
                    } else {
                        binding.txtResult.setText(socketData != null ? socketData.getMsg() : null);
                    }
                } else if (socketData == null || (socketData != null ? socketData.getMsg() : null) == null ||
                        (socketData != null ? socketData.getMsg() : null).length() == 0) {
                    binding.txtResult.setText("-");
                } else {
                    binding.txtResult.setText(socketData != null ? socketData.getMsg() : null);
                }
            }
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (other == null) {
                return false;
            } else {
                return other instanceof MatchAdapter.MatchViewHolder
                        && this.getLayoutPosition()
                        == ((MatchAdapter.MatchViewHolder) other).getLayoutPosition();
            }
        }
    }
}
