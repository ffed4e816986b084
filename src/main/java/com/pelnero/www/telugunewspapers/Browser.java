/*
 * Shows a web page, whose address comes in with the launching intent, inside a full-screen WebView
 * with JavaScript on. One WebViewClient handles every load. It keeps http and https navigation in
 * the same view and hands other schemes to whatever app handles them. It hides the progress bar
 * once a page finishes and reports load errors through a toast and a single alert dialog that is
 * reused for each error.
 */
package com.pelnero.www.telugunewspapers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

public class Browser extends Activity {
    private static final String TAG = "Main";
    private WebView webview;
    private ProgressBar progressBar;
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Must run before setContentView, because Android throws if a window feature is requested
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_browser);

        webview=(WebView)findViewById(R.id.webview);

        RelativeLayout rel=(RelativeLayout)findViewById(R.id.rel);


        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        // Built once here and captured by the client, so each load error reuses this one dialog,
        // overwriting its title, message and button before showing it again.
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();

        this.progressBar =(ProgressBar)this.findViewById(R.id.progressBar);
        // Visible from launch, and onPageFinished only ever hides it, so once the first page
        // finishes it stays gone for all later navigations.
        progressBar.setVisibility(View.VISIBLE);

        // Keep links inside the WebView and hide the progress bar once a page has loaded
        webview.setWebViewClient(new WebViewClient() {
            // Returning true after loading the URL here keeps every web link click inside this
            // WebView instead of opening an external browser; other schemes (mailto:, tel:, share
            // links) go to the app that handles them.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i(TAG, "Processing webview url click...");
                if (!URLUtil.isNetworkUrl(url)) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        // When no app takes the scheme the failure is only logged; returning true
                        // still marks the click as handled, so the WebView stays on its current
                        // page.
                        Log.e(TAG, "No app for " + url);
                    }
                    return true;
                }
                view.loadUrl(url);
                return true;
            }

            public void onPageFinished(WebView view, String url) {
                Log.i(TAG, "Finished loading URL: " + url);
                if (progressBar.getVisibility() == View.VISIBLE) {
                    progressBar.setVisibility(View.GONE);

                }
            }

            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Log.e(TAG, "Error: " + description);
                // The toast and the dialog show the same description text; errorCode and
                // failingUrl are only used as parameters here and not shown.
                Toast.makeText(Browser.this, "Oh no! " + description, Toast.LENGTH_SHORT).show();
                alertDialog.setTitle("Error");
                alertDialog.setMessage(description);
                alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Returning with no action lets the button press simply dismiss the
                        // dialog.
                        return;
                    }
                });
                alertDialog.show();
            }
        });

        //Load the url into the WebView
        Intent in=getIntent();
        // HomeScreen's grid click puts the chosen site address from prgmlink into the "cat" extra,
        // so both sides must use the same key.
        String url=in.getStringExtra("cat");
        webview.loadUrl(url);
     }
}
