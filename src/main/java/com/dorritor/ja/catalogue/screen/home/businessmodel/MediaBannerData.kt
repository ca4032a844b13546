package com.dorritor.ja.catalogue.screen.home.businessmodel

data class MediaBannerData(
    val videoImageData: VideoImageData?,
    val title: String?,
    val description: String?,
    val categoryText: String?,
    val type: String?,
    val layout: String?,
    val price: String?,
    val priceLabel: String?,
    val priceColor: MediaBannerPriceColor?,
    val textColor: MediaBannerColor?,
    val buttonLabel: String?,
    val productName: String?,
    val modelName: String?,
    val modelNameColor: ModelNameColor?,
    val copyrightText: String?,
    val copyrightTextColor: String?,
    val logoImages: List<LogoImageData>,
    val destination: Destination?
) : HomeData()
