/*
 * Shows the balls of an over as a row of badges, one per string in the supplied list. Each badge
 * shows its string as text, with a background chosen from its exact value. Boundaries get the
 * score background, wickets the wicket background, and everything else the plain ball background.
 * The adapter context is used only to load those drawables.
 */
package app.commentary;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemOverBallsBinding;

import com.cbtf.liveline.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ScoreBallAdapter extends RecyclerView.Adapter {
    private final Context context;
    private ArrayList items;

    public ScoreBallAdapter(@NotNull Context mContext, @NotNull ArrayList mArrayList) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(mArrayList, "mArrayList");
        this.context = mContext;
        this.items = mArrayList;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof BallViewHolder) {
            Object item = this.items.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "mArrayList[position]");
            // The list is untyped, so it must hold only strings; any other element makes this cast
            // throw ClassCastException.
            String mData = (String) item;
            ((BallViewHolder) holder).bind(mData);
        }

    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemOverBallsBinding binding = ItemOverBallsBinding.inflate(LayoutInflater.from(
                parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026  false\n                )");
        return new ScoreBallAdapter.BallViewHolder(binding);
    }


    public final class BallViewHolder extends RecyclerView.ViewHolder {
        private final ItemOverBallsBinding binding;

        public BallViewHolder(@NotNull ItemOverBallsBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(@NotNull String mData) {
            Intrinsics.checkNotNullParameter(mData, "mData");
            binding.textFirstBallScore.setText(mData);
            ScoreBallAdapter adapter = ScoreBallAdapter.this;
            Context adapterContext = adapter.context;
            Intrinsics.checkNotNull(adapterContext);
            int widht = adapterContext.getResources().getDimensionPixelSize(R.dimen._10dp);
            Drawable theme;

            // Each case label is the hash code of the literal that the following equals checks.
            // The equals check is still needed, because another string with the same hash must
            // fall through to the plain background.
            switch (mData.hashCode()) {
                case 52:
                    if (mData.equals("4")) {
                        theme = ContextCompat.getDrawable(
                                ScoreBallAdapter.this.context, R.drawable.bg_score);
                    } else
                        theme = ContextCompat.getDrawable(
                                ScoreBallAdapter.this.context,
                                R.drawable.bg_ball);
                    break;
                // "6" is matched exactly, so a badge such as "6nb" does not get the score
                // background.
                case 54:
                    if (mData.equals("6")) {
                        theme = ContextCompat.getDrawable(
                                ScoreBallAdapter.this.context, R.drawable.bg_score);
                    } else
                        theme = ContextCompat.getDrawable(
                                ScoreBallAdapter.this.context,
                                R.drawable.bg_ball);
                    break;
                // Both "W" and "w" count as a wicket. A longer value such as "W1" has a different
                // hash and gets bg_ball through the default case.
                case 87:
                    if (mData.equals("W")) {
                        theme = ContextCompat.getDrawable(ScoreBallAdapter.this.context,
                                R.drawable.bg_wkt);
                    } else
                        theme = ContextCompat.getDrawable(
                                ScoreBallAdapter.this.context,
                                R.drawable.bg_ball);
                    break;
                case 119:
                    if (mData.equals("w")) {
                        theme = ContextCompat.getDrawable(ScoreBallAdapter.this.context,
                                R.drawable.bg_wkt);
                    } else
                        theme = ContextCompat.getDrawable(
                                ScoreBallAdapter.this.context,
                                R.drawable.bg_ball);
                    break;
                // Any value not matched above, including run counts other than 4 and 6, extras and
                // empty strings, gets the plain ball background.
                default:
                    theme = ContextCompat.getDrawable(ScoreBallAdapter.this.context,
                            R.drawable.bg_ball);
            }

            // The background is set on every bind, so a recycled badge never keeps the drawable
            // from the ball it showed before.
            binding.textFirstBallScore.setBackgroundDrawable(theme);
        }
    }
}
