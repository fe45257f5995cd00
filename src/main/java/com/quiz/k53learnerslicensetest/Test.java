/*
 * Runs a test. onCreate reads the paper, title, attempt type, question count and pass mark from
 * the intent. It then takes the _id list to ask: the missed ones it was passed for a retry,
 * otherwise the list from RandomPaperUtility. It creates the database if needed and shows the
 * first question. Each Next click scores the checked option against the answer that fillAllFields
 * stored, then loads the next row or calls showResult. currentQuestion, answer, correctAnswers and
 * incorrectQuestionNumbers are the state these steps share, and fillAllFields must run before each
 * scoring so that answer belongs to the question shown.
 */
package com.quiz.k53learnerslicensetest;

import android.content.Intent;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.quiz.k53learnerslicensetest.ads.AdManager;
import com.quiz.k53learnerslicensetest.database.ExternalDatabaseHelper;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Asks the questions of a paper one at a time, each from row _id of the paper's table, counts the
 * right answers and records the _id of each missed one. After the last question it hands the
 * score to TestResult.
 */
public class Test extends AppCompatActivity implements View.OnClickListener {
	private FrameLayout adContainerView;
	private AdView adView;

	/**
	 * Index into questionNumbers of the question shown, so "Question n of N" shows it plus one.
	 */
	private int currentQuestion = 0;
	private String paper = "";
	private String title = "";
	private String attemptType = "";
	private String TABLE_NAME = "";
	private String imageFileName = "";
	/**
	 * Answer text of the question shown. It is compared with the checked option's label, so option
	 * and answer text must match exactly.
	 */
	private String answer = "";
	private int totalQuestions;
	/**
	 * Not used for scoring here; it is only passed on to TestResult.
	 */
	private int correctAnswersRequired;
	private int correctAnswers = 0;
	/**
	 * _id values in the order asked; its size, not totalQuestions, decides when the test ends.
	 */
	private ArrayList<Integer> questionNumbers;
	/**
	 * _id values of missed questions in the order asked, handed to TestResult as the list a retry
	 * asks.
	 */
	private ArrayList<Integer> incorrectQuestionNumbers = new ArrayList<>();

	private TextView textQuestionNo;
	private ImageView imageQuestion;
	private TextView textQuestion;
	private RadioGroup radioGroupOptions;
	private RadioButton radioOption1;
	private RadioButton radioOption2;
	private RadioButton radioOption3;
	private Button btnNext;

