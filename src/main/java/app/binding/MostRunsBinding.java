/*
 * Binds the fragment_most_runs layout. Its fields come in sets numbered 1, 3 and 4, alongside a
 * RecyclerView, two grouping layouts, and nested error-state and progress bindings. inflate passes
 * the new root to bind, which looks up twenty-nine required ids in a fixed order, wraps the two
 * included layouts in their own bindings, and throws on the first absent id. Field names differ
 * from the ids they come from, and the constructor's argument order in bind is all that ties each
 * view to its field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cbtf.liveline.R;
import com.belnebex.liveline.Views.MyCustomConstraintLayout;
import com.belnebex.liveline.Views.MyCustomTextView;

/**
 * Every public field is final and set once by the private constructor. Instances come only from
 * bind, so none of the fields is null.
 */
public final class MostRunsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * statLayout1, statLayout3 and statLayout4 hold the views with ids conStat1, conStat3 and
     * conStat4.
     */
    @NonNull
    public final MyCustomConstraintLayout statLayout1;
    @NonNull
    public final MyCustomConstraintLayout statLayout3;
    @NonNull
    public final MyCustomConstraintLayout statLayout4;
    /**
     * Holds the view with id constraintLayout2.
     */
    @NonNull
    public final ConstraintLayout playersLayout;
    /**
     * playerImage1, playerImage3 and playerImage4 come from imgPlayer1, imgPlayer3 and imgPlayer4.
     */
    @NonNull
    public final AppCompatImageView playerImage1;
    @NonNull
    public final AppCompatImageView playerImage3;
    @NonNull
    public final AppCompatImageView playerImage4;
    /**
     * Holds the view with id layTopPerformance.
     */
    @NonNull
    public final ConstraintLayout topPerformanceLayout;
    /**
     * characterLabel1, characterLabel3 and characterLabel4 come from lblPlayerCharacter1,
     * lblPlayerCharacter3 and lblPlayerCharacter4.
     */
    @NonNull
    public final MyCustomTextView characterLabel1;
    @NonNull
    public final MyCustomTextView characterLabel3;
    @NonNull
    public final MyCustomTextView characterLabel4;
    /**
     * Built by ErrorStateBinding.bind from the view with id lyNoInternet. Any exception from that
     * nested bind propagates out of this class's bind unchanged.
     */
    @NonNull
    public final ErrorStateBinding noInternetLayout;
    /**
     * Built by ProgressViewBinding.bind from the view with id lyProgress, after the error-state
     * binding has been created.
     */
    @NonNull
    public final ProgressViewBinding progressLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * statCard1, statCard3 and statCard4 come from myCustomConstraint1, 3 and 4. The cardLayout
     * fields below come from myCustomConstraintLayout1, 3 and 4. The two id families differ only
     * by the Layout suffix, so they are easy to confuse.
     */
    @NonNull
    public final MyCustomConstraintLayout statCard1;
    @NonNull
    public final MyCustomConstraintLayout statCard3;
    @NonNull
    public final MyCustomConstraintLayout statCard4;
    @NonNull
    public final MyCustomConstraintLayout cardLayout1;
    @NonNull
    public final MyCustomConstraintLayout cardLayout3;
    @NonNull
    public final MyCustomConstraintLayout cardLayout4;
    /**
     * The playerName, runs and teamName fields come from txtPlayerName, txtRuns and txtTeamName
     * with the same numeric suffix.
     */
    @NonNull
    public final MyCustomTextView playerName1;
    @NonNull
    public final MyCustomTextView playerName3;
    @NonNull
    public final MyCustomTextView playerName4;
    @NonNull
    public final MyCustomTextView runs1;
    @NonNull
    public final MyCustomTextView runs3;
    @NonNull
    public final MyCustomTextView runs4;
    @NonNull
    public final MyCustomTextView teamName1;
    @NonNull
    public final MyCustomTextView teamName3;
    @NonNull
    public final MyCustomTextView teamName4;

    /**
     * Nine parameters share the type MyCustomConstraintLayout and twelve share MyCustomTextView. A
     * reordered argument in bind would therefore compile and put a view in the wrong field, so
     * bind's argument list must mirror this order exactly.
     */
    private MostRunsBinding(@NonNull ConstraintLayout rootView,
            @NonNull MyCustomConstraintLayout statLayout1,
            @NonNull MyCustomConstraintLayout statLayout3,
            @NonNull MyCustomConstraintLayout statLayout4,
            @NonNull ConstraintLayout playersLayout, @NonNull AppCompatImageView playerImage1,
            @NonNull AppCompatImageView playerImage3, @NonNull AppCompatImageView playerImage4,
            @NonNull ConstraintLayout topPerformanceLayout,
            @NonNull MyCustomTextView characterLabel1,
            @NonNull MyCustomTextView characterLabel3,
            @NonNull MyCustomTextView characterLabel4,
            @NonNull ErrorStateBinding noInternetLayout,
            @NonNull ProgressViewBinding progressLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull MyCustomConstraintLayout statCard1,
            @NonNull MyCustomConstraintLayout statCard3,
            @NonNull MyCustomConstraintLayout statCard4,
            @NonNull MyCustomConstraintLayout cardLayout1,
            @NonNull MyCustomConstraintLayout cardLayout3,
            @NonNull MyCustomConstraintLayout cardLayout4,
            @NonNull MyCustomTextView playerName1,
            @NonNull MyCustomTextView playerName3,
            @NonNull MyCustomTextView playerName4, @NonNull MyCustomTextView runs1,
            @NonNull MyCustomTextView runs3, @NonNull MyCustomTextView runs4,
            @NonNull MyCustomTextView teamName1,
            @NonNull MyCustomTextView teamName3,
            @NonNull MyCustomTextView teamName4) {
        this.rootView = rootView;
        this.statLayout1 = statLayout1;
        this.statLayout3 = statLayout3;
        this.statLayout4 = statLayout4;
        this.playersLayout = playersLayout;
        this.playerImage1 = playerImage1;
        this.playerImage3 = playerImage3;
        this.playerImage4 = playerImage4;
        this.topPerformanceLayout = topPerformanceLayout;
        this.characterLabel1 = characterLabel1;
        this.characterLabel3 = characterLabel3;
        this.characterLabel4 = characterLabel4;
        this.noInternetLayout = noInternetLayout;
        this.progressLayout = progressLayout;
        this.recyclerView = recyclerView;
        this.statCard1 = statCard1;
        this.statCard3 = statCard3;
        this.statCard4 = statCard4;
        this.cardLayout1 = cardLayout1;
        this.cardLayout3 = cardLayout3;
        this.cardLayout4 = cardLayout4;
        this.playerName1 = playerName1;
        this.playerName3 = playerName3;
        this.playerName4 = playerName4;
        this.runs1 = runs1;
        this.runs3 = runs3;
        this.runs4 = runs4;
        this.teamName1 = teamName1;
        this.teamName3 = teamName3;
        this.teamName4 = teamName4;
    }

    /**
     * Returns the same root that bind received, cast to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static MostRunsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When a parent is given, it only supplies layout params during inflation. With attachToParent
     * true it must be non-null, because addView is called on it afterwards.
     */
    @NonNull
    public static MostRunsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_most_runs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MostRunsBinding bind(@NonNull View rootView) {
        // A missing required view breaks out of the block and is reported by its id.
        int id;
        // The lookups follow the constructor's parameter order, so the reported id is the earliest
        // absent one. For example, with both conStat3 and txtRuns1 missing, the message names
        // conStat3.
        missingId: {
            id = R.id.conStat1;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null if none has the id.
            MyCustomConstraintLayout conStat1 = ViewBindings.findChildViewById(rootView, id);
            if (conStat1 == null) {
                break missingId;
            }

            id = R.id.conStat3;
            MyCustomConstraintLayout conStat3 = ViewBindings.findChildViewById(rootView, id);
            if (conStat3 == null) {
                break missingId;
            }

            id = R.id.conStat4;
            MyCustomConstraintLayout conStat4 = ViewBindings.findChildViewById(rootView, id);
            if (conStat4 == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.imgPlayer1;
            AppCompatImageView imgPlayer1 = ViewBindings.findChildViewById(rootView, id);
            if (imgPlayer1 == null) {
                break missingId;
            }

            id = R.id.imgPlayer3;
            AppCompatImageView imgPlayer3 = ViewBindings.findChildViewById(rootView, id);
            if (imgPlayer3 == null) {
                break missingId;
            }

            id = R.id.imgPlayer4;
            AppCompatImageView imgPlayer4 = ViewBindings.findChildViewById(rootView, id);
            if (imgPlayer4 == null) {
                break missingId;
            }

            id = R.id.layTopPerformance;
            ConstraintLayout layTopPerformance = ViewBindings.findChildViewById(rootView, id);
            if (layTopPerformance == null) {
                break missingId;
            }

            id = R.id.lblPlayerCharacter1;
            MyCustomTextView lblPlayerCharacter1 = ViewBindings.findChildViewById(rootView, id);
            if (lblPlayerCharacter1 == null) {
                break missingId;
            }

            id = R.id.lblPlayerCharacter3;
            MyCustomTextView lblPlayerCharacter3 = ViewBindings.findChildViewById(rootView, id);
            if (lblPlayerCharacter3 == null) {
                break missingId;
            }

            id = R.id.lblPlayerCharacter4;
            MyCustomTextView lblPlayerCharacter4 = ViewBindings.findChildViewById(rootView, id);
            if (lblPlayerCharacter4 == null) {
                break missingId;
            }

            id = R.id.lyNoInternet;
            View noInternet = ViewBindings.findChildViewById(rootView, id);
            if (noInternet == null) {
                break missingId;
            }
            // The included view is checked for presence first, then handed to the nested binding
            // as its root.
            ErrorStateBinding errorStateView = ErrorStateBinding.bind(noInternet);

            id = R.id.lyProgress;
            View loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            // progressLayout here is a local nested binding; the constructor stores it in the
            // field of the same name.
            ProgressViewBinding progressLayout = ProgressViewBinding.bind(loading);

            id = R.id.mRecyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.myCustomConstraint1;
            MyCustomConstraintLayout myCustomConstraint1 = ViewBindings.findChildViewById(rootView, id);
            if (myCustomConstraint1 == null) {
                break missingId;
            }

            id = R.id.myCustomConstraint3;
            MyCustomConstraintLayout myCustomConstraint3 = ViewBindings.findChildViewById(rootView, id);
            if (myCustomConstraint3 == null) {
                break missingId;
            }

            id = R.id.myCustomConstraint4;
            MyCustomConstraintLayout myCustomConstraint4 = ViewBindings.findChildViewById(rootView, id);
            if (myCustomConstraint4 == null) {
                break missingId;
            }

            id = R.id.myCustomConstraintLayout1;
            MyCustomConstraintLayout myCustomConstraintLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (myCustomConstraintLayout1 == null) {
                break missingId;
            }

            id = R.id.myCustomConstraintLayout3;
            MyCustomConstraintLayout myCustomConstraintLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (myCustomConstraintLayout3 == null) {
                break missingId;
            }

            id = R.id.myCustomConstraintLayout4;
            MyCustomConstraintLayout myCustomConstraintLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (myCustomConstraintLayout4 == null) {
                break missingId;
            }

            id = R.id.txtPlayerName1;
            MyCustomTextView txtPlayerName1 = ViewBindings.findChildViewById(rootView, id);
            if (txtPlayerName1 == null) {
                break missingId;
            }

            id = R.id.txtPlayerName3;
            MyCustomTextView txtPlayerName3 = ViewBindings.findChildViewById(rootView, id);
            if (txtPlayerName3 == null) {
                break missingId;
            }

            id = R.id.txtPlayerName4;
            MyCustomTextView txtPlayerName4 = ViewBindings.findChildViewById(rootView, id);
            if (txtPlayerName4 == null) {
                break missingId;
            }

            id = R.id.txtRuns1;
            MyCustomTextView txtRuns1 = ViewBindings.findChildViewById(rootView, id);
            if (txtRuns1 == null) {
                break missingId;
            }

            id = R.id.txtRuns3;
            MyCustomTextView txtRuns3 = ViewBindings.findChildViewById(rootView, id);
            if (txtRuns3 == null) {
                break missingId;
            }

            id = R.id.txtRuns4;
            MyCustomTextView txtRuns4 = ViewBindings.findChildViewById(rootView, id);
            if (txtRuns4 == null) {
                break missingId;
            }

            id = R.id.txtTeamName1;
            MyCustomTextView txtTeamName1 = ViewBindings.findChildViewById(rootView, id);
            if (txtTeamName1 == null) {
                break missingId;
            }

            id = R.id.txtTeamName3;
            MyCustomTextView txtTeamName3 = ViewBindings.findChildViewById(rootView, id);
            if (txtTeamName3 == null) {
                break missingId;
            }

            id = R.id.txtTeamName4;
            MyCustomTextView txtTeamName4 = ViewBindings.findChildViewById(rootView, id);
            if (txtTeamName4 == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless the layout's root is a
            // ConstraintLayout. It runs only after all twenty-nine lookups have succeeded.
            return new MostRunsBinding((ConstraintLayout) rootView, conStat1, conStat3,
                    conStat4, constraintLayout2, imgPlayer1, imgPlayer3,
                    imgPlayer4, layTopPerformance, lblPlayerCharacter1, lblPlayerCharacter3,
                    lblPlayerCharacter4, errorStateView, progressLayout, recyclerView,
                    myCustomConstraint1, myCustomConstraint3, myCustomConstraint4,
                    myCustomConstraintLayout1, myCustomConstraintLayout3, myCustomConstraintLayout4,
                    txtPlayerName1, txtPlayerName3, txtPlayerName4, txtRuns1, txtRuns3, txtRuns4,
                    txtTeamName1, txtTeamName3, txtTeamName4);
        }
        // id still holds the lookup that failed. getResourceName turns it into a full name, such
        // as <package>:id/txtTeamName4, for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
