/*
 * Defines a HomeData alert strip with its text plus background and text colors stored as Int
 * values.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class EmergencyData(
    val emergencyText: String,
    val emergencyBackGroundColor: Int,
    val emergencyTextColor: Int
) : HomeData()
