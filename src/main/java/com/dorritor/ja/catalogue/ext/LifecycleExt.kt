/*
 * Declares a lifecycle observer whose onResume callback does nothing when the owner resumes.
 */
package com.dorritor.ja.catalogue.ext

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class DoOnResumeOnceObserver : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {

    }
}
