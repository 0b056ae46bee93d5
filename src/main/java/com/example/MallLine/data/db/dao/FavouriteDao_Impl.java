/*
 * Carries out FavouriteDao against FavouriteTable through the RoomDatabase passed to the
 * constructor. The constructor prepares three entity adapters (insert-or-replace, delete and
 * update) and one shared delete statement. Each write method wraps its adapter or statement in a
 * transaction on that database. The two read methods run a query, find each column by name, and
 * copy every row into a FavouriteEntity, turning SQL NULL into null fields and the stored onSale
 * integer back into a Boolean.
 */
package com.example.MallLine.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.MallLine.data.db.entities.FavouriteEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavouriteDao_Impl implements FavouriteDao {
  // Shared by every adapter, statement and query here; all transactions and cursors go through it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfFavouriteEntity;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFavouriteEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfFavouriteEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteitemByid;

  public FavouriteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavouriteEntity = new EntityInsertionAdapter<FavouriteEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind positions, from Productid at 1 to imageUrl at 8. OR
        // REPLACE means inserting an entity whose Productid already exists deletes the old row and
        // writes the new one, even when the UserId differs.
        return "INSERT OR REPLACE INTO `FavouriteTable`(`Productid`,`UserId`,`name`,`price`,`regularPrice`,`onSale`,`salePrice`,`imageUrl`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavouriteEntity value) {
        // Each nullable getter binds SQL NULL when it returns null. A null Productid therefore
        // meets the NOT NULL constraint on that column, and the insert fails.
        if (value.getProductid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getProductid());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPrice());
        }
        if (value.getRegularPrice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRegularPrice());
        }
        final Integer _tmp;
        // onSale is stored as an integer: true binds 1, false binds 0 and null binds NULL.
        _tmp = value.getOnSale() == null ? null : (value.getOnSale() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getSalePrice() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSalePrice());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImageUrl());
        }
      }
    };
    this.__deletionAdapterOfFavouriteEntity = new EntityDeletionOrUpdateAdapter<FavouriteEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on Productid alone, the table's primary key, so the UserId of the passed entity
        // has no effect on which row goes.
        return "DELETE FROM `FavouriteTable` WHERE `Productid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavouriteEntity value) {
        if (value.getProductid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getProductid());
        }
      }
    };
    this.__updateAdapterOfFavouriteEntity = new EntityDeletionOrUpdateAdapter<FavouriteEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement instead of replacing rows. An
        // entity whose Productid matches no row updates nothing.
        return "UPDATE OR ABORT `FavouriteTable` SET `Productid` = ?,`UserId` = ?,`name` = ?,`price` = ?,`regularPrice` = ?,`onSale` = ?,`salePrice` = ?,`imageUrl` = ? WHERE `Productid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavouriteEntity value) {
        if (value.getProductid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getProductid());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPrice());
        }
        if (value.getRegularPrice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRegularPrice());
        }
        final Integer _tmp;
        _tmp = value.getOnSale() == null ? null : (value.getOnSale() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getSalePrice() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSalePrice());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImageUrl());
        }
        // Position 9 is the WHERE Productid, bound from the same getter as position 1. An update
        // therefore rewrites a row in place and cannot move it to another Productid.
        if (value.getProductid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getProductid());
        }
      }
    };
    // SharedSQLiteStatement compiles this delete once and hands the same statement out through
    // acquire and release.
    this.__preparedStmtOfDeleteitemByid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from favouritetable Where Productid=? and UserId=?";
        return _query;
      }
    };
  }

  @Override
  public void Add(FavouriteEntity... products) {
    // The transaction makes a call with several entities all-or-nothing. If one insert throws,
    // endTransaction runs without setTransactionSuccessful and rolls back the earlier inserts.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavouriteEntity.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Delete(FavouriteEntity... products) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the bound delete once per entity; an entity with no matching row
      // changes nothing.
      __deletionAdapterOfFavouriteEntity.handleMultiple(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Update(FavouriteEntity... products) {
    __db.beginTransaction();
    try {
      __updateAdapterOfFavouriteEntity.handleMultiple(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteitemByid(int id, int userid) {
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteitemByid.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, id);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, userid);
      // Removes only a row whose Productid and UserId both match. A favourite stored with a null
      // UserId is never removed here, because NULL compared with any value is not true in SQL.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteitemByid.release(_stmt);
    }
  }

  @Override
  public List<FavouriteEntity> GetAll() {
    final String _sql = "Select * from favouritetable";
    // Takes no bind arguments. The acquired query object is returned through release in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Finding columns by name keeps the mapping right whatever order SELECT * returns them in. A
      // missing column throws IllegalArgumentException.
      final int _cursorIndexOfProductid = _cursor.getColumnIndexOrThrow("Productid");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("UserId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfRegularPrice = _cursor.getColumnIndexOrThrow("regularPrice");
      final int _cursorIndexOfOnSale = _cursor.getColumnIndexOrThrow("onSale");
      final int _cursorIndexOfSalePrice = _cursor.getColumnIndexOrThrow("salePrice");
      final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("imageUrl");
      // Sized to the row count; an empty table gives an empty list, never null.
      final List<FavouriteEntity> _result = new ArrayList<FavouriteEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavouriteEntity _item;
        _item = new FavouriteEntity();
        final Integer _tmpProductid;
        // Integer columns are tested with isNull first, because getInt may return 0 for NULL and
        // would turn a missing value into 0.
        if (_cursor.isNull(_cursorIndexOfProductid)) {
          _tmpProductid = null;
        } else {
          _tmpProductid = _cursor.getInt(_cursorIndexOfProductid);
        }
        _item.setProductid(_tmpProductid);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        // String columns need no test: getString gives null for SQL NULL.
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setPrice(_cursor.getString(_cursorIndexOfPrice));
        _item.setRegularPrice(_cursor.getString(_cursorIndexOfRegularPrice));
        final Integer _tmpOnSale;
        if (_cursor.isNull(_cursorIndexOfOnSale)) {
          _tmpOnSale = null;
        } else {
          _tmpOnSale = _cursor.getInt(_cursorIndexOfOnSale);
        }
        final Boolean _tmpOnSale1;
        // Any nonzero value reads back as true: 1 gives true, 0 gives false and NULL gives null.
        _tmpOnSale1 = _tmpOnSale == null ? null : _tmpOnSale != 0;
        _item.setOnSale(_tmpOnSale1);
        _item.setSalePrice(_cursor.getString(_cursorIndexOfSalePrice));
        _item.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FavouriteEntity Selectitembyid(int id, int userid) {
    final String _sql = "Select * from favouritetable Where Productid=? and UserId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userid);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfProductid = _cursor.getColumnIndexOrThrow("Productid");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("UserId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfRegularPrice = _cursor.getColumnIndexOrThrow("regularPrice");
      final int _cursorIndexOfOnSale = _cursor.getColumnIndexOrThrow("onSale");
      final int _cursorIndexOfSalePrice = _cursor.getColumnIndexOrThrow("salePrice");
      final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("imageUrl");
      final FavouriteEntity _result;
      // Only the first row is read. With Productid as the primary key at most one row can match,
      // and when none matches the result is null.
      if(_cursor.moveToFirst()) {
        _result = new FavouriteEntity();
        final Integer _tmpProductid;
        if (_cursor.isNull(_cursorIndexOfProductid)) {
          _tmpProductid = null;
        } else {
          _tmpProductid = _cursor.getInt(_cursorIndexOfProductid);
        }
        _result.setProductid(_tmpProductid);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setPrice(_cursor.getString(_cursorIndexOfPrice));
        _result.setRegularPrice(_cursor.getString(_cursorIndexOfRegularPrice));
        final Integer _tmpOnSale;
        if (_cursor.isNull(_cursorIndexOfOnSale)) {
          _tmpOnSale = null;
        } else {
          _tmpOnSale = _cursor.getInt(_cursorIndexOfOnSale);
        }
        final Boolean _tmpOnSale1;
        _tmpOnSale1 = _tmpOnSale == null ? null : _tmpOnSale != 0;
        _result.setOnSale(_tmpOnSale1);
        _result.setSalePrice(_cursor.getString(_cursorIndexOfSalePrice));
        _result.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released whether the mapping above succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }
}
