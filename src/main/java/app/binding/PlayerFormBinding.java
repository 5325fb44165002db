/*
 * Binds the two text views of the item_player_form layout, txtRatio and txtVS, to ratioText and
 * versusText. inflate passes the new root to bind, which throws, naming the first absent id, if
 * either view is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cbtf.liveline.R;
import com.belnebex.liveline.Views.MyCustomTextView;

public final class PlayerFormBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MyCustomTextView ratioText;
    @NonNull
    public final MyCustomTextView versusText;

    /**
     * Both text parameters share a type, so swapping txtRatio and txtVS in bind would compile and
     * exchange the two fields.
     */
    private PlayerFormBinding(@NonNull ConstraintLayout rootView,
            @NonNull MyCustomTextView ratioText, @NonNull MyCustomTextView versusText) {
        this.rootView = rootView;
        this.ratioText = ratioText;
        this.versusText = versusText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With attachToParent true the parent must be non-null, because the root is added to it by
     * addView after an unattached inflation.
     */
    @NonNull
    public static PlayerFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_player_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayerFormBinding bind(@NonNull View rootView) {
        // A missing required view breaks out of the block and is reported by its id.
        int id;
        // If both ids are absent, only txtRatio is reported, since it is looked up first.
        missingId: {
            id = R.id.txtRatio;
            MyCustomTextView txtRatio = ViewBindings.findChildViewById(rootView, id);
            if (txtRatio == null) {
                break missingId;
            }

            id = R.id.txtVS;
            MyCustomTextView txtVS = ViewBindings.findChildViewById(rootView, id);
            if (txtVS == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root type throws
            // ClassCastException.
            return new PlayerFormBinding((ConstraintLayout) rootView, txtRatio, txtVS);
        }
        // getResourceName gives a full name, such as <package>:id/txtVS, for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
