package unnamed

/**
 * DAO of the trace store (`app.data.db.TraceDatabase`): the trace events kept for upload and the
 * session ids ([IdTimestamp]) they belong to. [com.welriren.recordstore.RecordDao] implements it.
 */
interface TraceDao {

    /** The most recent session id, or null when none is stored. */
    suspend fun queryLatest(): IdTimestamp?

    suspend fun insertRecord(event: TraceEvent): Long

    /** The events recorded under session id [key]. */
    suspend fun queryByKey(key: String): List<TraceEvent>

    suspend fun insertCacheEntry(key: IdTimestamp): Long

    suspend fun deleteRecords(records: List<TraceEvent>): Int

    suspend fun deleteCacheEntry(key: IdTimestamp): Int
}
