/*
 * Launches MainActivity under Robolectric with a stubbed WebView package, checks that its bridge's
 * WebView last loaded the localhost URL, and checks that the bundled page exists in assets.
 */
package com.pellazo.mfr.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainActivityTest {
    @Test
    public void launchShowsWebAppFromAssets() throws Exception {
        // The package must be registered before buildActivity, because setup runs the activity's
        // creation immediately.
        PackageInfo webView = new PackageInfo();
        webView.versionName = "120";
        ShadowWebView.setCurrentWebViewPackage(webView);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("http://localhost", shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
        // open throws an IOException if the asset is missing, which fails the test.
        activity.getAssets().open("public/index.html").close();
    }
}
