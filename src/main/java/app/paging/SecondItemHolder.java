/*
 * Wraps a ProgressViewBinding as a RecyclerView row holder, giving its root view to the base
 * holder and keeping the binding.
 */
package app.paging;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProgressViewBinding;

public final class SecondItemHolder extends RecyclerView.ViewHolder {
    private final ProgressViewBinding binding;

    public SecondItemHolder(ProgressViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
