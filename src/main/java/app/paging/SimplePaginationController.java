/*
 * Shows a single, unpaged list in a RecyclerView together with a status panel. After loading data,
 * the caller reports the outcome through onPageLoaded or onError. onPageLoaded replaces the shared
 * items list on a non-empty refresh. onError uses a dialog when items are already shown, and the
 * panel with a retry button when the list is empty. The retry button hides the panel and calls
 * RetryCallback.onRetry.
 */
package app.paging;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cbtf.liveline.R;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.dialog.DialogHelper;
import app.network.NetworkHelper;
import app.network.NoConnectivityException;

public final class SimplePaginationController {
    private final Context context;
    private final View container;
    private final ArrayList items;
    private final RecyclerView recyclerView;
    private final View footer;
    private final RetryCallback callback;
    private TextView titleView;
    private TextView messageView;
    private Button retryButton;

    public interface RetryCallback {
        void onRetry();
    }

    public SimplePaginationController(
            Context mContext,
            View container,
            ArrayList items,
            RecyclerView recyclerView,
            View footer,
            SimplePaginationController.RetryCallback callBack
    ) {
        this.context = mContext;
        this.container = container;
        this.items = items;
        this.recyclerView = recyclerView;
        this.footer = footer;
        this.callback = callBack;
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
     * Hides the panel (8 is GONE) before handing control to the caller's retry.
     */
    private static final void onRetryClick(SimplePaginationController controller, View view) {
        controller.container.setVisibility(8);
        controller.callback.onRetry();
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

    /**
     * Empties the shared list without notifying the adapter, so the view still shows old rows
     * until the adapter is told.
     */
    public final void clear() {
        ArrayList list = this.items;
        if (list != null) {
            list.clear();
        }
    }

    /**
     * NoConnectivityException and UnknownHostException both get the no-internet string, while
     * other failures get NetworkHelper's message. With items already shown, the message goes to a
     * dialog and the panel stays hidden.
     */
    public final void onError(Throwable t) {
        this.setFooterVisibility(8);
        this.showState(8, "", 8, 8);
        String message;
        if (!(t instanceof NoConnectivityException) && !(t instanceof UnknownHostException)) {
            if (this.items.size() > 0) {
                DialogHelper.instance.showMessage(this.context, NetworkHelper.instance.getErrorMessage(this.context, t));
                return;
            }
            message = NetworkHelper.instance.getErrorMessage(this.context, t);
        } else {
            if (this.items.size() > 0) {
                String noInternet = this.context.getString(R.string.error_no_internet);
                DialogHelper.instance.showMessage(this.context, noInternet);
                return;
            }
            message = this.context.getString(R.string.error_no_internet);
        }
        // Reached only with an empty list; the panel, message, retry button and title are all
        // shown.
        this.showState(0, message, 0, 0);
    }

    /**
     * Each call also hides the panel, even when the footer is being shown. With a null footer the
     * panel is left untouched.
     */
    public final void setFooterVisibility(int visibility) {
        View footerView = this.footer;
        if (footerView != null) {
            try {
                footerView.setVisibility(visibility);
                this.showState(8, "", 8, 8);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A refresh with at least one item clears the list, adds all of newItems and redraws the whole
     * adapter. A non-refresh call, or a refresh with null or no items, leaves the list as it is
     * and shows the panel with the message, with the retry button and title hidden.
     */
    public final void onPageLoaded(boolean isRefresh, List newItems, String message) {
        this.setFooterVisibility(8);
        if (isRefresh) {
            Collection collection = (Collection) newItems;
            if (collection != null && !collection.isEmpty()) {
                this.showState(8, message, 8, 8);
                ArrayList list = this.items;
                if (list != null) {
                    list.clear();
                }
                list = this.items;
                if (list != null) {
                    list.addAll(collection);
                }
                RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            }
        }
        this.showState(0, message, 8, 8);
    }
}
