/*
 * Shows a learning set one question at a time. onCreate reads paper, title and totalQuestions from
 * the starting intent and gets the table name and the _id order from RandomPaperUtility. It then
 * makes sure the database exists through ExternalDatabaseHelper.createDataBase and shows the first
 * question. Each Previous or Next click moves currentQuestion and calls fillAllFields again, which
 * opens the database read-only, reads one row into the views and closes it. createDataBase has to
 * run before the first fillAllFields, because openDataBase only opens an existing file. The banner
 * is attached after the first question is on screen.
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
import com.quiz.k53learnerslicensetest.ads.AdManager;
import com.quiz.k53learnerslicensetest.database.ExternalDatabaseHelper;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Shows the questions of a paper one at a time with their options and the right answer, each
 * from row _id of the paper's table.
 */
public class LearningSet extends AppCompatActivity implements View.OnClickListener {
	private FrameLayout adContainerView;
	private AdView adView;

	/**
	 * Starts at 1 as "Question n of N" shows it. Previous and Next keep it within
	 * 1..totalQuestions.
	 */
	private int currentQuestion = 1;
	private String paper = "";
	private String title = "";
	private String TABLE_NAME = "";
	private String imageFileName = "";
	private int totalQuestions;
	private ArrayList<Integer> questionNumbers;

	private TextView textQuestionNo;
	private ImageView imageQuestion;
	private TextView textQuestion;
	private TextView textOption1;
	private TextView textOption2;
	private TextView textOption3;
	private TextView textAnswer;
	private Button btnPrevious;
	private Button btnNext;

	private SQLiteDatabase databaseOperations;
	private ExternalDatabaseHelper externalDatabaseHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_learning_set);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// The starting intent must carry these extras, since getExtras() is read with no null
		// check; a missing totalQuestions reads as 0, and then Next never moves.
		this.paper = this.getIntent().getExtras().getString("paper");
		this.title = this.getIntent().getExtras().getString("title");
		// Next stops at totalQuestions, so questionNumbers needs at least that many entries or
		// get(currentQuestion - 1) goes out of range.
		this.totalQuestions = this.getIntent().getExtras().getInt("totalQuestions");
		setTitle(this.title);
		// A numbered paper is shown in order, a random paper in a shuffled order.
		RandomPaperUtility randomPaperUtility = new RandomPaperUtility();
		this.TABLE_NAME = randomPaperUtility.getPaper(this.paper);
		this.questionNumbers = randomPaperUtility.getQuestionOrder(this.paper, this.totalQuestions);
		this.textQuestionNo = findViewById(R.id.textQuestionNo);
		this.imageQuestion = findViewById(R.id.imageQuestion);
		this.textQuestion = findViewById(R.id.textQuestion);
		this.textOption1 = findViewById(R.id.textOption1);
		this.textOption2 = findViewById(R.id.textOption2);
		this.textOption3 = findViewById(R.id.textOption3);
		this.textAnswer = findViewById(R.id.textAnswer);
		this.btnPrevious = findViewById(R.id.btnPrevious);
		this.btnNext = findViewById(R.id.btnNext);
		this.btnPrevious.setOnClickListener(this);
		this.btnNext.setOnClickListener(this);
		// One helper is kept for the screen's life and reused by every fillAllFields call.
		this.externalDatabaseHelper = new ExternalDatabaseHelper(LearningSet.this);

		try {
			// On the first start this runs the shipped SQL; later starts find the version already
			// set and return at once.
			this.externalDatabaseHelper.createDataBase();
		} catch (IOException ioe) {
			// The exception is only printed, and the screen still goes on to query the database.
			ioe.printStackTrace();
		}

		// currentQuestion is 1 here, so the row read is questionNumbers.get(0).
		fillAllFields();

		adContainerView = findViewById(R.id.ad_view_container);
		adView = new AdView(this);
		adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
		adContainerView.addView(adView);
		AdManager.loadBanner(this, adView);
	}

	/**
	 * Opens the database on each call and closes it in finally, so no connection is held between
	 * clicks.
	 */
	private void fillAllFields() {
		Cursor cursor = null;
		try {
			this.databaseOperations = this.externalDatabaseHelper.openDataBase();
			// The table name is joined into the SQL because a placeholder can only bind values, so
			// only the _id is bound; with currentQuestion 3 the row read is
			// questionNumbers.get(2).
			cursor = this.databaseOperations.rawQuery("select * from " + this.TABLE_NAME + " where _id = ?",
					new String[]{String.valueOf(this.questionNumbers.get(this.currentQuestion - 1))});
			cursor.moveToFirst();

			// With currentQuestion 3 and totalQuestions 8, the two string resources make this read
			// "Question 3 of 8".
			this.textQuestionNo.setText(getResources().getString(R.string.question) + this.currentQuestion + getResources().getString(R.string.of) + this.totalQuestions);
			// Columns are read by position: 1 the question, 2 the image file name or null, 3 to 5
			// the options, 6 the answer.
			this.textQuestion.setText(cursor.getString(1));

			this.imageFileName = cursor.getString(2);
			// A null image column hides the view, so the previous question's picture does not stay
			// on screen.
			if (imageFileName != null) {
				this.imageQuestion.setVisibility(View.VISIBLE);
				// Lowercased because Android drawable resource names are lowercase.
				loadImage(imageFileName.toLowerCase());
			}
			else {
				this.imageQuestion.setVisibility(View.GONE);
			}

			this.textOption1.setText(cursor.getString(3));
			this.textOption2.setText(cursor.getString(4));
			this.textOption3.setText(cursor.getString(5));
			this.textAnswer.setText(getResources().getString(R.string.answer) + cursor.getString(6));
		}
		finally {
			if (cursor != null) {
				cursor.close();
			}
			// Closes the database that openDataBase opened at the start of this call.
			this.externalDatabaseHelper.close();
		}
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnPrevious:
			// At question 1 Previous does nothing and the row is not reloaded.
			if (this.currentQuestion > 1) {
				this.currentQuestion -= 1;
				fillAllFields();
			}
			break;
		case R.id.btnNext:
			// At totalQuestions Next does nothing, so the last question stays shown.
			if (this.currentQuestion < this.totalQuestions) {
				this.currentQuestion += 1;
				fillAllFields();
			}
			break;
		}
	}

	/**
	 * Looks up the drawable's id by name in this package; getIdentifier returns 0 for an unknown
	 * name, and getDrawable(0) then throws Resources.NotFoundException.
	 */
	void loadImage(String imageFileName) {
		String uri = "@drawable/" + imageFileName;
		int imageResource = getResources().getIdentifier(uri, null, getPackageName());
		Drawable image = getResources().getDrawable(imageResource);
		this.imageQuestion.setImageDrawable(image);
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		switch (id) {
		case android.R.id.home:
			// The up arrow acts as Back and closes this screen; the switch has one case, so the
			// missing break changes nothing.
			onBackPressed();
		}
		return super.onOptionsItemSelected(item);
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true with nothing inflated leaves the options menu empty.
		return true;
	}

}
