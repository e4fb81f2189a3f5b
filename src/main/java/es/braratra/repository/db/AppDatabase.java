/*
 * Declares the Room database holding the localizadores and center_history tables at schema version
 * 3 and exposes one DAO per table. A single process-wide instance is built lazily and upgrades
 * older databases through two chained migrations, 1 to 2 and then 2 to 3.
 */
package es.braratra.repository.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.migration.Migration;
import android.content.Context;

import es.braratra.model.CentroModel;
import es.braratra.model.LocalizadorModel;

@Database(entities = {LocalizadorModel.class, CentroModel.class}, version = 3)
public abstract class AppDatabase extends RoomDatabase {

    public abstract LocalizadorDAO localizadorDAO();
    public abstract CentersDAO centersDAO();

    private static AppDatabase INSTANCE;
    private static final Object sLock = new Object();

    // The lock ensures the first caller builds the instance exactly once; the application context
    // is kept rather than the caller's, so a short-lived context is not held by the static field.
    public static AppDatabase getAppDatabase(Context context) {
        synchronized (sLock) {
            if (INSTANCE == null) {
                INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                        AppDatabase.class, "database")
                        .addMigrations(MIGRATION_1_2)
                        .addMigrations(MIGRATION_2_3)
                        .build();

            }
            return INSTANCE;
        }
    }

    // The NOT NULL default of 0 gives existing rows a value and matches the non-null lastUseMillis
    // column that schema validation expects after upgrade.
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE center_history ADD COLUMN lastUseMillis INTEGER DEFAULT 0 NOT NULL");
        }
    };

    // Adds six nullable text columns plus persistido, which needs DEFAULT 0 NOT NULL so existing
    // rows satisfy the non-null integer column checked after migration.
    static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE localizadores ADD COLUMN fecha TEXT");
            database.execSQL("ALTER TABLE localizadores ADD COLUMN idStatus TEXT");
            database.execSQL("ALTER TABLE localizadores ADD COLUMN descTipoIncidente TEXT");
            database.execSQL("ALTER TABLE localizadores ADD COLUMN idGravedad TEXT");
            database.execSQL("ALTER TABLE localizadores ADD COLUMN idProbabilidad TEXT");
            database.execSQL("ALTER TABLE localizadores ADD COLUMN encontrado TEXT");
            database.execSQL("ALTER TABLE localizadores ADD COLUMN persistido INTEGER DEFAULT 0 NOT NULL");

        }
    };
}
