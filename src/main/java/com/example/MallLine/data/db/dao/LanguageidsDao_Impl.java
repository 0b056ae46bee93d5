/*
 * Carries out LanguageidsDao against a RoomDatabase. The constructor builds one insert, one delete
 * and one update adapter, plus a shared statement that clears the table. Each write method runs
 * its statement inside a transaction that commits only if no exception is thrown. The two reads
 * run a one-column query, copy each row into a list of Integer, and then close the cursor.
 */
package com.example.MallLine.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.MallLine.data.db.entities.LanguagesidsEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LanguageidsDao_Impl implements LanguageidsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfLanguagesidsEntity;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLanguagesidsEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLanguagesidsEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteitemByid;

  public LanguageidsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLanguagesidsEntity = new EntityInsertionAdapter<LanguagesidsEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id was left at 0 lets SQLite
        // assign the key when id is an integer primary key. REPLACE means a row with a clashing
        // key is removed and the new one is stored in its place.
        return "INSERT OR REPLACE INTO `LanguageTable`(`id`,`Englishids`,`Arabicids`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LanguagesidsEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getEnglishids());
        stmt.bindLong(3, value.getArabicids());
      }
    };
    this.__deletionAdapterOfLanguagesidsEntity = new EntityDeletionOrUpdateAdapter<LanguagesidsEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LanguageTable` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LanguagesidsEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfLanguagesidsEntity = new EntityDeletionOrUpdateAdapter<LanguagesidsEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, once as the new value and once in WHERE to find the row, so an
        // update keeps the row it touches. OR ABORT makes a constraint failure throw, which leaves
        // the transaction unmarked and rolls back every item.
        return "UPDATE OR ABORT `LanguageTable` SET `id` = ?,`Englishids` = ?,`Arabicids` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LanguagesidsEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getEnglishids());
        stmt.bindLong(3, value.getArabicids());
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfDeleteitemByid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from LanguageTable";
        return _query;
      }
    };
  }

  @Override
  public void Add(LanguagesidsEntity... item) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back, so a
    // batch of items is stored all or nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLanguagesidsEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Delete(LanguagesidsEntity... items) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfLanguagesidsEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Update(LanguagesidsEntity... items) {
    __db.beginTransaction();
    try {
      __updateAdapterOfLanguagesidsEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteitemByid() {
    // The shared statement is reused across calls, and releasing it in finally hands it back even
    // when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteitemByid.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteitemByid.release(_stmt);
    }
  }

  @Override
  public List<Integer> retrive_arabicids() {
    final String _sql = "Select Arabicids from LanguageTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The list is sized from the row count. A row whose column is NULL becomes a null element
      // rather than 0, so callers that unbox must check.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally runs on both normal return
      // and exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> retrive_englishids() {
    final String _sql = "Select Englishids from LanguageTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
