package unnamed

/**
 * Sends the given parameters through the settings API and returns its response.
 */
suspend fun loadHistory(cacheHolder: HashMap<String, Any>): ApiResponse<AppConfig> {
    val api = AdStatsReporter.getSettings();
     return api.fetchConfig(cacheHolder);
}
