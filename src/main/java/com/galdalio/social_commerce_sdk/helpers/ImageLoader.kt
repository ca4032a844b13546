/*
 * Downloads bitmaps over HTTP on the IO dispatcher and keeps an in-memory LRU cache keyed by URL,
 * bounded by total bitmap bytes. Downloading and caching are separate: downloadImageFromUrl never
 * reads or fills the cache, so callers check get first and call put themselves.
 */
package com.galdalio.social_commerce_sdk.helpers

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.LruCache

import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ImageLoader {
    // Capped at Int.MAX_VALUE: a heap of 2 GB or more would otherwise wrap to a negative size.
    val maxMemory: Int = Runtime.getRuntime().maxMemory().coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
    // The cache uses an eighth of the available memory
    private val CACHE_SIZE = maxMemory / 8
    private val memoryCache= object: LruCache<String, Bitmap>(CACHE_SIZE) {
        // Sizing by byteCount makes CACHE_SIZE a byte budget, so eviction starts once the cached
        // bitmaps exceed it.
        override fun sizeOf(key: String, bitmap: Bitmap): Int {
            return bitmap.byteCount
        }
    }
    suspend fun downloadImageFromUrl(imageUrl: String): Bitmap? = withContext(Dispatchers.IO) {
        try {
            val url = URL(imageUrl)
            val connection = url.openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            return@withContext connection.inputStream.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            return@withContext null
        }
    }

    fun get(url: String): Bitmap? {
        return memoryCache.get(url)
    }

    fun put(url: String, bitmap: Bitmap) {
        memoryCache.put(url, bitmap)
    }
}
