/*
 * Implements AppDatabase on top of Room by building the SQLite open helper whose RoomOpenHelper
 * callback creates, drops, opens and validates the three tables. It also registers those tables
 * with the invalidation tracker, empties them on request, and lazily creates one DAO of each kind.
 * RoomOpenHelper decides which callback runs: createAllTables for a new file, dropAllTables and
 * recreation for a destructive migration, validateMigration to check table shape, and onOpen
 * whenever a connection opens. The DAO getters share the instance lock and volatile fields, so
 * each DAO is built at most once and then reused by all threads.
 */
package com.example.MallLine.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.example.MallLine.data.db.dao.FavouriteDao;
import com.example.MallLine.data.db.dao.FavouriteDao_Impl;
import com.example.MallLine.data.db.dao.LanguageidsDao;
import com.example.MallLine.data.db.dao.LanguageidsDao_Impl;
import com.example.MallLine.data.db.dao.ProductDao;
import com.example.MallLine.data.db.dao.ProductDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Set lazily by productDao(); volatile, so a thread that reads a non-null value also sees the
  // fully built object.
  private volatile ProductDao _productDao;

  private volatile FavouriteDao _favouriteDao;

  private volatile LanguageidsDao _languageidsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 16 given to the delegate must equal the version in AppDatabase's @Database annotation.
    // The two strings after the delegate are the values RoomOpenHelper compares with what
    // room_master_table holds.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(16) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Productid and Variationid together form the primary key, so one Productid can appear
        // once for each Variationid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProductsTable` (`Productid` INTEGER NOT NULL, `Name` TEXT, `images` TEXT, `Date` TEXT, `ProductType` TEXT, `price` REAL NOT NULL, `totalprice` REAL NOT NULL, `oldprice` REAL NOT NULL, `Quantity` INTEGER NOT NULL, `Variationid` INTEGER NOT NULL, `ProductSize` TEXT, `ProductColor` TEXT, `OnSale` INTEGER NOT NULL, PRIMARY KEY(`Productid`, `Variationid`))");
        // Productid alone is the primary key, so the table holds at most one row per product
        // whatever its UserId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FavouriteTable` (`Productid` INTEGER NOT NULL, `UserId` INTEGER, `name` TEXT, `price` TEXT, `regularPrice` TEXT, `onSale` INTEGER, `salePrice` TEXT, `imageUrl` TEXT, PRIMARY KEY(`Productid`))");
        // With AUTOINCREMENT, SQLite hands out ids that only grow and does not reuse ids freed by
        // deletes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LanguageTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Englishids` INTEGER NOT NULL, `Arabicids` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The value written here is the same as the first string passed to RoomOpenHelper below.
        // Later opens compare the stored value with that string, so the two must change together.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"e021ed9217919a88b1a26cd598444971\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the three entity tables are dropped; room_master_table stays and is overwritten by
        // the INSERT OR REPLACE when createAllTables runs again.
        _db.execSQL("DROP TABLE IF EXISTS `ProductsTable`");
        _db.execSQL("DROP TABLE IF EXISTS `FavouriteTable`");
        _db.execSQL("DROP TABLE IF EXISTS `LanguageTable`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks may be null, so it is checked before the loop; each callback receives the
        // same database handle.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database reference and invalidation tracker are set before any callback runs, so a
        // callback that queries or observes tables finds them ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each Column records its name, SQL type, NOT NULL flag and position in the primary key,
        // with 0 meaning not part of it. Here Productid is 1 and Variationid is 2, matching
        // PRIMARY KEY(Productid, Variationid).
        final HashMap<String, TableInfo.Column> _columnsProductsTable = new HashMap<String, TableInfo.Column>(13);
        _columnsProductsTable.put("Productid", new TableInfo.Column("Productid", "INTEGER", true, 1));
        _columnsProductsTable.put("Name", new TableInfo.Column("Name", "TEXT", false, 0));
        _columnsProductsTable.put("images", new TableInfo.Column("images", "TEXT", false, 0));
        _columnsProductsTable.put("Date", new TableInfo.Column("Date", "TEXT", false, 0));
        _columnsProductsTable.put("ProductType", new TableInfo.Column("ProductType", "TEXT", false, 0));
        _columnsProductsTable.put("price", new TableInfo.Column("price", "REAL", true, 0));
        _columnsProductsTable.put("totalprice", new TableInfo.Column("totalprice", "REAL", true, 0));
        _columnsProductsTable.put("oldprice", new TableInfo.Column("oldprice", "REAL", true, 0));
        _columnsProductsTable.put("Quantity", new TableInfo.Column("Quantity", "INTEGER", true, 0));
        _columnsProductsTable.put("Variationid", new TableInfo.Column("Variationid", "INTEGER", true, 2));
        _columnsProductsTable.put("ProductSize", new TableInfo.Column("ProductSize", "TEXT", false, 0));
        _columnsProductsTable.put("ProductColor", new TableInfo.Column("ProductColor", "TEXT", false, 0));
        _columnsProductsTable.put("OnSale", new TableInfo.Column("OnSale", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductsTable = new TableInfo("ProductsTable", _columnsProductsTable, _foreignKeysProductsTable, _indicesProductsTable);
        // Reads the real columns, foreign keys and indices from the open database. Any difference
        // from the expected description, such as a missing column or a changed NOT NULL flag,
        // throws and stops the open.
        final TableInfo _existingProductsTable = TableInfo.read(_db, "ProductsTable");
        if (!_infoProductsTable.equals(_existingProductsTable)) {
          throw new IllegalStateException("Migration didn't properly handle ProductsTable(com.example.MallLine.data.db.entities.ProductEntity).\n"
                  + " Expected:\n" + _infoProductsTable + "\n"
                  + " Found:\n" + _existingProductsTable);
        }
        // onSale is a nullable INTEGER because SQLite has no boolean type; FavouriteDao_Impl
        // writes true as 1, false as 0 and null as NULL.
        final HashMap<String, TableInfo.Column> _columnsFavouriteTable = new HashMap<String, TableInfo.Column>(8);
        _columnsFavouriteTable.put("Productid", new TableInfo.Column("Productid", "INTEGER", true, 1));
        _columnsFavouriteTable.put("UserId", new TableInfo.Column("UserId", "INTEGER", false, 0));
        _columnsFavouriteTable.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsFavouriteTable.put("price", new TableInfo.Column("price", "TEXT", false, 0));
        _columnsFavouriteTable.put("regularPrice", new TableInfo.Column("regularPrice", "TEXT", false, 0));
        _columnsFavouriteTable.put("onSale", new TableInfo.Column("onSale", "INTEGER", false, 0));
        _columnsFavouriteTable.put("salePrice", new TableInfo.Column("salePrice", "TEXT", false, 0));
        _columnsFavouriteTable.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavouriteTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavouriteTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavouriteTable = new TableInfo("FavouriteTable", _columnsFavouriteTable, _foreignKeysFavouriteTable, _indicesFavouriteTable);
        final TableInfo _existingFavouriteTable = TableInfo.read(_db, "FavouriteTable");
        if (!_infoFavouriteTable.equals(_existingFavouriteTable)) {
          throw new IllegalStateException("Migration didn't properly handle FavouriteTable(com.example.MallLine.data.db.entities.FavouriteEntity).\n"
                  + " Expected:\n" + _infoFavouriteTable + "\n"
                  + " Found:\n" + _existingFavouriteTable);
        }
        final HashMap<String, TableInfo.Column> _columnsLanguageTable = new HashMap<String, TableInfo.Column>(3);
        _columnsLanguageTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsLanguageTable.put("Englishids", new TableInfo.Column("Englishids", "INTEGER", true, 0));
        _columnsLanguageTable.put("Arabicids", new TableInfo.Column("Arabicids", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLanguageTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLanguageTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLanguageTable = new TableInfo("LanguageTable", _columnsLanguageTable, _foreignKeysLanguageTable, _indicesLanguageTable);
        final TableInfo _existingLanguageTable = TableInfo.read(_db, "LanguageTable");
        if (!_infoLanguageTable.equals(_existingLanguageTable)) {
          throw new IllegalStateException("Migration didn't properly handle LanguageTable(com.example.MallLine.data.db.entities.LanguagesidsEntity).\n"
                  + " Expected:\n" + _infoLanguageTable + "\n"
                  + " Found:\n" + _existingLanguageTable);
        }
      }
    }, "e021ed9217919a88b1a26cd598444971", "51817d72d0fa193443458eb66f85c2f9");
    // The helper configuration reuses the database name from the builder ("pro") and sends every
    // lifecycle event through the RoomOpenHelper callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Lists the tables whose writes are reported to observers. A table missing from this list
    // would never cause observed queries to refresh.
    return new InvalidationTracker(this, "ProductsTable","FavouriteTable","LanguageTable");
  }

  @Override
  public void clearAllTables() {
    // Throws when run on the main thread, because the deletes, checkpoint and VACUUM below can
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction, so either every table is emptied or, if one
      // delete fails, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ProductsTable`");
      _db.execSQL("DELETE FROM `FavouriteTable`");
      _db.execSQL("DELETE FROM `LanguageTable`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction has ended, a full WAL checkpoint copies pending pages into the main
      // file, and VACUUM then shrinks that file. SQLite refuses VACUUM inside a transaction, so it
      // runs only when no outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ProductDao productDao() {
    // Double-checked locking: the unlocked read serves the usual case, and the second null check
    // inside synchronized stops two threads that both saw null from building two DAOs.
    // favouriteDao() and languageidsDao() follow the same pattern.
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  @Override
  public FavouriteDao favouriteDao() {
    if (_favouriteDao != null) {
      return _favouriteDao;
    } else {
      synchronized(this) {
        if(_favouriteDao == null) {
          _favouriteDao = new FavouriteDao_Impl(this);
        }
        return _favouriteDao;
      }
    }
  }

  @Override
  public LanguageidsDao languageidsDao() {
    if (_languageidsDao != null) {
      return _languageidsDao;
    } else {
      synchronized(this) {
        if(_languageidsDao == null) {
          _languageidsDao = new LanguageidsDao_Impl(this);
        }
        return _languageidsDao;
      }
    }
  }
}
