/*
 * Renders points-table rows in a RecyclerView from a list of PointsTableModel entries. The adapter
 * keeps the caller's list itself and reads it both to bind each row and, inside the view holder,
 * to look at the previous row and the row count. Each holder inflates ItemPointstableBinding; bind
 * decides the header from the point system and the previous row's group, fills the stat columns,
 * colors the net run rate, loads the team image and hides the divider on the last row. Failures
 * inside bind are printed and leave the row partly filled.
 */
package app.pointstable;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.cbtf.liveline.R;
import com.belnebex.liveline.model.PointsTableModel;

import app.binding.ItemPointstableBinding;
import app.ui.UiHelper;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class PointsTableAdapter extends Adapter {
    private final Context context;
    /**
     * Untyped list; every entry read is cast to PointsTableModel, so other element types throw
     * ClassCastException on binding.
     */
    private ArrayList items;
    private final int transparentColor;
    private final int cornerRadius;

    public PointsTableAdapter(Context mContext, ArrayList mArrayList) {
        this.context = mContext;
        this.items = mArrayList;
        this.transparentColor =
                ContextCompat.getColor(mContext, 17170445);
        this.cornerRadius = mContext.getResources().getDimensionPixelSize(R.dimen.card_corner_radius);
    }

    /**
     * Static accessor the inner view holder uses to reach the adapter's context for colors and
     * image loading.
     */
    public static final Context getAdapterContext(PointsTableAdapter adapter) {
        return adapter.context;
    }

    public final ArrayList getItems() {
        return this.items;
    }

    @NonNull
    @Override
    public PointsTableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemPointstableBinding binding = ItemPointstableBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f….context), parent, false)");
        return new PointsTableViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // Count follows the current size of the stored list, so the owner must notify the adapter
        // after changing it.
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof PointsTableViewHolder) {
            // The cast is outside any try block; a null entry is skipped, leaving a recycled
            // holder showing its previous row.
            PointsTableModel mRowModel = (PointsTableModel) this.items.get(position);
            if (mRowModel != null) {
                ((PointsTableViewHolder) holder).bind(mRowModel);
            }
        }
    }

    public final class PointsTableViewHolder extends ViewHolder {
        private final ItemPointstableBinding binding;

        public PointsTableViewHolder(ItemPointstableBinding mBinding) {
            super(mBinding.getRoot());
            Intrinsics.checkNotNullParameter(mBinding, "binding");
            this.binding = mBinding;
        }

        public final void bind(PointsTableModel mData) {
            Intrinsics.checkNotNullParameter(mData, "mData");
            // Bind the data to the views

            try {

                // For "round_based" tables a header opens each group. It shows when this group
                // name differs from that of the item at index getLayoutPosition() - 1, or when getLayoutPosition() - 1 is -1.
                if (StringsKt.equals(mData.getPointSystem(), "round_based", true)) {

                    if (this.getLayoutPosition() - 1 != -1) {
                        String mCurrentGroup = mData.getGroupName();
                        // Reads the neighbor from the adapter's list by layout position, so it
                        // relies on that position matching the list index.
                        PointsTableModel mPreviousData = (PointsTableModel) PointsTableAdapter.this
                                .getItems().get(this.getLayoutPosition() - 1);

                        // For example, with group names A, A, B at positions 0, 1, 2, the header
                        // shows at 0 and 2 and hides at 1; areEqual treats two null group names as
                        // equal, so consecutive ungrouped rows share one header.
                        if (Intrinsics.areEqual(mCurrentGroup, mPreviousData != null ? mPreviousData.getGroupName() : null)) {
                            binding.layHeader.setVisibility(View.GONE);
                        } else {
                            binding.layHeader.setVisibility(View.VISIBLE);
                        }

                    } else {
                        binding.layHeader.setVisibility(View.VISIBLE);
                    }

                } else {
                    // Other point systems show one header, only when getLayoutPosition() is 0.
                    binding.layHeader.setVisibility(this.getLayoutPosition() == 0 ? View.VISIBLE : View.GONE);
                }


                // If one of these throws, the catch below stops the remaining fields, the image
                // and the divider from being updated.
                this.binding.teamName.setText(mData.getTeamShortName());
                this.binding.teamPoints.setText(mData.getPts());
                this.binding.teamWins.setText(mData.getWon());
                this.binding.teamLoss.setText(mData.getLost());
                this.binding.teamNrs.setText(mData.getNR());
                this.binding.teamPlay.setText(mData.getMatches());
                this.binding.teamNRR.setText(mData.getNRR());
                TextView nrrView = this.binding.teamNRR;

                int mFallbackColor = ContextCompat.getColor(PointsTableAdapter.getAdapterContext(PointsTableAdapter.this), R.color.color15);
                // A negative NRR uses color15, while zero and positive values use color16; for
                // example "-0.25" gets color15 and "0.00" gets color16. Text that does not
                // parse gets color16, and the image and divider are still updated.
                int mNrrColor = ContextCompat.getColor(PointsTableAdapter.getAdapterContext(PointsTableAdapter.this), R.color.color16);
                try {
                    // Only parsing is guarded here; the caught exception skips the reassignment,
                    // not the setTextColor that follows.
                    if (Float.parseFloat(mData.getNRR()) < 0.0F) {
                        mNrrColor = mFallbackColor;
                    }
                } catch (Exception ignored) {
                }
                nrrView.setTextColor(mNrrColor);
                UiHelper mUiHelper = UiHelper.INSTANCE;
                Context mContext = PointsTableAdapter.getAdapterContext(PointsTableAdapter.this);
                // Base URL and image name are joined with nothing between them, so getUrl() must
                // end with any needed separator; for example "base/" plus "team.png" gives
                // "base/team.png".
                String mTeamUrl = mData.getUrl()+mData.getTeamImage();
                int mImgPlaceHolder = R.drawable.ic_team_place;
                AppCompatImageView mImageView = binding.imgTeam;
                Intrinsics.checkNotNullExpressionValue(mImageView, "binding.imgTeam");

                mUiHelper.loadImageFromUrl(mContext, mTeamUrl, mImgPlaceHolder, mImageView);

                // The divider is hidden only when getLayoutPosition() equals the last index of items.
                if (PointsTableAdapter.this.getItems().size() - 1 == this.getLayoutPosition()) {
                    // With 5 items the last index is 4, so only the row at layout position 4 takes
                    // this branch.
                    this.binding.view1.setVisibility(View.GONE);
                } else {
                    this.binding.view1.setVisibility(View.VISIBLE);
                }

            }catch (Exception ex){
                // Printed only; the row keeps whatever was set before the failure.
                ex.printStackTrace();
            }
        }
    }
}
