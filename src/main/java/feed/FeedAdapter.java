/*
 * Shows a mixed feed of news, video, poll and quiz cards in a RecyclerView, with a progress row
 * for any other entry. getItemViewType maps each FeedModel's feed type string to a view-type code,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder passes the model to that
 * holder's bind. Each card holder fills a shared header of title, time and like count, and sends
 * share, item and like taps to the FeedListener by layout position. Video holders build their own
 * ExoPlayer on every bind, while poll and quiz holders keep their latest nested option adapter and
 * layout manager in adapter fields that any later holder overwrites.
 */
package feed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FeedNewsItemBinding;
import app.binding.FeedPollsItemBinding;
import app.binding.FeedQuizItemBinding;
import app.binding.FeedVideoBinding;
import app.binding.ProgressViewBinding;
import app.paging.SecondItemHolder;
import app.ui.DateUtils;
import app.ui.ItemSpacingDecoration;
import app.ui.UiHelper;

import com.cbtf.liveline.R;
import com.belnebex.liveline.model.FeedModel;
import com.belnebex.liveline.model.Media;
import com.belnebex.liveline.model.Player;
import com.belnebex.liveline.model.Quiz;
import com.belnebex.liveline.model.Team;
import com.belnebex.liveline.model.Tournament;

import kotlin.UninitializedPropertyAccessException;
import kotlin.random.Random;

import java.util.ArrayList;

/**
 * The items list holds FeedModel entries or nulls, read by index with a cast. Every method that
 * reads it uses the list object passed to the constructor.
 */
public final class FeedAdapter extends RecyclerView.Adapter {
    private final Context context;
    /**
     * Receives share, item and like taps from every card holder, each with the holder's layout
     * position.
     */
    private FeedListener callback;
    /**
     * Shared by all poll holders: each new PollViewHolder replaces this field with a fresh manager
     * and then reads it back for its own RecyclerView.
     */
    public LinearLayoutManager linearLayoutManager;
    /**
     * Same role as linearLayoutManager, for the quiz holders' option lists.
     */
    public LinearLayoutManager linearLayoutManager2;
    private ArrayList items;
    /**
     * Holds only the option adapter of the most recently bound poll card, because each
     * PollViewHolder.bind replaces it.
     */
    public PollOptionAdapter pollAdapter;
    private PollOptionAdapter.PollOptionListener pollCallback;
    /**
     * Holds only the option adapter of the most recently bound quiz card, replaced on each
     * QuizViewHolder.bind.
     */
    public QuizOptionAdapter quizAdapter;
    private QuizOptionAdapter.QuizOptionListener quizCallback;
    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder, assigned in
     * the constructor because they are final instance fields.
     */
    private final int TYPE_VIDEO,TYPE_NEWS, TYPE_POLL,TYPE_QUIZ,TYPE_OTHER;

    /**
     * Points at the player most recently built by any VideoViewHolder.initPlayer, so it follows
     * whichever video card bound last.
     */
    private ExoPlayer player;
    /**
     * One listener instance is added to every player this adapter builds and removed from each in
     * releasePlayer.
     */
    private final androidx.media3.common.Player.Listener playerListener;
    /**
     * initPlayer seeks every new player to this window index and the position below before
     * preparing it.
     */
    private int playerWindowIndex;
    private long playerPosition;
    private boolean autoPlay;

    public FeedAdapter(Context mContext, ArrayList mArrayList, FeedListener callback, PollOptionAdapter.PollOptionListener callBackPolls, QuizOptionAdapter.QuizOptionListener callBackQuiz) {
        context = mContext;
        items = mArrayList;
        this.callback = callback;
        pollCallback = callBackPolls;
        quizCallback = callBackQuiz;
        TYPE_VIDEO=1;
        TYPE_NEWS = 2;
        TYPE_POLL = 3;   
        TYPE_QUIZ = 4;
        TYPE_OTHER = 5;
        playerListener = new PlaybackStateLogger();
        // Playback state changes from each player are logged through PlaybackStateLogger.
        autoPlay = true;
    }

