/*
 * Drives page-numbered endless scrolling for a RecyclerView. Once attachScrollListener is called,
 * each scroll event reaches loadMore, which asks the PageCallback for a page when the end of the
 * list is visible. The caller then reports back through onPageLoaded or onError. The caller's
 * items list is shared and edited in place, with a null element marking the loading row. isLoading
 * blocks further requests between a request and its reply, and the container panel shows status
 * text and a retry button through showState. Visibility ints are Android View constants: 0 is
 * visible and 8 is gone.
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

public final class PaginationController2 {
    /**
     * Set when a page is requested. Cleared by reset, by a refresh result, and by onError when
     * items are shown; while true, loadMore requests nothing.
     */
    private boolean isLoading;
    /**
     * Stays 0 until loadMore first advances it, and the page == 0 checks in the result handlers
     * treat that as the first load.
     */
    private int page;
    private final Context context;
    private final View container;
    private final ArrayList items;
    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final View footer;
    private final PageCallback callback;
    private boolean hasMore;
    private TextView titleView;
    private TextView messageView;
    private Button retryButton;

    public interface PageCallback {
        void loadPage(int page);

        void retryPage(int page);
    }

    public PaginationController2(
            Context mContext,
            View container,
            ArrayList items,
            RecyclerView recyclerView,
            LinearLayoutManager layoutManager,
            View footer,
            PaginationController2.PageCallback paginationCallback
    ) {
        this.context = mContext;
        this.container = container;
        this.items = items;
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
        this.footer = footer;
        this.callback = paginationCallback;
        this.hasMore = true;
        if (container != null) {
            this.titleView = (TextView) container.findViewById(R.id.txtTitle);
            this.messageView = (TextView) container.findViewById(R.id.txtMsg);
            this.retryButton = (Button) container.findViewById(R.id.btnRetry);
            if (this.retryButton != null) {
                this.retryButton.setOnClickListener(view -> onRetryClick(this, view));
            }
        }
    }

    /**
     * onError leaves page unchanged, so retry requests the failed page number again after hiding
     * the panel.
     */
    private static final void onRetryClick(PaginationController2 controller, View view) {
        controller.container.setVisibility(8);
        controller.callback.retryPage(controller.page);
    }

    public static final void onScrolled(PaginationController2 controller, int dy) {
        controller.loadMore(dy);
    }

    private final void loadMore(int dy) {
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        int visibleItemCount = layoutManager.getChildCount();
        // The end is reached when the first visible position plus the laid-out row count reaches
        // the item count. For example, 12 + 8 against 20 items passes, while 10 + 8 does not. A dy
        // of 0, as RecyclerView sends after a layout change, still loads when the whole list fits
        // on screen.
        if (firstVisibleItem + visibleItemCount < totalItemCount || this.isLoading) {
            if (dy != 0) {
                return;
            }
            // Without scrolling, only load more when every item already fits on screen
            if (this.items.size() != visibleItemCount || this.isLoading) {
                return;
            }
        }
        if (this.hasMore) {
            // isLoading is set before the callback so that a scroll event during the request
            // cannot fire a second one.
            this.isLoading = true;
            this.page++;
            this.callback.loadPage(this.page);
        } else {
            if (this.items.size() > 0) {
                if (this.items.get(this.items.size() - 1) != null) {
                    // A null entry stands for the loading row
                    this.items.add(null);
                    // The adapter is notified from a posted runnable, outside the scroll callback
                    // that reached this code.
                    this.recyclerView.post(() -> notifyAdapter(this));
                }
            }
            this.isLoading = true;
            this.callback.loadPage(this.page);
        }
    }

    private static final void notifyAdapter(PaginationController2 controller) {
        RecyclerView.Adapter adapter = controller.recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final int getPage() {
        return this.page;
    }

    /**
     * Sets the panel's visibility and, where found in the constructor, the message text, retry
     * button visibility and title visibility. Nothing happens when container is null.
     */
    public final void showState(int visibility, String message, int isBtnVisible, int isTxtImgVisible) {
        View stateView = this.container;
        if (stateView != null) {
            stateView.setVisibility(visibility);
            TextView messageText = this.messageView;
            if (messageText != null) {
                messageText.setText(message);
            }
            View button = this.retryButton;
            if (button != null) {
                button.setVisibility(isBtnVisible);
            }
            View title = this.titleView;
            if (title != null) {
                title.setVisibility(isTxtImgVisible);
            }
        }
    }

    /**
     * Clears the flags and page counter but leaves the items list and adapter as they are, so a
     * caller starting over must empty the list itself.
     */
    public final void reset() {
        this.isLoading = false;
        this.hasMore = true;
        this.page = 0;
    }

    /**
     * A failure on page 0 fills the state panel and shows retry. On later pages only a
     * connectivity failure is reported, as a dialog. A connectivity failure with items already
     * shown, or any failure after page 0 with items shown, sets hasMore and isLoading to false.
     */
    public final void onError(Throwable t) {
        // Footer and panel are hidden first, so the panel is shown again only by a first-page
        // failure below.
        this.setFooterVisibility(8);
        this.showState(8, "", 8, 8);
        String message;
        if (t instanceof NoConnectivityException) {
            if (this.items.size() > 0) {
                this.hasMore = false;
                this.isLoading = false;
            }
            if (this.page != 0) {
                String noInternet = this.context.getString(R.string.error_no_internet);
                DialogHelper.instance.showMessage(this.context, noInternet);
            } else {
                message = this.context.getString(R.string.error_no_internet);
                this.showState(0, message, 0, 0);
            }
        } else if (this.page == 0) {
            message = NetworkHelper.instance.getErrorMessage(this.context, t);
            this.showState(0, message, 0, 0);
        } else if (this.items.size() > 0) {
            this.hasMore = false;
            this.isLoading = false;
        }
        // Removes a trailing null loading row. After removal, size equals the old last index: for
        // example, 21 entries shrink to 20 and position 20 is reported removed.
        if (this.items.size() > 0) {
            if (this.items.get(this.items.size() - 1) == null) {
                this.items.remove(this.items.size() - 1);
                RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyItemRemoved(this.items.size());
                }
            }
        }
    }

    /**
     * The constructor attaches no listener, so the owner must call this, and each call adds one
     * more listener.
     */
    public final void attachScrollListener() {
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                PaginationController2.onScrolled(PaginationController2.this, dy);
            }
        });
    }

    /**
     * The requested visibility applies only while page is 0; once a page has been advanced, the
     * footer is always hidden. Exceptions from setVisibility are printed and ignored.
     */
    public final void setFooterVisibility(int visibility) {
        View footerView = this.footer;
        if (footerView != null) {
            if (this.page == 0) {
                try {
                    footerView.setVisibility(visibility);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                footerView.setVisibility(8);
            }
        }
    }

    /**
     * A refresh appends newItems rather than replacing the list. When newItems holds fewer than
     * 50 items, isLoading stays set, so scrolling requests no more pages. Otherwise a trailing
     * loading row is added.
     */
    public final void onPageLoaded(boolean isRefresh, List newItems, String message) {
        setFooterVisibility(8);
        showState(8, message, 8, 8);
        if (isRefresh) {
            this.isLoading = false;
            this.hasMore = true;
            if (this.items.size() > 0) {
                if (this.items.get(this.items.size() - 1) == null) {
                    this.items.remove(this.items.size() - 1);
                }
            }
            if (newItems != null) {
                this.items.addAll(newItems);
            }
            // For example, a page of 30 leaves isLoading true with no loading row, while a page of
            // 50 appends a null loading row at the end.
            if (newItems == null || newItems.size() < 50) {
                this.isLoading = true;
            } else {
                this.items.add(null);
            }
            RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            if (this.page == 0) {
                this.recyclerView.scrollToPosition(0);
            }
        } else {
            // A non-refresh result adds no items. It removes a trailing loading row if there is
            // one, and otherwise shows the panel with the message, with the retry button and title
            // hidden.
            if (this.items.size() > 0) {
                if (this.items.get(this.items.size() - 1) == null) {
                    this.items.remove(this.items.size() - 1);
                    RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
                    if (adapter != null) {
                        adapter.notifyItemRemoved(this.items.size());
                    }
                } else {
                    this.showState(0, message, 8, 8);
                }
            } else {
                this.showState(0, message, 8, 8);
            }
        }
        // An empty first page always ends with the panel showing the message, whichever branch
        // ran.
        if (this.page == 0 && this.items.isEmpty()) {
            this.showState(0, message, 8, 8);
        }
    }
}
