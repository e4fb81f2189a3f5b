/*
 * Stores LocalizadorModel rows in the `localizadores` table through a RoomDatabase. Writes go
 * through adapters and one shared UPDATE statement, and each write runs in its own transaction.
 * Reads build a RoomSQLiteQuery, walk a Cursor and copy each of the eight columns into a new
 * LocalizadorModel. Seven string columns are bound as SQL NULL when absent, while `persistido` is
 * bound with bindLong. getAll and getLocalizadorById return their results at once, whereas getLoc
 * returns LiveData that runs its query again whenever the table changes. The constructor builds
 * the three statement holders once, and every call on this instance shares them.
 */
package es.braratra.repository.db;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import es.braratra.model.LocalizadorModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public class LocalizadorDAO_Impl implements LocalizadorDAO {
  /**
   * Every statement and query runs against this database, which also supplies the transaction
   * calls and the invalidation tracker that getLoc uses.
   */
  private final RoomDatabase __db;
  /**
   * Used by insertOrUpdate. Because the statement is INSERT OR REPLACE, a row whose `id` already
   * exists is replaced and the insert does not fail.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLocalizadorModel;
  /**
   * Binds only the model's `id` into the DELETE, so no other field of the model affects which row
   * is removed.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLocalizadorModel;
  /**
   * One UPDATE statement reused by every updateEncontrado call. Each acquire must be paired with a
   * release so the shared statement is handed back after each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateEncontrado;

  public LocalizadorDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalizadorModel = new EntityInsertionAdapter<LocalizadorModel>(__db) {
      public String createQuery() {
        // Placeholders 1 to 8 follow this column list, so bind below must use the same order, and
        // adding a column means changing both.
        return "INSERT OR REPLACE INTO `localizadores`(`id`,`fecha`,`idStatus`,`descTipoIncidente`,`idGravedad`,`idProbabilidad`,`encontrado`,`persistido`) VALUES (?,?,?,?,?,?,?,?)";
      }

      public void bind(final SupportSQLiteStatement stmt, final LocalizadorModel model) {
        // Each nullable getter is checked first, so a missing value is stored as SQL NULL rather
        // than being passed to bindString.
        if (model.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, model.getId());
        }
        if (model.getFecha() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, model.getFecha());
        }
        if (model.getIdStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, model.getIdStatus());
        }
        if (model.getDescTipoIncidente() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, model.getDescTipoIncidente());
        }
        if (model.getIdGravedad() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, model.getIdGravedad());
        }
        if (model.getIdProbabilidad() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, model.getIdProbabilidad());
        }
        if (model.getEncontrado() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, model.getEncontrado());
        }
        // `persistido` is bound directly with bindLong and has no null branch, unlike the seven
        // string columns above.
        stmt.bindLong(8, model.getPersistido());
      }
    };
    this.__deletionAdapterOfLocalizadorModel = new EntityDeletionOrUpdateAdapter<LocalizadorModel>(__db) {
      public String createQuery() {
        return "DELETE FROM `localizadores` WHERE `id` = ?";
      }

      // A null id binds NULL, and because `id = NULL` is never true in SQL, no row is deleted in
      // that case.
      public void bind(final SupportSQLiteStatement stmt, final LocalizadorModel model) {
        if (model.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, model.getId());
        }
      }
    };
    this.__preparedStmtOfUpdateEncontrado = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        // Parameter 1 is the new `encontrado` value and parameter 2 is the `id`, which is the
        // order updateEncontrado binds them in.
        final String _query = "UPDATE localizadores SET encontrado = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertOrUpdate(LocalizadorModel localizador) {
    // The transaction makes the write all-or-nothing. setTransactionSuccessful is reached only if
    // insert returns, and endTransaction in finally then commits, or rolls back after an
    // exception.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalizadorModel.insert(localizador);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(LocalizadorModel localizador) {
    __db.beginTransaction();
    try {
      // handle runs the DELETE with this model's id bound, inside the same commit-or-rollback
      // pattern as insertOrUpdate.
      __deletionAdapterOfLocalizadorModel.handle(localizador);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets `encontrado` on rows whose id equals loc and returns executeUpdateDelete's count of
   * changed rows. A result of 0 means no row has that id, which includes the case where loc is
   * null.
   */
  @Override
  public int updateEncontrado(String loc, String encontrado) {
    // The statement is acquired before the transaction starts and released in finally after
    // endTransaction, so it is handed back even if binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEncontrado.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (encontrado == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, encontrado);
      }
      _argIndex = 2;
      if (loc == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, loc);
      }
      // The count is returned only after setTransactionSuccessful, so the caller never gets a
      // count for a rolled-back update.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateEncontrado.release(_stmt);
    }
  }

  /**
   * Reads every row with no ORDER BY, so the list comes back in whatever order SQLite returns. An
   * empty table yields an empty list, not null.
   */
  @Override
  public List<LocalizadorModel> getAll() {
    final String _sql = "SELECT * FROM localizadores";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the table lacks any of these columns.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfFecha = _cursor.getColumnIndexOrThrow("fecha");
      final int _cursorIndexOfIdStatus = _cursor.getColumnIndexOrThrow("idStatus");
      final int _cursorIndexOfDescTipoIncidente = _cursor.getColumnIndexOrThrow("descTipoIncidente");
      final int _cursorIndexOfIdGravedad = _cursor.getColumnIndexOrThrow("idGravedad");
      final int _cursorIndexOfIdProbabilidad = _cursor.getColumnIndexOrThrow("idProbabilidad");
      final int _cursorIndexOfEncontrado = _cursor.getColumnIndexOrThrow("encontrado");
      final int _cursorIndexOfPersistido = _cursor.getColumnIndexOrThrow("persistido");
      // The list is sized to the cursor's row count so it does not need to grow while being
      // filled.
      final List<LocalizadorModel> _result = new ArrayList<LocalizadorModel>(_cursor.getCount());
      // The cursor starts before the first row, so the loop visits each row once and goes straight
      // to return when there are none.
      while (_cursor.moveToNext()) {
        final LocalizadorModel _item;
        _item = new LocalizadorModel();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpFecha;
        _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
        _item.setFecha(_tmpFecha);
        final String _tmpIdStatus;
        _tmpIdStatus = _cursor.getString(_cursorIndexOfIdStatus);
        _item.setIdStatus(_tmpIdStatus);
        final String _tmpDescTipoIncidente;
        _tmpDescTipoIncidente = _cursor.getString(_cursorIndexOfDescTipoIncidente);
        _item.setDescTipoIncidente(_tmpDescTipoIncidente);
        final String _tmpIdGravedad;
        _tmpIdGravedad = _cursor.getString(_cursorIndexOfIdGravedad);
        _item.setIdGravedad(_tmpIdGravedad);
        final String _tmpIdProbabilidad;
        _tmpIdProbabilidad = _cursor.getString(_cursorIndexOfIdProbabilidad);
        _item.setIdProbabilidad(_tmpIdProbabilidad);
        final String _tmpEncontrado;
        _tmpEncontrado = _cursor.getString(_cursorIndexOfEncontrado);
        _item.setEncontrado(_tmpEncontrado);
        final long _tmpPersistido;
        _tmpPersistido = _cursor.getLong(_cursorIndexOfPersistido);
        _item.setPersistido(_tmpPersistido);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even when a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row whose id equals loc, or null when none matches. A null loc binds NULL,
   * which matches no row, so it also yields null.
   */
  @Override
  public LocalizadorModel getLocalizadorById(String loc) {
    final String _sql = "SELECT * FROM localizadores WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (loc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, loc);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfFecha = _cursor.getColumnIndexOrThrow("fecha");
      final int _cursorIndexOfIdStatus = _cursor.getColumnIndexOrThrow("idStatus");
      final int _cursorIndexOfDescTipoIncidente = _cursor.getColumnIndexOrThrow("descTipoIncidente");
      final int _cursorIndexOfIdGravedad = _cursor.getColumnIndexOrThrow("idGravedad");
      final int _cursorIndexOfIdProbabilidad = _cursor.getColumnIndexOrThrow("idProbabilidad");
      final int _cursorIndexOfEncontrado = _cursor.getColumnIndexOrThrow("encontrado");
      final int _cursorIndexOfPersistido = _cursor.getColumnIndexOrThrow("persistido");
      final LocalizadorModel _result;
      // Only the first row is read, so if several rows shared the id the others would be ignored.
      if(_cursor.moveToFirst()) {
        _result = new LocalizadorModel();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpFecha;
        _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
        _result.setFecha(_tmpFecha);
        final String _tmpIdStatus;
        _tmpIdStatus = _cursor.getString(_cursorIndexOfIdStatus);
        _result.setIdStatus(_tmpIdStatus);
        final String _tmpDescTipoIncidente;
        _tmpDescTipoIncidente = _cursor.getString(_cursorIndexOfDescTipoIncidente);
        _result.setDescTipoIncidente(_tmpDescTipoIncidente);
        final String _tmpIdGravedad;
        _tmpIdGravedad = _cursor.getString(_cursorIndexOfIdGravedad);
        _result.setIdGravedad(_tmpIdGravedad);
        final String _tmpIdProbabilidad;
        _tmpIdProbabilidad = _cursor.getString(_cursorIndexOfIdProbabilidad);
        _result.setIdProbabilidad(_tmpIdProbabilidad);
        final String _tmpEncontrado;
        _tmpEncontrado = _cursor.getString(_cursorIndexOfEncontrado);
        _result.setEncontrado(_tmpEncontrado);
        final long _tmpPersistido;
        _tmpPersistido = _cursor.getLong(_cursorIndexOfPersistido);
        _result.setPersistido(_tmpPersistido);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData holding the rows for this id, which is computed again after any write to
   * `localizadores`. The query is bound once here and reused by every recompute.
   */
  @Override
  public LiveData<List<LocalizadorModel>> getLoc(String loc) {
    final String _sql = "SELECT * FROM localizadores WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (loc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, loc);
    }
    return new ComputableLiveData<List<LocalizadorModel>>() {
      // The observer is created on the first compute and then kept, so later recomputes do not
      // register a second one.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LocalizadorModel> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("localizadores") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // invalidate makes ComputableLiveData run compute again, so observers get a fresh
              // list after any insert, delete or update on the table.
              invalidate();
            }
          };
          // The observer is registered weakly, so the tracker does not on its own keep this
          // LiveData alive.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfFecha = _cursor.getColumnIndexOrThrow("fecha");
          final int _cursorIndexOfIdStatus = _cursor.getColumnIndexOrThrow("idStatus");
          final int _cursorIndexOfDescTipoIncidente = _cursor.getColumnIndexOrThrow("descTipoIncidente");
          final int _cursorIndexOfIdGravedad = _cursor.getColumnIndexOrThrow("idGravedad");
          final int _cursorIndexOfIdProbabilidad = _cursor.getColumnIndexOrThrow("idProbabilidad");
          final int _cursorIndexOfEncontrado = _cursor.getColumnIndexOrThrow("encontrado");
          final int _cursorIndexOfPersistido = _cursor.getColumnIndexOrThrow("persistido");
          final List<LocalizadorModel> _result = new ArrayList<LocalizadorModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalizadorModel _item;
            _item = new LocalizadorModel();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpFecha;
            _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
            _item.setFecha(_tmpFecha);
            final String _tmpIdStatus;
            _tmpIdStatus = _cursor.getString(_cursorIndexOfIdStatus);
            _item.setIdStatus(_tmpIdStatus);
            final String _tmpDescTipoIncidente;
            _tmpDescTipoIncidente = _cursor.getString(_cursorIndexOfDescTipoIncidente);
            _item.setDescTipoIncidente(_tmpDescTipoIncidente);
            final String _tmpIdGravedad;
            _tmpIdGravedad = _cursor.getString(_cursorIndexOfIdGravedad);
            _item.setIdGravedad(_tmpIdGravedad);
            final String _tmpIdProbabilidad;
            _tmpIdProbabilidad = _cursor.getString(_cursorIndexOfIdProbabilidad);
            _item.setIdProbabilidad(_tmpIdProbabilidad);
            final String _tmpEncontrado;
            _tmpEncontrado = _cursor.getString(_cursorIndexOfEncontrado);
            _item.setEncontrado(_tmpEncontrado);
            final long _tmpPersistido;
            _tmpPersistido = _cursor.getLong(_cursorIndexOfPersistido);
            _item.setPersistido(_tmpPersistido);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the bound query must stay usable for the next
          // recompute.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is kept for the object's whole lifetime and released only here, because
        // compute may run any number of times.
        _statement.release();
      }
    }.getLiveData();
  }
}
