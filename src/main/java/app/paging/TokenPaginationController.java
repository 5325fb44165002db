/*
 * Drives two-way, token-based paging for a RecyclerView, and the constructor attaches its scroll
 * listener. Scrolling up at position 0 calls fetchPage with previousToken and direction 0;
 * scrolling down to the end calls it with nextToken and direction 1. Each request adds a null
 * loading row at that end of the shared items list. The caller answers with onPageLoaded and the
 * new tokens, or with onError and the same direction, which takes the matching loading row out.
 * isLoading blocks further requests until either reply, and the footer is shown only while no
 * token is known.
 */
package app.paging;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cbtf.liveline.R;

import kotlin.collections.CollectionsKt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import app.dialog.DialogHelper;
import app.network.NetworkHelper;

public final class TokenPaginationController {
    public static final TokenPaginationController.Companion Companion = new TokenPaginationController.Companion();
    private boolean isLoading;
    /**
     * Null until the first onPageLoaded and again after reset. A null or empty token stops scroll
     * requests in that direction.
     */
    private String nextToken;
    private String previousToken;
    private int lastIndex;
    private final Context context;
    private final View container;
    private final ArrayList items;
    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final View footer;
    private final TokenPageCallback callback;
    /**
     * Cleared only by onError on an IOException with an empty list; while false, scrolling down
     * requests nothing.
     */
    private boolean hasMore;
    private TextView titleView;
    private TextView messageView;
    private Button retryButton;

    /**
     * Has no members; the static Companion field is its only instance, as the constructor is
     * private.
     */
    public static final class Companion {
        private Companion() {
        }
    }

    public interface TokenPageCallback {
        void fetchNextPage(String token);

        void fetchPage(String token, int direction);
    }

    public TokenPaginationController(
            Context mContext,
            View container,
            ArrayList items,
            RecyclerView recyclerView,
            LinearLayoutManager layoutManager,
            View footer,
            TokenPaginationController.TokenPageCallback paginationCallback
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
        this.attachScrollListener();
    }

    /**
     * Before any page has loaded, nextToken is null, so retry passes null to fetchNextPage. Retry
     * is the only caller of fetchNextPage here.
     */
    private static final void onRetryClick(TokenPaginationController controller, View view) {
        controller.container.setVisibility(8);
        controller.callback.fetchNextPage(controller.nextToken);
    }

    public static final void onScrolled(TokenPaginationController controller, int dy) {
        controller.requestPageOnScroll(dy);
    }

    /**
     * A dy of 0 requests nothing, since it counts as neither up nor down and the down branch
     * returns.
     */
    private final void requestPageOnScroll(int dy) {
        int totalItemCount = layoutManager.getItemCount();
        int visibleItemCount = layoutManager.getChildCount();
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        this.lastIndex = firstVisibleItem;
        boolean scrollingDown = dy > 0;
        boolean scrollingUp = dy < 0;
        // Upward loads need the top row visible, a non-empty previousToken and no request in
        // flight.
        if (scrollingUp && firstVisibleItem == 0) {
            CharSequence token = this.previousToken;
            if (token == null || token.length() == 0 || this.isLoading) {
                return;
            }
            this.isLoading = true;
            this.callback.fetchPage(this.previousToken, 0);
            // The callback runs before the loading row is added. The row goes in only when the
            // list is non-empty and its first element is not already null.
            if (this.items.size() <= 0 || this.items.get(0) == null) {
                return;
            }
            // A null entry stands for the loading row
            this.items.add(0, null);
            // Insertions are notified from a posted runnable, outside the scroll callback.
            recyclerView.post(() -> notifyTop(this));
        } else {
            // For example, 32 first visible plus 8 rows against 40 items reaches the end, while 30
            // plus 8 does not. hasMore and a non-empty nextToken are also required.
            if (!scrollingDown || visibleItemCount + firstVisibleItem < totalItemCount || !this.hasMore) {
                return;
            }
            CharSequence token = this.nextToken;
            if (token == null || token.length() == 0 || this.isLoading) {
                return;
            }
            this.isLoading = true;
            this.callback.fetchPage(this.nextToken, 1);
            if (this.items.size() <= 0) {
                return;
            }
            if (this.items.get(this.items.size() - 1) == null) {
                return;
            }
            this.items.add(null);
            recyclerView.post(() -> notifyBottom(this));
        }
    }

