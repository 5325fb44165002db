/*
 * RecyclerView adapter that shows each tip's description in a row inflated from TipsItemBinding.
 * It keeps the caller's list by reference and reads it by position and size, so the caller's
 * changes to that list decide what rows exist. The stored callback's interface declares no
 * methods.
 */
package tips;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TipsItemBinding;

import com.belnebex.liveline.model.TipsModel;

import java.util.ArrayList;

public final class TipsAdapter extends RecyclerView.Adapter {

    private final Context context;
    private final ArrayList items;
    private TipsAdapterCallback callBack;

    public TipsAdapter(Context mContext, ArrayList mArrayList, TipsAdapterCallback mCallback) {
        this.context = mContext;
        this.items = mArrayList;
        this.callBack = mCallback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        TipsItemBinding binding = TipsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TipsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only TipsViewHolder instances are bound, and null list entries are skipped, leaving that
        // holder's earlier content in place.
        if (holder instanceof TipsViewHolder) {
            TipsModel mItems = (TipsModel)items.get(position);
            if(mItems!=null) {
                ((TipsViewHolder)holder).bind(mItems);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface TipsAdapterCallback {

    }

    /**
     * Inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public final class TipsViewHolder extends RecyclerView.ViewHolder {

        private final TipsItemBinding binding;

        public TipsViewHolder(TipsItemBinding mBinding) {
            super(mBinding.getRoot());
            this.binding = mBinding;
        }

        public final void bind(final TipsModel mData) {
            // Shows only the description. Other TipsModel fields are not displayed.
            binding.tipsText.setText(mData.getDesc());
        }
    }

}
