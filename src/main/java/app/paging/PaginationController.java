/*
 * Drives page-by-page loading for a RecyclerView over a caller-supplied list. Scroll events decide
 * when to ask the callback for a page, and the owner reports the outcome back through onPageLoaded
 * or showError. The loading flag gates requests, so no new request is made while it is set. page
 * counts up from firstPage, and hasMore switches between advancing to a new page and re-requesting
 * the current one after a failure. A trailing null in items marks a pending load and is stripped
 * when a result arrives. rootView, when given, holds a title, message and retry button used as a
 * first-page error or empty state.
 */
package app.paging;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cbtf.liveline.R;

import java.util.ArrayList;
import java.util.List;

import app.dialog.DialogHelper;

import app.network.NetworkHelper;
import app.network.NoConnectivityException;

public final class PaginationController {
    public static final Companion Companion = new Companion();
    private final Context context;
    private final View rootView;
    /**
     * Mutated in place: rows are appended, cleared by reset, and a trailing null serves as the
     * loading row, so whatever renders this list must accept a null last entry.
     */
    private final ArrayList items;
    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final View loadingView;
    private final PaginationCallback callback;
    /**
     * Last page requested. It is incremented before each new request, so the first
     * scroll-triggered load asks for firstPage + 1.
     */
    private int page;
    /**
     * Set before each callback request and cleared by reset, by a successful page, or by showError
     * when rows exist. While it is set, onScrolled makes no request.
     */
    private boolean loading = false;
    /**
     * True makes a scroll advance to the next page. False, set by showError, makes onScrolled
     * re-request the current page instead.
     */
    private boolean hasMore = true;
    /**
     * Holds the int default 0 since nothing assigns it. Comparing page with it is how the first
     * page is recognized.
     */
    private int firstPage;
    /**
     * Rows per full page. onScrolled only appends a placeholder once the list holds at least this
     * many.
     */
    private final int pageSize = 50;
    private TextView titleView;
    private TextView messageView;
    private Button retryButton;

    /**
     * loading stays set after either call until the owner reports back through onPageLoaded or
     * showError.
     */
    public interface PaginationCallback {
        void loadNextPage(int page);
        void retryPage(int page);
    }

    public PaginationController(
            Context mContext,
            View rootView,
            ArrayList<?> items,
            RecyclerView recyclerView,
            LinearLayoutManager layoutManager,
            View loadingView,
            PaginationCallback paginationCallback) {
        this.context = mContext;
        this.rootView = rootView;
        this.items = items;
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
        this.loadingView = loadingView;
        this.callback = paginationCallback;
        this.hasMore = true;
        this.page = this.firstPage;
        // rootView is optional. With null, every state-view update does nothing.
        if (rootView != null) {
            this.titleView = (TextView) rootView.findViewById(R.id.txtTitle);
            this.messageView = (TextView) rootView.findViewById(R.id.txtMsg);
            this.retryButton = (Button) rootView.findViewById(R.id.btnRetry);
            Button button = this.retryButton;
            if (button != null) {
                button.setOnClickListener(v -> {
                    onRetryClicked(this, v);
                });
            }
        }
        // Each instance adds its own listener, so two controllers over one RecyclerView would both
        // react to the same scrolls.
        this.attachScrollListener();
    }

    /**
     * Hides the state view and asks for the current page again, without changing page, loading or
     * hasMore.
     */
    private static final void onRetryClicked(PaginationController this$0, View view) {
        this$0.rootView.setVisibility(View.GONE);
        this$0.callback.retryPage(this$0.page);
    }

    /**
     * Runs through recyclerView.post after a placeholder is appended. It notifies the insert at
     * the last index, then scrolls so the placeholder is on screen. Example: with 51 rows, index
     * 50 is notified and shown.
     */
    private static final void scrollToLastItem(PaginationController this$0) {
        RecyclerView.Adapter adapter = this$0.recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyItemInserted(this$0.items.size() - 1);
        }