    // Picks one of the card backgrounds at random.
    public Drawable getPlaceholderDrawable() {
        var r = Random.Default;
        // nextInt(1, 5) excludes its upper bound, so colorNumber is 1, 2, 3 or 4 and one of the
        // four cases returns a drawable.
        int colorNumber = r.nextInt(1, 5);
        switch (colorNumber) {
            case 1: return ContextCompat.getDrawable(context, R.drawable.feed_bg1);
            case 2: return ContextCompat.getDrawable(context, R.drawable.feed_bg2);
            case 3: return ContextCompat.getDrawable(context, R.drawable.feed_bg6);
            case 4: return ContextCompat.getDrawable(context, R.drawable.feed_bg4);
            default: throw new IllegalArgumentException("Invalid color number: " + colorNumber);
        }
    }
    /**
     * Implemented by the screen hosting the feed; the int passed to each method is the tapped
     * holder's layout position in items.
     */
    public interface FeedListener {
        void onItemClick(int i);
        void onActionClick(int ii);
        void onLikeChanged(int position);
    }
    public PollOptionAdapter.PollOptionListener getPollCallback() {
        return pollCallback;
    }

    public QuizOptionAdapter.QuizOptionListener getQuizCallback() {
        return quizCallback;
    }

    public FeedListener getCallback() {
        return callback;
    }

    /**
     * Throws instead of returning null, so setLinearLayoutManager must run first; PollViewHolder's
     * constructor sets it just before reading it.
     */
    public LinearLayoutManager getLinearLayoutManager() {
        LinearLayoutManager linearLayoutManager = this.linearLayoutManager;
        if (linearLayoutManager != null) {
            return linearLayoutManager;
        }
        throw new UninitializedPropertyAccessException("lateinit property mLinearLayoutManager has not been initialized");
    }

    public LinearLayoutManager getLinearLayoutManager2() {
        LinearLayoutManager linearLayoutManager = this.linearLayoutManager2;
        if (linearLayoutManager != null) {
            return linearLayoutManager;
        }
        throw new UninitializedPropertyAccessException("lateinit property mLinearLayoutManager2 has not been initialized");
    }

    /**
     * Throws until a PollViewHolder has bound at least once, since only its bind calls
     * setPollAdapter.
     */
    public PollOptionAdapter getPollAdapter() {
        PollOptionAdapter pollAdapter = this.pollAdapter;
        if (pollAdapter != null) {
            return pollAdapter;
        }
        throw new UninitializedPropertyAccessException("lateinit property mPollAdapter has not been initialized");
    }

    public QuizOptionAdapter getQuizAdapter() {
        QuizOptionAdapter quizAdapter = this.quizAdapter;
        if (quizAdapter != null) {
            return quizAdapter;
        }
        throw new UninitializedPropertyAccessException("lateinit property mQuizAdapter has not been initialized");
    }

    public void setLinearLayoutManager(LinearLayoutManager linearLayoutManager) {
        this.linearLayoutManager = linearLayoutManager;
    }

    public void setLinearLayoutManager2(LinearLayoutManager linearLayoutManager) {
        linearLayoutManager2 = linearLayoutManager;
    }
    public void setPollAdapter(PollOptionAdapter pollOptionAdapter) {
        pollAdapter = pollOptionAdapter;
    }

