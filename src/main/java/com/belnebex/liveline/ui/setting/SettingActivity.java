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

/**
 * Lets the user pick the app language and the notification setting, and opens any configured
 * social links. Each choice is written to preferences as soon as it is made.
 */
public final class SettingActivity extends BaseActivity<SettingBinding> implements View.OnClickListener {

    public static final Companion Companion = new Companion();
    public PreferencesManager preferenceManager;

    /**
     * The stored flag means "notifications off", so the ON button writes false and the Off button
     * writes true. Any other id changes nothing.
     */
    private void onNotifChanged(int checkedId) {
        switch (checkedId) {
            case R.id.radioNotifON:
                new PreferencesManager(getContext()).putBoolean(PreferencesManager.Companion.getKeyNotificationOff(), false);
                break;
            case R.id.radioNotifOff:
                new PreferencesManager(getContext()).putBoolean(PreferencesManager.Companion.getKeyNotificationOff(), true);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initViews() {
        String string = getString(R.string.settings);
        setToolbar(string, R.drawable.ic_back2);
        // Must be set before the lookups below and before any click handler runs, since
        // getPreferenceManager only returns this field.
        setPreferenceManager(new PreferencesManager(getContext()));
        String language = getPreferenceManager().getString(PreferencesManager.Companion.getKeyLanguage());
        // Highlight the saved language; English is the default
        View selected;
        if ("Telugu".equals(language)) {
            selected = getBinding().btnTelugu;
        } else if ("Hindi".equals(language)) {
            selected = getBinding().btnHindi;
        } else if ("Tamil".equals(language)) {
            selected = getBinding().btnTamil;
        } else {
            selected = getBinding().btnEnglish;
        }
        // Only the button for the saved value gets the selected background, and the others keep
        // their layout background. "Eng", the value onClick saves, matches none of the named
        // checks and lands on English.
        selected.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_setting_switch_selected));
        (new PreferencesManager(getContext()).getBoolean(PreferencesManager.Companion.getKeyNotificationOff())
                ? getBinding().radioNotifOff : getBinding().radioNotifON).setChecked(true);
        getBinding().imgFacebook.setOnClickListener(this);
        getBinding().imgInstagram.setOnClickListener(this);
        getBinding().imgTwitter.setOnClickListener(this);
        getBinding().imgTelegram.setOnClickListener(this);
        getBinding().btnEnglish.setOnClickListener(this);
        getBinding().btnHindi.setOnClickListener(this);
        getBinding().btnTamil.setOnClickListener(this);
        getBinding().btnTelugu.setOnClickListener(this);
        // The social section is shown when at least one link is configured
        if (!TextUtils.isEmpty(getPreferenceManager().getString(PreferencesManager.Companion.getKeyFacebookUrl()))
                || !TextUtils.isEmpty(getPreferenceManager().getString(PreferencesManager.Companion.getKeyInstagramUrl()))
                || !TextUtils.isEmpty(getPreferenceManager().getString(PreferencesManager.Companion.getKeyTwitterUrl()))
                || !TextUtils.isEmpty(getPreferenceManager().getString(PreferencesManager.Companion.getKeyTelegramUrl()))) {
            getBinding().layoutSocial.setVisibility(View.VISIBLE);
        }
        // Each icon is shown only when its own link is set, which matches the section check above.
        if (!TextUtils.isEmpty(getPreferenceManager().getString(PreferencesManager.Companion.getKeyFacebookUrl()))) {
            getBinding().imgFacebook.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(getPreferenceManager().getString(PreferencesManager.Companion.getKeyInstagramUrl()))) {
            getBinding().imgInstagram.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(getPreferenceManager().getString(PreferencesManager.Companion.getKeyTwitterUrl()))) {
            getBinding().imgTwitter.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(getPreferenceManager().getString(PreferencesManager.Companion.getKeyTelegramUrl()))) {
            getBinding().imgTelegram.setVisibility(View.VISIBLE);
        }
        // This listener is attached only after the saved notification state was restored above, so
        // restoring it writes nothing back.
        getBinding().radioGroupNotif.setOnCheckedChangeListener((group, checkedId) -> onNotifChanged(checkedId));
        getBinding().radioGroupTheme.setOnCheckedChangeListener((group, checkedId) -> {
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

    /**
     * Each language branch saves its value and resets all four backgrounds, so exactly one button
     * looks selected. The saved values are "Eng", "Hindi", "Tamil" and "Telugu".
     */
    @Override
    public void onClick(View view) {
        HashMap map = new HashMap<>();
        if (Objects.equals(view, getBinding().btnEnglish)) {
            new PreferencesManager(getContext()).putString(PreferencesManager.Companion.getKeyLanguage(), "Eng");
            getBinding().btnEnglish.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_setting_switch_selected));
            getBinding().btnHindi.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_setting_switch_unselected));
            getBinding().btnTelugu.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_setting_switch_unselected));
            getBinding().btnTamil.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_setting_switch_unselected));
        } else if (Objects.equals(view, getBinding().btnHindi)) {
            new PreferencesManager(getContext()).putString(PreferencesManager.Companion.getKeyLanguage(), "Hindi");
            getBinding().btnHindi.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_setting_switch_selected));
            getBinding().btnEnglish.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_setting_switch_unselected));
            getBinding().btnTelugu.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_setting_switch_unselected));
            getBinding().btnTamil.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_setting_switch_unselected));
        } else if (Objects.equals(view, getBinding().btnTamil)) {
            new PreferencesManager(getContext()).putString(PreferencesManager.Companion.getKeyLanguage(), "Tamil");
            getBinding().btnTamil.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_setting_switch_selected));
            getBinding().btnHindi.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_setting_switch_unselected));
            getBinding().btnTelugu.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_setting_switch_unselected));
            getBinding().btnEnglish.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_setting_switch_unselected));
        } else if (Objects.equals(view, getBinding().btnTelugu)) {
            new PreferencesManager(getContext()).putString(PreferencesManager.Companion.getKeyLanguage(), "Telugu");
            getBinding().btnTelugu.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_setting_switch_selected));
            getBinding().btnHindi.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_setting_switch_unselected));
            getBinding().btnEnglish.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_setting_switch_unselected));
            getBinding().btnTamil.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_setting_switch_unselected));
        } else if (Objects.equals(view, getBinding().imgFacebook)) {
            // The click is logged with an empty parameter map. The link is then read again and
            // opened only if it is still non-empty, and the same pattern repeats for each network
            // below.
            UiHelper.INSTANCE.logEvent(getContext(), "fb_clicked", map);
            if (!TextUtils.isEmpty(getPreferenceManager().getString(PreferencesManager.Companion.getKeyFacebookUrl()))) {
                openUrl(String.valueOf(getPreferenceManager().getString(PreferencesManager.Companion.getKeyFacebookUrl())));
            }
        } else if (Objects.equals(view, getBinding().imgInstagram)) {
            UiHelper.INSTANCE.logEvent(getContext(), "insta_clicked", map);
            if (!TextUtils.isEmpty(getPreferenceManager().getString(PreferencesManager.Companion.getKeyInstagramUrl()))) {
                openUrl(String.valueOf(getPreferenceManager().getString(PreferencesManager.Companion.getKeyInstagramUrl())));
            }
        } else if (Objects.equals(view, getBinding().imgTwitter)) {
            UiHelper.INSTANCE.logEvent(getContext(), "twitter_clicked", map);
            if (!TextUtils.isEmpty(getPreferenceManager().getString(PreferencesManager.Companion.getKeyTwitterUrl()))) {
                openUrl(String.valueOf(getPreferenceManager().getString(PreferencesManager.Companion.getKeyTwitterUrl())));
            }
        } else if (Objects.equals(view, getBinding().imgTelegram)) {
            UiHelper.INSTANCE.logEvent(getContext(), "telegram_clicked", map);
            if (!TextUtils.isEmpty(getPreferenceManager().getString(PreferencesManager.Companion.getKeyTelegramUrl()))) {
                openUrl(String.valueOf(getPreferenceManager().getString(PreferencesManager.Companion.getKeyTelegramUrl())));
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

        public final void launch(Context mContext) {
            mContext.startActivity(new Intent(mContext, SettingActivity.class));
        }
    }
}
