/*
 * Shows batsmen in a RecyclerView, one row per entry of the list given to the constructor.
 * onCreateViewHolder inflates a row binding and wraps it in a BatsmanViewHolder. onBindViewHolder
 * casts the entry at the position and passes it to bind, which fills in runs and balls, name,
 * fours, sixes, dismissal text, strike rate and the row divider. The adapter keeps the caller's
 * list object itself, and each holder's click handler reads from that same list at the holder's
 * current position before passing the entry to the listener.
 */
package app.cricket.scorecard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnebex.liveline.model.MatchScoreModel;

import app.ui.Logger;

import java.text.DecimalFormat;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.binding.ItemMatchScoreBattingBinding;

public final class BatsmanAdapter extends RecyclerView.Adapter {
    @Nullable
    private final Context context;
    @NotNull
    private final ArrayList batsmen;
    @NotNull
    private BatsmanAdapter.OnBatsmanClickListener listener;

    public BatsmanAdapter(@Nullable Context context, @NotNull ArrayList mArrayList, @NotNull BatsmanAdapter.OnBatsmanClickListener callBack) {
        super();
        Intrinsics.checkNotNullParameter(mArrayList, "mArrayList");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        this.context = context;
        this.batsmen = mArrayList;
        this.listener = callBack;
    }

    /**
     * Static accessor so that the static handleClick can reach the list of a given adapter.
     */
    public static final ArrayList getBatsmen(BatsmanAdapter adapter) {
        return adapter.batsmen;
    }

    public final OnBatsmanClickListener getListener() {
        return this.listener;
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemMatchScoreBattingBinding binding = ItemMatchScoreBattingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f….context), parent, false)");
        return new BatsmanViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof BatsmanViewHolder) {
            // The cast below is outside bind's try block, so an entry of another type throws out
            // of onBindViewHolder rather than being logged.
            Object batsman = this.batsmen.get(position);
            Intrinsics.checkNotNullExpressionValue(batsman, "mArrayList[position]");
            BatsmanViewHolder batsmanHolder = (BatsmanViewHolder) holder;
            batsmanHolder.bind((MatchScoreModel.Batsman) batsman);
        }
    }

    @Override
    public int getItemCount() {
        return this.batsmen.size();
    }

    public interface OnBatsmanClickListener {
        void onBatsmanClicked(MatchScoreModel.Batsman batsman);
    }

    public final class BatsmanViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final ItemMatchScoreBattingBinding binding;

        public BatsmanViewHolder(@NotNull ItemMatchScoreBattingBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            // The lambda captures both the holder and its adapter, so a click always reads the
            // adapter that created this holder.
            binding.getRoot().setOnClickListener((view) -> {
                handleClick(BatsmanViewHolder.this, BatsmanAdapter.this, view);
            });
        }

        public final void bind(@NotNull MatchScoreModel.Batsman mData) {
            Intrinsics.checkNotNullParameter(mData, "mData");

            try {
                TextView textView = this.binding.playerScoreTxt;
                // For example, 45 runs off 30 balls shows as "45(30)".
                textView.setText(mData.getRuns() + "(" + mData.getBalls() + ")");
                this.binding.playerNameTxt.setText(mData.getPlayerName().toString());
                this.binding.playerFoursText.setText(mData.getFour().toString());
                this.binding.playerSixesText.setText(mData.getSix().toString());
                // If getOutby returns null, the length call below throws and the outer catch logs
                // it, so strike rate and divider are left unset for this bind.
                CharSequence outby = (CharSequence) mData.getOutby();
                int startIndex = 0;

                int endIndex;
                boolean startFound = false;
                // trims characters up to ' ' from both ends
                for (endIndex = outby.length() - 1; startIndex <= endIndex; )
                {

                    boolean isBlankChar;
                    if (Intrinsics.compare(outby.charAt(!startFound ? startIndex : endIndex), 32) <= 0) {
                        isBlankChar = true;
                    } else {
                        isBlankChar = false;
                    }

                    if (!startFound) {
                        if (isBlankChar) {
                            ++startIndex;
                        } else {
                            startFound = true;
                        }
                    } else {
                        if (!isBlankChar) {
                            break;
                        }
                        --endIndex;
                    }
                }

                String trimmedOutby = outby.subSequence(startIndex, endIndex + 1).toString();

                boolean isOutbyBlank;
                // The result of toString is never null here, so only an empty trimmed text hides
                // the dismissal line.
                if (trimmedOutby != null && trimmedOutby.length() != 0) {
                    isOutbyBlank = false;
                } else {
                    isOutbyBlank = true;
                }

                if (isOutbyBlank) {
                    textView = this.binding.outByText;
                    textView.setVisibility(View.GONE);
                } else {
                    textView = this.binding.outByText;
                    // The untrimmed dismissal text is shown; trimming only decides whether the
                    // line is visible.
                    textView.setText(mData.getOutby().toString());
                    textView.setVisibility(View.VISIBLE);
                }

                // With zero runs no division happens, so 0 runs off 0 balls shows "0.0" rather
                // than a computed value.
                if (mData.getRuns() == 0) {
                    TextView strikeRateView = this.binding.playerScoreSR;
                    strikeRateView.setText("0.0");
                } else {
                    TextView strikeRateView = this.binding.playerScoreSR;
                    try {
                        // Strike rate is runs per 100 balls with at most one decimal: 45 off 30
                        // gives 150.0, shown as "150"; 37 off 24 gives 154.166…, shown as "154.2".
                        strikeRateView.setText(new DecimalFormat("#.#").format((double) mData.getRuns() / (double) mData.getBalls() * (double) 100));
                    } catch (Exception e) {
                        Logger.INSTANCE.logException(e);
                        strikeRateView.setText("0.0");
                    }
                }

                // Hides the divider under the last row only, so the list ends without a trailing
                // line.
                if (getBindingAdapterPosition() == BatsmanAdapter.this.getItemCount() - 1) {
                    this.binding.divider.setVisibility(View.GONE);
                } else {
                    this.binding.divider.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                Logger.INSTANCE.logException(e);
            }

        }


        private static final void handleClick(BatsmanViewHolder holder, BatsmanAdapter adapter, View it) {
            Intrinsics.checkNotNullParameter(holder, "this$0");
            Intrinsics.checkNotNullParameter(adapter, "this$1");
            // -1 is RecyclerView's NO_POSITION, reported when the holder has been removed or its
            // position is not yet known; clicks then do nothing.
            if (holder.getBindingAdapterPosition() != -1) {
                BatsmanAdapter.OnBatsmanClickListener clickListener = adapter.getListener();
                // Looking up by current position rather than the position at bind time keeps the
                // reported entry right after items move.
                Object batsman = BatsmanAdapter.getBatsmen(adapter).get(holder.getBindingAdapterPosition());
                Intrinsics.checkNotNull(batsman);
                clickListener.onBatsmanClicked((MatchScoreModel.Batsman) batsman);
            }

        }
    }
}