    public void setQuizAdapter(QuizOptionAdapter quizOptionAdapter) {
        quizAdapter = quizOptionAdapter;
    }
    /**
     * Called by VideoViewHolder.initPlayer with each new player; the earlier reference is dropped
     * without being released here.
     */
    public void setPlayer(ExoPlayer player) {
        this.player = player;
    }
    @Override
    public int getItemCount()  {
        return items.size();
    }
    @Override
    public int getItemViewType(int position) {
        // The feed type is compared case-sensitively: "news" gives 2, "video" 1, "poll" 3, "quiz"
        // 4, and a null item, null type or any other string such as "News" gives TYPE_OTHER (5).
        FeedModel news = (FeedModel) items.get(position);
        if (news != null && news.getFeedType() != null && news.getFeedType().equals("news")) {
            return TYPE_NEWS;
        }else {
            FeedModel video = (FeedModel) items.get(position);
            if (video != null && video.getFeedType() != null && video.getFeedType().equals("video")) {
                return TYPE_VIDEO;
            }else {
                FeedModel poll = (FeedModel) items.get(position);
                if (poll != null && poll.getFeedType() != null && poll.getFeedType().equals("poll")) {
                    return TYPE_POLL;
                }
                else {
                    FeedModel quiz = (FeedModel) items.get(position);
                    if (quiz != null && quiz.getFeedType() != null && quiz.getFeedType().equals("quiz")) {
                        return TYPE_QUIZ;
                    }

                }
            }
        }
        return TYPE_OTHER;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Each card holder gets its model through bind; a null entry leaves the holder showing
        // whatever it was last bound with, and the progress holder made for TYPE_OTHER matches no
        // branch, so it is never bound.
        if (holder instanceof NewsViewHolder) {
        FeedModel newsResults = (FeedModel) items.get(i);
        if(newsResults!=null){
            NewsViewHolder newsViewHolder = (NewsViewHolder) holder;
            newsViewHolder.bind(newsResults);
        }}
        else if (holder instanceof VideoViewHolder) {
            FeedModel feedModel = (FeedModel) items.get(i);
            if(feedModel!=null){
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            videoViewHolder.bind(feedModel);
        }}
            else if (holder instanceof PollViewHolder) {
            FeedModel newsResults2 = (FeedModel) items.get(i);
            if(newsResults2!=null) {
            PollViewHolder pollViewHolder = (PollViewHolder) holder;
            pollViewHolder.bind(newsResults2);
        }}
        else if (holder instanceof QuizViewHolder) {
            FeedModel newsResults2 = (FeedModel) items.get(i);
            if(newsResults2!=null){
            QuizViewHolder quizViewHolder = (QuizViewHolder) holder;
            quizViewHolder.bind(newsResults2);
        }}
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each branch inflates without attaching to parent (false), because RecyclerView attaches
        // the item view itself.
        if (viewType == TYPE_VIDEO) {
            FeedVideoBinding feedVideoBinding = FeedVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new VideoViewHolder(feedVideoBinding);

        }
        else if (viewType == TYPE_NEWS) {
            FeedNewsItemBinding feedNewsItemBinding = FeedNewsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new NewsViewHolder(feedNewsItemBinding);

        }
        else if (viewType == TYPE_POLL) {
            FeedPollsItemBinding feedPollsItemBinding = FeedPollsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new PollViewHolder(feedPollsItemBinding);

        }
        else if (viewType == TYPE_QUIZ) {
            FeedQuizItemBinding quizItemBinding = FeedQuizItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new QuizViewHolder(quizItemBinding);

        }

            // Reached for TYPE_OTHER and for any code outside 1 to 4, producing the progress row.
            ProgressViewBinding productVMBinding = ProgressViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new SecondItemHolder(productVMBinding);


    }


    public final class NewsViewHolder extends RecyclerView.ViewHolder {
         private final FeedNewsItemBinding binding;



        /**
         * Flips the like state on the model and adjusts its count, for example liked with "12"
         * becomes unliked with "11". The count is parsed with Long.parseLong, so a null or
         * non-numeric count throws NumberFormatException before anything changes.
         */
        private static void onLikeClick(FeedModel feedModel, NewsViewHolder holder, FeedAdapter adapter,View view) {
            long parseLong = Long.parseLong(feedModel.getLikeCount());
            if (feedModel.isLike()) {
                feedModel.setLike(false);
                parseLong -= 1;
            } else {
                feedModel.setLike(true);
                parseLong += 1;
            }
            feedModel.setLikeCount(String.valueOf(parseLong));
            // The model is changed in place, so a later rebind of this position shows the same
            // icon and count set here.
            holder.binding.likeImage.setImageDrawable(ContextCompat.getDrawable(adapter.context, feedModel.isLike() ? R.drawable.ic_like : R.drawable.ic_dislike));
            holder.binding.shortDescriptionText.setText(UiHelper.INSTANCE.formatCount(feedModel.getLikeCount()));

            // Reports the change after the view is updated; the listener gets the position, not
            // the model.
            adapter.getCallback().onLikeChanged(holder.getLayoutPosition());
        }
        public NewsViewHolder(FeedNewsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Listeners are set once here and use getLayoutPosition at tap time, so they stay
            // right when the holder is recycled for another item.
            binding.shareImage.setOnClickListener(view ->
                    onActionClick(FeedAdapter.this, this, view)
            );

            binding.getRoot().setOnClickListener(view ->
                    onItemClick(FeedAdapter.this, this, view)
            );
        }

