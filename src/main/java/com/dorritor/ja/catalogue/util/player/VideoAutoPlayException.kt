/*
 * HttpDataSourceException subtype thrown when the video setting forbids loading.
 */
package com.dorritor.ja.catalogue.util.player

import androidx.media3.datasource.HttpDataSource

class VideoAutoPlayException(type: Int) : HttpDataSource.HttpDataSourceException(type)
