/*
 * Holds typed references to the views of the activity_browse_player layout, so callers need no
 * findViewById calls of their own. Both inflate overloads lead to bind. bind looks up each
 * required child by id in a fixed order and builds the binding only once every child is found;
 * otherwise it throws, naming the first absent id. The included toolbar, error-state and progress
 * layouts are wrapped in their own binding classes, and callers reach their children through those
 * nested objects.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cbtf.liveline.R;
import com.belnebex.liveline.Views.MyCustomConstraintLayout;
import com.belnebex.liveline.Views.MyCustomEditText;

public final class BrowsePlayerBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. bind casts the given view to
     * ConstraintLayout, so a root of any other type fails with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Built by ErrorStateBinding.bind from the view with id lyNoInternet. Any exception from that
     * nested bind propagates out of this class's bind unchanged.
     */
    @NonNull
    public final ErrorStateBinding noInternetLayout;
    @NonNull
    public final MyCustomEditText searchEdit;
    @NonNull
    public final ToolbarCoordinatorBinding includedLayout;
    @NonNull
    public final ConstraintLayout dataLayout;
    @NonNull
    public final ProgressViewBinding progressLayout;
    @NonNull
    public final RecyclerView playerRecycler;
    /**
     * Holds the view found under id myCustomConstraintLayout8.
     */
    @NonNull
    public final MyCustomConstraintLayout contentBg;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * The parameters run in a different order from the field declarations, with searchEdit before
     * noInternetLayout. bind must pass its arguments in exactly this order. rootView and
     * dataLayout are both ConstraintLayout, so the compiler would accept them swapped.
     */
    private BrowsePlayerBinding(@NonNull ConstraintLayout rootView,
            @NonNull MyCustomEditText searchEdit,
            @NonNull ToolbarCoordinatorBinding includedLayout,
            @NonNull ConstraintLayout dataLayout,
            @NonNull ErrorStateBinding noInternetLayout,
            @NonNull ProgressViewBinding progressLayout,
            @NonNull RecyclerView playerRecycler,
            @NonNull MyCustomConstraintLayout contentBg,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.searchEdit = searchEdit;
        this.includedLayout = includedLayout;
        this.dataLayout = dataLayout;
        this.noInternetLayout = noInternetLayout;
        this.progressLayout = progressLayout;
        this.playerRecycler = playerRecycler;
        this.contentBg = contentBg;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and is attached nowhere.
     */
    @NonNull
    public static BrowsePlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so the parent only supplies layout params. When
     * attachToParent is true, the root is added afterwards by addView, which needs a non-null
     * parent.
     */
    @NonNull
    public static BrowsePlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_browse_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BrowsePlayerBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so after a break it names the absent view. If several
        // views are missing, only the first in this order is reported.
        int id;
        missingId: {
            id = R.id.edtSearch;
            MyCustomEditText searchEdit = ViewBindings.findChildViewById(rootView, id);

            if (searchEdit == null) {
                break missingId;
            }

            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);

            if (include == null) {
                break missingId;
            }
            ToolbarCoordinatorBinding toolbarView = ToolbarCoordinatorBinding.bind(include);

            id = R.id.layoutData;
            ConstraintLayout layoutData = ViewBindings.findChildViewById(rootView, id);

            if (layoutData == null) {
                break missingId;
            }

            id = R.id.lyNoInternet;
            View lyNoInternet = ViewBindings.findChildViewById(rootView, id);

            if (lyNoInternet == null) {
                break missingId;
            }
            ErrorStateBinding errorStateView = ErrorStateBinding.bind(lyNoInternet);

            id = R.id.lyProgress;
            View lyProgress = ViewBindings.findChildViewById(rootView, id);

            if (lyProgress == null) {
                break missingId;
            }

            ProgressViewBinding progressView = ProgressViewBinding.bind(lyProgress);

            id = R.id.mRecyclerViewPlayer;
            RecyclerView recyclerViewPlayer = ViewBindings.findChildViewById(rootView, id);

            if (recyclerViewPlayer == null) {
                break missingId;
            }

            id = R.id.myCustomConstraintLayout8;
            MyCustomConstraintLayout myCustomConstraintLayout8 = ViewBindings.findChildViewById(rootView, id);

            if (myCustomConstraintLayout8 == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);

            if (progressBar == null) {
                break missingId;
            }

            return new BrowsePlayerBinding((ConstraintLayout) rootView,
                    searchEdit,
                    toolbarView,
                    layoutData, errorStateView,
                    progressView,
                    recyclerViewPlayer,
                    myCustomConstraintLayout8,
                    progressBar);

        }

        // getResourceName gives the full name, such as <package>:id/edtSearch, which is appended
        // to the message of the thrown NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
