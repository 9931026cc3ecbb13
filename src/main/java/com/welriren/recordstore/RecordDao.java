/*
 * Room data access for two entity types, TraceEvent rows and IdTimestamp entries, implementing
 * TraceDao in the suspend style, where each method takes a Continuation and returns Object. The
 * constructor builds one insert adapter and one delete adapter per entity, and each adapter binds
 * entity fields to numbered statement parameters. Every operation runs through
 * CoroutinesRoom.execute. Reads pass false for the transaction flag and get a cancellation signal,
 * while writes pass true and wrap the adapter call in an explicit transaction so a failure rolls
 * back.
 */
package com.welriren.recordstore;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import unnamed.IdTimestamp;
import unnamed.StringDecoder2;
import unnamed.TraceDao;
import unnamed.TraceEvent;

public final class RecordDao implements TraceDao {
    /**
     * Shared by every adapter and query in this class; all statements and transactions run on this
     * database.
     */
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<TraceEvent> __insertionAdapterOfTraceEvent;

    public final EntityInsertionAdapter<IdTimestamp> __insertionAdapterOfIdTimestamp;

    public final EntityDeletionOrUpdateAdapter<TraceEvent> __deletionAdapterOfTraceEvent;

    public final EntityDeletionOrUpdateAdapter<IdTimestamp> __deletionAdapterOfIdTimestamp;

    public RecordDao(RoomDatabase __db) {
        this.__db =__db;
        // Binds TraceEvent fields in the order id, luId, traceContent, type, traceMs to positions
        // 1 to 5, and that order must match the placeholders of the decoded insert statement.
        this.__insertionAdapterOfTraceEvent=new EntityInsertionAdapter<TraceEvent>(__db) {
            @Override
            public  String createQuery() {
                // Room compiles the returned text into a statement and reuses that compiled
                // statement for later inserts through this adapter.
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public  void bind( SupportSQLiteStatement statement,  TraceEvent value) {
                statement.bindLong(1,value.getId());
                // Null strings go through bindNull because Android's bindString rejects null.
                if (value.getLuId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2,value.getLuId());
                }
                if (value.getTraceContent() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3,value.getTraceContent());
                }
                if (value.getType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4,value.getType());
                }
                statement.bindLong(5,value.getTraceMs());
            }
        };
        // IdTimestamp inserts bind luId at position 1 and timestamp at position 2.
        this.__insertionAdapterOfIdTimestamp=new EntityInsertionAdapter<IdTimestamp>(__db) {
            @Override
            public  String createQuery() {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public  void bind( SupportSQLiteStatement statement,  IdTimestamp value) {
                if (value.getLuId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1,value.getLuId());
                }
                statement.bindLong(2,value.getTimestamp());
            }
        };
        // Only id and luId are bound at positions 1 and 2, so other fields of the passed
        // TraceEvent play no part in the delete statement.
        this.__deletionAdapterOfTraceEvent=new EntityDeletionOrUpdateAdapter<TraceEvent>(__db) {
            @Override
            public  String createQuery() {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public  void bind( SupportSQLiteStatement statement,  TraceEvent value) {
                statement.bindLong(1,value.getId());
                if (value.getLuId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2,value.getLuId());
                }
            }
        };
        // Only luId is bound at position 1, so the timestamp of the passed entry is not supplied
        // to the delete statement.
        this.__deletionAdapterOfIdTimestamp=new EntityDeletionOrUpdateAdapter<IdTimestamp>(__db) {
            @Override
            public  String createQuery() {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public  void bind( SupportSQLiteStatement statement,  IdTimestamp value) {
                if (value.getLuId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1,value.getLuId());
                }
            }
        };
    }

    @Override
    public Object queryLatest( final Continuation<? super IdTimestamp> continuation) {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        final String _sql=StringDecoder2.decode(new byte[]{}, new byte[]{});
        // Zero arguments are declared, so this query binds no parameters.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Lets coroutine cancellation abort the read while it is running.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false flag runs the read outside a transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<IdTimestamp>() {
            @Override
            public IdTimestamp call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final IdTimestamp _result;
                    // Only the first row is read and columns are taken by fixed position, with 0
                    // as luId and 1 as timestamp, so the query's select order must match. An empty
                    // result returns null instead of throwing.
                    if (_cursor.moveToFirst()) {
                        final String _tmpLuId;
                        if (_cursor.isNull(0)) {
                            _tmpLuId = null;
                        } else {
                            _tmpLuId = _cursor.getString(0);
                        }
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(1);
                        _result = new IdTimestamp(_tmpLuId,_tmpTimestamp);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the pooled statement released even when reading
                    // throws; _statement must not be used after release.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertRecord( final TraceEvent event,  final Continuation<? super Long> continuation) {
        // The true flag marks a write transaction, and writes get no cancellation signal.
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // setTransactionSuccessful runs only after a successful insert, so if
                // insertAndReturnId throws, endTransaction rolls the transaction back.
                __db.beginTransaction();
                try {
                    // The returned value is the row id of the inserted row.
                    long _result = __insertionAdapterOfTraceEvent.insertAndReturnId(event);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object queryByKey( final String key,  final Continuation<? super List<TraceEvent>> continuation) {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        final String _sql=StringDecoder2.decode(new byte[]{}, new byte[]{});
        // The query declares one argument; a null key is bound as SQL NULL rather than skipped,
        // keeping position 1 filled.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TraceEvent>>() {
            @Override
            public List<TraceEvent> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are found by name, so select order does not matter here, but a
                    // missing column makes getColumnIndexOrThrow throw IllegalArgumentException.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfLuId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfTraceContent = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfTraceMs = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // The list is sized to the row count so it does not need to grow while rows
                    // are added.
                    final List<TraceEvent> _result = new ArrayList<TraceEvent>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits every row; no
                    // matches yield an empty list, never null.
                    while(_cursor.moveToNext()) {
                        final TraceEvent _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpLuId;
                        if (_cursor.isNull(_cursorIndexOfLuId)) {
                            _tmpLuId = null;
                        } else {
                            _tmpLuId = _cursor.getString(_cursorIndexOfLuId);
                        }
                        final String _tmpTraceContent;
                        if (_cursor.isNull(_cursorIndexOfTraceContent)) {
                            _tmpTraceContent = null;
                        } else {
                            _tmpTraceContent = _cursor.getString(_cursorIndexOfTraceContent);
                        }
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        final long _tmpTraceMs;
                        _tmpTraceMs = _cursor.getLong(_cursorIndexOfTraceMs);
                        // The constructor takes id, luId, traceContent, type, traceMs in that
                        // order, matching the insert bind order.
                        _item = new TraceEvent(_tmpId,_tmpLuId,_tmpTraceContent,_tmpType,_tmpTraceMs);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertCacheEntry( final IdTimestamp key,  final Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    long _result = __insertionAdapterOfIdTimestamp.insertAndReturnId(key);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteRecords( final List<TraceEvent> records,  final Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                __db.beginTransaction();
                try {
                    int _total = 0;
                    // handleMultiple runs the delete once per record and sums the affected row
                    // counts. For example, three records where two match give 2, and an empty list
                    // gives 0.
                    _total +=__deletionAdapterOfTraceEvent.handleMultiple(records);
                    __db.setTransactionSuccessful();
                    return _total;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteCacheEntry( final IdTimestamp key,  final Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                __db.beginTransaction();
                try {
                    int _total = 0;
                    // handle returns the number of rows the single delete affected, 0 when nothing
                    // matched.
                    _total +=__deletionAdapterOfIdTimestamp.handle(key);
                    __db.setTransactionSuccessful();
                    return _total;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }
}