    private static final void notifyTop(TokenPaginationController controller) {
        RecyclerView.Adapter adapter = controller.recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyItemInserted(0);
        }
    }

    /**
     * The size is read when the runnable runs, so size - 1 is the appended null row as long as the
     * list did not change in between.
     */
    private static final void notifyBottom(TokenPaginationController controller) {
        RecyclerView.Adapter adapter = controller.recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyItemInserted(controller.items.size() - 1);
        }
    }

    private final void showState(int visibility, String message, int isBtnVisible, int isTxtImgVisible) {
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

    private final void attachScrollListener() {
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                TokenPaginationController.onScrolled(TokenPaginationController.this, dy);
            }
        });
    }

    /**
     * Empties the list and drops both tokens without notifying the adapter. With both tokens null,
     * the footer can be shown again and errors go back to the panel.
     */
    public final void reset() {
        ArrayList list = this.items;
        if (list != null) {
            list.clear();
        }
        this.isLoading = false;
        this.hasMore = true;
        this.nextToken = null;
        this.previousToken = null;
    }

    /**
     * Every error clears isLoading here. Once a token is known, failures go to a dialog; before
     * that they fill the panel with retry. An IOException while items are shown reports nothing.
     */
    public final void onError(Throwable t, int direction) {
        this.setFooterVisibility(8);
        this.showState(8, "", 8, 8);
        this.isLoading = false;
        String message;
        // An IOException while items are shown ends with isLoading cleared and the loading row
        // removed below, and nothing is reported.
        if (t instanceof IOException) {
            if (this.items.isEmpty()) {
                this.hasMore = false;
                if (this.nextToken != null || this.previousToken != null) {
                    String noInternet = this.context.getString(R.string.error_no_internet);
                    DialogHelper.instance.showMessage(this.context, noInternet);
                } else {
                    message = this.context.getString(R.string.error_no_internet);
                    this.showState(0, message, 0, 0);
                }
            }
        } else if (this.nextToken != null || this.previousToken != null) {
            DialogHelper.instance.showMessage(this.context, NetworkHelper.instance.getErrorMessage(this.context, t));
        } else {
            message = NetworkHelper.instance.getErrorMessage(this.context, t);
            this.showState(0, message, 0, 0);
        }

        // direction must match the request: 0 removes a null row at the top and 1 removes one at
        // the bottom. Any other value removes neither.
        if (direction == 0) {
            if (!this.items.isEmpty() && this.items.get(0) == null) {
                this.items.remove(0);
                RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyItemRemoved(0);
                }
            }
        }

        if (direction == 1) {
            if (!this.items.isEmpty()) {
                if (this.items.get(this.items.size() - 1) == null) {
                    this.items.remove(this.items.size() - 1);
                    RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
                    if (adapter != null) {
                        // After removal, size equals the removed position: for example, 41 entries
                        // shrink to 40 and position 40 is reported.
                        adapter.notifyItemRemoved(this.items.size());
                    }
                }
            }
        }
    }

    /**
     * The requested visibility applies only while no token is known; once either token is set, the
     * footer is always hidden. Exceptions from setVisibility are printed and ignored.
     */
    public final void setFooterVisibility(int visibility) {
        View footerView = this.footer;
        if (footerView != null) {
            if (this.nextToken == null && this.previousToken == null) {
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

    public final void onPageLoaded(String nextToken, String previousToken, int direction, List newItems, String message) {
        this.setFooterVisibility(8);
        this.showState(8, message, 8, 8);
        // The tokens are stored first, and setFooterVisibility, onError and the checks at the end
        // of this method test them to tell a first load from a later one.
        this.nextToken = nextToken;
        this.previousToken = previousToken;
        // nextToken must be non-null because its length is read directly; an empty string takes
        // the second branch below.
        int nextTokenLength = nextToken.length();
        this.isLoading = false;
        if (nextTokenLength > 0) {
            checkItems: {
                if (this.nextToken == null) {
                    Collection collection = (Collection) newItems;
                    if (collection == null || collection.isEmpty()) {
                        this.hasMore = false;
                        break checkItems;
                    }
                }
                if (this.nextToken == null) {
                    this.hasMore = true;
                }
            }

            // Loading rows are removed here without single notifications, because
            // notifyDataSetChanged below redraws every row.
            if (direction == 0) {
                if (!this.items.isEmpty() && this.items.get(0) == null) {
                    this.items.remove(0);
                }
            }

            if (direction == 1) {
                if (!this.items.isEmpty()) {
                    if (this.items.get(this.items.size() - 1) == null) {
                        this.items.remove(this.items.size() - 1);
                    }
                }
            }

            if (newItems != null) {
                // An upward load (direction 0) goes in front; any other page is appended. (Testing
                // lastIndex here failed: inserting the top loading row moves the first visible
                // row to 1 before the page arrives, so earlier days landed at the end.)
                if (direction != 0) {
                    this.items.addAll((Collection) newItems);
                } else {
                    // Prepend the earlier page and keep the view on the previously shown items
                    this.items.addAll(0, (Collection) newItems);
                    // For example, items A, B with a prepended page X, Y become X, Y, A, B.
                    // lastOrNull is Y at index 1, which is scrolled to the top so A sits right
                    // below it. indexOf matches by equals and returns the first match.
                    int indexOf = this.items.indexOf(CollectionsKt.lastOrNull(newItems));
                    if (indexOf != -1) {
                        layoutManager.scrollToPositionWithOffset(indexOf, 0);
                    }
                }
            }

            RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            if (!this.items.isEmpty() && this.items.get(0) == null) {
                this.items.remove(0);
                RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyItemRemoved(0);
                }
            }

            if (!this.items.isEmpty()) {
                if (this.items.get(this.items.size() - 1) == null) {
                    this.items.remove(this.items.size() - 1);
                    RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
                    if (adapter != null) {
                        adapter.notifyItemRemoved(this.items.size());
                    }
                }
            }
        }

        // The panel shows the message, with retry and title hidden, only when both tokens are null
        // or empty and the list is empty.
        CharSequence next = this.nextToken;
        if (next == null || next.length() == 0) {
            CharSequence previous = this.previousToken;
            if (previous == null || previous.length() == 0) {
                ArrayList list = this.items;
                if (list != null && list.isEmpty()) {
                    this.showState(0, message, 8, 8);
                }
            }
        }
    }
}
