/*
 * Shows one card per RecentForm entry in a horizontal strip. onCreateViewHolder inflates a
 * PlayerFormBinding card, and onBindViewHolder fills it with the player's figures and the
 * opponent. The figure format depends on the entry's role. Both texts get one colour, chosen by
 * the dark-mode flag. The adapter reads the caller's list directly, so rows added to that list
 * appear only after the caller notifies the adapter.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belnebex.liveline.model.PlayerInfoModel;
import com.cbtf.liveline.R;

import java.util.ArrayList;

import app.binding.PlayerFormBinding;

/**
 * The player's recent form as a horizontal strip: one card a match, with the player's figures
 * ("wickets/runs" for a bowler, else "runs(balls)") over the opponent. It keeps
 * the caller's list itself, so the caller notifies it after filling the list.
 */
public final class RecentFormAdapter extends RecyclerView.Adapter<RecentFormAdapter.FormViewHolder> {
    private final Context context;
    private final ArrayList<PlayerInfoModel.RecentForm> items;
    /**
     * Fixed at construction, so a theme switch needs a new adapter to recolour the cards.
     */
    private final boolean isDarkMode;

    public RecentFormAdapter(Context context, ArrayList<PlayerInfoModel.RecentForm> items, boolean isDarkMode) {
        this.context = context;
        this.items = items;
        this.isDarkMode = isDarkMode;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public FormViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FormViewHolder(PlayerFormBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(FormViewHolder holder, int position) {
        PlayerInfoModel.RecentForm form = items.get(position);
        // The role must equal "bowler" exactly, case included; any other value, null too, gives
        // the batting format. Example: wickets 3, runs 25 gives "3/25"; batting runs 45 off 30
        // balls gives "45(30)".
        String ratio = "bowler".equals(form.getRoles())
                ? form.getBowlingWickets() + "/" + form.getBowlingRuns()
                : form.getBattingRuns() + "(" + form.getBattingBalls() + ")";
        holder.binding.ratioText.setText(ratio);
        holder.binding.versusText.setText("vs " + form.getOtherTeam());
        // Resolved again on every bind and applied to both texts, so the ratio and the opponent
        // always share one colour.
        int color = ContextCompat.getColor(context, isDarkMode ? R.color.white : R.color.color2);
        holder.binding.ratioText.setTextColor(color);
        holder.binding.versusText.setTextColor(color);
    }

    static final class FormViewHolder extends RecyclerView.ViewHolder {
        final PlayerFormBinding binding;

        FormViewHolder(PlayerFormBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
