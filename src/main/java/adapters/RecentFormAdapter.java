package adapters;

import android.content.Context;
import android.text.TextUtils;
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
 * ("runs(balls)" when he batted, else "wickets/runs" of his bowling) over the opponent. It keeps
 * the caller's list itself, so the caller notifies it after filling the list.
 */
public final class RecentFormAdapter extends RecyclerView.Adapter<RecentFormAdapter.FormViewHolder> {
    private final Context context;
    private final ArrayList<PlayerInfoModel.RecentForm> items;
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
        String ratio = !TextUtils.isEmpty(form.getBattingRuns())
                ? form.getBattingRuns() + "(" + form.getBattingBalls() + ")"
                : form.getBowlingWickets() + "/" + form.getBowlingRuns();
        holder.binding.ratioText.setText(ratio);
        holder.binding.versusText.setText("vs " + form.getOtherTeam());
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
