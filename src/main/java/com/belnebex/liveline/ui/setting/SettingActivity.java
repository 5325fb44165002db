/*
 * Settings screen that saves the chosen language and the notification switch, and opens the social
 * links that are set. initViews must call setPreferenceManager before anything reads
 * getPreferenceManager. It then highlights the saved language, checks a notification button from
 * the stored flag, shows the social icons whose links are non-empty, and only then attaches the
 * radio-group listener. onClick handles the four language buttons and the four social icons, and
 * onNotifChanged writes the notification flag. Several calls create a fresh PreferencesManager
 * instead of using the stored field, and all of them use the keys from
 * PreferencesManager.Companion.
 */
package com.belnebex.liveline.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.binding.SettingBinding;

import com.cbtf.liveline.R;
import com.belnebex.liveline.ui.base.BaseActivity;

import java.util.HashMap;
import java.util.Objects;

import app.ui.PreferencesManager;
import app.ui.UiHelper;

public final class SettingActivity extends BaseActivity<SettingBinding> implements View.OnClickListener {

    public static final Companion Companion = new Companion();
    /**
     * Assigned in initViews and read there and in onClick for the language and link values, so it
     * is null until initViews runs.
     */
    public PreferencesManager preferenceManager;

    /**
     * The stored flag means notifications are off: the on button writes false and the off button
     * writes true. initViews reads it the same way and checks the off button when the flag is
     * true. Any other id leaves the preference untouched.
     */
    private void onNotifChanged(int checkedId) {
        switch (checkedId) {
            case R.id.radioNotifON:
                new PreferencesManager(getContext()).putBooleanPref(PreferencesManager.Companion.getNotificationKey(), false);
                break;
            case R.id.radioNotifOff:
                new PreferencesManager(getContext()).putBooleanPref(PreferencesManager.Companion.getNotificationKey(), true);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initViews() {
        String string = getString(R.string.settings);
        setToolbar(string, R.drawable.ic_back2);
        setPreferenceManager(new PreferencesManager(getContext()));
        // onClick saves "Eng", "Hindi", "Tamil" or "Telugu". "Eng" and a missing value both fall
        // through to the else branch and highlight English.
        String language = getPreferenceManager().getStringPref(PreferencesManager.Companion.getLanguageKey());
        // Highlight the saved language; English is the default
        View selected;
        if ("Telugu".equals(language)) {
            selected = getBinding().radioTelugu;
        } else if ("Hindi".equals(language)) {
            selected = getBinding().radioHindi;
        } else if ("Tamil".equals(language)) {
            selected = getBinding().radioTamil;
        } else {
            selected = getBinding().radioEng;
        }
        // Only the saved button gets the selected background here. The other three keep their
        // layout background until onClick sets them.
        selected.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_setting_switch_selected));
        (new PreferencesManager(getContext()).getBooleanPref(PreferencesManager.Companion.getNotificationKey())
                ? getBinding().radioNotifOff : getBinding().radioNotifOn).setChecked(true);
        // All eight buttons share onClick, which tells them apart by comparing the clicked view
        // with each binding field.
        getBinding().imgFacebook.setOnClickListener(this);
        getBinding().imgInsta.setOnClickListener(this);
        getBinding().imgTwitter.setOnClickListener(this);
        getBinding().imgTelegram.setOnClickListener(this);
        getBinding().radioEng.setOnClickListener(this);
        getBinding().radioHindi.setOnClickListener(this);
        getBinding().radioTamil.setOnClickListener(this);
        getBinding().radioTelugu.setOnClickListener(this);
        // The social section is shown when at least one link is configured
        if (!TextUtils.isEmpty(getPreferenceManager().getStringPref(PreferencesManager.Companion.getFacebookKey()))
                || !TextUtils.isEmpty(getPreferenceManager().getStringPref(PreferencesManager.Companion.getInstagramKey()))
                || !TextUtils.isEmpty(getPreferenceManager().getStringPref(PreferencesManager.Companion.getTwitterKey()))
                || !TextUtils.isEmpty(getPreferenceManager().getStringPref(PreferencesManager.Companion.getTelegramKey()))) {
            getBinding().layScoialMedia.setVisibility(View.VISIBLE);
        }
        // Each icon is then shown on its own, so a section with a single link shows just that
        // icon.
        if (!TextUtils.isEmpty(getPreferenceManager().getStringPref(PreferencesManager.Companion.getFacebookKey()))) {
            getBinding().imgFacebook.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(getPreferenceManager().getStringPref(PreferencesManager.Companion.getInstagramKey()))) {
            getBinding().imgInsta.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(getPreferenceManager().getStringPref(PreferencesManager.Companion.getTwitterKey()))) {
            getBinding().imgTwitter.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(getPreferenceManager().getStringPref(PreferencesManager.Companion.getTelegramKey()))) {
            getBinding().imgTelegram.setVisibility(View.VISIBLE);
        }
        // Attached after the initial setChecked, so restoring the saved state does not write the
        // preference back.
        getBinding().radioGroupNotifications.setOnCheckedChangeListener((group, checkedId) -> onNotifChanged(checkedId));
        getBinding().radioTheme.setOnCheckedChangeListener((group, checkedId) -> {
        });
    }

