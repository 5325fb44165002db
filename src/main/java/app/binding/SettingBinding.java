/*
 * Collects typed references to the required views of the activity_setting layout, whose root is a
 * ConstraintLayout. These are image and text views, custom layouts and text views, radio groups
 * and buttons, and an included layout wrapped in IncludeBinding. inflate inflates the layout,
 * optionally adds it to a parent, and passes the root to bind; bind can also be applied to a root
 * obtained another way. bind looks the views up one by one in a fixed order. It either builds an
 * instance holding all of them or throws for the first one it cannot find, so every looked-up view
 * the instance stores is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cbtf.liveline.R;
import com.belnebex.liveline.Views.MyCustomConstraintLayout;
import com.belnebex.liveline.Views.MyCustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAudio;

  @NonNull
  public final ImageView imgFacebook;

  @NonNull
  public final ImageView imgInsta;

  @NonNull
  public final ImageView imgNotifications;

  @NonNull
  public final ImageView imgTelegram;

  @NonNull
  public final ImageView imgTheme;

  @NonNull
  public final ImageView imgTwitter;

  /**
   * Holds the binding built over the view with id include, not that view itself; the included
   * layout's contents are reached through this object.
   */
  @NonNull
  public final IncludeBinding include;

  @NonNull
  public final ConstraintLayout layScoialMedia;

  @NonNull
  public final MyCustomConstraintLayout layTheme;

  @NonNull
  public final MyCustomConstraintLayout lyAudioLanguage;

  @NonNull
  public final MyCustomConstraintLayout lyNotifications;

  /**
   * The four language entries radioEng, radioHindi, radioTamil and radioTelugu are typed
   * MyCustomTextView, not RadioButton, and bind assigns whatever view carries each id to that
   * type.
   */
  @NonNull
  public final MyCustomTextView radioEng;

  /**
   * radioGroup1 and radioGroup2 are plain LinearLayouts, so unlike radioTheme and
   * radioGroupNotifications they expose no RadioGroup checked-item methods.
   */
  @NonNull
  public final LinearLayout radioGroup1;

  @NonNull
  public final LinearLayout radioGroup2;

  @NonNull
  public final RadioGroup radioGroupNotifications;

  @NonNull
  public final MyCustomTextView radioHindi;

  /**
   * Filled from the id radioNotifON, which is spelled differently from this field, so a
   * missing-view error for it names radioNotifON.
   */
  @NonNull
  public final RadioButton radioNotifOn;

  @NonNull
  public final RadioButton radioNotifOff;

  @NonNull
  public final MyCustomTextView radioTamil;

  @NonNull
  public final MyCustomTextView radioTelugu;

  @NonNull
  public final RadioGroup radioTheme;

  @NonNull
  public final RadioButton radioThemeOff;

  @NonNull
  public final RadioButton radioThemeOn;

  @NonNull
  public final TextView txtAudioLanguage;

  @NonNull
  public final TextView txtFollow;

  @NonNull
  public final TextView txtNotifications;

  @NonNull
  public final TextView txtTheme;

  /**
   * Parameters go straight into fields in the order bind passes them. Among them are seven
   * ImageViews, four TextViews, four RadioButtons and four MyCustomTextViews, so swapping two of
   * one type still compiles but crosses fields; keep this list and the call in bind aligned.
   */
  private SettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgAudio,
      @NonNull ImageView imgFacebook, @NonNull ImageView imgInsta,
      @NonNull ImageView imgNotifications, @NonNull ImageView imgTelegram,
      @NonNull ImageView imgTheme, @NonNull ImageView imgTwitter,
      @NonNull IncludeBinding include, @NonNull ConstraintLayout layScoialMedia,
      @NonNull MyCustomConstraintLayout layTheme,
      @NonNull MyCustomConstraintLayout lyAudioLanguage,
      @NonNull MyCustomConstraintLayout lyNotifications, @NonNull MyCustomTextView radioEng,
      @NonNull LinearLayout radioGroup1, @NonNull LinearLayout radioGroup2,
      @NonNull RadioGroup radioGroupNotifications, @NonNull MyCustomTextView radioHindi,
      @NonNull RadioButton radioNotifOn, @NonNull RadioButton radioNotifOff,
      @NonNull MyCustomTextView radioTamil, @NonNull MyCustomTextView radioTelugu,
      @NonNull RadioGroup radioTheme, @NonNull RadioButton radioThemeOff,
      @NonNull RadioButton radioThemeOn, @NonNull TextView txtAudioLanguage,
      @NonNull TextView txtFollow, @NonNull TextView txtNotifications,
      @NonNull TextView txtTheme) {
    this.rootView = rootView;
    this.imgAudio = imgAudio;
    this.imgFacebook = imgFacebook;
    this.imgInsta = imgInsta;
    this.imgNotifications = imgNotifications;
    this.imgTelegram = imgTelegram;
    this.imgTheme = imgTheme;
    this.imgTwitter = imgTwitter;
    this.include = include;
    this.layScoialMedia = layScoialMedia;
    this.layTheme = layTheme;
    this.lyAudioLanguage = lyAudioLanguage;
    this.lyNotifications = lyNotifications;
    this.radioEng = radioEng;
    this.radioGroup1 = radioGroup1;
    this.radioGroup2 = radioGroup2;
    this.radioGroupNotifications = radioGroupNotifications;
    this.radioHindi = radioHindi;
    this.radioNotifOn = radioNotifOn;
    this.radioNotifOff = radioNotifOff;
    this.radioTamil = radioTamil;
    this.radioTelugu = radioTelugu;
    this.radioTheme = radioTheme;
    this.radioThemeOff = radioThemeOff;
    this.radioThemeOn = radioThemeOn;
    this.txtAudioLanguage = txtAudioLanguage;
    this.txtFollow = txtFollow;
    this.txtNotifications = txtNotifications;
    this.txtTheme = txtTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is returned
    // detached, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here. Inflating with false lets parent supply layout params,
    // while the explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Each step stores the id before searching, so a failed lookup breaks out with id still naming
   * that view, and later views are not searched. For example, if imgAudio is found but imgFacebook
   * is not, the break leaves id equal to R.id.imgFacebook and the message ends with that view's
   * resource name.
   */
  @NonNull
  public static SettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Success returns from inside this labeled block; only a break reaches the code after it,
    // which turns the remembered id into an exception.
    missingId: {
      id = R.id.imgAudio;
      // findChildViewById returns the view cast to the declared type. A view of another class
      // under this id therefore fails at this assignment with ClassCastException rather than with
      // the missing-view message.
      ImageView imgAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgAudio == null) {
        break missingId;
      }

      id = R.id.imgFacebook;
      ImageView imgFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imgFacebook == null) {
        break missingId;
      }

      id = R.id.imgInsta;
      ImageView imgInsta = ViewBindings.findChildViewById(rootView, id);
      if (imgInsta == null) {
        break missingId;
      }

      id = R.id.imgNotifications;
      ImageView imgNotifications = ViewBindings.findChildViewById(rootView, id);
      if (imgNotifications == null) {
        break missingId;
      }

      id = R.id.imgTelegram;
      ImageView imgTelegram = ViewBindings.findChildViewById(rootView, id);
      if (imgTelegram == null) {
        break missingId;
      }

      id = R.id.imgTheme;
      ImageView imgTheme = ViewBindings.findChildViewById(rootView, id);
      if (imgTheme == null) {
        break missingId;
      }

      id = R.id.imgTwitter;
      ImageView imgTwitter = ViewBindings.findChildViewById(rootView, id);
      if (imgTwitter == null) {
        break missingId;
      }

      // The included layout is found as a plain View and then wrapped by
      // IncludeBinding.bind. Its inner views are resolved by that binding, not here.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // IncludeBinding.bind runs before the remaining lookups, so any exception it raises leaves
      // this method before the later views are checked.
      IncludeBinding binding_include = IncludeBinding.bind(include);

      id = R.id.layScoialMedia;
      ConstraintLayout layScoialMedia = ViewBindings.findChildViewById(rootView, id);
      if (layScoialMedia == null) {
        break missingId;
      }

      id = R.id.layTheme;
      MyCustomConstraintLayout layTheme = ViewBindings.findChildViewById(rootView, id);
      if (layTheme == null) {
        break missingId;
      }

      id = R.id.lyAudioLanguage;
      MyCustomConstraintLayout lyAudioLanguage = ViewBindings.findChildViewById(rootView, id);
      if (lyAudioLanguage == null) {
        break missingId;
      }

      id = R.id.lyNotifications;
      MyCustomConstraintLayout lyNotifications = ViewBindings.findChildViewById(rootView, id);
      if (lyNotifications == null) {
        break missingId;
      }

      id = R.id.radioEng;
      MyCustomTextView radioEng = ViewBindings.findChildViewById(rootView, id);
      if (radioEng == null) {
        break missingId;
      }

      id = R.id.radioGroup1;
      LinearLayout radioGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup1 == null) {
        break missingId;
      }

      id = R.id.radioGroup2;
      LinearLayout radioGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup2 == null) {
        break missingId;
      }

      id = R.id.radioGroupNotifications;
      RadioGroup radioGroupNotifications = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupNotifications == null) {
        break missingId;
      }

      id = R.id.radioHindi;
      MyCustomTextView radioHindi = ViewBindings.findChildViewById(rootView, id);
      if (radioHindi == null) {
        break missingId;
      }

      id = R.id.radioNotifON;
      RadioButton radioNotifOn = ViewBindings.findChildViewById(rootView, id);
      if (radioNotifOn == null) {
        break missingId;
      }

      id = R.id.radioNotifOff;
      RadioButton radioNotifOff = ViewBindings.findChildViewById(rootView, id);
      if (radioNotifOff == null) {
        break missingId;
      }

      id = R.id.radioTamil;
      MyCustomTextView radioTamil = ViewBindings.findChildViewById(rootView, id);
      if (radioTamil == null) {
        break missingId;
      }

      id = R.id.radioTelugu;
      MyCustomTextView radioTelugu = ViewBindings.findChildViewById(rootView, id);
      if (radioTelugu == null) {
        break missingId;
      }

      id = R.id.radioTheme;
      RadioGroup radioTheme = ViewBindings.findChildViewById(rootView, id);
      if (radioTheme == null) {
        break missingId;
      }

      id = R.id.radioThemeOff;
      RadioButton radioThemeOff = ViewBindings.findChildViewById(rootView, id);
      if (radioThemeOff == null) {
        break missingId;
      }

      id = R.id.radioThemeOn;
      RadioButton radioThemeOn = ViewBindings.findChildViewById(rootView, id);
      if (radioThemeOn == null) {
        break missingId;
      }

      id = R.id.txtAudioLanguage;
      TextView txtAudioLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtAudioLanguage == null) {
        break missingId;
      }

      id = R.id.txtFollow;
      TextView txtFollow = ViewBindings.findChildViewById(rootView, id);
      if (txtFollow == null) {
        break missingId;
      }

      id = R.id.txtNotifications;
      TextView txtNotifications = ViewBindings.findChildViewById(rootView, id);
      if (txtNotifications == null) {
        break missingId;
      }

      id = R.id.txtTheme;
      TextView txtTheme = ViewBindings.findChildViewById(rootView, id);
      if (txtTheme == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a ConstraintLayout
      // fails here with ClassCastException instead of the missing-view message.
      return new SettingBinding((ConstraintLayout) rootView, imgAudio, imgFacebook, imgInsta,
          imgNotifications, imgTelegram, imgTheme, imgTwitter, binding_include, layScoialMedia,
          layTheme, lyAudioLanguage, lyNotifications, radioEng, radioGroup1, radioGroup2,
          radioGroupNotifications, radioHindi, radioNotifOn, radioNotifOff, radioTamil, radioTelugu,
          radioTheme, radioThemeOff, radioThemeOn, txtAudioLanguage, txtFollow, txtNotifications,
          txtTheme);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, so
    // the message names the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull promise of bind and of both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