        private static final void onActionClick(FeedAdapter adapter, NewsViewHolder holder, View view) {
            adapter.getCallback().onActionClick(holder.getLayoutPosition());
        }

        private static final void onItemClick(FeedAdapter adapter, NewsViewHolder holder, View view) {
            adapter.getCallback().onItemClick(holder.getLayoutPosition());
        }

        /**
         * Fills the card from mData; getMedia() must be non-null here because its URL is read
         * without a check.
         */
        public void bind(FeedModel mData) {
            Tournament tournament = mData.getTournament();
            // The header title comes from the first of tournament, team or player that is present;
            // with none of them, the title and time rows are hidden.
            if (tournament==null) { 
                Team team = mData.getTeam();
                if (team==null) {
                    Player player = mData.getPlayer();
                    if (player==null) {
                         // 8 is View.GONE and 0 is View.VISIBLE; the visible branches must reset
                         // both rows because a recycled view may have been hidden by an earlier
                         // item.
                         binding.titleText.setVisibility(8);
                         binding.timeText.setVisibility(8);
                    }else {
                         binding.titleText.setText(mData.getPlayer().getName());
                         binding.timeText.setVisibility(0);
                         binding.titleText.setVisibility(0);
                    }
                }     else {
                     binding.titleText.setText(mData.getTeam().getName());
                     binding.timeText.setVisibility(0);
                     binding.titleText.setVisibility(0);

                }
            }          else {
                 binding.titleText.setText(mData.getTournament().getName());
                 binding.timeText.setVisibility(0);
                 binding.titleText.setVisibility(0);

            }
             // The time text is set in every branch, even when it is hidden, from the creation
             // time turned into a string.
             binding.timeText.setText(DateUtils.INSTANCE.getTimeAgo(String.valueOf(mData.getCreatedAt())));
            UiHelper uiHelper = UiHelper.INSTANCE;
            Context imageContext = context;
            String mediaUrl = mData.getMedia().getMediaUrl();
            int placeholderRes = R.drawable.ic_team_place;
            ImageView offerImage = binding.offerImage;
            // ic_team_place is passed as the placeholder image for the media URL load.
            uiHelper.loadImageFromUrl(imageContext, mediaUrl, Integer.valueOf(placeholderRes), offerImage);
             binding.shortDescriptionText.setText(mData.getLikeCount());

            binding.shortDescriptionText.setText(uiHelper.formatCount(mData.getLikeCount()));
             binding.likeImage.setImageDrawable(ContextCompat.getDrawable(context, Boolean.valueOf(mData.isLike()).booleanValue() ? R.drawable.ic_like : R.drawable.ic_dislike));
             // The like listener is set on each bind because it captures this bind's model, unlike
             // the share and item listeners set in the constructor.
             binding.likeImage.setOnClickListener(view ->
                    onLikeClick(mData, this, FeedAdapter.this, view)
            );
        }

    }
    /**
     * Video card holder that creates, attaches and releases an ExoPlayer per bind and toggles
     * playback on tap.
     */
    public final class VideoViewHolder extends BaseViewHolder implements View.OnAttachStateChangeListener{
        private final FeedVideoBinding binding;
        public VideoViewHolder(FeedVideoBinding mBinding) {
            super(mBinding.getRoot());
            binding = mBinding;
            // This click does nothing; bind replaces it with togglePlayback.
            mBinding.videoPlayerView.setOnClickListener(view -> onEmptyClick(view));
            // Registers this holder to receive attach and detach events for its root view.
            mBinding.getRoot().addOnAttachStateChangeListener(this);

        }
        /**
         * Checks the player attached to the view rather than the adapter's player field, so a tap
         * only affects this card's video; with no player, only the icon is shown.
         */
        private static final void togglePlayback(VideoViewHolder holder, View view) {
            androidx.media3.common.Player currentPlayer = holder.binding.videoPlayerView.getPlayer();

            if (currentPlayer != null && currentPlayer.isPlaying()) {
                androidx.media3.common.Player playerToPause = holder.binding.videoPlayerView.getPlayer();
                if (playerToPause != null) {
                    playerToPause.pause();
                }
                holder.showPlayPauseIcon(false);
            } else {
                androidx.media3.common.Player playerToStart = holder.binding.videoPlayerView.getPlayer();
                if (playerToStart != null) {
                    // setPlayWhenReady(true) reverses the false set in initPlayer so the prepared
                    // player starts once it has buffered enough.
                    playerToStart.setPlayWhenReady(true);
                }
                if (playerToStart != null) {
                    playerToStart.play();
                }
                // The argument is the new state, so after starting the icon shows ic_play_button
                // and after pausing ic_pause_button.
                holder.showPlayPauseIcon(true);


            }
        }
        private static final void onEmptyClick(View view) {
        }


