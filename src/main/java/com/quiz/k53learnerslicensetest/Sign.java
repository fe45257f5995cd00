/*
 * Shows road signs one at a time from a table in an external SQLite database, with Previous and
 * Next buttons stepping through the rows by _id. The calling intent supplies the table name
 * ("paper"), the screen title and the row count. currentQuestion starts at 1, and each move reruns
 * fillAllFields, which opens the database, reads one row, fills in the image and the answer, and
 * then closes the database again.
 */
package com.quiz.k53learnerslicensetest;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.quiz.k53learnerslicensetest.ads.AdManager;
import com.quiz.k53learnerslicensetest.database.ExternalDatabaseHelper;

import java.io.IOException;

public class Sign extends AppCompatActivity implements View.OnClickListener {
	private FrameLayout adContainerView;
	private AdView adView;

	/**
	 * Counts from 1 and is kept within 1..totalQuestions by onClick, matching the _id values that
	 * are queried.
	 */
	private int currentQuestion = 1;
	private String paper = "";
	private String title = "";
	/**
	 * Copied from the "paper" extra and placed directly into the SQL text.
	 */
	private String TABLE_NAME = "";
	private String imageFileName = "";
	private int totalQuestions;

	private TextView textQuestionNo;
	private ImageView imageQuestion;
	private TextView textAnswer;
	private Button btnPrevious;
	private Button btnNext;

	private SQLiteDatabase databaseOperations;
	private ExternalDatabaseHelper externalDatabaseHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sign);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// getExtras is assumed non-null, so the intent must carry paper, title and totalQuestions;
		// a missing totalQuestions reads as 0, and Next then never advances.
		this.paper = this.getIntent().getExtras().getString("paper");
		this.title = this.getIntent().getExtras().getString("title");
		this.totalQuestions = this.getIntent().getExtras().getInt("totalQuestions");
		this.TABLE_NAME = paper;
		setTitle(this.title);
		this.textQuestionNo = findViewById(R.id.textQuestionNo);
		this.imageQuestion = findViewById(R.id.imageQuestion);
		this.textAnswer = findViewById(R.id.textAnswer);
		this.btnPrevious = findViewById(R.id.btnPrevious);
		this.btnNext = findViewById(R.id.btnNext);
		this.textAnswer.setOnClickListener(this);
		this.btnPrevious.setOnClickListener(this);
		this.btnNext.setOnClickListener(this);
		this.externalDatabaseHelper = new ExternalDatabaseHelper(Sign.this);

		// If createDataBase fails, the error is only printed, and fillAllFields still runs
		// afterwards.
		try {
			this.externalDatabaseHelper.createDataBase();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}

		fillAllFields();

		adContainerView = findViewById(R.id.ad_view_container);
		adView = new AdView(this);
		adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
		adContainerView.addView(adView);
		AdManager.loadBanner(this, adView);
	}

	private void fillAllFields() {
		Cursor cursor = null;
		try {
			this.databaseOperations = this.externalDatabaseHelper.openDataBase();
			// Reads the row whose _id equals currentQuestion; column 1 is then read as the image
			// name and column 2 as the answer text.
			cursor = this.databaseOperations.rawQuery("select * from " + this.TABLE_NAME + " where _id =" + this.currentQuestion, null);
			cursor.moveToFirst();

			// The pieces are joined with no added spaces; for example, current 3 and total 40 give
			// the sign string, then 3, then the of string, then 40.
			this.textQuestionNo.setText(getResources().getString(R.string.sign) + this.currentQuestion + getResources().getString(R.string.of) + this.totalQuestions);

			this.imageFileName = cursor.getString(1);
			if (imageFileName != null) {
				this.imageQuestion.setVisibility(View.VISIBLE);
				loadImage(imageFileName.toLowerCase());
			}
			else {
				this.imageQuestion.setVisibility(View.GONE);
			}

			if (cursor.getString(2) != null) {
				String answer = cursor.getString(2);
				// Every occurrence of each label gets a line break put before it; for example,
				// "Stop Where: junction" becomes "Stop" followed by "Where: junction" on a new
				// line.
				if (answer.contains("Where:"))
					answer = answer.replace("Where:", "\nWhere:");
				if (answer.contains("Purpose:"))
					answer = answer.replace("Purpose:", "\nPurpose:");
				if (answer.contains("Action:"))
					answer = answer.replace("Action:", "\nAction:");
				this.textAnswer.setText(answer);
			}
			else {
				this.textAnswer.setText("");
			}

		}
		finally {
			if (cursor != null) {
				cursor.close();
			}
			// The helper is closed after every row, so each Previous or Next opens the database
			// again.
			this.externalDatabaseHelper.close();
		}
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnPrevious:
			// At row 1 Previous does nothing, and at totalQuestions Next does nothing, so the
			// query never asks for _id 0 or for a row past the count.
			if (this.currentQuestion > 1) {
				this.currentQuestion -= 1;
				fillAllFields();
			}
			break;
		case R.id.btnNext:
			if (this.currentQuestion < this.totalQuestions) {
				this.currentQuestion += 1;
				fillAllFields();
			}
			break;
		}
	}

	void loadImage(String imageFileName) {
		String uri = "@drawable/" + imageFileName;
		// getIdentifier returns 0 when no drawable has that name, and getDrawable then throws, so
		// every lower-cased image name in the table must match a drawable.
		int imageResource = getResources().getIdentifier(uri, null, getPackageName());
		this.imageQuestion = findViewById(R.id.imageQuestion);
		Drawable image = getResources().getDrawable(imageResource);
		this.imageQuestion.setImageDrawable(image);
	}
	
	@Override
	public void onBackPressed() {
		// Shows an interstitial only if AdManager currently holds one, then finishes as normal;
		// the up arrow also arrives here through onOptionsItemSelected.
		InterstitialAd interstitialAd = AdManager.getInterstitialAd();
		if (interstitialAd != null) {
			interstitialAd.show();
		}
		super.onBackPressed();
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		switch (id) {
		case android.R.id.home:
			onBackPressed();
		}
		return super.onOptionsItemSelected(item);
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

}
