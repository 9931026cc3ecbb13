/*
 * Room database definition with one entity table, AppInfoEntity, at schema version 1; Room
 * generates the concrete subclass, and this class adds only a static Companion instance and a
 * static lock object.
 */
package com.dramero.driver.db.daobase;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.dramero.driver.db.table.AppInfoEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * With exportSchema false Room writes no schema file, so raising the version leaves no exported
 * schema history to check migrations against.
 */
@Database(entities = {AppInfoEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public static final Companion Companion = new Companion(null);

    private static final Object lock = new Object();

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

}
