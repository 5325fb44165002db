/*
 * Looks up each required view of the fragment_home layout once by resource ID and keeps typed
 * references to them, so callers need no repeated lookups. Callers either inflate the layout with
 * one of the inflate methods or pass an already inflated tree to bind. Both paths end in bind,
 * which finds every view, wraps the two included sub-layouts in their own bindings and hands
 * everything to the private constructor. If any view is missing from the tree, binding stops with
 * a NullPointerException that names that view's resource, so a returned instance never holds a
 * null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cbtf.liveline.R;
import com.belnebex.liveline.Views.MyCustomConstraintLayout;
import com.belnebex.liveline.Views.MyCustomTextView;

/**
 * Instances cannot change once built: every field is final and is set only by the private
 * constructor, and only bind calls that constructor.
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, so the root is exposed through the ViewBinding
     * contract. It is the same view that was passed to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootLayout;
    public final FrameLayout adsContainer;
    public final HorizontalScrollView horizontalScrollView;
    public final ImageView imgShowAll;
    public final ConstraintLayout layFeatureMatches;
    public final ConstraintLayout laySeries;
    public final ConstraintLayout laySeriesStats;
    /**
     * These two fields hold nested binding objects for included layouts rather than raw views, so
     * the views inside those layouts are reached through them.
     */
    public final ErrorStateBinding noInternetBinding;
    public final ProgressViewBinding progressBinding;
    public final ConstraintLayout mDataLayout;
    public final RecyclerView mRecyclerViewSeries;
    public final RecyclerView mRecyclerViewSeriesStats;
    public final NestedScrollView mScoreLayout;
    public final MyCustomTextView myCustomTextView;
    public final RadioButton radioFirst;
    public final RadioGroup radioGroup;
    public final RadioButton radioLast;
    public final RadioButton radioToday;
    public final RadioButton radioTomorrow;
    public final RadioButton radioYesterDay;
    public final MyCustomConstraintLayout txtShowAllMatches;
    public final MyCustomTextView txtViewMoreStats;
    public final ViewPager2 viewPager;

    /**
     * Receives the views that bind has already found, in field order. It does no checking of its
     * own because bind has rejected every null before calling it.
     */
    private FragmentHomeBinding(ConstraintLayout rootView, FrameLayout adsContainer, HorizontalScrollView horizontalScrollView,
                                ImageView imgShowAll, ConstraintLayout layFeatureMatches, ConstraintLayout laySeries, ConstraintLayout laySeriesStats,
                                ErrorStateBinding noInternetBinding, ProgressViewBinding progressBinding, ConstraintLayout mDataLayout, RecyclerView mRecyclerViewSeries,
                                RecyclerView mRecyclerViewSeriesStats, NestedScrollView mScoreLayout, MyCustomTextView myCustomTextView, RadioButton radioFirst,
                                RadioGroup radioGroup, RadioButton radioLast, RadioButton radioToday, RadioButton radioTomorrow, RadioButton radioYesterDay,
                                MyCustomConstraintLayout txtShowAllMatches, MyCustomTextView txtViewMoreStats, ViewPager2 viewPager) {
        this.rootLayout = rootView;
        this.adsContainer = adsContainer;
        this.horizontalScrollView = horizontalScrollView;
        this.imgShowAll = imgShowAll;
        this.layFeatureMatches = layFeatureMatches;
        this.laySeries = laySeries;
        this.laySeriesStats = laySeriesStats;
        this.noInternetBinding = noInternetBinding;
        this.progressBinding = progressBinding;
        this.mDataLayout = mDataLayout;
        this.mRecyclerViewSeries = mRecyclerViewSeries;
        this.mRecyclerViewSeriesStats = mRecyclerViewSeriesStats;
        this.mScoreLayout = mScoreLayout;
        this.myCustomTextView = myCustomTextView;
        this.radioFirst = radioFirst;
        this.radioGroup = radioGroup;
        this.radioLast = radioLast;
        this.radioToday = radioToday;
        this.radioTomorrow = radioTomorrow;
        this.radioYesterDay = radioYesterDay;
        this.txtShowAllMatches = txtShowAllMatches;
        this.txtViewMoreStats = txtViewMoreStats;
        this.viewPager = viewPager;
    }



    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
     * methods without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * The one-argument form passes no parent, so the inflated root gets no layout params from a
     * container.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * When attachToRoot is true, parent must be non-null because the view is added to it directly.
     * The one-argument form always passes false, so its null parent is never used.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Inflating with attachToRoot false, even when the caller wants to attach, makes inflate
        // return the inflated root instead of the parent, and bind needs that root. A non-null
        // parent still supplies layout params for the root.
        View view = inflater.inflate(R.layout.fragment_home, parent, false);
        // Attaching here rather than inside inflate keeps the view that is returned and the view
        // that is attached the same object.
        if (attachToRoot) parent.addView(view);
        return bind(view);
    }

    /**
     * Checks the views one at a time in field order and throws on the first one that is missing. A
     * layout lacking several views therefore reports only the earliest of them in this sequence.
     */
    public static FragmentHomeBinding bind(View root) {
        // A single id variable is reused for every lookup, so the error path always receives the
        // ID of the view that was just missing. findChildViewById searches the views below root,
        // not root itself.
        int id = R.id.adsContainer;
        FrameLayout adsContainer = (FrameLayout) ViewBindings.findChildViewById(root, id);
        if (adsContainer == null) throw nullPointer(id, root);

        id = R.id.horizontalScrollView;
        HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(root, id);
        if (horizontalScrollView == null) throw nullPointer(id, root);

        id = R.id.imgShowAll;
        ImageView imgShowAll = (ImageView) ViewBindings.findChildViewById(root, id);
        if (imgShowAll == null) throw nullPointer(id, root);

        id = R.id.layFeatureMatches;
        ConstraintLayout layFeatureMatches = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
        if (layFeatureMatches == null) throw nullPointer(id, root);

        id = R.id.laySeries;
        ConstraintLayout laySeries = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
        if (laySeries == null) throw nullPointer(id, root);

        id = R.id.laySeriesStats;
        ConstraintLayout laySeriesStats = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
        if (laySeriesStats == null) throw nullPointer(id, root);

        // Each included layout is first found as a plain view by its include ID, then passed to
        // its own binding class's bind to resolve the views inside it.
        id = R.id.lyNoInternet;
        View noInternetView = ViewBindings.findChildViewById(root, id);
        if (noInternetView == null) throw nullPointer(id, root);
        ErrorStateBinding noInternetBinding = ErrorStateBinding.bind(noInternetView);

        // The progress sub-layout uses the same two-step lookup. The null check has to come before
        // the nested bind, which receives the found view directly.
        id = R.id.lyProgress;
        View progressView = ViewBindings.findChildViewById(root, id);
        if (progressView == null) throw nullPointer(id, root);
        ProgressViewBinding progressBinding = ProgressViewBinding.bind(progressView);

        id = R.id.mDataLayout;
        ConstraintLayout mDataLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
        if (mDataLayout == null) throw nullPointer(id, root);

        id = R.id.mRecyclerViewSeries;
        RecyclerView mRecyclerViewSeries = (RecyclerView) ViewBindings.findChildViewById(root, id);
        if (mRecyclerViewSeries == null) throw nullPointer(id, root);

        id = R.id.mRecyclerViewSeriesStats;
        RecyclerView mRecyclerViewSeriesStats = (RecyclerView) ViewBindings.findChildViewById(root, id);
        if (mRecyclerViewSeriesStats == null) throw nullPointer(id, root);

        id = R.id.mScoreLayout;
        NestedScrollView mScoreLayout = (NestedScrollView) ViewBindings.findChildViewById(root, id);
        if (mScoreLayout == null) throw nullPointer(id, root);

        id = R.id.myCustomTextView;
        MyCustomTextView myCustomTextView = (MyCustomTextView) ViewBindings.findChildViewById(root, id);
        if (myCustomTextView == null) throw nullPointer(id, root);

        // Each radio button is looked up by its own ID, independently of the RadioGroup lookup, so
        // every button gets its own field.
        id = R.id.radioFirst;
        RadioButton radioFirst = (RadioButton) ViewBindings.findChildViewById(root, id);
        if (radioFirst == null) throw nullPointer(id, root);

        id = R.id.radioGroup;
        RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(root, id);
        if (radioGroup == null) throw nullPointer(id, root);

        id = R.id.radioLast;
        RadioButton radioLast = (RadioButton) ViewBindings.findChildViewById(root, id);
        if (radioLast == null) throw nullPointer(id, root);

        id = R.id.radioToday;
        RadioButton radioToday = (RadioButton) ViewBindings.findChildViewById(root, id);
        if (radioToday == null) throw nullPointer(id, root);

        id = R.id.radioTomorrow;
        RadioButton radioTomorrow = (RadioButton) ViewBindings.findChildViewById(root, id);
        if (radioTomorrow == null) throw nullPointer(id, root);

        id = R.id.radioYesterDay;
        RadioButton radioYesterDay = (RadioButton) ViewBindings.findChildViewById(root, id);
        if (radioYesterDay == null) throw nullPointer(id, root);

        id = R.id.txtShowAllMatches;
        MyCustomConstraintLayout txtShowAllMatches = (MyCustomConstraintLayout) ViewBindings.findChildViewById(root, id);
        if (txtShowAllMatches == null) throw nullPointer(id, root);

        id = R.id.txtViewMoreStats;
        MyCustomTextView txtViewMoreStats = (MyCustomTextView) ViewBindings.findChildViewById(root, id);
        if (txtViewMoreStats == null) throw nullPointer(id, root);

        id = R.id.viewPager;
        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, id);
        // This is the last required view. Reaching the constructor means every lookup above
        // returned a view.
        if (viewPager == null) throw nullPointer(id, root);

        // The cast of root happens here, so a root that is not a ConstraintLayout fails with
        // ClassCastException only after all child lookups have succeeded.
        return new FragmentHomeBinding(
                (ConstraintLayout) root,
                adsContainer,
                horizontalScrollView,
                imgShowAll,
                layFeatureMatches,
                laySeries,
                laySeriesStats,
                noInternetBinding,
                progressBinding,
                mDataLayout,
                mRecyclerViewSeries,
                mRecyclerViewSeriesStats,
                mScoreLayout,
                myCustomTextView,
                radioFirst,
                radioGroup,
                radioLast,
                radioToday,
                radioTomorrow,
                radioYesterDay,
                txtShowAllMatches,
                txtViewMoreStats,
                viewPager
        );
    }

    /**
     * Builds the exception and returns it without throwing. Each call site writes throw
     * nullPointer(...), so flow analysis treats that branch as ending and the local is known to be
     * non-null afterwards.
     */
    private static NullPointerException nullPointer(int id, View root) {
        // Converts the numeric ID into its full resource name to make the message readable.
        // getResourceName throws Resources.NotFoundException for an ID that is not a resource,
        // which would replace the intended NullPointerException.
        String resourceName = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + resourceName);
    }



}
