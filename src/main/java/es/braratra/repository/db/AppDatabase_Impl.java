/*
 * Concrete implementation of AppDatabase that supplies the SQLite open helper, the change tracker
 * and the DAO instances. The open helper's delegate creates both tables on a fresh database, drops
 * them when asked, and after migrations compares the real schema to the expected one, throwing if
 * they differ. clearAllTables empties both tables in one transaction, then checkpoints and vacuums
 * the file. Each DAO is created lazily once and shared, guarded by double-checked locking on this
 * object.
 */
package es.braratra.repository.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so the double-checked locking in the DAO getters publishes a fully constructed DAO to
   * other threads.
   */
  private volatile LocalizadorDAO _localizadorDAO;

  private volatile CentersDAO _centersDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version passed to the delegate must equal the version in the @Database annotation, and
    // the two strings passed with it must stay equal to the identity string inserted into
    // room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // These column definitions must stay in step with the expected columns in
        // validateMigration, or a migrated database and a freshly created one would disagree.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `localizadores` (`id` TEXT NOT NULL, `fecha` TEXT, `idStatus` TEXT, `descTipoIncidente` TEXT, `idGravedad` TEXT, `idProbabilidad` TEXT, `encontrado` TEXT, `persistido` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `center_history` (`nombre` TEXT, `id` INTEGER NOT NULL, `idAcsa` INTEGER NOT NULL, `idTipo` INTEGER NOT NULL, `tipo` TEXT, `latitud` REAL NOT NULL, `longitud` REAL NOT NULL, `parentGroup` TEXT, `idDb` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lastUseMillis` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity string in a single fixed row so a later open can check that
        // the stored schema matches this code.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"b044b99b786380d536c501cb12b5210f\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `localizadores`");
        _db.execSQL("DROP TABLE IF EXISTS `center_history`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Forwards to callbacks registered on the builder; the list may be null when none were
        // added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened database is stored and the invalidation tracker initialized on it before user
        // callbacks run, so callbacks see a working database.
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
        final HashMap<String, TableInfo.Column> _columnsLocalizadores = new HashMap<String, TableInfo.Column>(8);
        // Column arguments are name, type, not-null flag and primary-key position; id is the sole
        // key column at position 1, others use 0.
        _columnsLocalizadores.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsLocalizadores.put("fecha", new TableInfo.Column("fecha", "TEXT", false, 0));
        _columnsLocalizadores.put("idStatus", new TableInfo.Column("idStatus", "TEXT", false, 0));
        _columnsLocalizadores.put("descTipoIncidente", new TableInfo.Column("descTipoIncidente", "TEXT", false, 0));
        _columnsLocalizadores.put("idGravedad", new TableInfo.Column("idGravedad", "TEXT", false, 0));
        _columnsLocalizadores.put("idProbabilidad", new TableInfo.Column("idProbabilidad", "TEXT", false, 0));
        _columnsLocalizadores.put("encontrado", new TableInfo.Column("encontrado", "TEXT", false, 0));
        _columnsLocalizadores.put("persistido", new TableInfo.Column("persistido", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalizadores = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalizadores = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalizadores = new TableInfo("localizadores", _columnsLocalizadores, _foreignKeysLocalizadores, _indicesLocalizadores);
        final TableInfo _existingLocalizadores = TableInfo.read(_db, "localizadores");
        if (! _infoLocalizadores.equals(_existingLocalizadores)) {
          throw new IllegalStateException("Migration didn't properly handle localizadores(es.braratra.model.LocalizadorModel).\n"
                  + " Expected:\n" + _infoLocalizadores + "\n"
                  + " Found:\n" + _existingLocalizadores);
        }
        final HashMap<String, TableInfo.Column> _columnsCenterHistory = new HashMap<String, TableInfo.Column>(10);
        _columnsCenterHistory.put("nombre", new TableInfo.Column("nombre", "TEXT", false, 0));
        _columnsCenterHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsCenterHistory.put("idAcsa", new TableInfo.Column("idAcsa", "INTEGER", true, 0));
        _columnsCenterHistory.put("idTipo", new TableInfo.Column("idTipo", "INTEGER", true, 0));
        _columnsCenterHistory.put("tipo", new TableInfo.Column("tipo", "TEXT", false, 0));
        _columnsCenterHistory.put("latitud", new TableInfo.Column("latitud", "REAL", true, 0));
        _columnsCenterHistory.put("longitud", new TableInfo.Column("longitud", "REAL", true, 0));
        _columnsCenterHistory.put("parentGroup", new TableInfo.Column("parentGroup", "TEXT", false, 0));
        // idDb is the primary key of center_history, at position 1.
        _columnsCenterHistory.put("idDb", new TableInfo.Column("idDb", "INTEGER", true, 1));
        _columnsCenterHistory.put("lastUseMillis", new TableInfo.Column("lastUseMillis", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCenterHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCenterHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCenterHistory = new TableInfo("center_history", _columnsCenterHistory, _foreignKeysCenterHistory, _indicesCenterHistory);
        final TableInfo _existingCenterHistory = TableInfo.read(_db, "center_history");
        if (! _infoCenterHistory.equals(_existingCenterHistory)) {
          throw new IllegalStateException("Migration didn't properly handle center_history(es.braratra.model.CentroModel).\n"
                  + " Expected:\n" + _infoCenterHistory + "\n"
                  + " Found:\n" + _existingCenterHistory);
        }
      }
    }, "b044b99b786380d536c501cb12b5210f", "4b17648031f8a3de9619d1a6dd7b5d54");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observes both tables so observable queries, such as the LiveData query in LocalizadorDAO,
    // are notified when either table changes.
    return new InvalidationTracker(this, "localizadores","center_history");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, since deleting and vacuuming block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `localizadores`");
      _db.execSQL("DELETE FROM `center_history`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so the write-ahead log is checkpointed even if a delete failed, letting
      // VACUUM reclaim space from the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LocalizadorDAO localizadorDAO() {
    // Fast path reads the volatile field without locking; the second check inside the lock stops
    // two racing threads from each creating a DAO.
    if (_localizadorDAO != null) {
      return _localizadorDAO;
    } else {
      synchronized(this) {
        if(_localizadorDAO == null) {
          _localizadorDAO = new LocalizadorDAO_Impl(this);
        }
        return _localizadorDAO;
      }
    }
  }

  @Override
  public CentersDAO centersDAO() {
    if (_centersDAO != null) {
      return _centersDAO;
    } else {
      synchronized(this) {
        if(_centersDAO == null) {
          _centersDAO = new CentersDAO_Impl(this);
        }
        return _centersDAO;
      }
    }
  }
}