        /**
         * Same like toggle as NewsViewHolder.onLikeClick, on this card's views: a null or
         * non-numeric count throws NumberFormatException, and otherwise the model changes in place
         * and the listener is told the layout position.
         */
        private static void onLikeClick(FeedModel feedModel, VideoViewHolder holder, FeedAdapter adapter,View view) {
            long parseLong = Long.parseLong(feedModel.getLikeCount());
            if (feedModel.isLike()) {
                feedModel.setLike(false);
                parseLong -= 1;
            } else {
                feedModel.setLike(true);
                parseLong += 1;
            }
            feedModel.setLikeCount(String.valueOf(parseLong));
            holder.binding.likeImage.setImageDrawable(ContextCompat.getDrawable(adapter.context, feedModel.isLike() ? R.drawable.ic_like : R.drawable.ic_dislike));
            holder.binding.shortDescriptionText.setText(UiHelper.INSTANCE.formatCount(feedModel.getLikeCount()));
            adapter.getCallback().onLikeChanged(holder.getLayoutPosition());
        }
        // Builds a looping player for this item's media and hands it to the adapter.
        private void initPlayer() {
            // 1 is the value of Player.REPEAT_MODE_ONE, which repeats the current item, so the
            // clip loops.
            final int REPEAT_MODE_ONE = 1;
            // Default track selection parameters are built and set back unchanged.
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(context);
            trackSelector.setParameters(trackSelector.buildUponParameters().build());
            ExoPlayer playerV = new ExoPlayer.Builder(context)
                    .setTrackSelector(trackSelector)
                    .build();
            binding.videoPlayerView.setPlayer(playerV);
            // The item is read again from items by layout position rather than taken from the
            // model bind received.
            FeedModel feedModel = (FeedModel) items.get(getLayoutPosition());
            Media media;
            String mediaUrl;
            // A null item or null media leaves mediaUrl null; bind only calls this method after
            // checking the URL is non-empty.
            if (feedModel != null && (media = feedModel.getMedia()) != null) {
                mediaUrl = media.getMediaUrl();
            } else {
                mediaUrl = null;
            }
            // The item is tagged as an MP4 container instead of letting the player infer the
            // format from the URI.
            var mediaItem = new MediaItem.Builder()
                    .setUri(mediaUrl)
                    .setMimeType("application/mp4")
                    .build();
            playerV.setMediaItem(mediaItem);
            // Prepared but paused: playback starts only when the user taps the view and
            // togglePlayback runs.
            playerV.setPlayWhenReady(false);
            // Uses the adapter-wide stored position, so every new player starts from the same
            // saved point.
            playerV.seekTo(playerWindowIndex, playerPosition);
            playerV.addListener(playerListener);
            playerV.setRepeatMode(REPEAT_MODE_ONE);
            playerV.prepare();
            // The adapter field now refers to this holder's player until another video card binds.
            FeedAdapter.this.setPlayer(playerV);
        }
        // Releases the player currently attached to this view, if any.
        private void releasePlayer() {
            // Reads the player from the view, so it finds whatever initPlayer attached on the
            // previous bind of this holder.
            androidx.media3.common.Player oldPlayer = binding.videoPlayerView.getPlayer();
            if (oldPlayer != null) {
                // The listener is removed before release, and the view is cleared afterwards so a
                // second call finds null and does nothing.
                oldPlayer.removeListener(playerListener);
                oldPlayer.release();
                binding.videoPlayerView.setPlayer(null);
            }
        }
        /**
         * Shows the icon, then hides it 1000 ms later through a main-looper Handler, so it flashes
         * briefly after each tap.
         */
        private void showPlayPauseIcon(boolean isPlaying) {
            binding.playPauseImage.setImageResource(isPlaying ? R.drawable.ic_play_button : R.drawable.ic_pause_button);
            binding.playPauseImage.setVisibility(View.VISIBLE);
            new Handler(Looper.getMainLooper()).postDelayed(() -> binding.playPauseImage.setVisibility(View.GONE), 1000);
        }
        /**
         * Fills the header and like row the same way as NewsViewHolder.bind, then replaces this
         * holder's player.
         */
        public void bind(FeedModel mData) {
            Tournament tournament = mData.getTournament();
            if (tournament==null) {
                Team team = mData.getTeam();
                if (team==null) {
                    Player player = mData.getPlayer();
                    if (player==null) {
                         binding.titleText.setVisibility(8);
                         binding.timeText.setVisibility(8);
                    }else {
                         binding.titleText.setText(mData.getPlayer().getName());
                         binding.titleText.setVisibility(0);
                         binding.timeText.setVisibility(0);
                    }
                }     else {
                     binding.titleText.setText(mData.getTeam().getName());
                     binding.titleText.setVisibility(0);
                     binding.timeText.setVisibility(0);
                }
            }          else {
                 binding.titleText.setText(mData.getTournament().getName());
                 binding.titleText.setVisibility(0);
                 binding.timeText.setVisibility(0);

            }

             binding.timeText.setText(DateUtils.INSTANCE.getTimeAgo(String.valueOf(mData.getCreatedAt())));

             binding.shortDescriptionText.setText(mData.getLikeCount());

            binding.shortDescriptionText.setText(UiHelper.INSTANCE.formatCount(mData.getLikeCount()));
             binding.likeImage.setImageDrawable(ContextCompat.getDrawable(context,Boolean.valueOf(mData.isLike()).booleanValue() ? R.drawable.ic_like : R.drawable.ic_dislike));

             // The view's built-in controller is turned off, so taps reach the click listener set
             // below and togglePlayback handles play and pause.
             binding.videoPlayerView.setShowPreviousButton(false);
             binding.videoPlayerView.setShowNextButton(false);
             binding.videoPlayerView.setShowFastForwardButton(false);
             binding.videoPlayerView.setShowFastForwardButton(false);
             binding.videoPlayerView.setShowRewindButton(false);
             binding.videoPlayerView.setShowSubtitleButton(false);
             binding.videoPlayerView.setUseArtwork(false);
             binding.videoPlayerView.setControllerAutoShow(false);
             binding.videoPlayerView.setUseController(false);
             binding.videoPlayerView.hideController();

            // Releasing first means a recycled holder does not keep the previous item's player;
            // when the new URL is null or empty the view is left without a player.
            releasePlayer();
            // getMedia() must be non-null here, since its URL is read without a check.
            if(mData.getMedia().getMediaUrl()!=null && !mData.getMedia().getMediaUrl().isEmpty()){
            initPlayer();
        }
             // Replaces the click set in the constructor; the lambda reads the player from the
             // view at tap time.
             binding.videoPlayerView.setOnClickListener(v -> togglePlayback(this, v));

             binding.likeImage.setOnClickListener(view ->
                    onLikeClick(mData, this, FeedAdapter.this, view)
            );
        }

