/*
 * Adapts a Kotlin function to the platform cursor-factory interface, so a lambda can be passed
 * wherever SQLiteDatabase expects a CursorFactory.
 */
package androidx.sqlite.db.framework

import android.database.Cursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery

/**
 * `android.database.sqlite.SQLiteDatabase.CursorFactory` wrapper providing the given
 * function as a cursor factory.
 */
class a_2(
    val a: (
        db: SQLiteDatabase?,
        masterQuery: SQLiteCursorDriver?,
        editTable: String?,
        query: SQLiteQuery?
    ) -> Cursor,
) : SQLiteDatabase.CursorFactory {
    /**
     * Passes all four arguments on unchanged and returns the Cursor the wrapped function builds;
     * nothing is kept between calls.
     */
    override fun newCursor(
        db: SQLiteDatabase?,
        masterQuery: SQLiteCursorDriver?,
        editTable: String?,
        query: SQLiteQuery?
    ) = a(db, masterQuery, editTable, query)
}
