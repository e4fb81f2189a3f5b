/*
 * Room data-access interface for localizadores, keyed by the text id: insert-or-replace, delete,
 * full listing, lookup by id as an observable list or a single object, and an update of the
 * encontrado column alone.
 */
package es.braratra.repository.db;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import es.braratra.model.LocalizadorModel;

import java.util.List;

@Dao
public interface LocalizadorDAO {

    /**
     * An existing row with the same id is replaced wholesale, so every column takes the new
     * object's values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrUpdate(LocalizadorModel localizador);

    @Delete
    void delete(LocalizadorModel localizador);

    @Query("SELECT * FROM localizadores")
    List<LocalizadorModel> getAll();

    /**
     * Same query as getLocalizadorById, but the LiveData re-runs whenever localizadores changes.
     */
    @Query("SELECT * from localizadores where id = :id")
    LiveData<List<LocalizadorModel>> getLoc(String id);

    @Query("SELECT * from localizadores where id = :id")
    LocalizadorModel getLocalizadorById(String id);

    /**
     * Returns the number of rows changed, which is 0 when no row has that id.
     */
    @Query("UPDATE localizadores SET encontrado = :encontrado WHERE id = :id")
    int updateEncontrado(String id, String encontrado);

}
