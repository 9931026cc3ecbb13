/*
 * Counts hits and misses in two long counters and keeps two TR references that are set once at
 * construction.
 */
package unnamed;

public class EventCounter {
	private long hitCount = 0L;
	private long missCount = 0L;
	private final TR primary;
	private final TR secondary;

	public EventCounter(TR primary, TR secondary){
		this.primary = primary;
		this.secondary = secondary;
	}

	public void recordMiss() {
		++missCount;
	}

	public void recordHit(){
		++hitCount;
	}
}
