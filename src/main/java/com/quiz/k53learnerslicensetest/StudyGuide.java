package com.quiz.k53learnerslicensetest;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.quiz.k53learnerslicensetest.ads.AdManager;
import com.quiz.k53learnerslicensetest.database.ExternalDatabaseHelper;

import java.io.IOException;

// StudyGuide Java Class that loads the study guide content from an sql database and
// uses a webview to display it.
public class StudyGuide extends AppCompatActivity {

    private SQLiteDatabase databaseOperations;
    private WebView webView;
    private String title="";
    private String fileName="";
    private String content="";
    private String TABLE_NAME="study_guide",COLUMN_CONTENT="content";
    private ExternalDatabaseHelper externalDatabaseHelper;
    private FrameLayout adContainerView;
    private AdView adView;

// OnCreate method to create the activity and initialize objects when activity is launched.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_guide);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The launching intent must carry extras; getExtras() returns null without them, and this
        // line would then fail. A missing "fileName" gives null, which String.valueOf below turns
        // into the text "null".
        title = getIntent().getExtras().getString("title");
        fileName = getIntent().getExtras().getString("fileName");
        webView = findViewById(R.id.webView);
        setTitle(title);
        Cursor cursor = null;
        externalDatabaseHelper = new ExternalDatabaseHelper(this);
        try {
            // The database is created before it is opened. An IOException from either step skips
            // the query and leaves content empty, so a blank page is shown.
            externalDatabaseHelper.createDataBase();
            databaseOperations = externalDatabaseHelper.openDataBase();
            // The file name is bound as a query argument rather than joined into the SQL.
            cursor = databaseOperations.rawQuery("select "+COLUMN_CONTENT
                    +" from "+TABLE_NAME
                    +" where filename = ?",new String[]{String.valueOf(fileName)});
            // Only the first matching row is read. With no matching row, getString(0) throws.
            cursor.moveToFirst();
            content = cursor.getString(0);
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            // Closing here is fine because the HTML has already been copied into content.
            if(cursor!=null)
                cursor.close();
            if(externalDatabaseHelper!=null)
                externalDatabaseHelper.close();
        }
// Configure the webView settings and set a webviewClient for it
        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        // This is the inner WebViewClient class below, not the platform one. Setting any client
        // keeps link loads inside this WebView.
        webView.setWebViewClient(new WebViewClient());
//Load a HTML string from the database into the webview.
        webView.loadDataWithBaseURL("file:///android_asset/",content,
                "text/html", "utf-8", null);

        // Initialize ad display
        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        adContainerView.addView(adView);

        // Start loading the ad in the background.
        AdManager.loadBanner(this, adView);
    }
// onCreateOptionsMenu shows the options menu on the actionbar; no items are added to it.
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
    /* onOptionsItemSelected is the method that processes the click of the actionbar menu item.
    * This is similar to the onClick method used for buttons.
    * In this instance the menu item click is used to navigate back to the previous activity.
    *               */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id==android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }
    /**
     * This name shadows android.webkit.WebViewClient within this activity.
     */
    private class WebViewClient extends android.webkit.WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String uri) {
            return super.shouldOverrideUrlLoading(view, uri);
        }
    }
}
