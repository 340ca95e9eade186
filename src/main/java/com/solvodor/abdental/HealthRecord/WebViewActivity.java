/*
 * Shows a prescription page inside the app. open joins the access token and appointment id with a
 * caret, URL-encodes the pair, appends it to the base URL and passes the result as an extra.
 * onCreate reads that extra back and loads it in the WebView.
 */
package com.solvodor.abdental.HealthRecord;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solvodor.abdental.R;
import com.solvodor.abdental.entities.TokenManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class WebViewActivity extends AppCompatActivity {

    private static final String BASE_PRESCRIPTION_URL = "https://crm.clinic-portal.example/pages/printprescripapi/";
    @Bind(R.id.webview)
    WebView webview;

    /**
     * The same key is used by open to write the URL and by onCreate to read it.
     */
    private static final String URL_TO_OPEN = "url_to_oepn";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);

        String url = (String) getIntent().getExtras().get(URL_TO_OPEN);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webview.setWebViewClient(new WebViewClient());
        // A null or empty URL leaves the page blank.
        if (!TextUtils.isEmpty(url)) {
            webview.loadUrl(url);
        }
    }

    public static void open(Context context, String appointmentId) {
        String documentUrl = TokenManager.getInstance(context).getToken().getAccessToken() + "^" + appointmentId;
        try {
            // Encoding makes the pair one path segment: token abc and id 7 become abc%5E7. If
            // encoding throws, the raw joined string is used.
            documentUrl = URLEncoder.encode(documentUrl, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL_TO_OPEN, BASE_PRESCRIPTION_URL + documentUrl);
        context.startActivity(intent);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();

        // Returns true after going back, marking every menu item as handled.
        return true;
    }
}
