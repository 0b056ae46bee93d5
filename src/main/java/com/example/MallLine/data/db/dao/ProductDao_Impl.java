/*
 * Maps ProductEntity objects to rows of ProductsTable and back through a RoomDatabase. The
 * constructor sets up the insert, update and delete-by-entity adapters and three reusable delete
 * statements. Each write method binds its arguments and runs inside a transaction that commits
 * only when nothing throws. The three reads share one row-to-entity mapping: they look up the
 * thirteen column indices by name, then copy each column through the matching setter, turning
 * OnSale from 0/1 back into a boolean. Rows are keyed by the pair Productid and Variationid, which
 * is what the entity delete and update match on.
 */
package com.example.MallLine.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.MallLine.data.db.entities.ProductEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl implements ProductDao {
  // Database whose transactions wrap every write below and whose query method runs every read.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfProductEntity;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfProductEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfProductEntity;

  // Each SharedSQLiteStatement wraps one fixed SQL text, so acquire hands back a compiled
  // statement that later calls can reuse after release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteitemByid;

  private final SharedSQLiteStatement __preparedStmtOfDeletevariationitem;

  public ProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductEntity = new EntityInsertionAdapter<ProductEntity>(__db) {
      @Override
      public String createQuery() {
        // Columns are listed in the same order as bind indices 1 to 13 below. REPLACE drops an
        // existing row that clashes on a key and writes the new values in its place. For example,
        // adding product 5 variation 2 again overwrites its quantity instead of throwing.
        return "INSERT OR REPLACE INTO `ProductsTable`(`Productid`,`Name`,`images`,`Date`,`ProductType`,`price`,`totalprice`,`oldprice`,`Quantity`,`Variationid`,`ProductSize`,`ProductColor`,`OnSale`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductEntity value) {
        stmt.bindLong(1, value.getProductid());
        // Each nullable String field is bound as SQL NULL when it is null, so a missing name is
        // stored as NULL rather than passed to bindString.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getImages() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImages());
        }
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate());
        }
        if (value.getProductType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProductType());
        }
        // The float prices are widened to double for binding, and reading back with getFloat
        // returns the same float, so 19.99f round-trips unchanged.
        stmt.bindDouble(6, value.getPrice());
        stmt.bindDouble(7, value.getTotalprice());
        stmt.bindDouble(8, value.getOldprice());
        stmt.bindLong(9, value.getQuantity());
        stmt.bindLong(10, value.getVariationid());
        if (value.getProductSize() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProductSize());
        }
        if (value.getProductColor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProductColor());
        }
        final int _tmp;
        // SQLite has no boolean type, so OnSale is stored as 1 for true and 0 for false.
        _tmp = value.isOnSale() ? 1 : 0;
        stmt.bindLong(13, _tmp);
      }
    };
    this.__deletionAdapterOfProductEntity = new EntityDeletionOrUpdateAdapter<ProductEntity>(__db) {
      @Override
      public String createQuery() {
        // An entity is found by Productid and Variationid together, and its other fields are
        // ignored. Deleting with (5, 2) leaves (5, 1) in place.
        return "DELETE FROM `ProductsTable` WHERE `Productid` = ? AND `Variationid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductEntity value) {
        stmt.bindLong(1, value.getProductid());
        stmt.bindLong(2, value.getVariationid());
      }
    };
    this.__updateAdapterOfProductEntity = new EntityDeletionOrUpdateAdapter<ProductEntity>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, including the two key columns. The same keys are bound again
        // at 14 and 15 for WHERE, so the passed entity's keys pick the row and are written back
        // unchanged. OR ABORT makes a constraint failure throw.
        return "UPDATE OR ABORT `ProductsTable` SET `Productid` = ?,`Name` = ?,`images` = ?,`Date` = ?,`ProductType` = ?,`price` = ?,`totalprice` = ?,`oldprice` = ?,`Quantity` = ?,`Variationid` = ?,`ProductSize` = ?,`ProductColor` = ?,`OnSale` = ? WHERE `Productid` = ? AND `Variationid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductEntity value) {
        stmt.bindLong(1, value.getProductid());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getImages() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImages());
        }
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate());
        }
        if (value.getProductType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProductType());
        }
        stmt.bindDouble(6, value.getPrice());
        stmt.bindDouble(7, value.getTotalprice());
        stmt.bindDouble(8, value.getOldprice());
        stmt.bindLong(9, value.getQuantity());
        stmt.bindLong(10, value.getVariationid());
        if (value.getProductSize() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProductSize());
        }
        if (value.getProductColor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProductColor());
        }
        final int _tmp;
        _tmp = value.isOnSale() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        // The WHERE binds come after the thirteen SET values. With no matching row the update
        // changes nothing and raises no error.
        stmt.bindLong(14, value.getProductid());
        stmt.bindLong(15, value.getVariationid());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so productstable here names the same table as
        // ProductsTable in the adapters.
        final String _query = "Delete  from productstable";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteitemByid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches Productid only, so every variation of that product is deleted.
        final String _query = "delete from productstable Where Productid=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletevariationitem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes one variation of a product and leaves the other variations that share its
        // Productid.
        final String _query = "delete from productstable where Productid=? and Variationid=?";
        return _query;
      }
    };
  }

  @Override
  public void Add(ProductEntity... product) {
    // A throw from insert skips setTransactionSuccessful, so endTransaction rolls back and none of
    // the products passed in one call is stored.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductEntity.insert(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Delete(ProductEntity... product) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the bound DELETE once per entity, and all of them share the one
      // transaction.
      __deletionAdapterOfProductEntity.handleMultiple(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Update(ProductEntity... product) {
    __db.beginTransaction();
    try {
      // Runs one UPDATE per entity; they are committed together, or rolled back together when any
      // one aborts.
      __updateAdapterOfProductEntity.handleMultiple(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeleteAll() {
    // The statement is acquired before the transaction and released in finally, so it goes back
    // for reuse whether or not the delete succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void DeleteitemByid(int id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteitemByid.acquire();
    // SQL argument indices start at 1, so the single id goes to position 1.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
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
  public void Deletevariationitem(int id, int variationid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletevariationitem.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    // Position 2 takes the variation id, matching the order Productid=? and Variationid=? in the
    // SQL text; swapping them would delete a different row.
    _stmt.bindLong(_argIndex, variationid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletevariationitem.release(_stmt);
    }
  }

  // Returns an empty list, not null, when the table has no rows. Row order is whatever SQLite
  // yields, since the query has no ORDER BY.
  @Override
  public List<ProductEntity> GetAll() {
    final String _sql = "Select * from ProductsTable";
    // The pooled query object is acquired with zero arguments because this SQL has no
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indices are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is missing from the result.
      final int _cursorIndexOfProductid = _cursor.getColumnIndexOrThrow("Productid");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
      final int _cursorIndexOfImages = _cursor.getColumnIndexOrThrow("images");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("Date");
      final int _cursorIndexOfProductType = _cursor.getColumnIndexOrThrow("ProductType");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfTotalprice = _cursor.getColumnIndexOrThrow("totalprice");
      final int _cursorIndexOfOldprice = _cursor.getColumnIndexOrThrow("oldprice");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("Quantity");
      final int _cursorIndexOfVariationid = _cursor.getColumnIndexOrThrow("Variationid");
      final int _cursorIndexOfProductSize = _cursor.getColumnIndexOrThrow("ProductSize");
      final int _cursorIndexOfProductColor = _cursor.getColumnIndexOrThrow("ProductColor");
      final int _cursorIndexOfOnSale = _cursor.getColumnIndexOrThrow("OnSale");
      // The list is sized from getCount so it need not grow while rows are copied.
      final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductEntity _item;
        _item = new ProductEntity();
        final int _tmpProductid;
        // Integer columns use getInt, so a NULL stored there would read as 0.
        _tmpProductid = _cursor.getInt(_cursorIndexOfProductid);
        _item.setProductid(_tmpProductid);
        final String _tmpName;
        // Nullable text columns are read with getString, and a NULL written by the insert binding
        // comes back as null.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpImages;
        _tmpImages = _cursor.getString(_cursorIndexOfImages);
        _item.setImages(_tmpImages);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpProductType;
        _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
        _item.setProductType(_tmpProductType);
        final float _tmpPrice;
        // Prices come back through getFloat, which narrows the stored double to the float the
        // entity holds.
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final float _tmpTotalprice;
        _tmpTotalprice = _cursor.getFloat(_cursorIndexOfTotalprice);
        _item.setTotalprice(_tmpTotalprice);
        final float _tmpOldprice;
        _tmpOldprice = _cursor.getFloat(_cursorIndexOfOldprice);
        _item.setOldprice(_tmpOldprice);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final int _tmpVariationid;
        _tmpVariationid = _cursor.getInt(_cursorIndexOfVariationid);
        _item.setVariationid(_tmpVariationid);
        final String _tmpProductSize;
        _tmpProductSize = _cursor.getString(_cursorIndexOfProductSize);
        _item.setProductSize(_tmpProductSize);
        final String _tmpProductColor;
        _tmpProductColor = _cursor.getString(_cursorIndexOfProductColor);
        _item.setProductColor(_tmpProductColor);
        final boolean _tmpOnSale;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOnSale);
        // Any non-zero value counts as true, matching the 1/0 written by the adapters.
        _tmpOnSale = _tmp != 0;
        _item.setOnSale(_tmpOnSale);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally runs even when a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ProductEntity getitem(int id) {
    // Filters on Productid only. With several variations of one product, moveToFirst below keeps
    // only the first row SQLite returns and drops the rest.
    final String _sql = "Select * from productstable Where Productid=?";
    // The SQL has one placeholder, so the query is acquired with an argument count of 1 and the id
    // is bound at position 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfProductid = _cursor.getColumnIndexOrThrow("Productid");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
      final int _cursorIndexOfImages = _cursor.getColumnIndexOrThrow("images");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("Date");
      final int _cursorIndexOfProductType = _cursor.getColumnIndexOrThrow("ProductType");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfTotalprice = _cursor.getColumnIndexOrThrow("totalprice");
      final int _cursorIndexOfOldprice = _cursor.getColumnIndexOrThrow("oldprice");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("Quantity");
      final int _cursorIndexOfVariationid = _cursor.getColumnIndexOrThrow("Variationid");
      final int _cursorIndexOfProductSize = _cursor.getColumnIndexOrThrow("ProductSize");
      final int _cursorIndexOfProductColor = _cursor.getColumnIndexOrThrow("ProductColor");
      final int _cursorIndexOfOnSale = _cursor.getColumnIndexOrThrow("OnSale");
      final ProductEntity _result;
      // moveToFirst is false on an empty result, which leads to the null return.
      if(_cursor.moveToFirst()) {
        _result = new ProductEntity();
        final int _tmpProductid;
        _tmpProductid = _cursor.getInt(_cursorIndexOfProductid);
        _result.setProductid(_tmpProductid);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpImages;
        _tmpImages = _cursor.getString(_cursorIndexOfImages);
        _result.setImages(_tmpImages);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _result.setDate(_tmpDate);
        final String _tmpProductType;
        _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
        _result.setProductType(_tmpProductType);
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        _result.setPrice(_tmpPrice);
        final float _tmpTotalprice;
        _tmpTotalprice = _cursor.getFloat(_cursorIndexOfTotalprice);
        _result.setTotalprice(_tmpTotalprice);
        final float _tmpOldprice;
        _tmpOldprice = _cursor.getFloat(_cursorIndexOfOldprice);
        _result.setOldprice(_tmpOldprice);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _result.setQuantity(_tmpQuantity);
        final int _tmpVariationid;
        _tmpVariationid = _cursor.getInt(_cursorIndexOfVariationid);
        _result.setVariationid(_tmpVariationid);
        final String _tmpProductSize;
        _tmpProductSize = _cursor.getString(_cursorIndexOfProductSize);
        _result.setProductSize(_tmpProductSize);
        final String _tmpProductColor;
        _tmpProductColor = _cursor.getString(_cursorIndexOfProductColor);
        _result.setProductColor(_tmpProductColor);
        final boolean _tmpOnSale;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOnSale);
        _tmpOnSale = _tmp != 0;
        _result.setOnSale(_tmpOnSale);
      } else {
        // No row for this id yields null, not an empty entity, so callers must check before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ProductEntity GetItembyidandvariation(int id, int varationid) {
    // Matches the same pair the entity delete and update adapters use. For example, (5, 2) selects
    // only variation 2 of product 5, and null comes back if that pair is absent.
    final String _sql = "Select * from productstable Where Productid=? and Variationid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    // The second placeholder receives the variation id, because the binding order must follow the
    // placeholder order in the SQL text.
    _statement.bindLong(_argIndex, varationid);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfProductid = _cursor.getColumnIndexOrThrow("Productid");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
      final int _cursorIndexOfImages = _cursor.getColumnIndexOrThrow("images");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("Date");
      final int _cursorIndexOfProductType = _cursor.getColumnIndexOrThrow("ProductType");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfTotalprice = _cursor.getColumnIndexOrThrow("totalprice");
      final int _cursorIndexOfOldprice = _cursor.getColumnIndexOrThrow("oldprice");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("Quantity");
      final int _cursorIndexOfVariationid = _cursor.getColumnIndexOrThrow("Variationid");
      final int _cursorIndexOfProductSize = _cursor.getColumnIndexOrThrow("ProductSize");
      final int _cursorIndexOfProductColor = _cursor.getColumnIndexOrThrow("ProductColor");
      final int _cursorIndexOfOnSale = _cursor.getColumnIndexOrThrow("OnSale");
      final ProductEntity _result;
      // Uses the same mapping as getitem: the first row, if any, is copied column by column into a
      // new entity.
      if(_cursor.moveToFirst()) {
        _result = new ProductEntity();
        final int _tmpProductid;
        _tmpProductid = _cursor.getInt(_cursorIndexOfProductid);
        _result.setProductid(_tmpProductid);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpImages;
        _tmpImages = _cursor.getString(_cursorIndexOfImages);
        _result.setImages(_tmpImages);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _result.setDate(_tmpDate);
        final String _tmpProductType;
        _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
        _result.setProductType(_tmpProductType);
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        _result.setPrice(_tmpPrice);
        final float _tmpTotalprice;
        _tmpTotalprice = _cursor.getFloat(_cursorIndexOfTotalprice);
        _result.setTotalprice(_tmpTotalprice);
        final float _tmpOldprice;
        _tmpOldprice = _cursor.getFloat(_cursorIndexOfOldprice);
        _result.setOldprice(_tmpOldprice);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _result.setQuantity(_tmpQuantity);
        final int _tmpVariationid;
        _tmpVariationid = _cursor.getInt(_cursorIndexOfVariationid);
        _result.setVariationid(_tmpVariationid);
        final String _tmpProductSize;
        _tmpProductSize = _cursor.getString(_cursorIndexOfProductSize);
        _result.setProductSize(_tmpProductSize);
        final String _tmpProductColor;
        _tmpProductColor = _cursor.getString(_cursorIndexOfProductColor);
        _result.setProductColor(_tmpProductColor);
        final boolean _tmpOnSale;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOnSale);
        _tmpOnSale = _tmp != 0;
        _result.setOnSale(_tmpOnSale);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and pooled query are freed on every path, including the null return.
      _cursor.close();
      _statement.release();
    }
  }
}
