package ir.garvino.android.data.local

import ir.garvino.android.data.SeasonModel
import ir.garvino.android.data.Video

/**
 * In-memory cache for series season data, keyed by a string key.
 * Holds at most [MAX_ENTRIES] entries, evicting the least recently accessed one.
 */
object PlayerSeasonsCache {
    private const val MAX_ENTRIES = 8
    /** Key -> season -> videos. LinkedHashMap in access order, so the eldest entry is the least recently used. */
    private val cache = object : LinkedHashMap<String, LinkedHashMap<SeasonModel, List<Video.ListModel>>>(MAX_ENTRIES, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, LinkedHashMap<SeasonModel, List<Video.ListModel>>>?) =
            size > MAX_ENTRIES
    }

    fun put(key: String, seasons: HashMap<SeasonModel, List<Video.ListModel>>) {
        // An empty map is dropped without touching any existing entry, so an earlier cached value
        // for the key survives.
        if (seasons.isEmpty()) return
        synchronized(cache) {
            // Copies into a fresh LinkedHashMap, keeping the caller's iteration order at insert
            // time.
            cache[key] = LinkedHashMap(seasons)
        }
    }

    fun get(key: String): LinkedHashMap<SeasonModel, List<Video.ListModel>>? {
        synchronized(cache) {
            // Reading in access order reorders the map, so even lookups must hold the lock.
            return cache[key]
        }
    }

    fun remove(key: String) {
        synchronized(cache) { cache.remove(key) }
    }
}
