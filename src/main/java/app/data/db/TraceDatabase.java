/*
 * Room database over TraceEvent and IdTimestamp tables at schema version 1; Room generates the
 * entityDao implementation.
 */
package app.data.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import unnamed.IdTimestamp;
import unnamed.TraceDao;
import unnamed.TraceEvent;

@Database(entities = {TraceEvent.class, IdTimestamp.class}, version = 1)
public abstract class TraceDatabase extends RoomDatabase {

    public abstract TraceDao entityDao();

}