        public FeedVideoBinding getBinding() {
            return binding;
        }

        /**
         * Called when the root view is attached to or detached from a window, through the
         * registration in the constructor.
         */
        @Override
        public void onViewAttachedToWindow(View p0) {
        }

        @Override
        public void onViewDetachedFromWindow(View p0) {
        }
    }
    /**
     * Poll card holder with a nested RecyclerView listing the poll's options through
     * PollOptionAdapter.
     */
    public final class PollViewHolder extends RecyclerView.ViewHolder {
        private final FeedPollsItemBinding binding;


        /**
         * Same like toggle as the other holders; the count is written to descriptionText on this
         * card.
         */
        private static void onLikeClick(FeedModel feedModel, PollViewHolder holder, FeedAdapter adapter,View view) {
            long parseLong = Long.parseLong(feedModel.getLikeCount());
            if (feedModel.isLike()) {
                feedModel.setLike(false);
                parseLong -= 1;
            } else {
                feedModel.setLike(true);
                parseLong += 1;
            }
            feedModel.setLikeCount(String.valueOf(parseLong));
            holder.binding.likeImage.setImageDrawable(ContextCompat.getDrawable(adapter.context, feedModel.isLike() ? R.drawable.ic_like : R.drawable.ic_dislike));
            holder.binding.descriptionText.setText(UiHelper.INSTANCE.formatCount(feedModel.getLikeCount()));
            adapter.getCallback().onLikeChanged(holder.getLayoutPosition());
        }
        public PollViewHolder(FeedPollsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The random background is chosen once per holder, so a recycled card keeps its colour
            // across binds.
            var drawable = getPlaceholderDrawable();
            binding.pollsContainer.setBackground(drawable);
            // Sets the adapter-wide field and reads it straight back; this order is required
            // because getLinearLayoutManager throws while the field is null.
            setLinearLayoutManager(new LinearLayoutManager(context));
             // Added in the constructor rather than in bind, so each bind does not add another
             // spacing decoration to the list.
             binding.pollRecyclerView.addItemDecoration(new ItemSpacingDecoration(binding.pollRecyclerView.getResources().getDimensionPixelSize(R.dimen.vertical_space), binding.pollRecyclerView.getResources().getDimensionPixelSize(R.dimen._zero_dp)));
             binding.pollRecyclerView.setLayoutManager(getLinearLayoutManager());
            binding.shareImage.setOnClickListener(view ->
                    onActionClick(FeedAdapter.this, this, view)
            );
        }

