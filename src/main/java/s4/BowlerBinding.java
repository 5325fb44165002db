/*
 * Resolves the child views of the item_matchscore_bowler layout once, by id, into public final
 * fields that callers use directly. inflate builds the view tree from that layout and hands its
 * root to bind. bind looks up each required child, stops at the first absent one with a
 * NullPointerException naming its resource, and otherwise passes all of them to the private
 * constructor. The root must be a LinearLayout, since bind casts it.
 */
package s4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.cbtf.liveline.R;
import com.belnebex.liveline.Views.MyCustomTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind calls the constructor, so every instance holds views found under one root, and its
 * references never change after construction.
 */
public final class BowlerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final MyCustomTextView txtMaiden;

    @NonNull
    public final MyCustomTextView txtOver;

    @NonNull
    public final MyCustomTextView txtPlayerEC;

    @NonNull
    public final MyCustomTextView txtPlayerName;

    @NonNull
    public final MyCustomTextView txtPlayerWicket;

    @NonNull
    public final MyCustomTextView txtRuns;

    private BowlerBinding(@NonNull LinearLayout rootView, @NonNull View divider,
            @NonNull MyCustomTextView txtMaiden, @NonNull MyCustomTextView txtOver,
            @NonNull MyCustomTextView txtPlayerEC, @NonNull MyCustomTextView txtPlayerName,
            @NonNull MyCustomTextView txtPlayerWicket, @NonNull MyCustomTextView txtRuns) {
        this.rootView = rootView;
        this.divider = divider;
        this.txtMaiden = txtMaiden;
        this.txtOver = txtOver;
        this.txtPlayerEC = txtPlayerEC;
        this.txtPlayerName = txtPlayerName;
        this.txtPlayerWicket = txtPlayerWicket;
        this.txtRuns = txtRuns;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BowlerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
            boolean attachToParent) {
        // false is passed even when attaching, because with true the inflater returns parent
        // instead of the inflated view, and bind must receive the layout's own root; parent is
        // still used to build the root's LayoutParams, and addView below does the attaching.
        View root = inflater.inflate(R.layout.item_matchscore_bowler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BowlerBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id for the error message.
        int id;
        // Each lookup stores its id before searching, so after a break id names the first absent
        // view in this order: with divider and txtMaiden found but txtOver absent, the message
        // names txtOver.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.txtMaiden;
            MyCustomTextView txtMaiden = ViewBindings.findChildViewById(rootView, id);
            if (txtMaiden == null) {
                break missingId;
            }

            id = R.id.txtOver;
            MyCustomTextView txtOver = ViewBindings.findChildViewById(rootView, id);
            if (txtOver == null) {
                break missingId;
            }

            id = R.id.txtPlayerEC;
            MyCustomTextView txtPlayerEC = ViewBindings.findChildViewById(rootView, id);
            if (txtPlayerEC == null) {
                break missingId;
            }

            id = R.id.txtPlayerName;
            MyCustomTextView txtPlayerName = ViewBindings.findChildViewById(rootView, id);
            if (txtPlayerName == null) {
                break missingId;
            }

            id = R.id.txtPlayerWicket;
            MyCustomTextView txtPlayerWicket = ViewBindings.findChildViewById(rootView, id);
            if (txtPlayerWicket == null) {
                break missingId;
            }

            id = R.id.txtRuns;
            MyCustomTextView txtRuns = ViewBindings.findChildViewById(rootView, id);
            if (txtRuns == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout; each typed
            // lookup above likewise throws ClassCastException, rather than breaking out, if a view
            // with that id has another class.
            return new BowlerBinding((LinearLayout) rootView, divider, txtMaiden, txtOver,
                    txtPlayerEC, txtPlayerName, txtPlayerWicket, txtRuns);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
