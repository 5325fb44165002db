/*
 * Wraps the view tree of the fragment_player_info layout in an object holding 28 direct view
 * references, grouped by the prefixes con, lbl and txt with one of each for Avg, Best, Econ,
 * Innings, Matches, Wicket, Wicket1 and Wicket2, plus conCareer, match1, match2 and view2. Either
 * inflate overload inflates that layout and passes the root to bind, which looks up each child by
 * id in a fixed order. A binding is returned only when every lookup succeeds and the root is a
 * ConstraintLayout. Otherwise bind throws, naming the first id it could not find. No nested
 * bindings are involved, so every field is a plain view reference.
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
import com.belnebex.liveline.Views.MyCustomConstraintLayout;
import com.belnebex.liveline.Views.MyCustomTextView;

/**
 * Instances come only from bind, because the constructor is private; every field is final and set
 * once there.
 */
public final class PlayerInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conAvg;

  @NonNull
  public final ConstraintLayout conBest;

  /**
   * Typed as MyCustomConstraintLayout, so the view with id conCareer must be that class or a
   * subclass.
   */
  @NonNull
  public final MyCustomConstraintLayout conCareer;

  @NonNull
  public final ConstraintLayout conEcon;

  @NonNull
  public final ConstraintLayout conInnings;

  @NonNull
  public final ConstraintLayout conMatches;

  @NonNull
  public final ConstraintLayout conWicket;

  /**
   * Bound from the id conwkt1. Likewise conWicket2 comes from conwkt2, and the lblWicket1,
   * lblWicket2, txtWicket1 and txtWicket2 fields come from lblwkt1, lblwkt2, txtwkt1 and txtwkt2.
   */
  @NonNull
  public final ConstraintLayout conWicket1;

  @NonNull
  public final ConstraintLayout conWicket2;

  @NonNull
  public final MyCustomTextView lblAvg;

  @NonNull
  public final MyCustomTextView lblBest;

  @NonNull
  public final MyCustomTextView lblEcon;

  @NonNull
  public final MyCustomTextView lblInnings;

  @NonNull
  public final MyCustomTextView lblMatches;

  @NonNull
  public final MyCustomTextView lblWicket;

  @NonNull
  public final MyCustomTextView lblWicket1;

  @NonNull
  public final MyCustomTextView lblWicket2;

  @NonNull
  public final ConstraintLayout match1;

  @NonNull
  public final ConstraintLayout match2;

  @NonNull
  public final MyCustomTextView txtAvg;

  @NonNull
  public final MyCustomTextView txtBest;

  @NonNull
  public final MyCustomTextView txtEcon;

  @NonNull
  public final MyCustomTextView txtInnings;

  @NonNull
  public final MyCustomTextView txtMatches;

  @NonNull
  public final MyCustomTextView txtWicket;

  @NonNull
  public final MyCustomTextView txtWicket1;

  @NonNull
  public final MyCustomTextView txtWicket2;

  /**
   * Declared as plain View, so a view of any class carrying the id view2 satisfies the lookup.
   */
  @NonNull
  public final View view2;

  private PlayerInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout conAvg,
      @NonNull ConstraintLayout conBest, @NonNull MyCustomConstraintLayout conCareer,
      @NonNull ConstraintLayout conEcon, @NonNull ConstraintLayout conInnings,
      @NonNull ConstraintLayout conMatches, @NonNull ConstraintLayout conWicket,
      @NonNull ConstraintLayout conWicket1, @NonNull ConstraintLayout conWicket2,
      @NonNull MyCustomTextView lblAvg, @NonNull MyCustomTextView lblBest,
      @NonNull MyCustomTextView lblEcon, @NonNull MyCustomTextView lblInnings,
      @NonNull MyCustomTextView lblMatches, @NonNull MyCustomTextView lblWicket,
      @NonNull MyCustomTextView lblWicket1, @NonNull MyCustomTextView lblWicket2,
      @NonNull ConstraintLayout match1, @NonNull ConstraintLayout match2,
      @NonNull MyCustomTextView txtAvg, @NonNull MyCustomTextView txtBest,
      @NonNull MyCustomTextView txtEcon, @NonNull MyCustomTextView txtInnings,
      @NonNull MyCustomTextView txtMatches, @NonNull MyCustomTextView txtWicket,
      @NonNull MyCustomTextView txtWicket1, @NonNull MyCustomTextView txtWicket2,
      @NonNull View view2) {
    this.rootView = rootView;
    this.conAvg = conAvg;
    this.conBest = conBest;
    this.conCareer = conCareer;
    this.conEcon = conEcon;
    this.conInnings = conInnings;
    this.conMatches = conMatches;
    this.conWicket = conWicket;
    this.conWicket1 = conWicket1;
    this.conWicket2 = conWicket2;
    this.lblAvg = lblAvg;
    this.lblBest = lblBest;
    this.lblEcon = lblEcon;
    this.lblInnings = lblInnings;
    this.lblMatches = lblMatches;
    this.lblWicket = lblWicket;
    this.lblWicket1 = lblWicket1;
    this.lblWicket2 = lblWicket2;
    this.match1 = match1;
    this.match2 = match2;
    this.txtAvg = txtAvg;
    this.txtBest = txtBest;
    this.txtEcon = txtEcon;
    this.txtInnings = txtInnings;
    this.txtMatches = txtMatches;
    this.txtWicket = txtWicket;
    this.txtWicket1 = txtWicket1;
    this.txtWicket2 = txtWicket2;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Parent-less form: the inflated root takes no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static PlayerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens only through the addView below.
    // If attachToParent is true, parent must be non-null or addView cannot be called.
    View root = inflater.inflate(R.layout.fragment_player_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerInfoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw, with id still set to the id just
    // tried. For example, if conwkt1 is missing while all earlier views exist, id equals
    // R.id.conwkt1 at the break, so the message names conwkt1 rather than the field name
    // conWicket1. Only the first missing id is ever reported, even when several are absent.
    missingId: {
      id = R.id.conAvg;
      // findChildViewById looks among rootView's children, never at rootView itself.
      ConstraintLayout conAvg = ViewBindings.findChildViewById(rootView, id);
      if (conAvg == null) {
        break missingId;
      }

      id = R.id.conBest;
      ConstraintLayout conBest = ViewBindings.findChildViewById(rootView, id);
      if (conBest == null) {
        break missingId;
      }

      id = R.id.conCareer;
      // If the view found under conCareer is not a MyCustomConstraintLayout, this assignment fails
      // with ClassCastException rather than reaching the missing-view exception.
      MyCustomConstraintLayout conCareer = ViewBindings.findChildViewById(rootView, id);
      if (conCareer == null) {
        break missingId;
      }

      id = R.id.conEcon;
      ConstraintLayout conEcon = ViewBindings.findChildViewById(rootView, id);
      if (conEcon == null) {
        break missingId;
      }

      id = R.id.conInnings;
      ConstraintLayout conInnings = ViewBindings.findChildViewById(rootView, id);
      if (conInnings == null) {
        break missingId;
      }

      id = R.id.conMatches;
      ConstraintLayout conMatches = ViewBindings.findChildViewById(rootView, id);
      if (conMatches == null) {
        break missingId;
      }

      id = R.id.conWicket;
      ConstraintLayout conWicket = ViewBindings.findChildViewById(rootView, id);
      if (conWicket == null) {
        break missingId;
      }

      // Layout id and field name differ from here on for the three numbered wicket groups: conwkt1
      // fills conWicket1, and so on.
      id = R.id.conwkt1;
      ConstraintLayout conWicket1 = ViewBindings.findChildViewById(rootView, id);
      if (conWicket1 == null) {
        break missingId;
      }

      id = R.id.conwkt2;
      ConstraintLayout conWicket2 = ViewBindings.findChildViewById(rootView, id);
      if (conWicket2 == null) {
        break missingId;
      }

      id = R.id.lblAvg;
      MyCustomTextView lblAvg = ViewBindings.findChildViewById(rootView, id);
      if (lblAvg == null) {
        break missingId;
      }

      id = R.id.lblBest;
      MyCustomTextView lblBest = ViewBindings.findChildViewById(rootView, id);
      if (lblBest == null) {
        break missingId;
      }

      id = R.id.lblEcon;
      MyCustomTextView lblEcon = ViewBindings.findChildViewById(rootView, id);
      if (lblEcon == null) {
        break missingId;
      }

      id = R.id.lblInnings;
      MyCustomTextView lblInnings = ViewBindings.findChildViewById(rootView, id);
      if (lblInnings == null) {
        break missingId;
      }

      id = R.id.lblMatches;
      MyCustomTextView lblMatches = ViewBindings.findChildViewById(rootView, id);
      if (lblMatches == null) {
        break missingId;
      }

      id = R.id.lblWicket;
      MyCustomTextView lblWicket = ViewBindings.findChildViewById(rootView, id);
      if (lblWicket == null) {
        break missingId;
      }

      id = R.id.lblwkt1;
      MyCustomTextView lblWicket1 = ViewBindings.findChildViewById(rootView, id);
      if (lblWicket1 == null) {
        break missingId;
      }

      id = R.id.lblwkt2;
      MyCustomTextView lblWicket2 = ViewBindings.findChildViewById(rootView, id);
      if (lblWicket2 == null) {
        break missingId;
      }

      id = R.id.match1;
      ConstraintLayout match1 = ViewBindings.findChildViewById(rootView, id);
      if (match1 == null) {
        break missingId;
      }

      id = R.id.match2;
      ConstraintLayout match2 = ViewBindings.findChildViewById(rootView, id);
      if (match2 == null) {
        break missingId;
      }

      id = R.id.txtAvg;
      MyCustomTextView txtAvg = ViewBindings.findChildViewById(rootView, id);
      if (txtAvg == null) {
        break missingId;
      }

      id = R.id.txtBest;
      MyCustomTextView txtBest = ViewBindings.findChildViewById(rootView, id);
      if (txtBest == null) {
        break missingId;
      }

      id = R.id.txtEcon;
      MyCustomTextView txtEcon = ViewBindings.findChildViewById(rootView, id);
      if (txtEcon == null) {
        break missingId;
      }

      id = R.id.txtInnings;
      MyCustomTextView txtInnings = ViewBindings.findChildViewById(rootView, id);
      if (txtInnings == null) {
        break missingId;
      }

      id = R.id.txtMatches;
      MyCustomTextView txtMatches = ViewBindings.findChildViewById(rootView, id);
      if (txtMatches == null) {
        break missingId;
      }

      id = R.id.txtWicket;
      MyCustomTextView txtWicket = ViewBindings.findChildViewById(rootView, id);
      if (txtWicket == null) {
        break missingId;
      }

      id = R.id.txtwkt1;
      MyCustomTextView txtWicket1 = ViewBindings.findChildViewById(rootView, id);
      if (txtWicket1 == null) {
        break missingId;
      }

      id = R.id.txtwkt2;
      MyCustomTextView txtWicket2 = ViewBindings.findChildViewById(rootView, id);
      if (txtWicket2 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast only after all 28 lookups succeed; a root of another class fails here
      // with ClassCastException.
      return new PlayerInfoBinding((ConstraintLayout) rootView, conAvg, conBest, conCareer,
          conEcon, conInnings, conMatches, conWicket, conWicket1, conWicket2, lblAvg, lblBest,
          lblEcon, lblInnings, lblMatches, lblWicket, lblWicket1, lblWicket2, match1, match2, txtAvg,
          txtBest, txtEcon, txtInnings, txtMatches, txtWicket, txtWicket1, txtWicket2, view2);
    }
    // Reached only through a break. The numeric id is turned back into its package-qualified
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
