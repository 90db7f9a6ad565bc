/*
 * Wraps SQLiteOpenHelper with table-level read, insert, update and delete helpers that turn
 * cursors into lists of ContentValues and report success as a boolean. Subclasses supply table
 * creation and upgrade, which the open-helper callbacks forward to. Every query and write method
 * is synchronized on the instance, so calls run one at a time. Each write runs inside a
 * transaction that is ended in a finally block. Caught exceptions are passed to a_2.c and become
 * an empty list or false rather than being thrown.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.oracle.cx.mobilesdk.utils.a_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class OradbHelper extends SQLiteOpenHelper {
    /**
     * The error formats take the table name, or the SQL text for raw deletes, and the exception
     * message; the result format takes the affected-row count.
     */
    private static final String DELETE_ERROR_FORMAT = "Unable to delete data from   %s, error:   %s";
    private static final String DELETE_RESULT_FORMAT = "ORADB delete result:  %s";
    private static final String INSERT_ERROR_FORMAT = "Unable to insert data in %s, error:   %s";
    private static final String READ_ERROR_FORMAT = "Error reading values from db table  %s, error:   %s";
    private static final String TAG = "ORADBManager";
    private static final String UPDATE_ERROR_FORMAT = "Unable to update data, error:   %s";

    /**
     * Called from onCreate when the helper first creates the database file; implementations must
     * build the schema on the given handle.
     */
    public abstract void createTables(SQLiteDatabase database);

    /**
     * Called from onUpgrade when the stored schema version is lower than the version given to the
     * constructor; both versions are passed through unchanged.
     */
    public abstract void upgradeTables(SQLiteDatabase database, int oldVersion, int newVersion);

    public OradbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * Passes a null cursor factory, so the platform's default cursor is used.
     */
    public OradbHelper(Context context, String name, int version) {
        this(context, name, null, version);
    }

    /**
     * Close failures are caught so that cleanup in a finally block never throws over the method's
     * own result.
     */
    private void closeCursor(Cursor cursor) {
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Exception e) {
                a_2.c(TAG, "Error closing cursor: " + e.getMessage(), e);
            }
        }
    }

    /**
     * A null handle means getWritableDatabase failed before any transaction began, so there is
     * nothing to end. An end that throws, for example when beginTransaction never ran, is caught.
     * Ending without setTransactionSuccessful rolls the work back.
     */
    private void endTransactionSafely(SQLiteDatabase database, String tableName) {
        try {
            if (database != null) {
                database.endTransaction();
            }
        } catch (Exception e) {
            a_2.c(TAG, "Error closing transaction for " + tableName + ": " + e.getMessage(), e);
        }
    }

    /**
     * Copies each row into its own ContentValues, starting from before the first row; a null,
     * closed or empty cursor yields an empty list. The cursor is closed here, so callers hand it
     * over and must not use it afterwards.
     */
    private List<ContentValues> readRows(Cursor cursor) {
        ArrayList<ContentValues> rows = new ArrayList<>();
        if (cursor != null && !cursor.isClosed() && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                ContentValues contentValues = new ContentValues();
                DatabaseUtils.cursorRowToContentValues(cursor, contentValues);
                rows.add(contentValues);
            }
        }
        closeCursor(cursor);
        return rows;
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onCreate(SQLiteDatabase database) {
        createTables(database);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        upgradeTables(database, oldVersion, newVersion);
    }

    public synchronized List<ContentValues> queryRange(String tableName, String columnName, String[] range) {
        ArrayList<ContentValues> rows = new ArrayList<>();
        // Both bounds are required and inclusive, and elements after index 1 are ignored. A
        // missing bound returns an empty list without touching the database.
        if (range != null && range.length > 1 && range[0] != null && range[1] != null) {
            a_2.g(TAG, "ORADB get range[0]: " + range[0] + ", range[1]: " + range[1]);
            try {
                // Bounds are pasted into the WHERE text as given, so column id with {"3","7"}
                // becomes id >= 3 AND id <= 7 and compares numerically.
                return readRows(getReadableDatabase().query(tableName, null, columnName + " >= " + range[0] + " AND " + columnName + " <= " + range[1], null, null, null, null));
            } catch (Exception e) {
                a_2.c(TAG, String.format(READ_ERROR_FORMAT, tableName, e.getMessage()), e);
                return rows;
            }
        }
        return rows;
    }

    /**
     * All clauses go straight to SQLiteDatabase.query, and selectionArgs bind any ? placeholders.
     * A null clause is left out, and null columns selects every column.
     */
    public synchronized List<ContentValues> queryWithOptions(String tableName, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy) {
        ArrayList<ContentValues> rows = new ArrayList<>();
        try {
            return readRows(getReadableDatabase().query(tableName, columns, selection, selectionArgs, groupBy, having, orderBy));
        } catch (Exception e) {
            a_2.c(TAG, String.format(READ_ERROR_FORMAT, tableName, e.getMessage()), e);
            return rows;
        }
    }

    public synchronized boolean insert(String tableName, ContentValues values) {
        SQLiteDatabase database = null;
        // The value stays -1 if anything throws, the same value insertWithOnConflict returns on
        // failure, so both cases return false.
        long rowId = -1;
        try {
            database = getWritableDatabase();
            // The transaction makes the insert all-or-nothing: an exception skips
            // setTransactionSuccessful, and the finally block then rolls back.
            database.beginTransaction();
            // 5 replaces an existing row on conflict
            rowId = database.insertWithOnConflict(tableName, null, values, 5);
            database.setTransactionSuccessful();
        } catch (Exception e) {
            a_2.c(TAG, String.format(INSERT_ERROR_FORMAT, tableName, e.getMessage()), e);
        } finally {
            endTransactionSafely(database, tableName);
        }
        a_2.a(TAG, "Inserted " + tableName + ", rowID:  " + rowId);
        return rowId > -1;
    }

    public synchronized boolean isEmpty(String tableName) {
        long count;
        try {
            // Counts every row in the table; only an exact 0 reports the table as empty.
            count = DatabaseUtils.queryNumEntries(getReadableDatabase(), tableName);
        } catch (Exception e) {
            a_2.c(TAG, String.format(READ_ERROR_FORMAT, tableName, e.getMessage()), e);
            // a table that cannot be read is not reported as empty
            count = -1;
        }
        return count == 0;
    }

    public synchronized boolean deleteAll(String tableName) {
        SQLiteDatabase database = null;
        // -1 marks failure; with the count > 0 check below, a failure and zero deleted rows both
        // return false.
        int count = -1;
        try {
            database = getWritableDatabase();
            database.beginTransaction();
            // A where clause of 1 matches every row and makes delete report how many rows it
            // removed, so an already empty table gives 0 and the method returns false.
            count = database.delete(tableName, "1", null);
            database.setTransactionSuccessful();
        } catch (Exception e) {
            a_2.c(TAG, String.format(DELETE_ERROR_FORMAT, tableName, e.getMessage()), e);
        } finally {
            endTransactionSafely(database, tableName);
        }
        a_2.g(TAG, String.format(DELETE_RESULT_FORMAT, Integer.valueOf(count)));
        return count > 0;
    }

    public synchronized List<ContentValues> queryWhereEquals(String tableName, String columnName, String value) {
        ArrayList<ContentValues> rows = new ArrayList<>();
        Cursor cursor = null;
        try {
            // sqlEscapeString wraps the value in single quotes and doubles any quote inside, so
            // a'b becomes 'a''b'. String.valueOf turns a null value into the text null, which
            // matches the string null rather than SQL NULL.
            cursor = getReadableDatabase().query(tableName, null, columnName + "= " + DatabaseUtils.sqlEscapeString(String.valueOf(value)), null, null, null, null);
            if (cursor != null && !cursor.isClosed() && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    ContentValues contentValues = new ContentValues();
                    DatabaseUtils.cursorRowToContentValues(cursor, contentValues);
                    rows.add(contentValues);
                }
            }
        } catch (Exception e) {
            a_2.c(TAG, String.format(READ_ERROR_FORMAT, tableName, e.getMessage()), e);
        } finally {
            // Closing in finally covers both normal exit and a failure part-way through. In that
            // case the rows already copied are still returned.
            closeCursor(cursor);
        }
        return rows;
    }

    public synchronized List<ContentValues> queryLimit(String tableName, int limit) {
        try {
            // A positive limit becomes the LIMIT clause text, so 10 returns at most 10 rows, in no
            // guaranteed order.
            SQLiteDatabase database = getReadableDatabase();
            // a limit of 0 reads the whole table
            return readRows(limit == 0 ? database.query(tableName, null, null, null, null, null, null, null) : database.query(tableName, null, null, null, null, null, null, String.valueOf(limit)));
        } catch (Exception e) {
            a_2.c(TAG, String.format(READ_ERROR_FORMAT, tableName, e.getMessage()), e);
            // Unlike the other readers, failure here returns the shared immutable empty list, so
            // callers cannot add to the result.
            return Collections.EMPTY_LIST;
        }
    }

    public synchronized boolean deleteById(String tableName, String columnName, String id) {
        SQLiteDatabase database = null;
        int count = -1;
        try {
            database = getWritableDatabase();
            a_2.g(TAG, "ORADB delete id: " + id);
            database.beginTransaction();
            // The id is appended unquoted, so column id with id 42 gives id=42 and matches
            // numerically.
            count = database.delete(tableName, columnName + "=" + id, null);
            database.setTransactionSuccessful();
        } catch (Exception e) {
            a_2.c(TAG, String.format(DELETE_ERROR_FORMAT, tableName, e.getMessage()), e);
        } finally {
            endTransactionSafely(database, tableName);
        }
        a_2.g(TAG, String.format(DELETE_RESULT_FORMAT, Integer.valueOf(count)));
        return count > 0;
    }

    public synchronized boolean deleteByIds(String tableName, String columnName, String[] ids) {
        // Null or empty ids return false before the database is opened.
        if (ids == null || ids.length <= 0) {
            return false;
        }
        StringBuilder sb = new StringBuilder();
        // Builds a comma list of escaped, quoted ids: {"4","9"} becomes '4','9', which gives
        // column IN ('4','9').
        for (int i = 0; i < ids.length; i++) {
            sb.append(DatabaseUtils.sqlEscapeString(String.valueOf(ids[i])));
            if (i < ids.length - 1) {
                sb.append(",");
            }
        }
        a_2.g(TAG, "ORADB delete ids: " + ((Object) sb));
        SQLiteDatabase database = null;
        int count = -1;
        try {
            database = getWritableDatabase();
            database.beginTransaction();
            count = database.delete(tableName, columnName + " IN (" + sb.toString() + ")", null);
            database.setTransactionSuccessful();
        } catch (Exception e) {
            a_2.c(TAG, String.format(DELETE_ERROR_FORMAT, tableName, e.getMessage()), e);
        } finally {
            endTransactionSafely(database, tableName);
        }
        a_2.g(TAG, String.format(DELETE_RESULT_FORMAT, Integer.valueOf(count)));
        return count > 0;
    }

    /**
     * Returns true only when at least one row changed. whereArgs bind the ? placeholders in
     * whereClause, and a null whereClause updates every row.
     */
    public synchronized boolean update(String tableName, ContentValues values, String whereClause, String[] whereArgs) {
        SQLiteDatabase database = null;
        int count = -1;
        try {
            database = getWritableDatabase();
            database.beginTransaction();
            count = database.update(tableName, values, whereClause, whereArgs);
            database.setTransactionSuccessful();
        } catch (Exception e) {
            a_2.c(TAG, String.format(UPDATE_ERROR_FORMAT, e.getMessage()), e);
        } finally {
            endTransactionSafely(database, tableName);
        }
        a_2.g(TAG, String.format(UPDATE_ERROR_FORMAT, Integer.valueOf(count)));
        return count > 0;
    }

    /**
     * Compiles the given SQL into a statement and returns true when it changed at least one row.
     * The SQL text takes the table name's place in the error message, and raw_query labels a
     * failed transaction end.
     */
    public synchronized boolean executeRawDelete(String sql) {
        SQLiteDatabase database = null;
        int count = -1;
        try {
            database = getWritableDatabase();
            database.beginTransaction();
            count = database.compileStatement(sql).executeUpdateDelete();
            database.setTransactionSuccessful();
        } catch (Exception e) {
            a_2.c(TAG, String.format(DELETE_ERROR_FORMAT, sql, e.getMessage()), e);
        } finally {
            endTransactionSafely(database, "raw_query");
        }
        a_2.g(TAG, String.format(DELETE_RESULT_FORMAT, Integer.valueOf(count)));
        return count > 0;
    }

    /**
     * Runs the same steps as executeRawDelete; only the message format differs.
     */
    public synchronized boolean executeRawUpdate(String sql) {
        SQLiteDatabase database = null;
        int count = -1;
        try {
            database = getWritableDatabase();
            database.beginTransaction();
            count = database.compileStatement(sql).executeUpdateDelete();
            database.setTransactionSuccessful();
        } catch (Exception e) {
            a_2.c(TAG, String.format(UPDATE_ERROR_FORMAT, e.getMessage()), e);
        } finally {
            endTransactionSafely(database, "raw_query");
        }
        a_2.g(TAG, String.format(UPDATE_ERROR_FORMAT, Integer.valueOf(count)));
        return count > 0;
    }

    /**
     * Runs the SQL with no bound arguments and copies each result row, closing the cursor in
     * finally. On failure it returns whatever rows were read before the error, often none.
     */
    public synchronized List<ContentValues> rawQuery2(String sql) {
        ArrayList<ContentValues> rows = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = getReadableDatabase().rawQuery(sql, null);
            if (cursor != null && !cursor.isClosed() && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    ContentValues contentValues = new ContentValues();
                    DatabaseUtils.cursorRowToContentValues(cursor, contentValues);
                    rows.add(contentValues);
                }
            }
        } catch (Exception e) {
            a_2.c(TAG, "Error reading values from db: " + e.getMessage(), e);
        } finally {
            closeCursor(cursor);
        }
        return rows;
    }
}
