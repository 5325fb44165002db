/*
 * Binds a list of ball-by-ball commentary entries to rows: each non-null entry becomes a
 * commentary row, and each null entry becomes a pagination progress row held by FirstItemHolder.
 * getItemViewType picks the row kind from whether the entry is null, onCreateViewHolder inflates
 * the matching binding, and onBindViewHolder fills only commentary rows. A commentary row shows
 * the HTML comment text, the over label and a ball badge. The badge text and background are worked
 * out from the entry's runs string and wicket flag.
 */
package app.commentary;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemCommentaryBinding;
import app.binding.PaginationProgressBinding;
import app.paging.FirstItemHolder;

import com.cbtf.liveline.R;
import com.belnebex.liveline.model.CommentryModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the list reference passed to the constructor, not a copy, so entries the caller adds or
 * removes show up once the caller notifies the adapter.
 */
public final class CommentaryAdapter extends RecyclerView.Adapter {
    private final Context context;
    /**
     * A null entry is the marker for a loading row, so callers append null to show the progress
     * footer and remove it when the next page arrives.
     */
    private ArrayList<CommentryModel> items;
    private @NonNull
    CommentaryCallback callback;

    public CommentaryAdapter(@NotNull Context mContext,
                             @NotNull ArrayList<CommentryModel> mArrayList,
                             @NotNull CommentaryCallback callback) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(mArrayList, "mArrayList");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = mContext;
        this.items = mArrayList;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Type 3 is the null progress row and type 2 a commentary row; these two codes must stay in
     * step with the cases in onCreateViewHolder.
     */
    public int getItemViewType(int position) {
        return this.items.get(position) == null ? 3 : 2;
    }

