/*
 * Implements CentersDAO over a RoomDatabase. Inserts go through an insertion adapter that binds
 * every CentroModel field into a replacing INSERT, deletes go through a shared prepared statement,
 * and reads map cursor rows to new CentroModel objects field by field. Both writes run inside a
 * transaction that is ended in finally, and every acquired statement or cursor is released there
 * too.
 */
package es.braratra.repository.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import es.braratra.model.CentroModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class CentersDAO_Impl implements CentersDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfCentroModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public CentersDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCentroModel = new EntityInsertionAdapter<CentroModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an idDb of 0 into NULL so AUTOINCREMENT assigns a fresh key; a model
        // with idDb 0 becomes a new row, while one with idDb 7 replaces row 7.
        return "INSERT OR REPLACE INTO `center_history`(`nombre`,`id`,`idAcsa`,`idTipo`,`tipo`,`latitud`,`longitud`,`parentGroup`,`idDb`,`lastUseMillis`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CentroModel value) {
        // Text columns are nullable and get bindNull; numeric columns are bound without a null
        // check, matching their NOT NULL schema. Positions 1 to 10 follow the column order of the
        // INSERT text, so reordering either breaks the mapping.
        if (value.getNombre() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNombre());
        }
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getIdAcsa());
        stmt.bindLong(4, value.getIdTipo());
        if (value.getTipo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTipo());
        }
        stmt.bindDouble(6, value.getLatitud());
        stmt.bindDouble(7, value.getLongitud());
        if (value.getParentGroup() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getParentGroup());
        }
        stmt.bindLong(9, value.getIdDb());
        stmt.bindLong(10, value.getLastUseMillis());
      }
    };
    // The delete statement is compiled once and reused; deleteById must release every statement it
    // acquires.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM center_history WHERE idDb = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(CentroModel centro) {
    // Without setTransactionSuccessful the endTransaction call rolls back, so a failed insert
    // leaves the table unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCentroModel.insert(centro);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(int idDb) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    __db.beginTransaction();
    try {
      _stmt.bindLong(1, idDb);
      // Deleting an idDb that does not exist affects zero rows and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the shared statement can be reused even after a failed delete.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public List<CentroModel> getLastUsed(Long lastUseMillis) {
    final String _sql = "SELECT * FROM center_history WHERE lastUseMillis > ? ORDER BY lastUseMillis DESC LIMIT 5";
    // Acquires a pooled query with one argument slot; it is returned to the pool by release in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL, and lastUseMillis > NULL is never true, so the result
    // is empty.
    if (lastUseMillis == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, lastUseMillis);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name; a missing column throws IllegalArgumentException
      // rather than reading the wrong field.
      final int _cursorIndexOfNombre = _cursor.getColumnIndexOrThrow("nombre");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIdAcsa = _cursor.getColumnIndexOrThrow("idAcsa");
      final int _cursorIndexOfIdTipo = _cursor.getColumnIndexOrThrow("idTipo");
      final int _cursorIndexOfTipo = _cursor.getColumnIndexOrThrow("tipo");
      final int _cursorIndexOfLatitud = _cursor.getColumnIndexOrThrow("latitud");
      final int _cursorIndexOfLongitud = _cursor.getColumnIndexOrThrow("longitud");
      final int _cursorIndexOfParentGroup = _cursor.getColumnIndexOrThrow("parentGroup");
      final int _cursorIndexOfIdDb = _cursor.getColumnIndexOrThrow("idDb");
      final int _cursorIndexOfLastUseMillis = _cursor.getColumnIndexOrThrow("lastUseMillis");
      // Sized from the cursor count, which the query's LIMIT keeps at five or fewer.
      final List<CentroModel> _result = new ArrayList<CentroModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CentroModel _item;
        _item = new CentroModel();
        final String _tmpNombre;
        _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        _item.setNombre(_tmpNombre);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpIdAcsa;
        _tmpIdAcsa = _cursor.getInt(_cursorIndexOfIdAcsa);
        _item.setIdAcsa(_tmpIdAcsa);
        final int _tmpIdTipo;
        _tmpIdTipo = _cursor.getInt(_cursorIndexOfIdTipo);
        _item.setIdTipo(_tmpIdTipo);
        final String _tmpTipo;
        _tmpTipo = _cursor.getString(_cursorIndexOfTipo);
        _item.setTipo(_tmpTipo);
        final double _tmpLatitud;
        _tmpLatitud = _cursor.getDouble(_cursorIndexOfLatitud);
        _item.setLatitud(_tmpLatitud);
        final double _tmpLongitud;
        _tmpLongitud = _cursor.getDouble(_cursorIndexOfLongitud);
        _item.setLongitud(_tmpLongitud);
        final String _tmpParentGroup;
        _tmpParentGroup = _cursor.getString(_cursorIndexOfParentGroup);
        _item.setParentGroup(_tmpParentGroup);
        final int _tmpIdDb;
        _tmpIdDb = _cursor.getInt(_cursorIndexOfIdDb);
        _item.setIdDb(_tmpIdDb);
        final long _tmpLastUseMillis;
        _tmpLastUseMillis = _cursor.getLong(_cursorIndexOfLastUseMillis);
        _item.setLastUseMillis(_tmpLastUseMillis);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
