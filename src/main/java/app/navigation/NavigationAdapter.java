/*
 * Shows a navigation menu in a RecyclerView from a list in which null entries become blank spacer
 * rows and NavigationDrawerModel entries become menu rows. getItemViewType picks the row kind from
 * nullness, and onCreateViewHolder inflates the matching layout. onBindViewHolder gives each menu
 * row a background whose corner rounding and divider depend on whether its neighbours are null, so
 * consecutive entries look like one card. The adapter keeps the caller's list reference rather
 * than copying it. A tapped menu row reports its adapter position to the OnMenuClickListener,
 * which looks the entry up itself.
 */
package app.navigation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cbtf.liveline.R;
import com.belnebex.liveline.model.NavigationDrawerModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import drawables.CornerBackgroundFactory;

public final class NavigationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NotNull
    private final Context context;
    /**
     * Entries may be null, and each null is shown as a blank spacer row, so positions here match
     * positions in the caller's list.
     */
    @NotNull
    private ArrayList<NavigationDrawerModel> items;
    @NotNull
    private OnMenuClickListener listener;

    /**
     * Radius 0 is used for corners that stay square; cornerRadius is the pixel size of the
     * card_corner_radius dimension, read once in the constructor.
     */
    private final int noRadius = 0;
    private final int cornerRadius;
    private final int backgroundColor;
    /**
     * These view type ids are returned by getItemViewType and matched in onCreateViewHolder; any
     * value other than VIEW_TYPE_MENU inflates the blank layout.
     */
    private final int VIEW_TYPE_BLANK = 1;
    private final int VIEW_TYPE_MENU = 2;

    /**
     * The inflater is built once from the constructor's context and reused for every row.
     */
    @NotNull
    private final LayoutInflater inflater;

    public NavigationAdapter(@NotNull Context mContext,
                             @NotNull ArrayList<NavigationDrawerModel> arrayList,
                             @NotNull OnMenuClickListener callback) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(arrayList, "arrayList");
        Intrinsics.checkNotNullParameter(callback, "callback");

        context = mContext;
        items = arrayList;
        listener = callback;

        LayoutInflater from = LayoutInflater.from(mContext);
        Intrinsics.checkNotNullExpressionValue(from, "from(mContext)");
        inflater = from;

        // The colour and the radius are resolved once here and reused by every bind.
        backgroundColor = ContextCompat.getColor(mContext, R.color.color11);
        cornerRadius = mContext.getResources().getDimensionPixelSize(R.dimen.card_corner_radius);
    }

    /**
     * MenuViewHolder's click handler uses this to reach the callback.
     */
    public final OnMenuClickListener getListener() {
        return listener;
    }

    public int getItemCount() {
        return items.size();
    }

    /**
     * A null entry yields VIEW_TYPE_BLANK and anything else yields VIEW_TYPE_MENU, so
     * MenuViewHolder instances are only created for non-null entries.
     */
    public int getItemViewType(int position)
    {

        if (items.get(position) == null)
            return VIEW_TYPE_BLANK;
        else
            return VIEW_TYPE_MENU;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        Intrinsics.checkNotNullParameter(holder1, "holder1");

        // Blank rows skip binding, since their layout carries no data.
        if (holder1 instanceof MenuViewHolder) {

            NavigationDrawerModel model = (NavigationDrawerModel) items.get(position);
            Drawable roundDrawable;
            int divideVisibility;

            // A list holding one item, or one item followed by a single null, gets all four
            // corners rounded and no divider, and the neighbour checks below are skipped.
            if (items.size() == 1 ||
                    (items.size() == 2 && items.get(items.size() - 1) == null)) {
                divideVisibility = View.GONE;
                roundDrawable = (new CornerBackgroundFactory()).createRoundedBackground(this.context, this.backgroundColor,
                        this.backgroundColor, this.cornerRadius);
                Intrinsics.checkNotNullExpressionValue(roundDrawable, "DrawableHelper().getRoun…rRadius\n                )");

            } else {
                // With the fragment's list [team, players, null, offer, null, settings, terms,
                // privacy, rate], indexes 0 and 5 take the top-corner branch and 3 takes the
                // all-corner branch. Indexes 1 and 8 take the bottom-corner branch, and 6 and 7
                // fall to the square middle case, where the divider stays visible.
                divideVisibility = View.VISIBLE;

                // First item of a group: round the top corners only
                if ((position == 0 && items.size() > position + 1 && items.get(position + 1) != null) ||
                        (position > 0 && items.size() > position + 1 && items.get(position + 1) != null &&
                                items.get(position - 1) == null))
                {
                    // cornerRadius fills the first two radius arguments and noRadius fills the
                    // rest. The bottom-corner branch below puts cornerRadius in the third and
                    // fourth arguments instead.
                    roundDrawable = (new CornerBackgroundFactory()).createCornerBackground(this.context, this.backgroundColor,
                            this.backgroundColor, this.cornerRadius, this.cornerRadius, this.noRadius,
                            this.noRadius, this.noRadius);
                    Intrinsics.checkNotNullExpressionValue(roundDrawable, "DrawableHelper().getRoun…oRadius\n                )");

                // Single item between separators or list edges: round all corners, no divider
                } else if ((position == 0 || items.get(position - 1) == null) &&
                        (items.size() == position + 1 || items.get(position + 1) == null))
                {
                    divideVisibility = View.GONE;
                    roundDrawable = (new CornerBackgroundFactory()).createRoundedBackground(this.context, this.backgroundColor,
                            this.backgroundColor, this.cornerRadius);
                    Intrinsics.checkNotNullExpressionValue(roundDrawable, "DrawableHelper().getRoun…rRadius\n                )");

                // Last item of a group: round the bottom corners only, no divider
                } else if ((items.size() > position + 1 && items.get(position + 1) == null) ||
                        ((items.size() - 1) == position))
                {
                    divideVisibility = View.GONE;
                    roundDrawable = (new CornerBackgroundFactory()).createCornerBackground(this.context, this.backgroundColor,
                            this.backgroundColor, this.noRadius, this.noRadius, this.cornerRadius,
                            this.cornerRadius, this.noRadius);
                    Intrinsics.checkNotNullExpressionValue(roundDrawable, "DrawableHelper().getRoun…oRadius\n                )");

                } else {
                    // Both neighbours are items here, so the background is drawn with zero radius
                    // and the divider stays visible.
                    roundDrawable = (new CornerBackgroundFactory()).createRoundedBackground(this.context, this.backgroundColor,
                            this.backgroundColor, this.noRadius);
                    Intrinsics.checkNotNullExpressionValue(roundDrawable,
                            "DrawableHelper().getRoun…oRadius\n                )");
                }
            }

            // The holder's views were looked up once in its constructor, so binding only swaps the
            // background, divider visibility, text and icon.
            MenuViewHolder holder = (MenuViewHolder) holder1;
            ConstraintLayout menuParent = holder.getMenuContainer();

            menuParent.setBackground(roundDrawable);

            View divide = holder.getDivider();

            divide.setVisibility(divideVisibility);

            TextView txtTitle = holder.getTitleView();

            // getItemViewType gives VIEW_TYPE_MENU only for non-null entries, and only that type
            // creates a MenuViewHolder, so the model here is expected to be non-null.
            Intrinsics.checkNotNull(model);
            txtTitle.setText(model.getTitleResourceId());

            ImageView imageView = holder.getIconView();
            imageView.setImageResource(model.getImageResourceID());
        }
    }

    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Any view type other than VIEW_TYPE_MENU gets the blank spacer layout.
        if (viewType == VIEW_TYPE_MENU) {
            View view = inflater.inflate(R.layout.item_more, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou…item_more, parent, false)");
            return new MenuViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_blank_space, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou…ank_space, parent, false)");
            return new BlankViewHolder(view);
        }
    }


    /**
     * This receives the adapter position of a tapped menu row; blank rows have no click handler.
     */
    public interface OnMenuClickListener {
        void onMenuClick(int position);
    }

    /**
     * The holder keeps the title, icon, divider and container views of an item_more row and sets a
     * click handler on the container once, at creation.
     */
    public final class MenuViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private ImageView iconView;
        private View divider;
        private ConstraintLayout menuContainer;

        public MenuViewHolder(@NotNull View itemView) {
            super(itemView);

            Intrinsics.checkNotNullParameter(itemView, "itemView");

            View findViewById = itemView.findViewById(R.id.txtTitle);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.txtTitle)");
            this.titleView = (TextView) findViewById;

            View findViewById2 = itemView.findViewById(R.id.imgIcon);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.imgIcon)");
            this.iconView = (ImageView) findViewById2;

            View findViewById3 = itemView.findViewById(R.id.view1);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.view1)");
            this.divider = findViewById3;

            View findViewById4 = itemView.findViewById(R.id.menuContainer);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.menuContainer)");
            this.menuContainer = (ConstraintLayout) findViewById4;

            MenuViewHolder viewHolder = MenuViewHolder.this;
            // The handler reads the adapter position at tap time, not at creation, so a recycled
            // holder reports the row it currently shows.
            menuContainer.setOnClickListener(v -> onItemClick(NavigationAdapter.this, viewHolder, v));
        }

        private static final void onItemClick(NavigationAdapter outer, MenuViewHolder viewHolder, View it) {
            Intrinsics.checkNotNullParameter(outer, "this$0");
            Intrinsics.checkNotNullParameter(viewHolder, "this$1");
            // The position counts blank rows, so it indexes the same list that was passed to the
            // adapter.
            outer.getListener().onMenuClick(viewHolder.getAdapterPosition());
        }

        public final ImageView getIconView() {
            return iconView;
        }

        public final ConstraintLayout getMenuContainer() {
            return menuContainer;
        }

        public final TextView getTitleView() {
            return titleView;
        }

        public final View getDivider() {
            return divider;
        }
    }

    /**
     * This holder is for blank spacer rows. It keeps no view references because onBindViewHolder
     * leaves those rows untouched.
     */
    public final class BlankViewHolder extends RecyclerView.ViewHolder {

        public BlankViewHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }
}
