/*
 * Resolves the child views of the fragment_match_card layout once, by id, into public final fields
 * that callers use directly. The two inflate methods build the view tree and pass its root to
 * bind. bind looks up each required child in a fixed order, stops at the first absent one with a
 * NullPointerException naming its resource, and otherwise hands all of them to the private
 * constructor. The root must be a ConstraintLayout: it is cast once for the root field and once
 * for swipeRefreshLayout, so both fields refer to the same object.
 */
package s4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.cbtf.liveline.R;
import com.belnebex.liveline.Views.MyCustomConstraintLayout;
import com.belnebex.liveline.Views.MyCustomTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind calls the constructor, so every instance holds views found under one root; a layout
 * edit that drops or renames an id used in bind makes bind throw for every caller.
 */
public final class MatchCardBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, whose ConstraintLayout return type narrows
     * the View that ViewBinding declares; it is the same object as swipeRefreshLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox chkSpeaker;

    @NonNull
    public final ConstraintLayout conIn;

    @NonNull
    public final MyCustomConstraintLayout constraintLayout;

    @NonNull
    public final ConstraintLayout constraintLayout7;

    @NonNull
    public final Group group2;

    @NonNull
    public final Group groupBalls;

    @NonNull
    public final Group groupRequiredRunrate;

    @NonNull
    public final Guideline guideline5;

    @NonNull
    public final Guideline guideline7;

    @NonNull
    public final AppCompatImageView imgLeftTeam;

    @NonNull
    public final AppCompatImageView imgLeftTeam1;

    @NonNull
    public final AppCompatImageView imgRightTeam1;

    @NonNull
    public final ConstraintLayout layLiveMatch;

    @NonNull
    public final MyCustomConstraintLayout layWithoutLiveMatch;

    @NonNull
    public final MyCustomTextView lblBallLeft;

    @NonNull
    public final MyCustomTextView lblCRR;

    @NonNull
    public final MyCustomTextView lblRRR;

    @NonNull
    public final MyCustomConstraintLayout myCustomConstraintLayout1;

    @NonNull
    public final MyCustomConstraintLayout myCustomConstraintLayout114;

    @NonNull
    public final MyCustomConstraintLayout myCustomConstraintLayout124;

    @NonNull
    public final ConstraintLayout swipeRefreshLayout;

    @NonNull
    public final ImageView seprator;

    @NonNull
    public final ImageView seprator1;

    @NonNull
    public final MyCustomTextView txtBallLeft;

    @NonNull
    public final MyCustomTextView txtCRR;

    @NonNull
    public final MyCustomTextView txtLeftSideTeamShort;

    @NonNull
    public final MyCustomTextView txtRRR;

    @NonNull
    public final MyCustomTextView txtResult;

    @NonNull
    public final MyCustomTextView txtResult1;

    @NonNull
    public final MyCustomTextView txtScore;

    @NonNull
    public final MyCustomTextView txtScoreA;

    @NonNull
    public final MyCustomTextView txtTeamA;

    @NonNull
    public final MyCustomTextView txtTeamAScore;

    @NonNull
    public final MyCustomTextView txtTeamB;

    @NonNull
    public final MyCustomTextView txtTeamBScore;

    /**
     * Bound from R.id.view. Search the layout for "view", not for this field's name.
     */
    @NonNull
    public final View viewPrimary;

    /**
     * Bound from R.id.view5, not from an id named after this field.
     */
    @NonNull
    public final View viewSecondary;

    /**
     * The parameter order must match the call in bind exactly, since many parameters share a type
     * and a swapped pair would still compile but store the wrong views.
     */
    private MatchCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox chkSpeaker, @NonNull ConstraintLayout conIn,
            @NonNull MyCustomConstraintLayout constraintLayout,
            @NonNull ConstraintLayout constraintLayout7, @NonNull Group group2,
            @NonNull Group groupBalls, @NonNull Group groupRequiredRunrate,
            @NonNull Guideline guideline5, @NonNull Guideline guideline7,
            @NonNull AppCompatImageView imgLeftTeam, @NonNull AppCompatImageView imgLeftTeam1,
            @NonNull AppCompatImageView imgRightTeam1, @NonNull ConstraintLayout layLiveMatch,
            @NonNull MyCustomConstraintLayout layWithoutLiveMatch,
            @NonNull MyCustomTextView lblBallLeft, @NonNull MyCustomTextView lblCRR,
            @NonNull MyCustomTextView lblRRR,
            @NonNull MyCustomConstraintLayout myCustomConstraintLayout1,
            @NonNull MyCustomConstraintLayout myCustomConstraintLayout114,
            @NonNull MyCustomConstraintLayout myCustomConstraintLayout124,
            @NonNull ConstraintLayout swipeRefreshLayout, @NonNull ImageView seprator,
            @NonNull ImageView seprator1, @NonNull MyCustomTextView txtBallLeft,
            @NonNull MyCustomTextView txtCRR, @NonNull MyCustomTextView txtLeftSideTeamShort,
            @NonNull MyCustomTextView txtRRR, @NonNull MyCustomTextView txtResult,
            @NonNull MyCustomTextView txtResult1, @NonNull MyCustomTextView txtScore,
            @NonNull MyCustomTextView txtScoreA, @NonNull MyCustomTextView txtTeamA,
            @NonNull MyCustomTextView txtTeamAScore, @NonNull MyCustomTextView txtTeamB,
            @NonNull MyCustomTextView txtTeamBScore, @NonNull View viewPrimary,
            @NonNull View viewSecondary) {
        // No view is copied or checked here; nulls are kept out only by the checks in bind, since
        // @NonNull annotations are not enforced at runtime.
        this.rootView = rootView;
        this.chkSpeaker = chkSpeaker;
        this.conIn = conIn;
        this.constraintLayout = constraintLayout;
        this.constraintLayout7 = constraintLayout7;
        this.group2 = group2;
        this.groupBalls = groupBalls;
        this.groupRequiredRunrate = groupRequiredRunrate;
        this.guideline5 = guideline5;
        this.guideline7 = guideline7;
        this.imgLeftTeam = imgLeftTeam;
        this.imgLeftTeam1 = imgLeftTeam1;
        this.imgRightTeam1 = imgRightTeam1;
        this.layLiveMatch = layLiveMatch;
        this.layWithoutLiveMatch = layWithoutLiveMatch;
        this.lblBallLeft = lblBallLeft;
        this.lblCRR = lblCRR;
        this.lblRRR = lblRRR;
        this.myCustomConstraintLayout1 = myCustomConstraintLayout1;
        this.myCustomConstraintLayout114 = myCustomConstraintLayout114;
        this.myCustomConstraintLayout124 = myCustomConstraintLayout124;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.seprator = seprator;
        this.seprator1 = seprator1;
        this.txtBallLeft = txtBallLeft;
        this.txtCRR = txtCRR;
        this.txtLeftSideTeamShort = txtLeftSideTeamShort;
        this.txtRRR = txtRRR;
        this.txtResult = txtResult;
        this.txtResult1 = txtResult1;
        this.txtScore = txtScore;
        this.txtScoreA = txtScoreA;
        this.txtTeamA = txtTeamA;
        this.txtTeamAScore = txtTeamAScore;
        this.txtTeamB = txtTeamB;
        this.txtTeamBScore = txtTeamBScore;
        this.viewPrimary = viewPrimary;
        this.viewSecondary = viewSecondary;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attachment, the returned root is detached, and the inflater cannot
        // turn the root's layout_ attributes into LayoutParams; the caller must attach the root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed whatever attachToParent is, because with true the inflater would return
        // parent instead of the inflated view, and bind must receive the layout's own root; when
        // parent is non-null it still supplies the root's LayoutParams.
        View root = inflater.inflate(R.layout.fragment_match_card, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it;
        // the one-argument inflate avoids this by passing false.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a view is absent the exception is thrown after root
        // has already been added to parent, and root stays attached.
        return bind(root);
    }

    /**
     * Accepts any view whose tree has the ids looked up below, such as one inflated elsewhere; it
     * neither inflates nor attaches anything.
     */
    @NonNull
    public static MatchCardBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id for the error message.
        int id;
        // Lookups run in the order below, and each sets id before searching, so when several views
        // are absent only the first in this order is reported: with chkSpeaker and conIn found but
        // constraintLayout absent, id still holds R.id.constraintLayout at the break.
        missingId: {
            id = R.id.chkSpeaker;
            // findChildViewById is generic, so assigning its result to CheckBox is a checked cast:
            // a view with this id but of another class throws ClassCastException here instead of
            // breaking out, and the same holds for every typed lookup below.
            CheckBox chkSpeaker = ViewBindings.findChildViewById(rootView, id);
            if (chkSpeaker == null) {
                break missingId;
            }

            id = R.id.conIn;
            ConstraintLayout conIn = ViewBindings.findChildViewById(rootView, id);
            if (conIn == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            MyCustomConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.constraintLayout7;
            ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout7 == null) {
                break missingId;
            }

            id = R.id.group2;
            Group group2 = ViewBindings.findChildViewById(rootView, id);
            if (group2 == null) {
                break missingId;
            }

            id = R.id.groupBalls;
            Group groupBalls = ViewBindings.findChildViewById(rootView, id);
            if (groupBalls == null) {
                break missingId;
            }

            id = R.id.groupRequiredRunrate;
            Group groupRequiredRunrate = ViewBindings.findChildViewById(rootView, id);
            if (groupRequiredRunrate == null) {
                break missingId;
            }

            id = R.id.guideline5;
            Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
            if (guideline5 == null) {
                break missingId;
            }

            id = R.id.guideline7;
            Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
            if (guideline7 == null) {
                break missingId;
            }

            id = R.id.imgLeftTeam;
            AppCompatImageView imgLeftTeam = ViewBindings.findChildViewById(rootView, id);
            if (imgLeftTeam == null) {
                break missingId;
            }

            id = R.id.imgLeftTeam1;
            AppCompatImageView imgLeftTeam1 = ViewBindings.findChildViewById(rootView, id);
            if (imgLeftTeam1 == null) {
                break missingId;
            }

            id = R.id.imgRightTeam1;
            AppCompatImageView imgRightTeam1 = ViewBindings.findChildViewById(rootView, id);
            if (imgRightTeam1 == null) {
                break missingId;
            }

            id = R.id.layLiveMatch;
            ConstraintLayout layLiveMatch = ViewBindings.findChildViewById(rootView, id);
            if (layLiveMatch == null) {
                break missingId;
            }

            id = R.id.layWithoutLiveMatch;
            MyCustomConstraintLayout layWithoutLiveMatch = ViewBindings.findChildViewById(rootView, id);
            if (layWithoutLiveMatch == null) {
                break missingId;
            }

            id = R.id.lblBallLeft;
            MyCustomTextView lblBallLeft = ViewBindings.findChildViewById(rootView, id);
            if (lblBallLeft == null) {
                break missingId;
            }

            id = R.id.lblCRR;
            MyCustomTextView lblCRR = ViewBindings.findChildViewById(rootView, id);
            if (lblCRR == null) {
                break missingId;
            }

            id = R.id.lblRRR;
            MyCustomTextView lblRRR = ViewBindings.findChildViewById(rootView, id);
            if (lblRRR == null) {
                break missingId;
            }

            id = R.id.myCustomConstraintLayout1;
            MyCustomConstraintLayout myCustomConstraintLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (myCustomConstraintLayout1 == null) {
                break missingId;
            }

            id = R.id.myCustomConstraintLayout114;
            MyCustomConstraintLayout myCustomConstraintLayout114 = ViewBindings.findChildViewById(rootView, id);
            if (myCustomConstraintLayout114 == null) {
                break missingId;
            }

            id = R.id.myCustomConstraintLayout124;
            MyCustomConstraintLayout myCustomConstraintLayout124 = ViewBindings.findChildViewById(rootView, id);
            if (myCustomConstraintLayout124 == null) {
                break missingId;
            }

            // The root is not searched for, because findChildViewById looks only among rootView's
            // children and would not match the root's own id; it is taken by cast instead, with no
            // null check, and this line throws ClassCastException if the root is not a
            // ConstraintLayout.
            ConstraintLayout swipeRefreshLayout = (ConstraintLayout) rootView;

            id = R.id.seprator;
            ImageView seprator = ViewBindings.findChildViewById(rootView, id);
            if (seprator == null) {
                break missingId;
            }

            id = R.id.seprator1;
            ImageView seprator1 = ViewBindings.findChildViewById(rootView, id);
            if (seprator1 == null) {
                break missingId;
            }

            id = R.id.txtBallLeft;
            MyCustomTextView txtBallLeft = ViewBindings.findChildViewById(rootView, id);
            if (txtBallLeft == null) {
                break missingId;
            }

            id = R.id.txtCRR;
            MyCustomTextView txtCRR = ViewBindings.findChildViewById(rootView, id);
            if (txtCRR == null) {
                break missingId;
            }

            id = R.id.txtLeftSideTeamShort;
            MyCustomTextView txtLeftSideTeamShort = ViewBindings.findChildViewById(rootView, id);
            if (txtLeftSideTeamShort == null) {
                break missingId;
            }

            id = R.id.txtRRR;
            MyCustomTextView txtRRR = ViewBindings.findChildViewById(rootView, id);
            if (txtRRR == null) {
                break missingId;
            }

            id = R.id.txtResult;
            MyCustomTextView txtResult = ViewBindings.findChildViewById(rootView, id);
            if (txtResult == null) {
                break missingId;
            }

            id = R.id.txtResult1;
            MyCustomTextView txtResult1 = ViewBindings.findChildViewById(rootView, id);
            if (txtResult1 == null) {
                break missingId;
            }

            id = R.id.txtScore;
            MyCustomTextView txtScore = ViewBindings.findChildViewById(rootView, id);
            if (txtScore == null) {
                break missingId;
            }

            id = R.id.txtScoreA;
            MyCustomTextView txtScoreA = ViewBindings.findChildViewById(rootView, id);
            if (txtScoreA == null) {
                break missingId;
            }

            id = R.id.txtTeamA;
            MyCustomTextView txtTeamA = ViewBindings.findChildViewById(rootView, id);
            if (txtTeamA == null) {
                break missingId;
            }

            id = R.id.txtTeamAScore;
            MyCustomTextView txtTeamAScore = ViewBindings.findChildViewById(rootView, id);
            if (txtTeamAScore == null) {
                break missingId;
            }

            id = R.id.txtTeamB;
            MyCustomTextView txtTeamB = ViewBindings.findChildViewById(rootView, id);
            if (txtTeamB == null) {
                break missingId;
            }

            id = R.id.txtTeamBScore;
            MyCustomTextView txtTeamBScore = ViewBindings.findChildViewById(rootView, id);
            if (txtTeamBScore == null) {
                break missingId;
            }

            // The last two lookups use the ids view and view5, so if either is absent the message
            // reports it under those resource names, not as viewPrimary or viewSecondary.
            id = R.id.view;
            View viewPrimary = ViewBindings.findChildViewById(rootView, id);
            if (viewPrimary == null) {
                break missingId;
            }

            id = R.id.view5;
            View viewSecondary = ViewBindings.findChildViewById(rootView, id);
            if (viewSecondary == null) {
                break missingId;
            }

            // Arguments follow the constructor's order, which here matches the lookup order; the
            // two casts of rootView yield one object, passed first as the root and again as
            // swipeRefreshLayout.
            return new MatchCardBinding((ConstraintLayout) rootView, chkSpeaker, conIn,
                    constraintLayout, constraintLayout7, group2, groupBalls, groupRequiredRunrate,
                    guideline5, guideline7, imgLeftTeam, imgLeftTeam1, imgRightTeam1, layLiveMatch,
                    layWithoutLiveMatch, lblBallLeft, lblCRR, lblRRR, myCustomConstraintLayout1,
                    myCustomConstraintLayout114, myCustomConstraintLayout124, swipeRefreshLayout,
                    seprator, seprator1, txtBallLeft, txtCRR, txtLeftSideTeamShort, txtRRR,
                    txtResult, txtResult1, txtScore, txtScoreA, txtTeamA, txtTeamAScore, txtTeamB,
                    txtTeamBScore, viewPrimary, viewSecondary);
        }
        // getResourceName gives the full name as package:type/entry, so an absent txtTeamB yields
        // a message ending in :id/txtTeamB; bind therefore never returns null, it either returns a
        // complete binding or throws.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