        this$0.recyclerView.scrollToPosition(this$0.items.size() - 1);
    }

    /**
     * Same insert notification as scrollToLastItem but without scrolling; it is used for the retry
     * placeholder.
     */
    private static final void notifyLastItemChanged(PaginationController this$0) {
        RecyclerView.Adapter adapter = this$0.recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyItemInserted(this$0.items.size() - 1);
        }
    }

    /**
     * Visibility arguments take View constants; callers pass 0 for View.VISIBLE and 8 for
     * View.GONE. The message is written even when the root is hidden.
     */
    private final void updateStateViews(int rootVisibility, String message, int retryVisibility, int titleVisibility) {
        View root = this.rootView;
        if (root != null) {
            root.setVisibility(rootVisibility);
            TextView textView = this.messageView;
            if (textView != null) {
                textView.setText((CharSequence) message);
            }

            textView = this.retryButton;
            if (textView != null) {
                textView.setVisibility(retryVisibility);
            }

            textView = this.titleView;
            if (textView != null) {
                textView.setVisibility(titleVisibility);
            }
        }

    }

    /**
     * Forwards only the vertical delta to onScrolled, the single place that decides whether to
     * request a page.
     */
    private final void attachScrollListener() {
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                PaginationController.this.onScrolled(dy);
            }
        });
    }

    /**
     * Can also be called directly; with dy 0 it runs the check from the guard's second branch.
     */
    public final void onScrolled(int dy) {
        int totalItemCount = this.layoutManager.getItemCount();
        int firstVisibleItemPosition = this.layoutManager.findFirstVisibleItemPosition();
        // Example: 50 rows, first visible position 42 and 8 children give 42 + 8 = 50, which is
        // not below 50, so a downward scroll passes the guard.
        int visibleItemCount = this.layoutManager.getChildCount();
        // Past this guard only when not loading and either dy > 0 with the end reached, or dy == 0
        // with items.size() equal to visibleItemCount. Any other nonzero dy returns early.
        if (dy <= 0 || firstVisibleItemPosition + visibleItemCount < totalItemCount || this.loading) {
            if (dy != 0) {
                return;
            }

            if (this.items.size() != visibleItemCount || this.loading) {
                return;
            }
        }

        // After a failure the page number stays put. A placeholder is shown, and the same page is
        // re-requested only once canScrollVertically(1) reports the bottom is reached.
        if (!this.hasMore) {
            if (this.items.size() > 0) {
                ArrayList list = this.items;
                if (list.get(list.size() - 1) != null) {
                    // null entry as placeholder at the end of the list
                    this.items.add((Object) null);
                    // Posting defers the adapter notification until after the current scroll
                    // callback returns.
                    this.recyclerView.post(() -> notifyLastItemChanged(this));
                }
            }

            int scrollable = this.recyclerView.canScrollVertically(1) ? 1 : 0;
            if (scrollable == 0) {
                this.loading = true;
                this.callback.loadNextPage(this.page);
            }
        } else {
            // loading and page are updated before the callback. A callback that reported back
            // synchronously would otherwise have its cleared flag overwritten.
            this.loading = true;
            this.page++;
            this.callback.loadNextPage(this.page);

            // The placeholder is added only after at least one full page, so a short list gets no
            // loading row.
            if (this.items.size() >= this.pageSize) {
                this.items.add((Object) null);
                this.recyclerView.post(() -> scrollToLastItem(this));
            }
        }

    }

    public final int getPage() {
        return this.page;
    }

    /**
     * Neither notifies the adapter nor requests a page; both are left to the owner.
     */
    public final void reset() {
        ArrayList list = this.items;
        if (list != null) {
            list.clear();
        }

        this.loading = false;
        this.hasMore = true;
        this.page = this.firstPage;
    }

    /**
     * The error goes into the inline state view, with title and retry, only when the first page
     * shows nothing yet. Otherwise it goes into a dialog.
     */
    public final void showError(Throwable t) {
        this.setLoadingVisibility(View.GONE);
        this.updateStateViews(8, "", 8, 8);
        String message;
        if (this.items.size() > 0) {
            // With items already shown, any failure sets hasMore to false. onScrolled then
            // retries the same page instead of advancing.
            this.hasMore = false;
            this.loading = false;
        }
        if (t instanceof NoConnectivityException) {
            if (this.page == this.firstPage && this.items.size() == 0) {
                message = this.context.getString(R.string.error_no_internet);
                this.updateStateViews(0, message, 0, 0);
            } else {
                DialogHelper dialogHelper = DialogHelper.instance;
                Context context = this.context;
                String text = context.getString(R.string.error_no_internet);
                dialogHelper.showMessage(context, text);
            }
        } else {
            ArrayList list = this.items;
            if (this.page == this.firstPage && list != null && list.size() == 0) {
                message = NetworkHelper.instance.getErrorMessage(this.context, t);
                this.updateStateViews(0, message, 0, 0);
            } else {
                DialogHelper.instance.showMessage(this.context, NetworkHelper.instance.getErrorMessage(this.context, t));
            }
        }

        // After remove, size equals the removed index, so notifyItemRemoved(size) targets it.
        // Example: 51 rows with null at index 50 become 50, and position 50 is notified.
        ArrayList list = this.items;
        if (list.size() > 0) {
            list = this.items;
            if (list.get(list.size() - 1) == null) {
                list = this.items;
                list.remove(list.size() - 1);
                RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyItemRemoved(this.items.size());
                }
            }
        }

    }

    /**
     * Only the first page uses loadingView; later pages rely on the list placeholder, so the view
     * is forced to View.GONE whatever i is. Exceptions on the first page are printed and
     * swallowed.
     */
    public final void setLoadingVisibility(int i) {
        View view = this.loadingView;
        if (view != null) {
            if (this.page == this.firstPage) {
                try {
                    view.setVisibility(i);
                    this.updateStateViews(8, "", 8, 8);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                view.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Called by the owner with a load result. message is only shown when the first page ends up
     * empty.
     */
    public final void onPageLoaded(boolean status, List<?> newItems, String message) {
        this.setLoadingVisibility(8);
        this.updateStateViews(8, message, 8, 8);
        ArrayList list;
        if (status) {
            // Success leaves the retry mode set by showError. The placeholder is stripped before
            // appending so new rows follow the real data.
            this.loading = false;
            this.hasMore = true;
            list = this.items;
            if (list.size() > 0) {
                list = this.items;
                if (list.get(list.size() - 1) == null) {
                    list = this.items;
                    list.remove(list.size() - 1);
                }
            }

            if (newItems != null) {
                this.items.addAll(newItems);
            }

            // This compares both the whole list and the new page. A page shorter than pageSize,
            // such as a first page of 30 or a later page of 20, leaves loading true, which blocks
            // all scroll requests until reset() or a later load.
            if (this.items.size() < this.pageSize || newItems == null || newItems.size() < this.pageSize) {
                this.loading = true;
            }
            // A full refresh reports both the placeholder removal and the appended rows in one
            // call.
            RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            // On failure only the placeholder is removed; loading and hasMore keep their values.
            list = this.items;
            if (list.size() > 0) {
                list = this.items;
                if (list.get(list.size() - 1) == null) {
                    list = this.items;
                    list.remove(list.size() - 1);
                    RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
                    if (adapter != null) {
                        adapter.notifyItemRemoved(this.items.size());
                    }
                }
            }
        }

        // The empty state shows message without retry or title, unlike the first-page state in
        // showError.
        if (this.page == this.firstPage) {
            list = this.items;
            if (list.isEmpty()) {
                this.updateStateViews(0, message, 8, 8);
            }
        }

    }

    public static final class Companion {
        private Companion() {
        }
    }
}