    /**
     * Progress rows are left as inflated. The null check on the model also covers a commentary
     * holder whose position now holds null.
     */
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof CommentaryViewHolder) {
            CommentryModel model = items.get(position);
            if (model != null)
                ((CommentaryViewHolder) holder).bind(model);
        }
    }

    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // The view type comes from getItemViewType, so 2 and 3 are the only values it returns to
        // this switch.
        switch (viewType) {
            case 2:
                ItemCommentaryBinding binding = ItemCommentaryBinding.inflate(LayoutInflater.from(
                        parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026lse\n                    )");
                return new CommentaryAdapter.CommentaryViewHolder(binding);
            case 3:
                PaginationProgressBinding paginationProgressBinding =
                        PaginationProgressBinding.inflate(LayoutInflater.from(
                                parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(paginationProgressBinding, "inflate(\n               \u2026lse\n                    )");
                return new FirstItemHolder(paginationProgressBinding);
            // Any other view type falls back to a commentary row, so an unexpected code still gets
            // a holder that onBindViewHolder can fill.
            default:

                ItemCommentaryBinding binding1 =
                        ItemCommentaryBinding.inflate(LayoutInflater.from(
                                parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(binding1, "inflate(\n               \u2026lse\n                    )");
                return new CommentaryViewHolder(binding1);
        }
    }


    public interface CommentaryCallback {

    }

    /**
     * Inner, not static, so bind can read the adapter's context when it loads badge backgrounds.
     */
    public final class CommentaryViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final ItemCommentaryBinding binding;

        public CommentaryViewHolder(@NotNull ItemCommentaryBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(@NotNull CommentryModel mData) {
            Intrinsics.checkNotNullParameter(mData, "mData");
            try {

                // The comment arrives as HTML, and compact mode drops the extra blank lines
                // between block elements so the text stays tight in the row.
                Spanned spancomment = Html.fromHtml(mData.getComment(),
                        Html.FROM_HTML_MODE_COMPACT);
                binding.txtBallCommentary.setText(spancomment);
                binding.txtBall.setText(mData.getOvers());
                TextView currTxt = binding.txtBallResult;
                String ball;
                Drawable theme1 = null;
                // A dot ball is handled apart from other results because its wicket badge is a
                // bare "W" and not "W" followed by the run count.
                if (StringsKt.equals(mData.getTeamScoreRuns(), "0", true)) {

                    // For runs "0", a wicket shows "W" and anything else shows "0".
                    ball = mData.getTeamScoreIsWicket() ? "W" : mData.getTeamScoreRuns();

                    currTxt.setText(ball);

                    // Here the runs string is "0", so only the default case matches: a wicket
                    // gives bg_wkt and a dot ball gives bg_ball.
                    switch (mData.getTeamScoreRuns()) {
                        case "1":
                            if (mData.getTeamScoreIsWicket()) {
                                theme1 = ContextCompat.getDrawable(context,
                                        R.drawable.bg_wkt);
                            } else {
                                theme1 = ContextCompat.getDrawable(
                                        context,
                                        R.drawable.bg_ball);
                            }
                            break;
                        case "2":
                            if (mData.getTeamScoreIsWicket()) {
                                theme1 = ContextCompat.getDrawable(context,
                                        R.drawable.bg_wkt);
                            } else {
                                theme1 = ContextCompat.getDrawable(
                                        context,
                                        R.drawable.bg_ball);
                            }
                            break;
                        case "3":
                            if (mData.getTeamScoreIsWicket()) {
                                theme1 = ContextCompat.getDrawable(context,
                                        R.drawable.bg_wkt);
                            } else {
                                theme1 = ContextCompat.getDrawable(
                                        context,
                                        R.drawable.bg_ball);
                            }
                            break;
                        case "4":
                            theme1 = ContextCompat.getDrawable(context,
                                    R.drawable.bg_score);
                            break;
                        case "5":
                            if (mData.getTeamScoreIsWicket()) {
                                theme1 = ContextCompat.getDrawable(context,
                                        R.drawable.bg_wkt);
                            } else {
                                theme1 = ContextCompat.getDrawable(
                                        context,
                                        R.drawable.bg_ball);
                            }
                            break;
                        case "6":
                            theme1 = ContextCompat.getDrawable(context,
                                    R.drawable.bg_score);
                            break;
                        default:
                            if (mData.getTeamScoreIsWicket()) {
                                theme1 = ContextCompat.getDrawable(context,
                                        R.drawable.bg_wkt);
                            } else {
                                theme1 = ContextCompat.getDrawable(
                                        context,
                                        R.drawable.bg_ball);
                            }
                            break;

                    }

                    // Throws if the drawable could not be loaded; the catch at the end of bind
                    // takes it, and the badge keeps its old background.
                    Intrinsics.checkNotNull(theme1);
                    binding.txtBallResult.setBackground(theme1);
                } else {
                    // A wicket on a scoring ball keeps the runs in the badge, so runs "1" with a
                    // wicket reads "W1" and runs "1" alone reads "1".
                    ball = mData.getTeamScoreIsWicket() ? "W" + mData.getTeamScoreRuns() : mData
                            .getTeamScoreRuns();
                    currTxt.setText(ball);
                    // "4" and "6" always get bg_score, even on a wicket. Every other value, listed
                    // or default, gets bg_wkt on a wicket and bg_ball otherwise. For example, runs
                    // "2" with a wicket shows "W2" on bg_wkt, and runs "6" with a wicket shows
                    // "W6" on bg_score.
                    switch (mData.getTeamScoreRuns()) {
                        case "1":
                            if (mData.getTeamScoreIsWicket()) {
                                theme1 = ContextCompat.getDrawable(context,
                                        R.drawable.bg_wkt);
                            } else {
                                theme1 = ContextCompat.getDrawable(
                                        context,
                                        R.drawable.bg_ball);
                            }
                            break;
                        case "2":
                            if (mData.getTeamScoreIsWicket()) {
                                theme1 = ContextCompat.getDrawable(context,
                                        R.drawable.bg_wkt);
                            } else {
                                theme1 = ContextCompat.getDrawable(
                                        context,
                                        R.drawable.bg_ball);
                            }
                            break;
                        case "3":
                            if (mData.getTeamScoreIsWicket()) {
                                theme1 = ContextCompat.getDrawable(context,
                                        R.drawable.bg_wkt);
                            } else {
                                theme1 = ContextCompat.getDrawable(
                                        context,
                                        R.drawable.bg_ball);
                            }
                            break;
                        // This case has no wicket check, so a "4" is drawn as a boundary whatever
                        // the wicket flag says.
                        case "4":
                            theme1 = ContextCompat.getDrawable(context,
                                    R.drawable.bg_score);
                            break;
                        case "5":
                            if (mData.getTeamScoreIsWicket()) {
                                theme1 = ContextCompat.getDrawable(context,
                                        R.drawable.bg_wkt);
                            } else {
                                theme1 = ContextCompat.getDrawable(
                                        context,
                                        R.drawable.bg_ball);
                            }
                            break;
                        case "6":
                            theme1 = ContextCompat.getDrawable(context,
                                    R.drawable.bg_score);
                            break;
                        default:
                            if (mData.getTeamScoreIsWicket()) {
                                theme1 = ContextCompat.getDrawable(context,
                                        R.drawable.bg_wkt);
                            } else {
                                theme1 = ContextCompat.getDrawable(
                                        context,
                                        R.drawable.bg_ball);
                            }
                            break;

                    }
                    Intrinsics.checkNotNull(theme1);
                    binding.txtBallResult.setBackground(theme1);
                }
            } catch (Exception exception) {
                // Any failure is printed and not rethrown, and that includes a null runs string
                // reaching a switch. The row then keeps whatever text and background were set
                // before the failure, which on a recycled holder can include values from an
                // earlier entry.
                exception.printStackTrace();
            }
        }
    }

}