        private static final void onActionClick(FeedAdapter adapter, PollViewHolder holder, View view) {
            adapter.getCallback().onActionClick(holder.getLayoutPosition());
        }

        /**
         * mData.getPoll() must be non-null, since the question, vote total and options are read
         * from it without a check.
         */
        public void bind(FeedModel mData) {
            Tournament tournament = mData.getTournament();
            if (tournament==null) {
                Team team = mData.getTeam();
                if (team==null) {
                    Player player = mData.getPlayer();
                    if (player==null) {
                         binding.titleText.setVisibility(8);
                         binding.timeText.setVisibility(8);
                    }else {
                         binding.titleText.setText(mData.getPlayer().getName());
                         binding.titleText.setVisibility(0);
                         binding.timeText.setVisibility(0);
                    }
                }     else {
                     binding.titleText.setText(mData.getTeam().getName());
                     binding.titleText.setVisibility(0);
                     binding.timeText.setVisibility(0);


                }
            }          else {
                 binding.titleText.setText(mData.getTournament().getName());
                 binding.titleText.setVisibility(0);
                 binding.timeText.setVisibility(0);
            }
             binding.timeText.setText(DateUtils.INSTANCE.getTimeAgo(String.valueOf(mData.getCreatedAt())));
             binding.descriptionText.setText(mData.getLikeCount());
             binding.descriptionText.setText(UiHelper.INSTANCE.formatCount(mData.getLikeCount()));
             binding.likeImage.setImageDrawable(ContextCompat.getDrawable(context, Boolean.valueOf(mData.isLike()).booleanValue() ? R.drawable.ic_like : R.drawable.ic_dislike));
             binding.leftTeamText.setText(mData.getPoll().getQuestion());
             // For example, 42 total votes shows as "42 total votes".
             binding.countText.setText(mData.getPoll().getTotalVotes() + " total votes");
            // Each bind builds a new option adapter with the poll's options, this model and the
            // poll callback, and stores it in the shared adapter field.
            setPollAdapter(new PollOptionAdapter(context, mData.getPoll().getOptions(),mData,getPollCallback()));
             binding.pollRecyclerView.setAdapter(getPollAdapter());
            var pollVMS=getPollAdapter();
            // The new adapter is set just above; this call asks its RecyclerView to redraw all
            // option rows.
            pollVMS.notifyDataSetChanged();
             binding.likeImage.setOnClickListener(view ->
                    onLikeClick(mData, this, FeedAdapter.this, view)
            );
        }

    }
    /**
     * Quiz card holder with a nested RecyclerView listing the quiz's options through
     * QuizOptionAdapter.
     */
    public final class QuizViewHolder extends RecyclerView.ViewHolder {
        private final FeedQuizItemBinding binding;

