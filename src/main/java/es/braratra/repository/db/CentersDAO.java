/*
 * Room data-access interface for center_history: a replacing insert, deletion by the local key
 * idDb, and a query of the most recently used centers.
 */
package es.braratra.repository.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import es.braratra.model.CentroModel;

import java.util.List;

@Dao
public interface CentersDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CentroModel centro);

    @Query("DELETE FROM center_history WHERE idDb = :idDb")
    void deleteById(int idDb);

    /**
     * Returns at most five rows used strictly after the given time, newest first; a null argument
     * matches no rows.
     */
    @Query("SELECT * FROM center_history WHERE lastUseMillis > :lastUseMillis ORDER BY lastUseMillis DESC LIMIT 5")
    List<CentroModel> getLastUsed(final Long lastUseMillis);
}
