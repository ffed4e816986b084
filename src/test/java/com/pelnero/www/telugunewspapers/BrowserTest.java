/*
 * Robolectric tests of the Browser activity, started with the site's address in the "cat" extra,
 * checking what its WebView loads and how the attached WebViewClient reacts. Each test gets a
 * fresh activity from start, calls the client's callbacks directly rather than going to the
 * network, and reads results from Robolectric shadows: the last loaded URL, the latest toast and
 * the latest alert dialog.
 */
package com.pelnero.www.telugunewspapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BrowserTest {

    private static final String SITE = "http://www.eenadu.net/";

    private Browser activity;
    private WebView webview;
    private WebViewClient client;

    @Before
    public void start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Browser.class).putExtra("cat", SITE);
        // setup() runs the activity through create, start and resume, so the WebView and its
        // client exist before any test.
        activity = Robolectric.buildActivity(Browser.class, intent).setup().get();
        webview = (WebView) activity.findViewById(R.id.webview);
        client = shadowOf(webview).getWebViewClient();
    }

    @Test
    public void loadsSiteAndKeepsLinksInside() {
        assertEquals(SITE, shadowOf(webview).getLastLoadedUrl());
        assertTrue(webview.getSettings().getJavaScriptEnabled());

        String link = "http://www.eenadu.net/news";
        // A true return means the client took the link over and loaded it in the same WebView,
        // which the next assertion confirms through the last loaded URL.
        assertTrue(client.shouldOverrideUrlLoading(webview, link));
        assertEquals(link, shadowOf(webview).getLastLoadedUrl());
    }

    @Test
    public void progressBarShowsUntilFirstPageFinishes() {
        View progressBar = activity.findViewById(R.id.progressBar);
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        // Calling onPageFinished by hand stands in for the first page completing.
        client.onPageFinished(webview, SITE);
        assertEquals(View.GONE, progressBar.getVisibility());
    }

    @Test
    public void failedLoadShowsToastAndDialog() {
        // Uses the four-argument onReceivedError overload; its description feeds both the toast,
        // after the "Oh no! " prefix, and the dialog message.
        client.onReceivedError(webview, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", SITE);
        assertEquals("Oh no! net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Error", shadowOf(dialog).getTitle());
        assertEquals("net::ERR_NAME_NOT_RESOLVED", shadowOf(dialog).getMessage());
    }
}
