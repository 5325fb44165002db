/*
 * Shows a sign-in screen whose only active control is the Skip button, which closes the activity.
 * createBinding inflates the layout, onCreate sets its root as the content view, and initViews
 * colours the root and the Skip button's parent and wires Skip to finish().
 */
package com.belnebex.liveline.ui.signin;

import android.os.Bundle;
import android.view.View;

import com.cbtf.liveline.R;
import com.belnebex.liveline.ui.base.BaseActivity;

import app.binding.SigninBinding;

public final class SigninActivity extends BaseActivity<SigninBinding> {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }


    @Override
    protected void initViews() {
        // Both colours come from resources, so the root and the button's container can be restyled
        // there without code changes.
        getBinding().getRoot().setBackgroundColor(getResources().getColor(R.color.color2));
        ((View) getBinding().btnSkip.getParent()).setBackgroundColor(getResources().getColor(R.color.white));
        // Sign-in services are not part of this build: Skip simply leaves the screen.
        getBinding().btnSkip.setOnClickListener(view -> finish());
    }

    @Override
    public SigninBinding createBinding() {
        SigninBinding binding = SigninBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root set here must come from the binding that initViews uses, or its colours and
        // click listener would apply to views not on screen.
        setContentView(getBinding().getRoot());
    }
}