    public final PreferencesManager getPreferenceManager() {
        return preferenceManager;
    }

    @Override
    public SettingBinding createBinding() {
        return SettingBinding.inflate(getLayoutInflater());
    }

    public final void setPreferenceManager(PreferencesManager preferenceManager) {
        this.preferenceManager = preferenceManager;
    }

    @Override
    public void onClick(View view) {
        // Empty parameter map sent with each social click event.
        HashMap map = new HashMap<>();
        if (Objects.equals(view, getBinding().radioEng)) {
            // Each language branch saves its value, marks its own button selected and the other
            // three unselected, so exactly one button stays highlighted.
            new PreferencesManager(getContext()).putStringPref(PreferencesManager.Companion.getLanguageKey(), "Eng");
            getBinding().radioEng.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_setting_switch_selected));
            getBinding().radioHindi.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_setting_switch_unselected));
            getBinding().radioTelugu.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_setting_switch_unselected));
            getBinding().radioTamil.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_setting_switch_unselected));
        } else if (Objects.equals(view, getBinding().radioHindi)) {
            new PreferencesManager(getContext()).putStringPref(PreferencesManager.Companion.getLanguageKey(), "Hindi");
            getBinding().radioHindi.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_setting_switch_selected));
            getBinding().radioEng.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_setting_switch_unselected));
            getBinding().radioTelugu.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_setting_switch_unselected));
            getBinding().radioTamil.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_setting_switch_unselected));
        } else if (Objects.equals(view, getBinding().radioTamil)) {
            new PreferencesManager(getContext()).putStringPref(PreferencesManager.Companion.getLanguageKey(), "Tamil");
            getBinding().radioTamil.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_setting_switch_selected));
            getBinding().radioHindi.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_setting_switch_unselected));
            getBinding().radioTelugu.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_setting_switch_unselected));
            getBinding().radioEng.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_setting_switch_unselected));
        } else if (Objects.equals(view, getBinding().radioTelugu)) {
            new PreferencesManager(getContext()).putStringPref(PreferencesManager.Companion.getLanguageKey(), "Telugu");
            getBinding().radioTelugu.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_setting_switch_selected));
            getBinding().radioHindi.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_setting_switch_unselected));
            getBinding().radioEng.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_setting_switch_unselected));
            getBinding().radioTamil.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_setting_switch_unselected));
        } else if (Objects.equals(view, getBinding().imgFacebook)) {
            // The click event is tracked even when the link is empty. The URL is opened only when
            // the stored link is non-empty.
            UiHelper.INSTANCE.trackEvent(getContext(), "fb_clicked", map);
            if (!TextUtils.isEmpty(getPreferenceManager().getStringPref(PreferencesManager.Companion.getFacebookKey()))) {
                openUrl(String.valueOf(getPreferenceManager().getStringPref(PreferencesManager.Companion.getFacebookKey())));
            }
        } else if (Objects.equals(view, getBinding().imgInsta)) {
            UiHelper.INSTANCE.trackEvent(getContext(), "insta_clicked", map);
            if (!TextUtils.isEmpty(getPreferenceManager().getStringPref(PreferencesManager.Companion.getInstagramKey()))) {
                openUrl(String.valueOf(getPreferenceManager().getStringPref(PreferencesManager.Companion.getInstagramKey())));
            }
        } else if (Objects.equals(view, getBinding().imgTwitter)) {
            UiHelper.INSTANCE.trackEvent(getContext(), "twitter_clicked", map);
            if (!TextUtils.isEmpty(getPreferenceManager().getStringPref(PreferencesManager.Companion.getTwitterKey()))) {
                openUrl(String.valueOf(getPreferenceManager().getStringPref(PreferencesManager.Companion.getTwitterKey())));
            }
        } else if (Objects.equals(view, getBinding().imgTelegram)) {
            UiHelper.INSTANCE.trackEvent(getContext(), "telegram_clicked", map);
            if (!TextUtils.isEmpty(getPreferenceManager().getStringPref(PreferencesManager.Companion.getTelegramKey()))) {
                openUrl(String.valueOf(getPreferenceManager().getStringPref(PreferencesManager.Companion.getTelegramKey())));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Starts the screen with no extras and is reached through the SettingActivity.Companion
         * instance.
         */
        public final void launch(Context mContext) {
            mContext.startActivity(new Intent(mContext, SettingActivity.class));
        }
    }
}
