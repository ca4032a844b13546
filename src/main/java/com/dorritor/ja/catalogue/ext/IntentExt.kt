package com.dorritor.ja.catalogue.ext

import android.content.Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
import android.content.Intent.FLAG_ACTIVITY_FORWARD_RESULT
import android.content.Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY
import android.content.Intent.FLAG_ACTIVITY_MULTIPLE_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_DOCUMENT
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.Intent.FLAG_ACTIVITY_NO_ANIMATION
import android.content.Intent.FLAG_ACTIVITY_NO_HISTORY
import android.content.Intent.FLAG_ACTIVITY_NO_USER_ACTION
import android.content.Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP
import android.content.Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
import android.content.Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
import android.content.Intent.FLAG_ACTIVITY_RETAIN_IN_RECENTS
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import android.content.Intent.FLAG_ACTIVITY_TASK_ON_HOME

/**
 * Readable names of the activity intent flags.
 */
val intentFlagNames = mapOf(
    FLAG_ACTIVITY_BROUGHT_TO_FRONT           to "BROUGHT_TO_FRONT",
    FLAG_ACTIVITY_CLEAR_TASK                 to "CLEAR_TASK",
    FLAG_ACTIVITY_CLEAR_TOP                  to "CLEAR_TOP",
    FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS       to "EXCLUDE_FROM_RECENTS",
    FLAG_ACTIVITY_FORWARD_RESULT             to "FORWARD_RESULT",
    FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY      to "LAUNCHED_FROM_HISTORY",
    FLAG_ACTIVITY_MULTIPLE_TASK              to "MULTIPLE_TASK",
    FLAG_ACTIVITY_NEW_DOCUMENT               to "NEW_DOCUMENT",
    FLAG_ACTIVITY_NEW_TASK                   to "NEW_TASK",
    FLAG_ACTIVITY_NO_ANIMATION               to "NO_ANIMATION",
    FLAG_ACTIVITY_NO_HISTORY                 to "NO_HISTORY",
    FLAG_ACTIVITY_NO_USER_ACTION             to "NO_USER_ACTION",
    FLAG_ACTIVITY_PREVIOUS_IS_TOP            to "PREVIOUS_IS_TOP",
    FLAG_ACTIVITY_REORDER_TO_FRONT           to "REORDER_TO_FRONT",
    FLAG_ACTIVITY_RESET_TASK_IF_NEEDED       to "RESET_TASK_IF_NEEDED",
    FLAG_ACTIVITY_RETAIN_IN_RECENTS          to "RETAIN_IN_RECENTS",
    FLAG_ACTIVITY_SINGLE_TOP                 to "SINGLE_TOP",
    FLAG_ACTIVITY_TASK_ON_HOME               to "TASK_ON_HOME"
)
