/*
 * Generic base for the app's screens, typed by the view-binding class each screen uses. onCreate
 * asks the subclass for its binding through createBinding and stores it. When the subclass then
 * passes a View to setContentView, the stored night-theme preference is applied and initViews
 * runs, so views are set up after the layout is attached. attachBaseContext pins display density
 * and font scale before anything else. Helpers set up a custom toolbar, show or hide progress
 * views and open links, printing the stack trace of any failure instead of throwing.
 */
package com.belnebex.liveline.ui.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import com.cbtf.liveline.R;

import app.ui.PreferencesManager;

import androidx.viewbinding.ViewBinding;

import kotlinx.coroutines.CoroutineScope;

public abstract class BaseActivity<MBinding extends ViewBinding> extends AppCompatActivity {

    /**
     * Holds the activity itself, so getContext returns this instance.
     */
    private Context context = this;

    /**
     * Read at runtime, so a subclass reports its own simple name rather than BaseActivity.
     */
    private final String className = getClass().getSimpleName();

    /**
     * Null until onCreate stores the result of createBinding.
     */
    public MBinding binding;

    /**
     * Stays null unless a caller supplies one through setScope; nothing here creates or cancels
     * it.
     */
    public CoroutineScope scope;

    public final MBinding getBinding() {
        return binding;
    }

    public final Context getContext() {
        return context;
    }

    public String getClassName(){
        return className;
    }

    public final void setScope(CoroutineScope scope) {
        this.scope = scope;
    }

    /**
     * Reads the night-theme preference up to three times per call: 0 turns night mode on, and any
     * value other than 0 and -1 leaves it off.
     */
    public final void applyNightMode(){
        PreferencesManager preferencesManager =
                new PreferencesManager(this);

        // A stored value of -1 means no theme was chosen yet: default to light and remember it
        if (preferencesManager.getIntPref(PreferencesManager.Companion.getNightThemeKey())==-1){
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            // Storing 1 makes later calls skip this branch and reach the final else, which also
            // keeps light mode.
            preferencesManager.putIntPref(PreferencesManager.Companion.getNightThemeKey(), 1);
        }else if (preferencesManager.getIntPref(PreferencesManager.Companion.getNightThemeKey())==0){
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }else{
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    public final void setBinding(MBinding m_binding) {
        this.binding = m_binding;
    }

    /**
     * Does nothing when there is no support action bar, for example before setToolbar has
     * installed one.
     */
    public final void hideBackButton(){
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }

    /**
     * Needs a Toolbar with id toolbar1 in the current layout; without it the call does nothing.
     * The built-in title is hidden because the text goes into the toolbar_title TextView, which
     * must also be present once toolbar1 is. A navIcon of 0 keeps the default up arrow; any other
     * value is used as the drawable resource for it.
     */
    public final void setToolbar(String title, int navIcon) {
        Toolbar toolbar = findViewById(R.id.toolbar1);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                ActionBar actionBar = getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setDisplayHomeAsUpEnabled(true);
                }
                ActionBar actionBar1 = getSupportActionBar();
                if (actionBar1 != null) {
                    actionBar1.setDisplayShowTitleEnabled(false);
                }

                if (navIcon != 0) {
                    ActionBar actionBar2 = getSupportActionBar();
                    if (actionBar2 != null) {
                        actionBar2.setHomeAsUpIndicator(navIcon);
                    }
                }
            }
            ((TextView) findViewById(R.id.toolbar_title)).setText(title);
        }
    }

    /**
     * Same toolbar setup as setToolbar, plus a subtitle. subTitle must not be null; an empty one
     * leaves toolbar_sub_title with the text and visibility the layout gave it.
     */
    public final void setToolbarWithSubtitle(String title, String subTitle, int navIcon) {
        Toolbar toolbar = findViewById(R.id.toolbar1);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                ActionBar actionBar = getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setDisplayHomeAsUpEnabled(true);
                }
                ActionBar actionBar1 = getSupportActionBar();
                if (actionBar1 != null) {
                    actionBar1.setDisplayShowTitleEnabled(false);
                }

                if (navIcon != 0) {
                    ActionBar actionBar2 = getSupportActionBar();
                    if (actionBar2 != null) {
                        actionBar2.setHomeAsUpIndicator(navIcon);
                    }
                }
            }
            ((TextView) findViewById(R.id.toolbar_title)).setText(title);
            if (subTitle.length() != 0) {
                ((TextView) findViewById(R.id.toolbar_sub_title)).setText(subTitle);
                ((TextView) findViewById(R.id.toolbar_sub_title)).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Any exception, including the NullPointerException from a null view, is printed and dropped,
     * so the progress show and hide calls never throw.
     */
    private void setViewVisibility(View view, int viewification) {
        try {
            view.setVisibility(viewification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null or empty links are ignored. The URI goes to whichever app handles a view intent; if
     * none does, the ActivityNotFoundException is caught and only printed.
     */
    public final void openUrl(String redirect) {
        try {
            if (!TextUtils.isEmpty(redirect)) {
                if (redirect.length() > 0) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(redirect));
                    startActivity(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void attachBaseContext(Context baseContext) {
        DisplayMetrics metrics = baseContext.getResources().getDisplayMetrics();

        Configuration configuration = baseContext.getResources().getConfiguration();

        // When the current density differs from the device's stable density, the context is
        // rebuilt with the stable value, so a user-changed display size does not rescale the
        // layouts.
        if (metrics.densityDpi != DisplayMetrics.DENSITY_DEVICE_STABLE) {
            configuration.densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE;
            baseContext = baseContext.createConfigurationContext(configuration);
        }
        // Font scale is forced to 1 whatever the system font-size setting is.
        configuration.fontScale = 1f; //set your desired font scale here (0.85f for small, 1.15f for large etc.)
        // The override is registered before super attaches the context, so the activity's
        // resources are built with it.
        applyOverrideConfiguration(configuration);
        super.attachBaseContext(baseContext);
    }

    /**
     * Called from setContentView(View) after the layout is attached and the theme mode is set;
     * subclasses look up and wire their views here.
     */
    protected abstract void initViews();

    public final void showProgressView(View mView) {
        setViewVisibility(mView, View.VISIBLE);
    }

    /**
     * Called once from onCreate; its result becomes binding.
     */
    public abstract MBinding createBinding();

    public final void hideProgressView(View mView) {
        setViewVisibility(mView, View.GONE);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only builds the binding; the subclass must still pass its root to setContentView(View)
        // for initViews to run.
        setBinding(createBinding());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar up arrow behaves like the back key.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only this View overload runs the night-mode and initViews steps; setContentView with a
     * layout id does not.
     */
    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // Changing the default night mode can recreate the activity when the mode in use changes.
        applyNightMode();
        initViews();
    }
}
