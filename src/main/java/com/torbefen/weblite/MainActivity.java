/*
 * Shows one web page in a WebView whose address comes from the launching Intent, with
 * pull-to-refresh, file downloads, an error dialog and ads. onCreate starts ads, reads the
 * "url_address" extra into url, wires the refresh gesture and then calls setupWebView, which loads
 * url. A refresh copies the current page address into url and calls setupWebView again. A
 * single-thread scheduler posts ad work back to the UI thread every seven minutes until onDestroy
 * shuts it down.
 */
package com.torbefen.weblite;

import android.app.DownloadManager;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class MainActivity extends AppCompatActivity {

    private WebView webView;
    SwipeRefreshLayout swipeRefresh;
    InterstitialAd timedAd;
    String url;
    private InterstitialAd interstitialAd;
    ScheduledExecutorService executor;

    /**
     * Re-attaches the clients and download listener on each call and loads the shared url field;
     * the spinner turned on here is turned off by onPageFinished.
     */
    public void setupWebView() {
        webView = (WebView) findViewById(R.id.webView);
        webView.setWebViewClient(new InternalWebViewClient());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAppCacheEnabled(true);
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength) {
                // Hands each download to the system DownloadManager, saving it under the public
                // Downloads folder with a name guessed from the address, Content-Disposition
                // header and MIME type.
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimetype));
                DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                dm.enqueue(request);
                Toast.makeText(getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();
            }
        });
        webView.loadUrl(url);
        swipeRefresh.setRefreshing(true);
        // A WebView keeps one WebViewClient, so this anonymous client replaces the
        // InternalWebViewClient set above.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                try {
                    view.stopLoading();
                } catch (Exception e) {
                }

                // Going back and then loading about:blank hides the failed page; onRefresh skips
                // about:blank so a retry keeps the last real address.
                if (view.canGoBack()) {
                    view.goBack();
                }

                view.loadUrl("about:blank");
                AlertDialog alertDialog = new AlertDialog.Builder(MainActivity.this).create();
                alertDialog.setTitle("Error!");
                alertDialog.setMessage("Check your internet connection and try again.");
                alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Try Again", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Restarts this activity with the same Intent, so the original url_address
                        // extra is read again.
                        finish();
                        startActivity(getIntent());
                    }
                });
                alertDialog.show();
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
    }

    /**
     * Replaces timedAd with a fresh instance and starts loading it; the scheduled task calls this
     * after each show attempt, so the next tick uses a newly loaded ad.
     */
    public void loadAd() {
        timedAd = new InterstitialAd(this);
        timedAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest = new AdRequest.Builder().build();
        timedAd.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView history first and leaves the activity only when there is no
        // earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        loadAd();
        // Every 7 minutes: show the loaded ad, if any, and load a new one
        executor = Executors.newSingleThreadScheduledExecutor();
        Runnable helloRunnable = new Runnable() {
            @Override
            public void run() {
                // The scheduler thread is not the UI thread, so the ad calls are posted to it with
                // runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (timedAd.isLoaded()) {
                            timedAd.show();
                        }
                        loadAd();
                    }
                });
            }
        };
        // First run seven minutes after onCreate, then every seven minutes.
        executor.scheduleAtFixedRate(helloRunnable, 7, 7, TimeUnit.MINUTES);
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        this.interstitialAd = new InterstitialAd(this);
        interstitialAd = new InterstitialAd(this.getApplicationContext());
        this.interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        this.interstitialAd.loadAd(adRequest);
        this.interstitialAd.setAdListener(new AdListener() {
                                  @Override
                                  public void onAdLoaded() {
                                      // Shows this interstitial as soon as it finishes loading.
                                      if (interstitialAd.isLoaded()) {
                                          interstitialAd.show();
                                      }
                                  }
                              }
        );
        // Reads the address HomeActivity stored under url_address; this must run before
        // setupWebView, which loads url.
        url = getIntent().getExtras().get("url_address").toString();
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!"about:blank".equals(webView.getUrl())) {
                    url = webView.getUrl();
                }
                setupWebView();
            }
        });
        setupWebView();
    }

    @Override
    protected void onDestroy() {
        // Stops further ticks so no task posts ad work after the activity is destroyed.
        executor.shutdownNow();
        super.onDestroy();
    }

    public class InternalWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every followed link in this same view and returns true so the system does not
            // open it elsewhere.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
    }
}
