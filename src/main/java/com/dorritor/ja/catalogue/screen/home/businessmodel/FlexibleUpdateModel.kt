/*
 * Bundles the Play Core update manager with its AppUpdateInfo Task; read the info only after that
 * Task completes successfully.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager

data class FlexibleUpdateModel(
    val appUpdateManager: AppUpdateManager,
    val appUpdateInfo: Task<AppUpdateInfo>
)
