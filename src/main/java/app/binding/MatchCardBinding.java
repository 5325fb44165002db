/*
 * Binds the views of the item_overview_matchcard layout to public final fields. inflate creates
 * the layout and passes it to bind. bind looks up each of the sixteen required children by id, in
 * the same order as the constructor parameters, and throws if any is absent. There are no nested
 * bindings, so every field is a plain view found under the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cbtf.liveline.R;
import com.belnebex.liveline.Views.MyCustomConstraintLayout;
import com.belnebex.liveline.Views.MyCustomTextView;

public final class MatchCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under id guideline7. A ConstraintLayout Guideline positions other views rather than
     * showing content.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final AppCompatImageView leftTeamImage;
    @NonNull
    public final AppCompatImageView rightTeamImage;
    /**
     * The four MyCustomConstraintLayout fields come from ids myCustomConstraintLayout1,
     * myCustomConstraintLayout114, myCustomConstraintLayout124 and myCustomConstraintLayout22, in
     * that order. They share a type, so a swap in the constructor call would compile and bind the
     * wrong views.
     */
    @NonNull
    public final MyCustomConstraintLayout firstLayout;
    @NonNull
    public final MyCustomConstraintLayout secondLayout;
    @NonNull
    public final MyCustomConstraintLayout thirdLayout;
    @NonNull
    public final MyCustomConstraintLayout fourthLayout;
    /**
     * Read from the view with id seprator. The name must match the layout resource exactly, since
     * R.id.seprator is generated from it.
     */
    @NonNull
    public final ImageView separator;
    /**
     * messageText, scoreText, statusText and subtitleText come from ids txtMsg, txtScore,
     * txtStatus and txtSubTItle.
     */
    @NonNull
    public final MyCustomTextView messageText;
    @NonNull
    public final MyCustomTextView scoreText;
    @NonNull
    public final MyCustomTextView statusText;
    @NonNull
    public final MyCustomTextView subtitleText;
    /**
     * teamAText and teamAScoreText come from txtTeamA and txtTeamAScore; teamBText and
     * teamBScoreText come from txtTeamB and txtTeamBScore. All eight text fields share one type,
     * so only argument order keeps them apart.
     */
    @NonNull
    public final MyCustomTextView teamAText;
    @NonNull
    public final MyCustomTextView teamAScoreText;
    @NonNull
    public final MyCustomTextView teamBText;
    @NonNull
    public final MyCustomTextView teamBScoreText;

    /**
     * Only bind calls this private constructor, and only after every lookup has succeeded, so no
     * field is ever null.
     */
    private MatchCardBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
            @NonNull AppCompatImageView leftTeamImage, @NonNull AppCompatImageView rightTeamImage,
            @NonNull MyCustomConstraintLayout firstLayout,
            @NonNull MyCustomConstraintLayout secondLayout,
            @NonNull MyCustomConstraintLayout thirdLayout,
            @NonNull MyCustomConstraintLayout fourthLayout, @NonNull ImageView separator,
            @NonNull MyCustomTextView messageText, @NonNull MyCustomTextView scoreText,
            @NonNull MyCustomTextView statusText, @NonNull MyCustomTextView subtitleText,
            @NonNull MyCustomTextView teamAText, @NonNull MyCustomTextView teamAScoreText,
            @NonNull MyCustomTextView teamBText, @NonNull MyCustomTextView teamBScoreText) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.leftTeamImage = leftTeamImage;
        this.rightTeamImage = rightTeamImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.separator = separator;
        this.messageText = messageText;
        this.scoreText = scoreText;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.teamAText = teamAText;
        this.teamAScoreText = teamAScoreText;
        this.teamBText = teamBText;
        this.teamBScoreText = teamBScoreText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The parent only lends layout params during inflation. When attachToParent is true, the root
     * is added with addView afterwards, so the parent must be non-null or addView throws a
     * NullPointerException.
     */
    @NonNull
    public static MatchCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_overview_matchcard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchCardBinding bind(@NonNull View rootView) {
        // A missing required view breaks out of the block and is reported by its id.
        int id;
        // The lookups run in a fixed order, so when several ids are absent the message names only
        // the first. For example, guideline7 is reported before imgLeftTeam1.
        missingId: {
            id = R.id.guideline7;
            // findChildViewById searches below rootView, not rootView itself, and returns null
            // when no descendant has the id.
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.imgLeftTeam1;
            AppCompatImageView leftTeamImage = ViewBindings.findChildViewById(rootView, id);
            if (leftTeamImage == null) {
                break missingId;
            }

            id = R.id.imgRightTeam1;
            AppCompatImageView rightTeamImage = ViewBindings.findChildViewById(rootView, id);
            if (rightTeamImage == null) {
                break missingId;
            }

            id = R.id.myCustomConstraintLayout1;
            MyCustomConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.myCustomConstraintLayout114;
            MyCustomConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }

            id = R.id.myCustomConstraintLayout124;
            MyCustomConstraintLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdLayout == null) {
                break missingId;
            }

            id = R.id.myCustomConstraintLayout22;
            MyCustomConstraintLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
            if (fourthLayout == null) {
                break missingId;
            }

            id = R.id.seprator;
            ImageView separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.txtMsg;
            MyCustomTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.txtScore;
            MyCustomTextView scoreText = ViewBindings.findChildViewById(rootView, id);
            if (scoreText == null) {
                break missingId;
            }

            id = R.id.txtStatus;
            MyCustomTextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.txtSubTItle;
            MyCustomTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.txtTeamA;
            MyCustomTextView teamAText = ViewBindings.findChildViewById(rootView, id);
            if (teamAText == null) {
                break missingId;
            }

            id = R.id.txtTeamAScore;
            MyCustomTextView teamAScoreText = ViewBindings.findChildViewById(rootView, id);
            if (teamAScoreText == null) {
                break missingId;
            }

            id = R.id.txtTeamB;
            MyCustomTextView teamBText = ViewBindings.findChildViewById(rootView, id);
            if (teamBText == null) {
                break missingId;
            }

            id = R.id.txtTeamBScore;
            MyCustomTextView teamBScoreText = ViewBindings.findChildViewById(rootView, id);
            if (teamBScoreText == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
            // ClassCastException here, after all the child lookups have passed.
            return new MatchCardBinding((ConstraintLayout) rootView, guideline, leftTeamImage,
                    rightTeamImage, firstLayout, secondLayout, thirdLayout,
                    fourthLayout, separator, messageText, scoreText, statusText, subtitleText,
                    teamAText, teamAScoreText, teamBText, teamBScoreText);
        }
        // Reached only through a break. id still holds the failed id, which getResourceName turns
        // into a name such as <package>:id/txtScore for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
