package com.quiz.k53learnerslicensetest.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Makes the app's database from the SQL shipped in the assets the first time, and opens it
 * read-only for the screens afterwards.
 */
public class ExternalDatabaseHelper {

    private static final String DATABASE_NAME = "k53_learners_licence.db";
    private static final String DATA_FILE = "k53_learners_licence.sql";
    private static final int DATABASE_VERSION = 1;

    private final Context context;
    private SQLiteDatabase database;

    public ExternalDatabaseHelper(Context context) {
        this.context = context;
    }

    /**
     * Runs the shipped SQL, one statement per ";" at a line's end, in one transaction that also
     * sets the version: a database with the version set is complete and is reused as it is.
     */
    public void createDataBase() throws IOException {
        SQLiteDatabase newDatabase = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
        try {
            if (newDatabase.getVersion() == DATABASE_VERSION) {
                return;
            }
            newDatabase.beginTransaction();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(DATA_FILE), "UTF-8"))) {
                StringBuilder statement = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    statement.append(line).append('\n');
                    if (line.endsWith(";")) {
                        newDatabase.execSQL(statement.toString());
                        statement.setLength(0);
                    }
                }
                newDatabase.setVersion(DATABASE_VERSION);
                newDatabase.setTransactionSuccessful();
            } finally {
                newDatabase.endTransaction();
            }
        } finally {
            newDatabase.close();
        }
    }

    public SQLiteDatabase openDataBase() {
        database = SQLiteDatabase.openDatabase(context.getDatabasePath(DATABASE_NAME).getPath(), null, SQLiteDatabase.OPEN_READONLY);
        return database;
    }

    public void close() {
        if (database != null) {
            database.close();
        }
    }
}
