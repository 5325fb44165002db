/*
 * Lays out projected-score entries as equal-width columns, and the caller passes in the total
 * width they share. Each row's width is that total divided by the current item count, and it is
 * set on the row's layout params at bind time. The first column is start-aligned and the rest are
 * centered. Each column shows a run rate and a score value taken from a
 * LiveScoreModel.JsonData.ProjectedScore.
 */
package app.commentary;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProjectedScoreItemBinding;

import com.belnebex.liveline.model.LiveScoreModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class OverScoreAdapter extends RecyclerView.Adapter {
    private final Context context;
    private ArrayList items;

    private final float columnWidth;

   /**
    * The columnWidth argument is the full width to be split among all items, not the width of one
    * column.
    */
   public OverScoreAdapter(float columnWidth, @NotNull Context mContext, @NotNull ArrayList mArrayList) {
      Intrinsics.checkNotNullParameter(mContext, "mContext");
      Intrinsics.checkNotNullParameter(mArrayList, "mArrayList");
      this.columnWidth=columnWidth;
      this.context = mContext;
      this.items = mArrayList;
   }

   public int getItemCount() {
      return this.items.size();
   }

   public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      if (holder instanceof ProjectedScoreViewHolder) {
         // Items are stored untyped and cast here, so the list must hold only ProjectedScore
         // objects or binding throws ClassCastException.
         Object item = this.items.get(position);
         Intrinsics.checkNotNullExpressionValue(item, "mArrayList[position]");
          LiveScoreModel.JsonData.ProjectedScore mData = (LiveScoreModel.JsonData.ProjectedScore)
                 item;
         ((ProjectedScoreViewHolder)holder).bind(mData);
      }

   }

    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ProjectedScoreItemBinding binding = ProjectedScoreItemBinding.inflate(LayoutInflater.from(
                parent.getContext()),
                parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
        return new OverScoreAdapter.ProjectedScoreViewHolder(binding);
    }


    public final class ProjectedScoreViewHolder extends RecyclerView.ViewHolder {
        private final ProjectedScoreItemBinding binding;

        public ProjectedScoreViewHolder(@NotNull ProjectedScoreItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(@NotNull LiveScoreModel.JsonData.ProjectedScore mData) {
            Intrinsics.checkNotNullParameter(mData, "mData");
            // Float division gives each row an equal share, and the cast below truncates it: 1000
            // across 3 items gives 333.33, set as 333 pixels. Because the count is read at bind
            // time, rows bound before the list changes size keep their old width until they are
            // bound again.
            float columnWidth = OverScoreAdapter.this.columnWidth / OverScoreAdapter.this.items.size();
            final ViewGroup.LayoutParams viewLayoutParams = this.binding.getRoot().getLayoutParams();
            viewLayoutParams.height = viewLayoutParams.height;
            viewLayoutParams.width = (int) columnWidth;
            this.binding.getRoot().setLayoutParams(viewLayoutParams);

            // Position 0 is start-aligned, so the first column lines up with the left edge while
            // later columns stay centered in their share of the width.
            if (this.getLayoutPosition() == 0) {
                this.binding.txtScore.setGravity(Gravity.START);
                this.binding.lblRunRate.setGravity(Gravity.START);
            } else {
                this.binding.txtScore.setGravity(Gravity.CENTER);
                this.binding.lblRunRate.setGravity(Gravity.CENTER);
            }

            this.binding.lblRunRate.setText(mData.getRunRate());

            this.binding.txtScore.setText(mData.getValue());
        }
    }
}
