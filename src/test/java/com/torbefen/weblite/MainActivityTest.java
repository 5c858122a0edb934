/*
 * Runs MainActivity under Robolectric to check its browser behaviour. The tests cover loading the
 * address from the "url_address" extra with JavaScript on, the refresh spinner, pull-to-refresh,
 * downloads, the load-error dialog and back navigation. Each test starts from a freshly set-up
 * activity built in open(). Each test reaches the WebView's client, download listener and history
 * through ShadowWebView and calls those callbacks directly, because no real page ever loads.
 */
package com.torbefen.weblite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import java.util.concurrent.ScheduledExecutorService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final String URL = "https://www.google.com";

    private Intent intent;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private WebView webView;
    private ShadowWebView shadowWebView;
    private SwipeRefreshLayout swipe;

    @Before
    public void open() {
        // The same intent object is kept so the error test can compare the restart intent against
        // it.
        intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("url_address", URL);
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        webView = (WebView) activity.findViewById(R.id.webView);
        shadowWebView = shadowOf(webView);
        swipe = (SwipeRefreshLayout) activity.findViewById(R.id.swipe);
    }

    @Test
    public void loadsTheAddressWithTheSpinnerUntilThePageHasFinished() {
        assertTrue(swipe.getHeight() > 0);
        assertEquals(URL, shadowWebView.getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(swipe.isRefreshing());

        // Robolectric's WebView fetches nothing, so the test fires onPageFinished itself, and that
        // callback is what clears the spinner.
        shadowWebView.getWebViewClient().onPageFinished(webView, URL);
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void pullToRefreshReloadsTheCurrentPageAndAfterALoadErrorTheLastOne() {
        shadowWebView.getWebViewClient().onPageFinished(webView, URL);
        String page = "https://www.google.com/search?q=weblite";
        webView.loadUrl(page);

        // SwipeRefreshLayout has no getter for its refresh listener, so the test reads it from the
        // private field to simulate a pull without a touch gesture.
        SwipeRefreshLayout.OnRefreshListener listener = ReflectionHelpers.getField(swipe, "mListener");
        listener.onRefresh();
        assertEquals(page, shadowWebView.getLastLoadedUrl());
        assertTrue(swipe.isRefreshing());

        // about:blank is what the activity loads after an error, so refresh must skip it and
        // reload the last real page instead.
        webView.loadUrl("about:blank");
        listener.onRefresh();
        assertEquals(page, shadowWebView.getLastLoadedUrl());
    }

    @Test
    public void downloadIsQueuedUnderItsOwnFileName() {
        String file = "https://example.com/file.zip";
        shadowWebView.getDownloadListener().onDownloadStart(file, "agent", "attachment", "application/zip", 10);

        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // The destination's last path segment must equal the file name taken from the end of the
        // download URL.
        assertEquals(1, shadowOf(manager).getRequestCount());
        assertEquals(file, shadowOf(shadowOf(manager).getRequest(0)).getUri().toString());
        assertEquals("file.zip", shadowOf(shadowOf(manager).getRequest(0)).getDestination().getLastPathSegment());
        assertEquals("Downloading File", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loadErrorShowsTheDialogWhoseTryAgainRestartsTheBrowser() {
        WebViewClient client = shadowWebView.getWebViewClient();
        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "no host", URL);
        // On the error the activity blanks the WebView by loading about:blank, which the refresh
        // test relies on.
        assertEquals("about:blank", shadowWebView.getLastLoadedUrl());

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView title = (TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle);
        assertEquals("Error!", title.getText().toString());

        ((android.support.v7.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the main looper lets the button's queued click handling and the restart complete
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        Intent restarted = shadowOf(activity).getNextStartedActivity();
        // filterEquals compares action, data, type, component and categories but not extras, so
        // the address extra is checked separately.
        assertTrue(restarted.filterEquals(intent));
        assertEquals(URL, restarted.getStringExtra("url_address"));

        // The executor is read before destroy so the test can confirm that tearing the activity
        // down shuts it down.
        ScheduledExecutorService adTimer = ReflectionHelpers.getField(activity, "executor");
        controller.destroy();
        assertTrue(adTimer.isShutdown());
    }

    @Test
    public void backGoesBackInTheHistoryThenLeaves() {
        shadowWebView.setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, shadowWebView.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        shadowWebView.setCanGoBack(false);
        activity.onBackPressed();
        // With no history the count stays at one, which shows that back now finishes the activity
        // instead of calling goBack.
        assertEquals(1, shadowWebView.getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }
}
