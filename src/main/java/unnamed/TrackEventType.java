/*
 * Enumerates five tracking event kinds, from initialization through API calls.
 */
package unnamed;

public enum TrackEventType {

	INITIALIZE,
	CLICK,
	PAGE,
	CLICK_PAGE,
	API;

}
