/*
 * Wraps a PaginationProgressBinding as a RecyclerView row holder, giving its root view to the base
 * holder and keeping the binding.
 */
package app.paging;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PaginationProgressBinding;

public final class FirstItemHolder extends RecyclerView.ViewHolder {
    private final PaginationProgressBinding binding;

    public FirstItemHolder(PaginationProgressBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
