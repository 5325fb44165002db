/*
 * Robolectric test that starts WebViewActivity the way the app does, through
 * WebViewActivity.Launcher called from a plain host Activity, and then builds the activity from
 * the intent that was recorded. It checks the toolbar title and the URL the WebView loaded, once
 * for a page and once for a document.
 */
package com.belnebex.liveline.ui.webView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.cbtf.liveline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebViewActivityTest {

    private WebViewActivity open(String url, String title, boolean document) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewActivity.Launcher.start(caller, url, title, document, false);
        // The intent the launcher started is captured rather than launched, so the activity under
        // test receives exactly the extras the launcher set.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    @Test
    public void pageLoadsItsUrlUnderTheGivenTitleAndDocumentsGoThroughTheViewer() {
        WebViewActivity page = open("https://sportsapp.example/terms_condition_black", "Terms & Conditions", false);
        assertEquals("Terms & Conditions", ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("https://sportsapp.example/terms_condition_black", shadowOf(page.getBinding().webView).getLastLoadedUrl());

        WebViewActivity doc = open("https://files.example/docs/Match Rules.pdf", "Rules", true);
        // The space in the file name reaches the viewer URL encoded twice: the space becomes %20,
        // and its % then becomes %25, giving %2520.
        assertEquals("http://docs.google.com/gview?embedded=true&url=https://files.example/docs/Match%2520Rules.pdf",
                shadowOf(doc.getBinding().webView).getLastLoadedUrl());
    }
}
