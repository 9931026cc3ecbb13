/*
 * Wraps IdFetcher.fetchIdentifiers as a task whose runTask delegates to it.
 */
package unnamed;

import com.amap.api.col._3nsl.v09qbrW7F;

final class IdFetchTask extends v09qbrW7F {
	final IdFetcher fetcher;

	IdFetchTask(IdFetcher fetcher) {
		super();
		this.fetcher = fetcher;
	}

	@Override
	public final void runTask() {
		fetcher.fetchIdentifiers();
	}

}