	private SQLiteDatabase databaseOperations;
	private ExternalDatabaseHelper externalDatabaseHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_test);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		this.paper = this.getIntent().getExtras().getString("paper");
		this.title = this.getIntent().getExtras().getString("title");
		this.attemptType = this.getIntent().getExtras().getString("attemptType");
		// Only shown as N in "Question n of N" and passed on to TestResult.
		this.totalQuestions = this.getIntent().getExtras().getInt("totalQuestions");
		this.correctAnswersRequired = this.getIntent().getExtras().getInt("correctAnswersRequired");
		setTitle(this.title);
		RandomPaperUtility randomPaperUtility = new RandomPaperUtility();
		this.TABLE_NAME = randomPaperUtility.getPaper(this.paper);
		// A retry asks only the missed questions; a numbered paper asks all in order, a random
		// paper in a shuffled order.
		if (this.attemptType.equals("retry")) {
			// attemptType must be present, since equals is called on it; a retry's list comes from
			// TestResult's extras.
			this.questionNumbers = this.getIntent().getExtras().getIntegerArrayList("incorrectQuestionNumbers");
		}
		else {
			this.questionNumbers = randomPaperUtility.getQuestionOrder(this.paper, this.totalQuestions);
		}
		this.textQuestionNo = findViewById(R.id.textQuestionNo);
		this.imageQuestion = findViewById(R.id.imageQuestion);
		this.textQuestion = findViewById(R.id.textQuestion);
		this.radioGroupOptions = findViewById(R.id.radioGroupOptions);
		this.radioOption1 = findViewById(R.id.radioOption1);
		this.radioOption2 = findViewById(R.id.radioOption2);
		this.radioOption3 = findViewById(R.id.radioOption3);
		this.btnNext = findViewById(R.id.btnNext);
		this.btnNext.setOnClickListener(this);
		this.externalDatabaseHelper = new ExternalDatabaseHelper(Test.this);

		try {
			// Builds the database on first use; afterwards the version check returns at once.
			this.externalDatabaseHelper.createDataBase();
		} catch (IOException ioe) {
			// The exception is only printed, and the screen still goes on to query the database.
			ioe.printStackTrace();
		}

		// currentQuestion is 0 here, so the row read is questionNumbers.get(0).
		fillAllFields();

		adContainerView = findViewById(R.id.ad_view_container);
		adView = new AdView(this);
		adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
		adContainerView.addView(adView);
		AdManager.loadBanner(this, adView);
	}

	/**
	 * Shows the question at currentQuestion with no option chosen.
	 */
	private void fillAllFields() {
		Cursor cursor = null;
		try {
			this.databaseOperations = this.externalDatabaseHelper.openDataBase();
			// currentQuestion is used directly as the list index, unlike LearningSet, which counts
			// from 1.
			cursor = this.databaseOperations.rawQuery("select * from " + this.TABLE_NAME + " where _id = ?",
					new String[]{String.valueOf(this.questionNumbers.get(this.currentQuestion))});
			cursor.moveToFirst();

			// Index 0 of 8 questions reads "Question 1 of 8".
			this.textQuestionNo.setText(getResources().getString(R.string.question) + (this.currentQuestion + 1) + getResources().getString(R.string.of) + this.totalQuestions);
			this.textQuestion.setText(cursor.getString(1));

			this.imageFileName = cursor.getString(2);
			if (imageFileName != null) {
				this.imageQuestion.setVisibility(View.VISIBLE);
				loadImage(imageFileName.toLowerCase());
			}
			else {
				this.imageQuestion.setVisibility(View.GONE);
			}

			this.radioOption1.setText(cursor.getString(3));
			this.radioOption2.setText(cursor.getString(4));
			this.radioOption3.setText(cursor.getString(5));
			// Columns are read by position: 1 the question, 2 the image, 3 to 5 the options, 6 the
			// answer; the answer is kept, not shown.
			this.answer = cursor.getString(6);
			// Clearing the group stops the last question's choice from staying checked and being
			// scored for this one.
			this.radioGroupOptions.clearCheck();
		}
		finally {
			if (cursor != null) {
				cursor.close();
			}
			this.externalDatabaseHelper.close();
		}
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnNext:
			// A question left unanswered has no checked option and counts as wrong.
			RadioButton checkedOption = findViewById(this.radioGroupOptions.getCheckedRadioButtonId());
			// With nothing checked the id is -1, findViewById returns null, and the null check
			// sends the question to the missed list.
			if (checkedOption != null && checkedOption.getText().toString().equals(this.answer))
				this.correctAnswers += 1;
			else
				this.incorrectQuestionNumbers.add(this.questionNumbers.get(this.currentQuestion));
			// With 8 questions the last index is 7, so the eighth click goes to showResult instead
			// of loading another row.
			if (this.currentQuestion < this.questionNumbers.size() - 1) {
				this.currentQuestion += 1;
				fillAllFields();
			}
			else {
				showResult();
			}
			break;
		}
	}

	/**
	 * Starts TestResult with the score and closes the test, so Back from the result can't return
	 * to it.
	 */
	private void showResult() {
		Intent intent = new Intent();
		// TestResult reads these extras; incorrectQuestionNumbers becomes the list for a retry.
		intent.setClass(getApplicationContext(), TestResult.class)
				.putExtra("paper", this.paper)
				.putExtra("attemptType", this.attemptType)
				.putIntegerArrayListExtra("incorrectQuestionNumbers", this.incorrectQuestionNumbers)
				.putExtra("correctAnswers", this.correctAnswers)
				.putExtra("totalQuestions", this.totalQuestions)
				.putExtra("correctAnswersRequired", this.correctAnswersRequired);
		finish();
		startActivity(intent);
	}

	/**
	 * Looks up the drawable's id by name in this package; an unknown name gives 0, and
	 * getDrawable(0) then throws Resources.NotFoundException.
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
			// The up arrow acts as Back; the switch has one case, so the missing break changes
			// nothing.
			onBackPressed();
		}
		return super.onOptionsItemSelected(item);
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true with nothing inflated leaves the options menu empty.
		return true;
	}

	// The banner keeps this screen, so it is released when the screen closes.
	@Override
	protected void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}

}