        private static void onLikeClick(FeedModel feedModel, QuizViewHolder holder, FeedAdapter adapter,View view) {
            long parseLong = Long.parseLong(feedModel.getLikeCount());
            if (feedModel.isLike()) {
                feedModel.setLike(false);
                parseLong -= 1;
            } else {
                feedModel.setLike(true);
                parseLong += 1;
            }
            feedModel.setLikeCount(String.valueOf(parseLong));
            // This layout names its views differently from the others: imgLike and
            // txtShortDescription hold the like icon and count.
            holder.binding.imgLike.setImageDrawable(ContextCompat.getDrawable(adapter.context, feedModel.isLike() ? R.drawable.ic_like : R.drawable.ic_dislike));
            holder.binding.txtShortDescription.setText(UiHelper.INSTANCE.formatCount(feedModel.getLikeCount()));
            adapter.getCallback().onLikeChanged(holder.getLayoutPosition());
        }

        public QuizViewHolder(FeedQuizItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The random background is picked once per holder, like in PollViewHolder.
            var drawable = getPlaceholderDrawable();
            binding.container.setBackground(drawable);
            // Uses the second layout-manager field, so quiz holders and poll holders do not
            // overwrite each other's manager.
            setLinearLayoutManager2(new LinearLayoutManager(context));
             binding.mRecyclerViewQuiz.addItemDecoration(new ItemSpacingDecoration(binding.mRecyclerViewQuiz.getResources().getDimensionPixelSize(R.dimen.vertical_space), binding.mRecyclerViewQuiz.getResources().getDimensionPixelSize(R.dimen._zero_dp)));
             binding.mRecyclerViewQuiz.setLayoutManager(getLinearLayoutManager2());

            binding.imgShare.setOnClickListener(view ->
                    onActionClick(FeedAdapter.this, this, view)
            );
        }


        private static final void onActionClick(FeedAdapter adapter, QuizViewHolder holder, View view) {
            adapter.getCallback().onActionClick(holder.getLayoutPosition());
        }

        /**
         * mData.getQuiz() must be non-null, since its question and options are read without a
         * check.
         */
        public void bind(FeedModel mData) {
            Tournament tournament = mData.getTournament();
            if (tournament==null) {
                Team team = mData.getTeam();
                if (team==null) {
                    Player player = mData.getPlayer();
                    if (player==null) {
                         binding.txtTitle.setVisibility(8);
                         binding.txtTime.setVisibility(8);
                    }else {
                         binding.txtTitle.setText(mData.getPlayer().getName());
                         binding.txtTime.setVisibility(0);
                         binding.txtTitle.setVisibility(0);
                    }
                }     else {
                     binding.txtTitle.setText(mData.getTeam().getName());
                     binding.txtTime.setVisibility(0);
                     binding.txtTitle.setVisibility(0);

                }
            }          else {
                 binding.txtTitle.setText(mData.getTournament().getName());
                 binding.txtTime.setVisibility(0);
                 binding.txtTitle.setVisibility(0);
            }
             binding.txtTime.setText(DateUtils.INSTANCE.getTimeAgo(String.valueOf(mData.getCreatedAt())));

             binding.txtLeftSideTeamShort2.setText(mData.getQuiz().getQuestion());
            Quiz quiz = mData.getQuiz();
             // For example, a quiz with 7 correct answers shows "7 answered correct".
             binding.lblCount.setText((quiz != null ? quiz.getTotalCorrect() : null) + " answered correct");


             binding.txtShortDescription.setText(mData.getLikeCount());

             binding.txtShortDescription.setText(UiHelper.INSTANCE.formatCount(mData.getLikeCount()));
             binding.imgLike.setImageDrawable(ContextCompat.getDrawable(context, Boolean.valueOf(mData.isLike()).booleanValue() ? R.drawable.ic_like : R.drawable.ic_dislike));
            // A new QuizOptionAdapter is built per bind and stored in the shared field before it
            // is attached.
            setQuizAdapter(new QuizOptionAdapter(context, mData.getQuiz().getOptions(),mData,getQuizCallback()));
             binding.mRecyclerViewQuiz.setAdapter(getQuizAdapter());
             binding.imgLike.setOnClickListener(view ->
                    onLikeClick(mData, this, FeedAdapter.this, view)
            );
        }

    }
}
