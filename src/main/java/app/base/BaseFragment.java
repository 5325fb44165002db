/*
 * Provides a ViewBinding-backed fragment base whose lifecycle hooks drive subclass setup in a
 * fixed order. onAttach stores the context and the binding from createBinding, onCreate builds a
 * PreferencesManager from that context, onCreateView returns the binding root, and onViewCreated
 * passes the view to initView. The getters for binding, context and preferences throw until their
 * setters have run. Helpers toggle visibility, put a banner slider into the host activity's ads
 * container, and open a URL in another app.
 */
package app.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.cbtf.liveline.R;

import app.banner.BannerSliderFragment;
import app.ui.PreferencesManager;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment<MBinding extends ViewBinding> extends Fragment {
    public MBinding binding;
    public Context appContext;
    public PreferencesManager preferenceManager;
    private final String className;

    public BaseFragment() {
        // Taken from getClass() at construction, so it holds the concrete subclass's simple name
        // rather than BaseFragment.
        this.className = this.getClass().getSimpleName();
    }

    /**
     * Any exception from setVisibility is printed and swallowed, so a failed change leaves the
     * view as it was and callers are not told.
     */
    private void setViewVisibility(View mView, int visibility) {
        try {
            mView.setVisibility(visibility);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void hideView(View mView) {
        // A null view is rejected here by an exception, before the try block in setViewVisibility
        // could catch anything.
        Intrinsics.checkNotNullParameter(mView, "mView");
        this.setViewVisibility(mView, 8);
    }

    public final void showView(View mView) {
        Intrinsics.checkNotNullParameter(mView, "mView");
        this.setViewVisibility(mView, 0);
    }

    public abstract MBinding createBinding();

    public abstract void initView(View view);

    @Override
    public void onAttach(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The binding is made here, before any view is requested, because onCreateView only
        // returns its root; a subclass's createBinding therefore runs while the fragment is just
        // attached.
        this.setBinding(this.createBinding());
        this.setAppContext(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Depends on onAttach having set appContext first; otherwise getAppContext throws.
        this.setPreferenceManager(new PreferencesManager(this.getAppContext()));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Neither inflater nor container is used and super is not called; the returned root
        // belongs to the binding created in onAttach.
        return this.getBinding().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.initView(view);
    }

    public final void showAdFragment(int mTypeId) {
        BannerSliderFragment mBannerSliderFragment = BannerSliderFragment.Companion.newInstance(mTypeId);
        FragmentActivity mFragmentActivity = this.getActivity();
        // With no host activity getActivity returns null and the method does nothing; otherwise
        // the banner replaces whatever fragment sits in R.id.adsContainer, which must exist in the
        // activity's layout.
        if (mFragmentActivity != null) {
            FragmentManager mFragmentManager = mFragmentActivity.getSupportFragmentManager();
            if (mFragmentManager != null) {
                FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
                if (mFragmentTransaction != null) {
                    FragmentTransaction mTransaction =
                            mFragmentTransaction.replace(R.id.adsContainer, mBannerSliderFragment);
                    if (mTransaction != null) {
                        mTransaction.commit();
                    }
                }
            }
        }
    }

    public final void openUrl(String mUrl) {
        Intrinsics.checkNotNullParameter(mUrl, "redirect");
        try {
            if (!TextUtils.isEmpty(mUrl) && mUrl.length() > 0) {
                Intent mIntent = new Intent(Intent.ACTION_VIEW);
                mIntent.setData(Uri.parse(mUrl));
                // If no app can handle the intent or the fragment is detached, the exception from
                // startActivity or requireActivity is caught below and only printed.
                this.requireActivity().startActivity(mIntent);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final MBinding getBinding() {
        MBinding mViewBinding = this.binding;
        if (mViewBinding != null) {
            return mViewBinding;
        } else {
            // Throws, so the return null below is never reached; callers before onAttach get this
            // exception.
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            return null;
        }
    }

    public final void setBinding(MBinding mViewBinding) {
        Intrinsics.checkNotNullParameter(mViewBinding, "<set-?>");
        this.binding = mViewBinding;
    }

    public final Context getAppContext() {
        Context mAppContext = this.appContext;
        if (mAppContext != null) {
            return mAppContext;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            return null;
        }
    }

    public final void setAppContext(Context mAppContext) {
        Intrinsics.checkNotNullParameter(mAppContext, "<set-?>");
        this.appContext = mAppContext;
    }

    public final PreferencesManager getPreferenceManager() {
        PreferencesManager mPreferencesManager = this.preferenceManager;
        if (mPreferencesManager != null) {
            return mPreferencesManager;
        } else {
            // Same pattern: throws until onCreate has called setPreferenceManager.
            Intrinsics.throwUninitializedPropertyAccessException("mPreferenceManager");
            return null;
        }
    }

    public final void setPreferenceManager(PreferencesManager mPreferencesManager) {
        Intrinsics.checkNotNullParameter(mPreferencesManager, "<set-?>");
        this.preferenceManager = mPreferencesManager;
    }
}
